/*
 * Maps the voice source numbers 0 to 2 to constants for Wire messages; fromValue returns null for
 * any other number, which a Wire enum adapter reports as an unknown constant.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoiceSourceFrom implements WireEnum {
  /**
   * 其他
   */
  VOICE_FROM_OTHER(0),

  /**
   * 老师上台
   */
  VOICE_FROM_TEACH(1),

  /**
   * 进入课件
   */
  VOICE_FROM_COURSEWARE(2);

  public static final ProtoAdapter<VoiceSourceFrom> ADAPTER = ProtoAdapter.newEnumAdapter(VoiceSourceFrom.class);

  private final int value;

  VoiceSourceFrom(int value) {
    this.value = value;
  }

  public static VoiceSourceFrom fromValue(int value) {
    switch (value) {
      case 0: return VOICE_FROM_OTHER;
      case 1: return VOICE_FROM_TEACH;
      case 2: return VOICE_FROM_COURSEWARE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
