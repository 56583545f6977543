/*
 * Maps three stream constants to protobuf wire numbers 0 to 2. The adapter converts between
 * numbers and constants, getValue gives the number written, and fromValue returns null for any
 * other number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum STREAM_TYPE implements WireEnum {
  DEFAULT_STREAM(0),
  AUDIO_ONLY(1),
  VIDEO_AUDIO(2);

  public static final ProtoAdapter<STREAM_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(STREAM_TYPE.class);

  private final int value;

  STREAM_TYPE(int value) {
    this.value = value;
  }

  public static STREAM_TYPE fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_STREAM;
      case 1: return AUDIO_ONLY;
      case 2: return VIDEO_AUDIO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
