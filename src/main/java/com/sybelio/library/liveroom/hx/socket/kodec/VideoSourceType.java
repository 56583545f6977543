/*
 * Wire enum of video source kinds; ADAPTER writes each constant's number through getValue(), not
 * its ordinal. The numbers run from 0 to 7 and then jump to 10.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoSourceType implements WireEnum {

    /**
     * 其他
     */
    VIDEO_SOURCE_OTHER(0),
    /**
     * ppt
     */
    VIDEO_SOURCE_PPT(1),

    /**
     * 全屏
     */
    VIDEO_SOURCE_FULLSCREEN(2),

    /**
     * 绿屏
     */
    VIDEO_SOURCE_GREEN_SCREEN(3),

    /**
     * 半直播
     */
    VIDEO_SOURCE_HALF_LIVE(4),

    /**
     * 双老师
     */
    VIDEO_SOURCE_DOUBLE_TEACHER(5),

    /**
     * 半直播小班
     */
    VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS(6),

    /**
     * 小灶课
     */
    VIDEO_SOURCE_SMALL_STOVE_CLASS(7),

    /**
     * 伴奏直播
     */
    VIDEO_SOURCE_ACCOMPANY_LIVE(10);

    public static final ProtoAdapter<VideoSourceType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoSourceType.class);
    /**
     * Wire number of the constant; it differs from ordinal() at the last constant (ordinal 8,
     * value 10), so serialize through getValue().
     */
    private final int value;

    VideoSourceType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Reverse lookup by wire number. 8, 9 and any number outside the listed values return null,
     * which the caller must handle.
     */
    public static VideoSourceType fromValue(int value) {
        switch(value) {
            case 0:
                return VIDEO_SOURCE_OTHER;
            case 1:
                return VIDEO_SOURCE_PPT;
            case 2:
                return VIDEO_SOURCE_FULLSCREEN;
            case 3:
                return VIDEO_SOURCE_GREEN_SCREEN;
            case 4:
                return VIDEO_SOURCE_HALF_LIVE;
            case 5:
                return VIDEO_SOURCE_DOUBLE_TEACHER;
            case 6:
                return VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS;
            case 7:
                return VIDEO_SOURCE_SMALL_STOVE_CLASS;
            case 10:
                return VIDEO_SOURCE_ACCOMPANY_LIVE;
            default:
                return null;
        }
    }
}
