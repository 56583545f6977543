/*
 * Case lookup for a switch over MsgType: maps each ordinal to a small int, lottery start to 1 and
 * lottery stop to 2.
 */
package com.sybelio.library.liveroom.hx.three.feature.luck;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * Ordinal lookup table for switches over {@link MsgType} in this package.
 */
public final class LuckSwitchMap {
    /**
     * One slot per MsgType ordinal; slots not set below stay 0.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LOTTERY_ACTIVITY_START_BROADCAST.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LOTTERY_ACTIVITY_STOP_BROADCAST.ordinal()] = 2;
    }
}
