/*
 * Maps the voice encoding numbers 0 and 1 to constants for VoiceReadUserResultItem's tag 7;
 * fromValue returns null for any other number, which that message's decoder keeps as an unknown
 * field.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoiceType implements WireEnum {
  /**
   * mp3语音
   */
  MP3(0),

  /**
   * opus语音
   */
  OPUS(1);

  public static final ProtoAdapter<VoiceType> ADAPTER = ProtoAdapter.newEnumAdapter(VoiceType.class);

  private final int value;

  VoiceType(int value) {
    this.value = value;
  }

  public static VoiceType fromValue(int value) {
    switch (value) {
      case 0: return MP3;
      case 1: return OPUS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
