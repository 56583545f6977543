/*
 * Defines two join modes with the protobuf enum numbers 0 and 1, plus an adapter that reads and
 * writes them as those numbers.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum JoinType implements WireEnum {
  NORMAL_JOIN(0),

  KICKOUT_JOIN(1);

  public static final ProtoAdapter<JoinType> ADAPTER = ProtoAdapter.newEnumAdapter(JoinType.class);

  private final int value;

  JoinType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static JoinType fromValue(int value) {
    switch (value) {
      // Numbers other than 0 and 1 give null.
      case 0: return NORMAL_JOIN;
      case 1: return KICKOUT_JOIN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
