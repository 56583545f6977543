/*
 * Plain data record for one player log event, with no behaviour: eventCode takes one of the two
 * log-name constants and logType one of TYPE_LIVE or TYPE_REPLAY, while the rest are metrics and
 * client details filled in by callers.
 */
package com.sybelio.library.liveroom.hx.entity.course.live;

public class CourseLiveLogEntry {

    // 新版直播日志
    public static final String NEW_LIVE_LOG = "newlivelog";
    // 视频回放日志
    public static final String VIDEO_PLAYBACK_LOG = "video_playback";
    /**
     * Values 1 and 2 are the only ones named for logType; an entry whose type is never set keeps
     * 0.
     */
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_REPLAY = 2;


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
    public int logType;                   // {TYPE_LIVE, TYPE_REPLAY}
    /**
     * Only field given an initial value; all others start as null or zero until a caller fills
     * them.
     */
    public String environment = "debug";

    // 上报 (PlayerLogReporter.reportLiveLog) 读取的字段
    public long logTime;
    public String liveId;
    public String liveName;
    public int level;
    /** 首屏时长 */
    public long durationLive;
    /** 卡顿时长 */
    public long durationLag;
    /** 状态类型 */
    public int dataFlag;
    public String lineId;
    public int lineType;
    public String reportReason;
    public String appName;
    public int videoType;
    public String clientIp;
    public long endTime;
    public String videoIp;
    public String videoUrl;
    public int userType;
    public String from;

}
