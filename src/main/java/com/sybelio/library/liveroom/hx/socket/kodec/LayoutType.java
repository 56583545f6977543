/*
 * Assigns three layout kinds the protobuf enum numbers 0, 1 and 2, with an adapter that writes a
 * constant as its number and reads it back.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LayoutType implements WireEnum {
  LAYOUT_OTHER(0),

  LAYOUT_NORMAL(1),

  LAYOUT_THREE_SCREEN(2);

  public static final ProtoAdapter<LayoutType> ADAPTER = ProtoAdapter.newEnumAdapter(LayoutType.class);

  private final int value;

  LayoutType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LayoutType fromValue(int value) {
    // Any other number, such as 3, returns null.
    switch (value) {
      case 0: return LAYOUT_OTHER;
      case 1: return LAYOUT_NORMAL;
      case 2: return LAYOUT_THREE_SCREEN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
