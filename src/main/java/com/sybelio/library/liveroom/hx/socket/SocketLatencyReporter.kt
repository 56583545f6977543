/*
 * For the YQ_VIDEO player only, measures the gap between the server response timestamp carried in
 * a socket message's request frame and the SEI NTP time of the player's current frame. The gap is
 * logged and sent as a statistics event, together with the envelope's response type.
 */
package com.sybelio.library.liveroom.hx.socket

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData

object SocketLatencyReporter {
    /** The sender of these reports, under the name some callers reach it by. */
    @JvmField
    val CoursewareAckSender = com.sybelio.library.liveroom.hx.socket.CoursewareAckSender

    /**
     * 仅 YQ_VIDEO 播放器下，计算服务端响应时间戳与当前播放帧 SEI 时间的差值并上报
     */
    fun reportTimeInterval(messageData: MessageData<MsgType?>?) {
        if (CoursePlayerType.YQ_VIDEO != LiveCourseGlobalConfig.getCoursePlayerType()) {
            return
        }
        val registrationEnvelope = messageData?.data as? MessageEnvelope
        // A missing envelope, request frame, extended field or value all give the -1 sentinel.
        val requestTimestamp = registrationEnvelope?.requestFrame?.extended_fields?.get("server_response_timestamp")?.toLong() ?: -1

        val player = MediaPlayerLogSupport.getPlayer()
        // With no player there is no SEI time, so the -1 sentinel is used here as well.
        val seiNtp = if (player != null) {
            player.getSeiNtp()
        } else {
            -1L
        }
        var timeInterval = -1L
        // The gap is computed only when both times are known. For example, a response at 1000 and
        // an SEI at 400 give 600; otherwise the gap stays -1.
        if (seiNtp != -1L && requestTimestamp != -1L) {
            timeInterval = requestTimestamp - seiNtp;
        }
        LiveLog.e("SocketHeader", "server_response_timestamp:" + requestTimestamp
                + "  seiPts:" + seiNtp
                + " time_interval:" + timeInterval)
        // The event is sent even when values are -1, so unmatched cases are reported too. The
        // response type falls back to 0 when absent.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("yqlive_event_custom_rtmp_player_time_interval",
                requestTimestamp,
                seiNtp, timeInterval, registrationEnvelope?.responseType?.value ?: 0)
    }
}
