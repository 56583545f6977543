/*
 * Enumerates the reasons attached to a room event, each constant carrying the integer sent on the
 * wire through the shared enum adapter.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EventReason implements WireEnum {

    /**
     * 默认
     */
    EVENT_REASON_DEFAULT(0),

    /**
     * 退出抢麦
     */
    EVENT_REASON_QUIT_QUICK_MODEL_JOIN(1),

    /**
     * 正常退出房间
     */
    EVENT_REASON_NOMAL_LEAVE(2),

    /**
     * 打开抢麦模式下退出房间
     */
    EVENT_REASON_OPEN_QUICK_MODEL_LEAVE(3),

    /**
     * 需要用户离开房间
     */
    EVENT_REASON_USER_LEAVE(4);

    public static final ProtoAdapter<EventReason> ADAPTER = ProtoAdapter.newEnumAdapter(EventReason.class);

    private final int value;

    EventReason(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    /**
     * Maps a wire number to its constant and returns null for numbers outside 0 to 4, so callers
     * must handle a null result.
     */
    public static EventReason fromValue(int value) {
        switch (value) {
        case 0: return  EVENT_REASON_DEFAULT;
        case 1: return  EVENT_REASON_QUIT_QUICK_MODEL_JOIN;
        case 2: return  EVENT_REASON_NOMAL_LEAVE;
        case 3: return EVENT_REASON_OPEN_QUICK_MODEL_LEAVE;
        case 4: return EVENT_REASON_USER_LEAVE;
        default: return null;
        }
    }
}
