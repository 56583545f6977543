/*
 * Defines three ad states whose wire numbers are 0, 1 and 2; ADAPTER encodes and decodes them as
 * varints, and getValue returns each constant's number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CornerAdStatus implements WireEnum {
  AD_DEFAULT(0),

  AD_EXPAND(1),

  AD_COLLAPSE(2);

  public static final ProtoAdapter<CornerAdStatus> ADAPTER = ProtoAdapter.newEnumAdapter(CornerAdStatus.class);

  private final int value;

  private CornerAdStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CornerAdStatus fromValue(int value) {
    // Any number other than 0, 1 or 2 returns null rather than throwing, so callers must check for
    // null.
    switch (value) {
      case 0: return AD_DEFAULT;
      case 1: return AD_EXPAND;
      case 2: return AD_COLLAPSE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
