/*
 * A static lookup table, indexed by MsgType ordinal, gives the five user/group-info and sign-up
 * message types the case numbers 1 to 5. Every other type keeps Java's zero default.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

public final class ContractSwitchMaps {
    /**
     * The length follows MsgType.values(), so every constant's ordinal stays in range.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.PUSH_USER_AND_GROUP_INFO_P2P.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.SIGN_UP_REWARD_ALL_BROADCAST.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.SIGN_UP_START_BROADCAST.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.SIGN_UP_REPORT_RES.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.SIGN_UP_STAKE_REWARD_RES.ordinal()] = 5;
    }
}
