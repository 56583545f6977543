/*
 * Lists kinds of media change with their protobuf wire numbers 0 to 2, along with an adapter that
 * reads and writes them as varints.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 上麦媒体变化类型
 */
public enum MediaChangeType implements WireEnum {
  /**
   * 未知
   */
  MEDIA_CHANGE_UNKNOWN(0),

  /**
   * 麦上用户音视频状态(开/关)变化
   */
  MEDIA_CHANGE_STATUS(1),

  /**
   * 麦上用户摄像头的位置变化
   */
  MEDIA_CHANGE_LOCATION(2);

  public static final ProtoAdapter<MediaChangeType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaChangeType.class);

  private final int value;

  MediaChangeType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any number outside 0 to 2.
   */
  public static MediaChangeType fromValue(int value) {
    switch (value) {
      case 0: return MEDIA_CHANGE_UNKNOWN;
      case 1: return MEDIA_CHANGE_STATUS;
      case 2: return MEDIA_CHANGE_LOCATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
