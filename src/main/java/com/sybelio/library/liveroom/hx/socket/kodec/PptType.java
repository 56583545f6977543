/*
 * Lists the kinds of document a Ppt can carry (classic PPT, courseware, mixed courseware, quiz and
 * classic PDF) as protobuf enum values 0 to 4.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PptType implements WireEnum {
  /**
   * 经典PPT
   */
  PPT_CLASSICAL(0),

  PPT_COURSEWARE(1),

  /**
   * 混合PPT
   */
  PPT_MIXEDCOURSEWARE(2),

  /**
   * 测验类
   */
  EXAMINATION_COURSEWARE(3),

  /**
   * 经典pdf
   */
  PDF_CLASSICAL(4);

  public static final ProtoAdapter<PptType> ADAPTER = ProtoAdapter.newEnumAdapter(PptType.class);

  private final int value;

  PptType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the constant for a wire number, or null for anything outside 0 to 4; Ppt's decoder
   * keeps numbers its enum adapter rejects as unknown field data.
   */
  public static PptType fromValue(int value) {
    switch (value) {
      case 0: return PPT_CLASSICAL;
      case 1: return PPT_COURSEWARE;
      case 2: return PPT_MIXEDCOURSEWARE;
      case 3: return EXAMINATION_COURSEWARE;
      case 4: return PDF_CLASSICAL;
      default: return null;
    }
  }
}
