/*
 * Wire enum for the question type shown on a courseware page, with protobuf numbers 0 and 1.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ExaminationCoursewareQuestionType implements WireEnum {
  /**
   * default
   */
  EXAMINATION_COURSEWARE_QUESTION_TYPE_DEFAULT(0),

  /**
   * 投票题
   */
  EXAMINATION_COURSEWARE_QUESTION_TYPE_VOTE(1);

  public static final ProtoAdapter<ExaminationCoursewareQuestionType> ADAPTER = ProtoAdapter.newEnumAdapter(ExaminationCoursewareQuestionType.class);

  /**
   * The protobuf number written on the wire and returned by getValue().
   */
  private final int value;

  ExaminationCoursewareQuestionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0 or 1 yields null, and the page message's decoder then keeps such
   * numbers as unknown fields.
   */
  public static ExaminationCoursewareQuestionType fromValue(int value) {
    switch (value) {
      case 0: return EXAMINATION_COURSEWARE_QUESTION_TYPE_DEFAULT;
      case 1: return EXAMINATION_COURSEWARE_QUESTION_TYPE_VOTE;
      default: return null;
    }
  }
}
