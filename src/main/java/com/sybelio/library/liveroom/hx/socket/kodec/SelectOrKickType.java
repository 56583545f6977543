/*
 * Maps three constants to protobuf wire numbers 0 to 2. The adapter converts between numbers and
 * constants, getValue gives the number written, and fromValue returns null for any number outside
 * 0 to 2.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SelectOrKickType implements WireEnum {
  TEACHER_OTHER(0),
  TEACHER_SELECT(1),
  TEACHER_KICK(2);

  public static final ProtoAdapter<SelectOrKickType> ADAPTER = ProtoAdapter.newEnumAdapter(SelectOrKickType.class);

  private final int value;

  SelectOrKickType(int value) {
    this.value = value;
  }

  public static SelectOrKickType fromValue(int value) {
    switch (value) {
      case 0: return TEACHER_OTHER;
      case 1: return TEACHER_SELECT;
      case 2: return TEACHER_KICK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
