/*
 * Holds three static lookup tables that turn enum ordinals into small case numbers for switches
 * over message types and event reasons. Each table is sized to its enum's constant count and
 * filled once in the static initializer. Any constant not listed keeps the default value 0.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.session;

import com.sybelio.library.liveroom.hx.socket.kodec.EventReason;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

public final class EventSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];
    /**
     * The two EventReason tables are kept separate. One maps the quick-mode join quit reason to 1,
     * and the other maps three leave reasons to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason;
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason$;

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.RTC_JOIN_CHANNEL_P2P.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.RTC_LEAVE_CHANNEL_P2P.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason = new int[EventReason.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason[EventReason.EVENT_REASON_QUIT_QUICK_MODEL_JOIN.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason$ = new int[EventReason.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason$[EventReason.EVENT_REASON_NOMAL_LEAVE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason$[EventReason.EVENT_REASON_OPEN_QUICK_MODEL_LEAVE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$EventReason$[EventReason.EVENT_REASON_USER_LEAVE.ordinal()] = 3;
    }
}
