/*
 * Wire enum for the display state of the praise list, with wire values 0, 1 and 2; ADAPTER encodes
 * and decodes it as a protobuf enum.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PraiseListStatus implements WireEnum {
  /**
   * 点赞榜隐藏
   */
  HIDDEN(0),

  /**
   * 点赞榜启用
   */
  ENABLED(1),

  /**
   * 展示toast
   */
  TOAST(2);

  public static final ProtoAdapter<PraiseListStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PraiseListStatus.class);

  private final int value;

  private PraiseListStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 2 yields null rather than an exception.
   */
  public static PraiseListStatus fromValue(int value) {
    switch (value) {
      case 0: return HIDDEN;
      case 1: return ENABLED;
      case 2: return TOAST;
      default: return null;
    }
  }
}
