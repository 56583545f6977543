/*
 * Maps each MsgType constant's ordinal to a case number from 1 to 6, covering six red-packet and
 * PK message types. Every other ordinal keeps 0, because Java zero-fills new int arrays.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

public final class MsgTypeSwitchMap {

    /**
     * Sized by values().length, so every MsgType ordinal is a valid index. The static block fills
     * it once when the class loads.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.START_RED_PACKET_BROADCAST.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.RED_PACKET_NO_FINISH_P2P.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.RED_PACKET_BUBBLE_BROADCAST.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STOP_RED_PACKET_BROADCAST.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.GET_PK_REWARD_BROADCAST.ordinal()] = 5;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STOP_PK_BROADCAST.ordinal()] = 6;
    }
}
