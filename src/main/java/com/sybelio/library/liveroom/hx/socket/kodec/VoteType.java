/*
 * Enumerates the kinds of vote or quiz question, each tied to a fixed integer that ADAPTER writes
 * to and reads from the protobuf wire form. getValue gives a constant's number and fromValue maps
 * a number back, so both must change together when a constant is added.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoteType implements WireEnum {
  	/** 其他情况 */
    OTHER(0),
  	/** 有标准答案的单选题（四个选项:ABCD） */
    SIGNLE_RIGHT_FOUR_CHOICE(1),
  	/** 有标准答案的单选、多选题（四个以上选项:从A开始） */
    SIGNLE_RIGHT_MULTIPLE_CHOICE(2),
  	/** 有标准答案多选题 */
    MULTIPLE_CHOICE(3),
  	/** 无标准答案，单选题，多个选项时 */
    NO_RIGHT_CHOICE(4),
  	/** 无标准答案，多选题, 多个选项 */
    NO_RIGHT_CHOICE_MULTI(5),
  	/** 只有一个选项时，都只有一个选项（问卷），支持多选 */
    NO_RIGHT_SURVEY(6),
  	/** 有标准答案的判断题 */
    RIGHT_OR_WRONG_CHOICE(7),
  	/** 有标准答案单选题（四个选项:听懂了、没听懂）*/
    UNDERSTAND_OR_NOT_CHOICE(8),
    ;

  public static final ProtoAdapter<VoteType> ADAPTER = ProtoAdapter.newEnumAdapter(VoteType.class);

  private final int value;

  VoteType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 8, such as 9 or -1, yields
   * null rather than an exception, so callers must check.
   */
  public static VoteType fromValue(int value) {
    switch (value) {
      case 0: return OTHER;
      case 1: return SIGNLE_RIGHT_FOUR_CHOICE;
      case 2: return SIGNLE_RIGHT_MULTIPLE_CHOICE;
      case 3: return MULTIPLE_CHOICE;
      case 4: return NO_RIGHT_CHOICE;
      case 5: return NO_RIGHT_CHOICE_MULTI;
      case 6: return NO_RIGHT_SURVEY;
      case 7: return RIGHT_OR_WRONG_CHOICE;
      case 8: return UNDERSTAND_OR_NOT_CHOICE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
