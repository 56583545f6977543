/*
 * Lists leave reasons with the protobuf enum numbers 0 to 4 and 10. An adapter converts between
 * the constants and those numbers.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 离开原因
 */
public enum LeaveReason implements WireEnum {
  DEFAULT_REASON(0),

  UNEXCEPTION_REASON(1),

  KICK_OUT_REASON(2),

  READ_ERROR_REASON(3),

  WRITE_ERROR_REASON(4),

  TEACHER_KICK_REASON(10);

  public static final ProtoAdapter<LeaveReason> ADAPTER = ProtoAdapter.newEnumAdapter(LeaveReason.class);

  private final int value;

  LeaveReason(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LeaveReason fromValue(int value) {
    // Numbers 5 to 9 and any other unlisted value, for example 7, return null rather than a
    // reason.
    switch (value) {
      case 0: return DEFAULT_REASON;
      case 1: return UNEXCEPTION_REASON;
      case 2: return KICK_OUT_REASON;
      case 3: return READ_ERROR_REASON;
      case 4: return WRITE_ERROR_REASON;
      case 10: return TEACHER_KICK_REASON;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
