/*
 * Lists where a vote came from as a Wire protobuf enum whose wire number is each constant's value.
 * ADAPTER encodes and decodes them, and fromValue maps 0, 1 and 2 back to their constants.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoteSourceFrom implements WireEnum {
    VOTE_FROM_OTHER(0),
    VOTE_FROM_TEACH(1),
    VOTE_FROM_EXAMINATION(2);
    
    public static final ProtoAdapter<VoteSourceFrom> ADAPTER = ProtoAdapter.newEnumAdapter(VoteSourceFrom.class);
    private final int value;

    private VoteSourceFrom(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2 gives null, so callers must check for null before using the
     * result.
     */
    public static VoteSourceFrom fromValue(int value) {
        switch (value) {
            case 0:
                return VOTE_FROM_OTHER;
            case 1:
                return VOTE_FROM_TEACH;
            case 2:
                return VOTE_FROM_EXAMINATION;
            default:
                return null;
        }
    }
}
