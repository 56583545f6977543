/*
 * Maps the wire numbers 0, 1 and 2 to three constants through getValue and fromValue. ADAPTER
 * reads and writes message fields of this type.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 连麦互动类型
 */
public enum McmType implements WireEnum {
  MCM_OTHER(0),
  MCM_SINGLE(1),
  MCM_MULTI(2);

  /**
   * A field holding 0 reads back as MCM_OTHER, not null, because 0 has its own constant.
   */
  public static final ProtoAdapter<McmType> ADAPTER = ProtoAdapter.newEnumAdapter(McmType.class);

  private final int value;

  McmType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static McmType fromValue(int value) {
    switch (value) {
      case 0: return MCM_OTHER;
      case 1: return MCM_SINGLE;
      case 2: return MCM_MULTI;
      default: return null;
    }
  }
}
