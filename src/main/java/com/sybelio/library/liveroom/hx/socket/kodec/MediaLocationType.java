/*
 * Lists kinds of placement change for a media item, each with its protobuf wire number from 0 to
 * 7: unknown, move, minimise, restore, close, enter and exit full screen, and resize. An adapter
 * reads and writes them as varints.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 媒体位置变化
 */
public enum MediaLocationType implements WireEnum {
  /**
   * 未知
   */
  MEDIA_LOCATION_UNKNOWN(0),

  /**
   * 移动
   */
  MEDIA_LOCATION_MOVE(1),

  /**
   * 最小化
   */
  MEDIA_LOCATION_MINIMUM(2),

  /**
   * 从最小化恢复
   */
  MEDIA_LOCATION_RESUME(3),

  /**
   * 关闭
   */
  MEDIA_LOCATION_CLOSE(4),

  /**
   * 进入全屏
   */
  MEDIA_LOCATION_ENTER_FULLSCREEN(5),

  /**
   * 退出全屏
   */
  MEDIA_LOCATION_EXIT_FULLSCREEN(6),

  /**
   * 缩放
   */
  MEDIA_LOCATION_RESIZE(7);

  public static final ProtoAdapter<MediaLocationType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaLocationType.class);

  private final int value;

  MediaLocationType(int value) {
    this.value = value;
  }

  /**
   * Returns the constant for a wire number, and null for any number outside 0 to 7, such as 8.
   */
  public static MediaLocationType fromValue(int value) {
    switch (value) {
      case 0: return MEDIA_LOCATION_UNKNOWN;
      case 1: return MEDIA_LOCATION_MOVE;
      case 2: return MEDIA_LOCATION_MINIMUM;
      case 3: return MEDIA_LOCATION_RESUME;
      case 4: return MEDIA_LOCATION_CLOSE;
      case 5: return MEDIA_LOCATION_ENTER_FULLSCREEN;
      case 6: return MEDIA_LOCATION_EXIT_FULLSCREEN;
      case 7: return MEDIA_LOCATION_RESIZE;
      default: return null;
    }
  }

  /**
   * Gives the number written on the wire for this constant.
   */
  @Override
  public int getValue() {
    return value;
  }
}
