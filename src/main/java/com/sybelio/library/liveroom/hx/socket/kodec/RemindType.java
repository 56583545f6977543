/*
 * Lists the reminder kinds as protobuf enum constants with wire numbers 0 to 2. fromValue maps a
 * number back to a constant and returns null for any other number, so callers must check for null.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RemindType implements WireEnum {
  REMIND_OTHER(0),

  REMIND_NOT_CAREFULLY(1),

  REMIND_TWICE_UNANSWER(2);

  public static final ProtoAdapter<RemindType> ADAPTER = ProtoAdapter.newEnumAdapter(RemindType.class);

  private final int value;

  RemindType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static RemindType fromValue(int value) {
    switch (value) {
      case 0: return REMIND_OTHER;
      case 1: return REMIND_NOT_CAREFULLY;
      case 2: return REMIND_TWICE_UNANSWER;
      default: return null;
    }
  }
}
