/*
 * Lists four numbered operation states for a student and maps each protobuf number back to its
 * constant.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 连麦学生的操作状态
 */
public enum McmOperationStatus implements WireEnum {
  MCM_OPERATION_OTHER(0),
  MCM_OPERATION_HANDS_UP(1),
  MCM_OPERATION_SELECTED(2),
  MCM_OPERATION_CONNECTING(3);

  /**
   * The adapter built by newEnumAdapter looks constants up through fromValue, so a number outside
   * 0 to 3, such as 7, makes decoding throw EnumConstantNotFoundException.
   */
  public static final ProtoAdapter<McmOperationStatus> ADAPTER = ProtoAdapter.newEnumAdapter(McmOperationStatus.class);

  private final int value;

  McmOperationStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static McmOperationStatus fromValue(int value) {
    switch (value) {
      case 0: return MCM_OPERATION_OTHER;
      case 1: return MCM_OPERATION_HANDS_UP;
      case 2: return MCM_OPERATION_SELECTED;
      case 3: return MCM_OPERATION_CONNECTING;
      default: return null;
    }
  }
}
