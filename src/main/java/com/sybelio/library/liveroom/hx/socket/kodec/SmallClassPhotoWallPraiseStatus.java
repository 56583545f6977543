/*
 * Lists the three states of photo-wall praising, numbered 0 to 2, and maps between those wire
 * numbers and the constants for the Wire enum adapter.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 	照片墙点赞状态
 */
public enum SmallClassPhotoWallPraiseStatus implements WireEnum {
    PHOTO_WALL_PRAISE_HAS_NOT_STARTED(0),

    PHOTO_WALL_PRAISE_HAS_IN_PROCESSING(1),

    PHOTO_WALL_PRAISE_HAS_OVER(2);

    public static final ProtoAdapter<SmallClassPhotoWallPraiseStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SmallClassPhotoWallPraiseStatus.class);

    private final int value;

    private SmallClassPhotoWallPraiseStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * This returns null for any number outside 0 to 2, so callers that receive a value from a
     * newer peer must check for null.
     */
    public static SmallClassPhotoWallPraiseStatus fromValue(int value) {
        switch (value) {
            case 0: return PHOTO_WALL_PRAISE_HAS_NOT_STARTED;
            case 1: return PHOTO_WALL_PRAISE_HAS_IN_PROCESSING;
            case 2: return PHOTO_WALL_PRAISE_HAS_OVER;
            default: return null;
        }
    }
}
