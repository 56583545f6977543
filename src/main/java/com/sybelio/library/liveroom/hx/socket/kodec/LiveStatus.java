/*
 * Maps five live-room states to wire numbers 0 through 4 for protobuf encoding, with a Wire enum
 * adapter built from the class.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveStatus implements WireEnum {
  LIVE_STATUS_NOT_START(0),

  LIVE_STATUS_START(1),

  LIVE_STATUS_ONLINE(2),

  LIVE_STATUS_PAUSED(3),

  LIVE_STATUS_STOP(4);

  public static final ProtoAdapter<LiveStatus> ADAPTER = ProtoAdapter.newEnumAdapter(LiveStatus.class);

  private final int value;

  private LiveStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 4, for example 5, so callers must check the result.
   */
  public static LiveStatus fromValue(int value) {
    switch (value) {
      case 0: return LIVE_STATUS_NOT_START;
      case 1: return LIVE_STATUS_START;
      case 2: return LIVE_STATUS_ONLINE;
      case 3: return LIVE_STATUS_PAUSED;
      case 4: return LIVE_STATUS_STOP;
      default: return null;
    }
  }
}
