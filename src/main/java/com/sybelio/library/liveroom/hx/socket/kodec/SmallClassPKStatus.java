/*
 * Gives each PK status its protobuf number, 0 to 2, which getValue reports for encoding. fromValue
 * returns null for any other number, and the enum adapter turns that into the
 * EnumConstantNotFoundException that SmallClassPKInfo's decoder catches.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SmallClassPKStatus implements WireEnum {
    HAS_NOT_STARTED(0),

    HAS_IN_PROCESSING(1),

    HAS_OVER(2);

    public static final ProtoAdapter<SmallClassPKStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SmallClassPKStatus.class);

    private final int value;

    SmallClassPKStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static SmallClassPKStatus fromValue(int value) {
        switch (value) {
            case 0:
                return HAS_NOT_STARTED;
            case 1:
                return HAS_IN_PROCESSING;
            case 2:
                return HAS_OVER;
            default:
                return null;
        }
    }
}
