/*
 * Maps group PK status numbers 0, 1 and 2 to constants for Wire. getValue gives the wire number
 * and fromValue maps a number back.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupPKStatus implements WireEnum {
    GROUP_PK_HAS_NOT_STARTED(0),

    GROUP_PK_HAS_IN_PROCESSING(1),

    GROUP_PK_HAS_OVER(2);

    public static final ProtoAdapter<GroupPKStatus> ADAPTER = ProtoAdapter.newEnumAdapter(GroupPKStatus.class);

    private final int value;

    GroupPKStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupPKStatus fromValue(int value) {
        switch (value) {
            case 0: return GROUP_PK_HAS_NOT_STARTED;
            case 1: return GROUP_PK_HAS_IN_PROCESSING;
            case 2: return GROUP_PK_HAS_OVER;
            // Any number other than 0 to 2 yields null rather than an exception.
            default: return null;
        }
    }
}
