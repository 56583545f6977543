/*
 * Enumerates channel names as protobuf enum constants, each tied to a fixed integer wire value
 * from 0 to 29. getValue gives the number for a constant and fromValue maps a number back, with
 * ADAPTER built from the enum class for reading and writing these values.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ChannelName implements WireEnum {
  DEFAULT_CHANNEL(0),

  MEDIUM_ANSWER_VOTE(1),

  HARD_ANSWER_VOTE(2),

  DOUBLE_TEACHER_EASY_ANSWER_VOTE(3),

  DOUBLE_TEACHER_MEDIUM_ANSWER_VOTE(4),

  DOUBLE_TEACHER_HARD_ANSWER_VOTE(5),

  EASY_ANSWER_VENUS(6),

  MEDIUM_ANSWER_VENUS(7),

  HARD_ANSWER_VENUS(8),

  EASY_ANSWER_INTERACTIVE_ALL_RIGHT(9),

  EASY_ANSWER_INTERACTIVE_PART_RIGHT(10),

  MEDIUM_ANSWER_INTERACTIVE_ALL_RIGHT(11),

  MEDIUM_ANSWER_INTERACTIVE_PART_RIGHT(12),

  HARD_ANSWER_INTERACTIVE_ALL_RIGHT(13),

  HARD_ANSWER_INTERACTIVE_PART_RIGHT(14),

  EASY_ANSWER_VOTE(15),

  ANSWER_INTERACTIVE_ALL_RIGHT(16),

  ANSWER_VOTE(17),

  ANSWER_VENUS(18),

  ANSWER_VOICE_5(19),

  HARD_ANSWER_VOICE_5(20),

  MEDIUM_ANSWER_VOICE_5(21),

  EASY_ANSWER_VOICE_5(22),

  VOICE_CLEANING_UP(23),

  EASY_ANSWER_VOTE1(24),

  MEDIUM_ANSWER_VOTE1(25),

  HARD_ANSWER_VOTE1(26),

  EASY_ANSWER_VOTE2(27),

  MEDIUM_ANSWER_VOTE2(28),

  HARD_ANSWER_VOTE2(29);

  public static final ProtoAdapter<ChannelName> ADAPTER = ProtoAdapter.newEnumAdapter(ChannelName.class);

  /**
   * Wire number for the constant. The numbers follow declaration order, so each ordinal currently
   * equals its value, but getValue reports this field, not the ordinal.
   */
  private final int value;

  private ChannelName(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * A switch over every declared number; adding a constant needs a matching case here, or its
   * number will not map back.
   */
  public static ChannelName fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_CHANNEL;
      case 1: return MEDIUM_ANSWER_VOTE;
      case 2: return HARD_ANSWER_VOTE;
      case 3: return DOUBLE_TEACHER_EASY_ANSWER_VOTE;
      case 4: return DOUBLE_TEACHER_MEDIUM_ANSWER_VOTE;
      case 5: return DOUBLE_TEACHER_HARD_ANSWER_VOTE;
      case 6: return EASY_ANSWER_VENUS;
      case 7: return MEDIUM_ANSWER_VENUS;
      case 8: return HARD_ANSWER_VENUS;
      case 9: return EASY_ANSWER_INTERACTIVE_ALL_RIGHT;
      case 10: return EASY_ANSWER_INTERACTIVE_PART_RIGHT;
      case 11: return MEDIUM_ANSWER_INTERACTIVE_ALL_RIGHT;
      case 12: return MEDIUM_ANSWER_INTERACTIVE_PART_RIGHT;
      case 13: return HARD_ANSWER_INTERACTIVE_ALL_RIGHT;
      case 14: return HARD_ANSWER_INTERACTIVE_PART_RIGHT;
      case 15: return EASY_ANSWER_VOTE;
      case 16: return ANSWER_INTERACTIVE_ALL_RIGHT;
      case 17: return ANSWER_VOTE;
      case 18: return ANSWER_VENUS;
      case 19: return ANSWER_VOICE_5;
      case 20: return HARD_ANSWER_VOICE_5;
      case 21: return MEDIUM_ANSWER_VOICE_5;
      case 22: return EASY_ANSWER_VOICE_5;
      case 23: return VOICE_CLEANING_UP;
      case 24: return EASY_ANSWER_VOTE1;
      case 25: return MEDIUM_ANSWER_VOTE1;
      case 26: return HARD_ANSWER_VOTE1;
      case 27: return EASY_ANSWER_VOTE2;
      case 28: return MEDIUM_ANSWER_VOTE2;
      case 29: return HARD_ANSWER_VOTE2;
      // Numbers outside 0 to 29, including negatives, yield null rather than an exception, so
      // callers must check the result.
      default: return null;
    }
  }
}
