/*
 * Maps the two hands-up operations to protobuf enum numbers 0 and 1; ADAPTER writes a constant's
 * getValue as a varint and turns read numbers back into constants through fromValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HandsUpOperationType implements WireEnum {
  HANDS_DOWN(0),
  HANDS_UP(1);

  public static final ProtoAdapter<HandsUpOperationType> ADAPTER = ProtoAdapter.newEnumAdapter(HandsUpOperationType.class);

  private final int value;

  private HandsUpOperationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static HandsUpOperationType fromValue(int value) {
    switch (value) {
      case 0: return HANDS_DOWN;
      case 1: return HANDS_UP;
      // Any number other than 0 or 1 gives null, which the enum adapter turns into an
      // EnumConstantNotFoundException instead of a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
