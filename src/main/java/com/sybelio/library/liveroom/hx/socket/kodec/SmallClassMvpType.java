/*
 * Lists the MVP kinds carried under tag 3 of the broadcast, each bound to a wire number from 0 to
 * 3, with an adapter built from the enum class.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SmallClassMvpType implements WireEnum {
    SMALL_CLASS_MVP_DEFAULT(0),
    SMALL_CLASS_MVP(1),
    SMALL_CLASS_FMVP(2),
    SMALL_CLASS_PROGRESS(3);
    
    public static final ProtoAdapter<SmallClassMvpType> ADAPTER;
    private final int value;

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(SmallClassMvpType.class);
    }

    private SmallClassMvpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number to its constant and returns null, rather than throwing, for any number
     * outside 0 to 3.
     */
    public static SmallClassMvpType fromValue(int value) {
        switch (value) {
            case 0:
                return SMALL_CLASS_MVP_DEFAULT;
            case 1:
                return SMALL_CLASS_MVP;
            case 2:
                return SMALL_CLASS_FMVP;
            case 3:
                return SMALL_CLASS_PROGRESS;
            default:
                return null;
        }
    }
}
