/*
 * Protobuf enum for the message's type field, mapping three constants to wire numbers 0, 1 and 2.
 * The Wire adapter built in the static block reads and writes these numbers.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SmallClass1V1P2PType implements WireEnum {
    SMALL_CLASS_1V1_P2P_DEFAULT(0),
    SMALL_CLASS_1V1_P2P_VOICES(1),
    SMALL_CLASS_1V1_P2P_COURSEWARE_MULTIPLE(2);
    
    public static final ProtoAdapter<SmallClass1V1P2PType> ADAPTER;
    private final int value;

    static {
        // Built in a static block, after the constants exist, so the adapter can see them.
        ADAPTER = ProtoAdapter.newEnumAdapter(SmallClass1V1P2PType.class);
    }

    private SmallClass1V1P2PType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number to its constant; any number outside 0 to 2 returns null.
     */
    public static SmallClass1V1P2PType fromValue(int value) {
        switch (value) {
            case 0:
                return SMALL_CLASS_1V1_P2P_DEFAULT;
            case 1:
                return SMALL_CLASS_1V1_P2P_VOICES;
            case 2:
                return SMALL_CLASS_1V1_P2P_COURSEWARE_MULTIPLE;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
