/*
 * Maps three lottery kinds to the protobuf enum numbers 0, 1 and 2, which can be read back through
 * getValue and fromValue.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LotteryType implements WireEnum {
    LOTTERY_OTHER(0),

    LOTTERY_DEFAULT(1),

    LOTTERY_REWARD(2);

    public static final ProtoAdapter<LotteryType> ADAPTER = ProtoAdapter.newEnumAdapter(LotteryType.class);

    private final int value;

    private LotteryType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number other than 0, 1 or 2 returns null rather than throwing, so callers must check the
     * result.
     */
    public static LotteryType fromValue(int value) {
        switch (value) {
            case 0: return LOTTERY_OTHER;
            case 1: return LOTTERY_DEFAULT;
            case 2: return LOTTERY_REWARD;
            default: return null;
        }
    }
}
