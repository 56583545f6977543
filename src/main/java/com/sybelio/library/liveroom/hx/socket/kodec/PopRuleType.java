/*
 * Wire enum of pop-rule kinds, each tied to the protobuf number that getValue returns; ADAPTER
 * encodes a constant as that number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PopRuleType implements WireEnum {
  POP_RULE_OTHER(0),

  POP_RULE_DURATION_GTE(1);

  public static final ProtoAdapter<PopRuleType> ADAPTER = ProtoAdapter.newEnumAdapter(PopRuleType.class);

  private final int value;

  private PopRuleType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any other number, e.g. 2, gives null.
   */
  public static PopRuleType fromValue(int value) {
    switch (value) {
      case 0: return POP_RULE_OTHER;
      case 1: return POP_RULE_DURATION_GTE;
      default: return null;
    }
  }
}
