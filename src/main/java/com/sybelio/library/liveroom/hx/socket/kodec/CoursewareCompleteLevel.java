/*
 * Lists four completion levels for interactive courseware, each with a fixed protobuf number that
 * ADAPTER writes and reads and that fromValue maps back to a constant.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 已知互动课件完成情况
 */
public enum CoursewareCompleteLevel implements WireEnum {
    /**
     * 其他, 表示不确定的完成情况
     */
    COURSEWARE_COMPLETE_OTHER(0),

    /**
     * 全都错误, 已知互动课件完成情况，全部错误
     */
    COURSEWARE_COMPLETE_ALL_WRONG(1),

    /**
     * 部分正确, 已知互动课件完成情况，部分正确
     */
    COURSEWARE_COMPLETE_PARTIAL_RIGHT(2),

    /**
     * 全都正确, 已知互动课件完成情况，全部正确
     */
    COURSEWARE_COMPLETE_ALL_RIGHT(3);

    public static final ProtoAdapter<CoursewareCompleteLevel> ADAPTER = ProtoAdapter.newEnumAdapter(CoursewareCompleteLevel.class);

    /**
     * Protobuf number returned by getValue; this, not the ordinal, is the number the enum carries.
     */
    private final int value;

    CoursewareCompleteLevel(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number to its constant and returns null for any number outside 0 to 3, so
     * callers must handle null; for example fromValue(7) is null.
     */
    public static CoursewareCompleteLevel fromValue(int value) {
        switch (value) {
            case 0: return COURSEWARE_COMPLETE_OTHER;
            case 1: return COURSEWARE_COMPLETE_ALL_WRONG;
            case 2: return COURSEWARE_COMPLETE_PARTIAL_RIGHT;
            case 3: return COURSEWARE_COMPLETE_ALL_RIGHT;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
