/*
 * Turns playback, live-playback and probe results into JSON log records and passes them to
 * LiveRoomStatisticsManager.writeLog. Each record has a top level with category, log time, live
 * id, live name and user id. It also carries a nested content object holding the measurements. The
 * playback and live reports also add player_network from CourseNetworkManager.connectType. Each
 * report method wraps building and writing in a catch of Exception that prints the stack trace, so
 * a reporting failure never reaches the caller. The probe reports take the live, course and user
 * data and the user IP from LiveCourseGlobalConfig instead of from arguments.
 */
package com.sybelio.library.liveroom.hx.http;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.live.CourseLiveLogEntry;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackStatistic;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;

import org.json.JSONObject;

public class PlayerLogReporter {

    /**
     * Forwards the event type and its string arguments unchanged to
     * LiveRoomSdkStatisticsManager.onEventInfo.
     */
    @Deprecated
    public static void reportEvent(LogEventType eventType, String... params) {
        LiveRoomSdkStatisticsManager.onEventInfo(eventType, params);
    }

    public static void reportPlaybackLog(PlaybackStatistic statistic) {
        // A null statistic writes nothing.
        if (statistic == null) {
            return;
        }
        try {
            // 上传统计数据
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category", "video_playback");
            jsonObject.put("log_time", statistic.logTime);
            jsonObject.put("live_id", statistic.liveId);
            jsonObject.put("live_name", statistic.liveName);
            jsonObject.put("user_id", statistic.userId);
            jsonObject.put("level", statistic.level);
            // Playback records carry module "statistics" and are written below to the "statistics"
            // log with the statistic's own client IP.
            jsonObject.put("module", "statistics");

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("video_begin", statistic.videoBegin);
            jsonObject2.put("video_end", statistic.videoEnd);
            jsonObject2.put("speed", statistic.speed);
            jsonObject2.put("session_id", statistic.sessionId);
            jsonObject2.put("begin_time", statistic.beginTime);
            jsonObject2.put("end_time", statistic.endTime);
            jsonObject2.put("line_type", statistic.lineType);
            // line_id is always empty in playback records, while live records carry
            // statistic.lineId.
            jsonObject2.put("line_id", "");
            jsonObject2.put("stop_reason", statistic.stopReason);
            jsonObject2.put("app_name", statistic.appName);
            jsonObject2.put("app_version", statistic.appVersion);
            jsonObject2.put("duration_playback", statistic.durationPlayback);
            jsonObject2.put("duration_lag", statistic.durationLag);
            jsonObject2.put("data_flag", statistic.dataFlag);
            jsonObject2.put("current_play_url", statistic.currentPlayUrl);
            // The "" prefix stores errorWhat as a string whatever its type.
            jsonObject2.put("play_fail_reason", "" + statistic.errorWhat);
            // -1 maps to none, 0 to mobile and 1 to wifi; any other value leaves player_network
            // out of the record, and at most one of these checks can match.
            if (CourseNetworkManager.connectType == -1) {
                jsonObject2.put("player_network", "none");
            }
            if (CourseNetworkManager.connectType == 0) {
                jsonObject2.put("player_network", "mobile");
            }
            if (CourseNetworkManager.connectType == 1) {
                jsonObject2.put("player_network", "wifi");
            }
            jsonObject.put("content", jsonObject2);

            // Only the debug line depends on player-log support; the record is written either way.
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PlayTrackBack", "duration_lag : " + statistic.durationLag + "  duration_playback : " + statistic.durationPlayback + "  video_begin : " + statistic.videoBegin
                        + "  video_end : " + statistic.videoEnd + "  stop_reason : " + statistic.stopReason);
            }
            LiveRoomStatisticsManager.writeLog("statistics", statistic.clientIp, LiveCourseGlobalConfig.ENV.SDK_VERSION, statistic.userId,
                    jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直播视频流探测结果日志
     *
     * @param videoProbeFormat     视频格式
     * @param videoProbeBitrate    码率
     * @param videoProbeVideoCount 视频轨道数量
     * @param videoProbeAudioCount 音频轨道数量
     * @param videoProbeLineType   线路类型
     * @param videoProbeLineUrl    线路地址
     */
    public static void reportVideoProbe(String videoProbeFormat, int videoProbeBitrate, int videoProbeVideoCount, int videoProbeAudioCount, String videoProbeLineType, String videoProbeLineUrl) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category", "video_probe");
            // log_time is the current time in milliseconds, since there is no statistic object to
            // take it from.
            jsonObject.put("log_time", System.currentTimeMillis());
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId);
            jsonObject.put("live_name", LiveCourseGlobalConfig.COURSE_DATA.courseName);
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("video_probe_format", videoProbeFormat);
            // The counts are stored as strings, so a bitrate of 1500 becomes "1500".
            jsonObject2.put("video_probe_bitrate", "" + videoProbeBitrate);
            jsonObject2.put("video_probe_video_count", "" + videoProbeVideoCount);
            jsonObject2.put("video_probe_audio_count", "" + videoProbeAudioCount);
            jsonObject2.put("video_probe_line_type", videoProbeLineType);
            jsonObject2.put("video_probe_line_url", videoProbeLineUrl);
            jsonObject.put("content", jsonObject2);
            // The client IP comes from DNS_CONFIG.USER_IP, and the record goes to the same
            // "statistics" log as playback records.
            LiveRoomStatisticsManager.writeLog("statistics", LiveCourseGlobalConfig.DNS_CONFIG.USER_IP, LiveCourseGlobalConfig.ENV.SDK_VERSION, LiveCourseGlobalConfig.COURSE_DATA.userId, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报cdn探测结果
     *
     * @param cdnProbeHost   探测的主机
     * @param cdnProbeInfo   探测信息
     * @param cdnProbeResult 探测结果
     */
    public static void reportCdnProbe(String cdnProbeHost, String cdnProbeInfo, String cdnProbeResult) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Built like the video probe record, with only the three probe strings in content.
            jsonObject.put("category", "cdn_probe");
            jsonObject.put("log_time", System.currentTimeMillis());
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId);
            jsonObject.put("live_name", LiveCourseGlobalConfig.COURSE_DATA.courseName);
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("cdn_probe_info", cdnProbeInfo);
            jsonObject2.put("cdn_probe_result", cdnProbeResult);
            jsonObject2.put("cdn_probe_host", cdnProbeHost);
            jsonObject.put("content", jsonObject2);
            LiveRoomStatisticsManager.writeLog("statistics", LiveCourseGlobalConfig.DNS_CONFIG.USER_IP, LiveCourseGlobalConfig.ENV.SDK_VERSION, LiveCourseGlobalConfig.COURSE_DATA.userId, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no null check here; a null entry throws NullPointerException at the first field
     * read, which the catch below only prints.
     */
    public static void reportLiveLog(CourseLiveLogEntry statistic) {
        try {
            // 上传统计数据
            JSONObject jsonObject = new JSONObject();
            // The category matches playback records, but module is "newlivelog" and user_role is
            // always 1.
            jsonObject.put("category", "video_playback");
            jsonObject.put("log_time", statistic.logTime);
            jsonObject.put("live_id", statistic.liveId);
            jsonObject.put("live_name", statistic.liveName);
            jsonObject.put("user_id", statistic.userId);
            jsonObject.put("user_role", 1);
            jsonObject.put("level", statistic.level);
            jsonObject.put("module", "newlivelog");

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("duration_live", statistic.durationLive);
            jsonObject2.put("duration_lag", statistic.durationLag);
            jsonObject2.put("data_flag", statistic.dataFlag);
            jsonObject2.put("session_id", statistic.sessionId);
            jsonObject2.put("line_id", statistic.lineId);
            jsonObject2.put("line_type", statistic.lineType);

            jsonObject2.put("report_reason", statistic.reportReason);
            jsonObject2.put("app_name", statistic.appName);
            jsonObject2.put("app_version", statistic.appVersion);
            jsonObject2.put("video_type", statistic.videoType);
            if (CourseNetworkManager.connectType == -1) {
                jsonObject2.put("player_network", "none");
            }
            if (CourseNetworkManager.connectType == 0) {
                jsonObject2.put("player_network", "mobile");
            }
            if (CourseNetworkManager.connectType == 1) {
                jsonObject2.put("player_network", "wifi");
            }
            jsonObject.put("content", jsonObject2);

            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.d("PlayTrackLive", "  durationLag : " + statistic.durationLag + "  durationLive : " + statistic.durationLive + "  dataFlag : " + statistic.dataFlag
                        + "  report_reason : " + statistic.reportReason);
                // The error line is only considered when player logging is supported: a
                // durationLag of 12000 logs it, 11000 does not.
                if (statistic.durationLag > 11000L) {
                    LiveLog.e("PlayTrackLive", "  durationLag : " + statistic.durationLag + " !!!!!! 超时太多了，看看问题 report_reason : " + statistic.reportReason);
                }
            }
            // Written to the "newlivelog" log rather than "statistics".
            LiveRoomStatisticsManager.writeLog("newlivelog", statistic.clientIp, LiveCourseGlobalConfig.ENV.SDK_VERSION, statistic.userId,
                    jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
