/*
 * Holds two lookup tables that turn enum ordinals into case numbers for switch statements. The
 * first maps six RoomLayoutType values, small class, normal class and triple screen, each for
 * phone and pad, to 1 through 6. The second marks only STUDENT_DASHBOARD_STOP_BROADCAST as 1 among
 * the MsgType values. Entries that are not set remain 0, which matches none of the assigned case
 * numbers.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel;

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.RoomLayoutType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * 描述 ：switch 语句所用的课堂模式与消息类型序号映射表
 */
public final class LiveModeSwitchMap {
    /**
     * Maps each RoomLayoutType ordinal to a case number from 1 to 6; modes left unset stay 0.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode = new int[RoomLayoutType.values().length];
    /**
     * Declared without an initializer, so as a static final field it is assigned exactly once,
     * inside the static block.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType;

    static {
        // Each entry is indexed by ordinal, and the array length comes from values(), so every
        // constant has a slot; the order of these assignments does not affect the result.
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.SMALLCLASS_PHONE_LIVE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.SMALLCLASS_PAD_LIVE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.NORMAL_CLASS_PHONE_LIVE.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.NORMAL_CLASS_PAD_LIVE.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.TRIPLE_SCREEN_PHONE_LIVE.ordinal()] = 5;
        $SwitchMap$com$sybelio$library$liveroom$hx$manager$feature$logic$base$LiveMode[RoomLayoutType.TRIPLE_SCREEN_PAD_LIVE.ordinal()] = 6;
        // This array is filled only after the RoomLayoutType entries, inside the same static block.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.STUDENT_DASHBOARD_STOP_BROADCAST.ordinal()] = 1;
    }
}
