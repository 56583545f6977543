/*
 * Maps the wire integers 0, 1 and 2 to three enum constants; ADAPTER reads and writes the
 * constants by these numbers.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RedPacketType implements WireEnum {
    RED_PACKET_DEFAULT(0),

    RED_PACKET_THE_BEST(1),

    RED_PACKET_THE_WORST(2);

    public static final ProtoAdapter<RedPacketType> ADAPTER = ProtoAdapter.newEnumAdapter(RedPacketType.class);

    private final int value;

    private RedPacketType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static RedPacketType fromValue(int value) {
        switch (value) {
            case 0: return RED_PACKET_DEFAULT;
            case 1: return RED_PACKET_THE_BEST;
            case 2: return RED_PACKET_THE_WORST;
            // Any other number yields null, so callers must check for it.
            default: return null;
        }
    }
}
