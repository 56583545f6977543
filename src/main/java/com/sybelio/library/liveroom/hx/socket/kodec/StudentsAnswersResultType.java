/*
 * Lists the categories a StudentsAnswersResult can report, each tied to the number sent on the
 * wire. getValue gives that number and fromValue maps it back, and ProtoAdapter.newEnumAdapter
 * builds the shared adapter for this enum.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StudentsAnswersResultType implements WireEnum {
  STUDENTS_ANSWERS_OTHER(0),
  STUDENTS_ANSWERS_CONTINUOUS_RIGHT_UNTIL_WRONG(1),
  STUDENTS_ANSWERS_CONTINUOUS_WRONG(2),
  STUDENTS_ANSWERS_CONTINUOUS_WRONG_UNTIL_RIGHT(3),
  STUDENTS_ANSWERS_NOT_ANSWER_CONTINUOUS_TWICE(4),
  STUDENTS_ANSWERS_TOTAL_CORRECT_RATE_IS_NINETY_PERCENT(5);

  public static final ProtoAdapter<StudentsAnswersResultType> ADAPTER = ProtoAdapter.newEnumAdapter(StudentsAnswersResultType.class);

  private final int value;

  StudentsAnswersResultType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 5, such as 6 or -1.
   */
  public static StudentsAnswersResultType fromValue(int value) {
    switch (value) {
      case 0: return STUDENTS_ANSWERS_OTHER;
      case 1: return STUDENTS_ANSWERS_CONTINUOUS_RIGHT_UNTIL_WRONG;
      case 2: return STUDENTS_ANSWERS_CONTINUOUS_WRONG;
      case 3: return STUDENTS_ANSWERS_CONTINUOUS_WRONG_UNTIL_RIGHT;
      case 4: return STUDENTS_ANSWERS_NOT_ANSWER_CONTINUOUS_TWICE;
      case 5: return STUDENTS_ANSWERS_TOTAL_CORRECT_RATE_IS_NINETY_PERCENT;
      default: return null;
    }
  }
}
