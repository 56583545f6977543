/*
 * Lists the states of the sign-in stake feature with their protobuf numbers 0 to 2. getValue and
 * fromValue convert between a state and its number, and ADAPTER reads and writes the state.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 签到质押功能开启状态
 */
public enum SignStakeStatus implements WireEnum {
  STATUS_DISABLED(0),

  STATUS_ENABLED(1),

  STATUS_NO_STAKE(2);

  public static final ProtoAdapter<SignStakeStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SignStakeStatus.class);

  private final int value;

  SignStakeStatus(int value) {
    this.value = value;
  }

  public static SignStakeStatus fromValue(int value) {
    switch(value) {
      case 0: return STATUS_DISABLED;
      case 1: return STATUS_ENABLED;
      case 2: return STATUS_NO_STAKE;
      // Any number outside 0 to 2 gives null, so callers must handle a state they do not
      // recognize.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
