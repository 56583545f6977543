/*
 * Maps three gesture kinds to the fixed protobuf enum numbers 0, 1 and 2. Its adapter writes a
 * constant as its number and reads a number back to the matching constant.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InteractiveGestureType implements WireEnum {
  GESTURE_OTHER(0),

  RIGHT_OR_WRONG(1),

  UNDERSTAND(2);

  public static final ProtoAdapter<InteractiveGestureType> ADAPTER = ProtoAdapter.newEnumAdapter(InteractiveGestureType.class);

  private final int value;

  InteractiveGestureType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InteractiveGestureType fromValue(int value) {
    // Any number outside 0 to 2, such as 5, returns null.
    switch (value) {
      case 0: return GESTURE_OTHER;
      case 1: return RIGHT_OR_WRONG;
      case 2: return UNDERSTAND;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
