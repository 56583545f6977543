/*
 * Enumerates three numbered states with a protobuf enum adapter built from the class; fromValue
 * maps the numbers 0 to 2 back to constants and returns null for any other number.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PKStatus implements WireEnum {
    PK_STATUS_DISABLED(0),
    PK_STATUS_ENABLED(1),
    PK_STATUS_TOAST(2);

    public static final ProtoAdapter<PKStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PKStatus.class);
    private final int value;

    private PKStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static PKStatus fromValue(int value) {
        switch (value) {
            case 0:
                return PK_STATUS_DISABLED;
            case 1:
                return PK_STATUS_ENABLED;
            case 2:
                return PK_STATUS_TOAST;
            default:
                return null;
        }
    }
}
