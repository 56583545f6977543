/*
 * Maps the four examination kinds to the numbers 0 to 3 used on the wire, with ADAPTER converting
 * each constant through getValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 考试类型枚举
 */
public enum ExaminationType implements WireEnum {
  /**
   * 其他考试
   */
  OTHER_EXAMINATION(0),

  /**
   * 课前测试
   */
  BEFORE_CLASS(1),

  /**
   * 课中测试
   */
  IN_CLASS(2),

  /**
   * 课后测试
   */
  AFTER_CLASS(3);

  public static final ProtoAdapter<ExaminationType> ADAPTER = ProtoAdapter.newEnumAdapter(ExaminationType.class);

  private final int value;

  ExaminationType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 to 3, so callers must check the result.
   */
  public static ExaminationType fromValue(int value) {
    switch (value) {
      case 0: return OTHER_EXAMINATION;
      case 1: return BEFORE_CLASS;
      case 2: return IN_CLASS;
      case 3: return AFTER_CLASS;
      default: return null;
    }
  }
}
