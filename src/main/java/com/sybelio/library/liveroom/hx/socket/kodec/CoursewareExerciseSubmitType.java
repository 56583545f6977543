/*
 * Lists the submit actions for a courseware exercise, with fixed protobuf numbers from 0 to 8
 * where 3 is skipped; ADAPTER writes each constant as its getValue number and fromValue maps
 * numbers back.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 做题题目的提交类型
 */
public enum CoursewareExerciseSubmitType implements WireEnum {
    /**
     * 其他, 做题者行为未知
     */
    COURSEWARE_EXERCISE_SUBMIT_OTHER(0),

    /**
     * 提交, 表示做题者行为为点击提交，
     */
    COURSEWARE_EXERCISE_SUBMIT_COMMIT(1),

    /**
     * 辅导, 表示做题者行为为点击辅导，
     */
    COURSEWARE_EXERCISE_SUBMIT_GUIDE(2),

    /**
     * 统计, 数据统计，做题者做题行为为提交数据给数据统计
     */
    COURSEWARE_EXERCISE_SUBMIT_STATISTICS(4),

    /**
     * 语音, 表示做题者行为为点击语音，
     */
    COURSEWARE_EXERCISE_SUBMIT_VOICE(5),

    /**
     * 操作, 表示做题者操作提交类型
     */
    COURSEWARE_EXERCISE_SUBMIT_OPERATION(6),

    /**
     * 语音游戏, 表示语音做题游戏提交类型
     */
    COURSEWARE_EXERCISE_SUBMIT_VOICEGAME(7),

    /**
     * 编程, 表示做题者行为为点击编程，
     */
    COURSEWARE_EXERCISE_SUBMIT_PROGRAMMING(8);

    public static final ProtoAdapter<CoursewareExerciseSubmitType> ADAPTER = ProtoAdapter.newEnumAdapter(CoursewareExerciseSubmitType.class);

    /**
     * The protobuf number; from STATISTICS onward it differs from the ordinal because 3 is unused,
     * so VOICE has ordinal 4 but value 5.
     */
    private final int value;

    CoursewareExerciseSubmitType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number with no constant, including 3 and anything below 0 or above 8,
     * so a caller must check the result before using it.
     */
    public static CoursewareExerciseSubmitType fromValue(int value) {
        switch (value) {
            case 0: return COURSEWARE_EXERCISE_SUBMIT_OTHER;
            case 1: return COURSEWARE_EXERCISE_SUBMIT_COMMIT;
            case 2: return COURSEWARE_EXERCISE_SUBMIT_GUIDE;
            case 4: return COURSEWARE_EXERCISE_SUBMIT_STATISTICS;
            case 5: return COURSEWARE_EXERCISE_SUBMIT_VOICE;
            case 6: return COURSEWARE_EXERCISE_SUBMIT_OPERATION;
            case 7: return COURSEWARE_EXERCISE_SUBMIT_VOICEGAME;
            case 8: return COURSEWARE_EXERCISE_SUBMIT_PROGRAMMING;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
