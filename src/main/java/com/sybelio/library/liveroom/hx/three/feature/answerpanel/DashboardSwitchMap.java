/*
 * Maps MsgType ordinals to small case numbers so a switch can branch on dashboard messages:
 * STUDENT_DASHBOARD_P2P becomes 1, STUDENT_DASHBOARD_STOP_BROADCAST becomes 2, and every other
 * type stays 0.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * 描述 ：switch 语句所用的答题板消息类型序号映射表
 */
public final class DashboardSwitchMap {

    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STUDENT_DASHBOARD_P2P.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STUDENT_DASHBOARD_STOP_BROADCAST.ordinal()] = 2;
    }
}
