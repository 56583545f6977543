/*
 * Two-valued wire enum whose numbers 0 and 1 are written by ADAPTER through getValue().
 * fromValue() maps those numbers back and returns null for any other number, so callers must
 * handle null.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoOperationType implements WireEnum {
    VIDEO_ENABLE(0),
    VIDEO_FORBID(1);

    public static final ProtoAdapter<VideoOperationType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoOperationType.class);
    private final int value;

    VideoOperationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static VideoOperationType fromValue(int value) {
        switch(value) {
            case 0:
                return VIDEO_ENABLE;
            case 1:
                return VIDEO_FORBID;
            default:
                return null;
        }
    }
}
