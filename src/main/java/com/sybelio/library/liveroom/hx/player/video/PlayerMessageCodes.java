/*
 * Holds the integer message codes that PlayerMessageHandler switches on, together with millisecond
 * durations. Codes 101 to 107 and 122 each have a branch there, while the deprecated 1001 and 1002
 * codes fall to its default and are ignored.
 */
package com.sybelio.library.liveroom.hx.player.video;

public class PlayerMessageCodes {

    /** 首屏超时, 10秒 */
    public static final int MSG_FIRST_SCREEN_TIMEOUT = 101;

    /** 缓冲门限超时, 10秒 */
    public static final int MSG_BUFFER_TIMEOUT = 102;

    /** 播放失败 */
    public static final int MSG_PLAY_ERROR = 103;

    public static final int MSG_RESTORE_PLAYER = 104;

    public static final int MSG_PLAY_ERROR_IMMEDIATE = 105;

    /**
     * The L suffix makes the product a long: 60000 ms.
     */
    public static final long ONE_MINUTE_MS = 60 * 1000L;

    public static final int MSG_RESUME_PLAYER = 106;

    @Deprecated
    public static final int MSG_LEGACY_ONE = 1001;

    @Deprecated
    public static final int MSG_LEGACY_TWO = 1002;

    /**
     * These durations are int milliseconds, e.g. 10 * 1000 = 10000.
     */
    public static final int TEN_SECOND_MS = 10 * 1000;
    public static final int FIVE_SECOND_MS = 5 * 1000;
    public static final int THREE_SECOND_MS = 3 * 1000;
    public static final int THIRTY_SECOND_MS = 30 * 1000;
    /**
     * This code is reposted by the handler every 400 ms while the player is playing.
     */
    public static final int MSG_NOTIFY_VIDEO_TIME = 122;

    public static final int MSG_STOP_TIMEOUT = 107;
}
