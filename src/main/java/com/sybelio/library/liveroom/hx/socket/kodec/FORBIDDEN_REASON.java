/*
 * Lists the four forbid reasons with wire numbers 0 to 3; ADAPTER encodes a constant by its
 * getValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//禁止原因
public enum FORBIDDEN_REASON implements WireEnum {
    FORBIDDEN_OTHER(0),
    FORBIDDEN_YELLOW(1),
    FORBIDDEN_ASSISTANT(2),
    FORBIDDEN_STEALTH(3);

    public static final ProtoAdapter<FORBIDDEN_REASON> ADAPTER = ProtoAdapter.newEnumAdapter(FORBIDDEN_REASON.class);

    private final int value;

    private FORBIDDEN_REASON(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 3 yields null, which
     * callers must handle.
     */
    public static FORBIDDEN_REASON fromValue(int value) {
        switch(value) {
            case 0:
                return FORBIDDEN_OTHER;
            case 1:
                return FORBIDDEN_YELLOW;
            case 2:
                return FORBIDDEN_ASSISTANT;
            case 3:
                return FORBIDDEN_STEALTH;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
