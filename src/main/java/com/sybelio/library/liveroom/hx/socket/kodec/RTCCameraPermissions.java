/*
 * Defines the two camera permission states sent as integers 0 and 1, with fromValue mapping a
 * received integer back and ADAPTER used by messages such as RTCChannelInAndOutJudgmentReq to
 * encode the field.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * camera权限
 */
public enum RTCCameraPermissions implements WireEnum {
    RTC_CAMERA_OPENED(0),
    RTC_CAMERA_CLOSED(1);

    public static final ProtoAdapter<RTCCameraPermissions> ADAPTER = ProtoAdapter.newEnumAdapter(RTCCameraPermissions.class);

    private final int value;

    RTCCameraPermissions(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static RTCCameraPermissions fromValue(int value) {
        switch (value) {
            case 0: return RTC_CAMERA_OPENED;
            case 1: return RTC_CAMERA_CLOSED;
            // Any other number returns null.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
