/*
 * Enumerates the channel events that RTCChannelEventReportReq reports in its tag 1 field, each
 * tied to a fixed wire integer from 0 to 7. fromValue is the reverse lookup and must stay in step
 * with the constructor arguments; ADAPTER encodes a constant as its getValue number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * RTC频道事件
 */
public enum RTCChannelEvent implements WireEnum {
    RTC_CHANNEL_DEFAULT(0),

    RTC_CHANNEL_JOIN(1),

    RTC_CHANNEL_LEAVE(2),

    RTC_CHANNEL_PUBLISH(3),

    RTC_CHANNEL_SUBSCRIBE(4),

    /**
     * 拉流events
     */
    RTC_CHANNEL_PULL_FLOW(5),

    /**
     * 发布取消events
     */
    RTC_CHANNEL_CANCEL_PUBLISH(6),

    /**
     * 拉流取消events
     */
    RTC_CHANNEL_CANCEL_SUBSCRIBE(7);

    public static final ProtoAdapter<RTCChannelEvent> ADAPTER = ProtoAdapter.newEnumAdapter(RTCChannelEvent.class);

    private final int value;

    RTCChannelEvent(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static RTCChannelEvent fromValue(int value) {
        switch (value) {
            case 0: return RTC_CHANNEL_DEFAULT;
            case 1: return RTC_CHANNEL_JOIN;
            case 2: return RTC_CHANNEL_LEAVE;
            case 3: return RTC_CHANNEL_PUBLISH;
            case 4: return RTC_CHANNEL_SUBSCRIBE;
            case 5: return RTC_CHANNEL_PULL_FLOW;
            case 6: return RTC_CHANNEL_CANCEL_PUBLISH;
            case 7: return RTC_CHANNEL_CANCEL_SUBSCRIBE;
            // Unlisted numbers return null; the decoder in RTCChannelEventReportReq keeps such a
            // value as an unknown varint field instead of dropping it.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
