/*
 * A Wire enum of ad types with fixed wire values 0, 1 and 2. ADAPTER converts between wire
 * integers and these constants.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 *  广告类型
 *       0-other，其他广告
 *       1-H5广告
 *       2-弹窗广告
 */
public enum AdType implements WireEnum {
  AD_OTHER(0),
  H5_AD(1),
  POP_WINDOW(2),;

  public static final ProtoAdapter<AdType> ADAPTER = ProtoAdapter.newEnumAdapter(AdType.class);

  private final int value;

  private AdType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AdType fromValue(int value) {
    switch (value) {
      case 0: return AD_OTHER;
      case 1: return H5_AD;
      case 2: return POP_WINDOW;
      // Any other value returns null rather than throwing, so callers must check for null.
      default: return null;
    }
  }
}
