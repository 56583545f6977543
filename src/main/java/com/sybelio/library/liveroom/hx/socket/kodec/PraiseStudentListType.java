/*
 * Lists the two kinds of praise student list as a Wire protobuf enum, with RIGHT_LIST as wire
 * value 0 and RIGHT_AND_FAST_LIST as 1.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PraiseStudentListType implements WireEnum {
    RIGHT_LIST(0),
    RIGHT_AND_FAST_LIST(1);

    public static final ProtoAdapter<PraiseStudentListType> ADAPTER = ProtoAdapter.newEnumAdapter(PraiseStudentListType.class);

    private final int value;

    private PraiseStudentListType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant. Any number other than 0 or 1 returns null rather
     * than throwing.
     */
    public static PraiseStudentListType fromValue(int value) {
        switch (value) {
            case 0: return RIGHT_LIST;
            case 1: return RIGHT_AND_FAST_LIST;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
