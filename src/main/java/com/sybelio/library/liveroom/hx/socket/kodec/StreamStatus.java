/*
 * Maps the two stream states to their protobuf numbers 0 and 1, with a Wire enum adapter for
 * reading and writing them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StreamStatus implements WireEnum {
    DISCONNECTED(0),
    PUBLISHED(1);

    public static final ProtoAdapter<StreamStatus> ADAPTER = ProtoAdapter.newEnumAdapter(StreamStatus.class);
    private final int value;

    private StreamStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number other than 0 or 1, so callers must handle an unrecognized state.
     */
    public static StreamStatus fromValue(int value) {
        switch(value) {
            case 0:
                return DISCONNECTED;
            case 1:
                return PUBLISHED;
            default:
                return null;
        }
    }
}
