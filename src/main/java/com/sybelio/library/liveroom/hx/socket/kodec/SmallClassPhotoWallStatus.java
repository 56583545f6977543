/*
 * Wire enum giving three photo wall states the protobuf numbers 0, 1 and 2, which getValue reports
 * for encoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SmallClassPhotoWallStatus implements WireEnum {
    PHOTO_WALL_HAS_NOT_STARTED(0),
    PHOTO_WALL_HAS_IN_PROCESSING(1),
    PHOTO_WALL_HAS_OVER(2);

    public static final ProtoAdapter<SmallClassPhotoWallStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SmallClassPhotoWallStatus.class);
    private final int value;

    private SmallClassPhotoWallStatus(int i) {
        this.value = i;
    }

    /**
     * Any other number, negative ones included, yields null, so callers must check the result.
     */
    public static SmallClassPhotoWallStatus fromValue(int i) {
        if (i == 0) {
            return PHOTO_WALL_HAS_NOT_STARTED;
        }
        if (i == 1) {
            return PHOTO_WALL_HAS_IN_PROCESSING;
        }
        if (i != 2) {
            return null;
        }
        return PHOTO_WALL_HAS_OVER;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
