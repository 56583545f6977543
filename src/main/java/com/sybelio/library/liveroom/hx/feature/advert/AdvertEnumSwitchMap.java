/*
 * Turns AdType and MsgType constants into small case numbers for switches: each array is sized to
 * its enum's full constant count and indexed by ordinal. Only H5_AD (1) and four broadcast types
 * (1 to 4) get numbers; every other ordinal stays 0, matching no case.
 */
package com.sybelio.library.liveroom.hx.feature.advert;

import com.sybelio.library.liveroom.hx.socket.kodec.AdType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * Ordinal lookup tables for switches over AdType and MsgType.
 */
public final class AdvertEnumSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$AdType = new int[AdType.values().length];
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType;

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$AdType[AdType.H5_AD.ordinal()] = 1;
        // Filled in the same static block as the AdType entry, so both arrays are complete before
        // the class is first used.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LIVE_MIDDLE_AD_SHOW_BROADCAST.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LIVE_MIDDLE_AD_SHOW_END_BROADCAST.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST.ordinal()] = 4;
    }
}
