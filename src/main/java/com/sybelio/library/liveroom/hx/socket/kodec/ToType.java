/*
 * Lists the three delivery modes ToMessage.to_type can take, each bound to a fixed protobuf number
 * used on the wire.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ToType implements WireEnum {
    /**
     * 回给请求的用户
     */
    RESPONSE(0),

    /**
     * 发送给所有人
     */
    BROADCAST(1),

    /**
     * 发送给指定用户
     */
    P2P(2);

    public static final ProtoAdapter<ToType> ADAPTER = ProtoAdapter.newEnumAdapter(ToType.class);

    private final int value;

    ToType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to a constant and returns null for any other number.
     */
    public static ToType fromValue(int value) {
        switch (value) {
            case 0: return RESPONSE;
            case 1: return BROADCAST;
            case 2: return P2P;
            default: return null;
        }
    }
}
