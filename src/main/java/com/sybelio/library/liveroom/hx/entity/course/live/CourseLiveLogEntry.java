package com.sybelio.library.liveroom.hx.entity.course.live;

/**
 * A single log record for live or replay viewing.
 */
public class CourseLiveLogEntry {

    // 新版直播日志
    public static final String NEW_LIVE_LOG = "newlivelog";
    // 视频回放日志
    public static final String VIDEO_PLAYBACK_LOG = "video_playback";
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_REPLAY = 2;


    /**
     * Either NEW_LIVE_LOG or VIDEO_PLAYBACK_LOG.
     */
    public String eventCode;              // {NEW_LIVE_LOG, VIDEO_PLAYBACK_LOG}
    public String courseId;
    public String userId;
    public long timestamp;
    public long offset;
    public int errorCount;
    public String sessionId;
    public String appVersion;
    public String deviceModel;
    public String osVersion;
    public String networkType;
    public int retryCount;
    public long beginTime;
    public long finishTime;
    public long duration;
    /**
     * Either TYPE_LIVE or TYPE_REPLAY.
     */
    public int logType;                   // {TYPE_LIVE, TYPE_REPLAY}
    /**
     * Stays "debug" unless a caller changes it.
     */
    public String environment = "debug";

}
