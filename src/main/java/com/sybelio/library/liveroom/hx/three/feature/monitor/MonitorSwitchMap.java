package com.sybelio.library.liveroom.hx.three.feature.monitor;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * Ordinal lookup table for switches over {@link MsgType} in this package.
 */
public final class MonitorSwitchMap {
    /**
     * Every MsgType except SEND_REMIND_P2P maps to 0 here, so only that type reaches case 1.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.SEND_REMIND_P2P.ordinal()] = 1;
    }
}
