/*
 * Lists the vote scene kinds as a Wire protobuf enum whose wire number is each constant's value.
 * ADAPTER encodes and decodes them, and fromValue maps 0, 1 and 2 back to their constants.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VoteSceneType implements WireEnum {
    VOTE_SCENE_DEFAULT(0),
    VOTE_SCENE_ATMOSPHERE(1),
    VOTE_SCENE_TEACH(2);
    
    public static final ProtoAdapter<VoteSceneType> ADAPTER = ProtoAdapter.newEnumAdapter(VoteSceneType.class);
    private final int value;

    private VoteSceneType(int value) {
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
    public static VoteSceneType fromValue(int value) {
        switch (value) {
            case 0:
                return VOTE_SCENE_DEFAULT;
            case 1:
                return VOTE_SCENE_ATMOSPHERE;
            case 2:
                return VOTE_SCENE_TEACH;
            default:
                return null;
        }
    }
}
