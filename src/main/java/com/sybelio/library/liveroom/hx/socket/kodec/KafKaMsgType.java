/*
 * Gives two message kinds, MVP and PHOTO, the protobuf enum numbers 0 and 1, with an adapter that
 * encodes and decodes them by number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum KafKaMsgType implements WireEnum {
  MVP(0),

  PHOTO(1);

  public static final ProtoAdapter<KafKaMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(KafKaMsgType.class);

  private final int value;

  KafKaMsgType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static KafKaMsgType fromValue(int value) {
    // Returns null for any number other than 0 or 1, such as 2.
    switch (value) {
      case 0: return MVP;
      case 1: return PHOTO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
