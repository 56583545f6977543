/*
 * Lists the lucky-bag version numbers carried in tag 8 of LuckyBagStatusRes and maps each constant
 * to and from its wire integer.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 拼手气版本
 */
public enum LuckyBagVersion implements WireEnum {
  VERSION_DEFAULT(0),
  VERSION_ONE(1),
  VERSION_TWO(2);

  public static final ProtoAdapter<LuckyBagVersion> ADAPTER = ProtoAdapter.newEnumAdapter(LuckyBagVersion.class);

  private final int value;

  LuckyBagVersion(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2, such as 3. Decode then keeps that value as an
   * unknown field.
   */
  public static LuckyBagVersion fromValue(int value) {
    switch (value) {
      case 0: return VERSION_DEFAULT;
      case 1: return VERSION_ONE;
      case 2: return VERSION_TWO;
      default: return null;
    }
  }
}
