/*
 * Defines four status values numbered 0 to 3, where getValue gives the wire number and fromValue
 * maps a number back to a constant. ADAPTER is Wire's enum adapter for the type, used when the
 * status appears inside messages.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HomeworkPhotoWallStatus implements WireEnum {
    HOMEWORK_PHOTO_WALL_DISABLED(0),
    HOMEWORK_PHOTO_WALL_HAS_NOT_STARTED(1),
    HOMEWORK_PHOTO_WALL_HAS_IN_PROCESSING(2),
    HOMEWORK_PHOTO_WALL_HAS_OVER(3);
    public static final ProtoAdapter<HomeworkPhotoWallStatus> ADAPTER = ProtoAdapter.newEnumAdapter(HomeworkPhotoWallStatus.class);
    private final int value;
    HomeworkPhotoWallStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
    
    /**
     * Any number outside 0 to 3 gives null, for example fromValue(4) returns null, so callers must
     * handle a missing constant.
     */
    public static HomeworkPhotoWallStatus fromValue(int value) {
        switch (value) {
        case 0: return HOMEWORK_PHOTO_WALL_DISABLED;
        case 1: return HOMEWORK_PHOTO_WALL_HAS_NOT_STARTED;
        case 2: return HOMEWORK_PHOTO_WALL_HAS_IN_PROCESSING;
        case 3: return HOMEWORK_PHOTO_WALL_HAS_OVER;
        default:
            return null;
        }
    }
}
