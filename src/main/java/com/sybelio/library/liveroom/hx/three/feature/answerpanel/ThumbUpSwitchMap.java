/*
 * Maps MsgType ordinals to switch case numbers, giving STUDENT_DASHBOARD_THUMB_UP_P2P the number 1
 * while every other message type keeps 0.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * 描述 ：switch 语句所用的点赞消息类型序号映射表
 */
public final class ThumbUpSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STUDENT_DASHBOARD_THUMB_UP_P2P.ordinal()] = 1;
    }

}
