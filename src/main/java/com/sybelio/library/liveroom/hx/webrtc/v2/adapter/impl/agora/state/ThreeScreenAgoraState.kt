/*
 * Controls which Agora streams a three-screen client pulls and reports stage lifecycle events.
 * After joining, all remote audio and video are muted by default. onUserJoined unmutes only the
 * main stream uid, or the connect-mic teacher while connect-mic is active, and the prepared-stream
 * callbacks mute every uid other than the main stream. Init, stream-added, remote join and leave
 * send events to PlayerLogReporter or LiveRoomSdkStatisticsManager with LIVE_INFO.stageLogParam.
 * Every override returns at once for a small class.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.state

import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.AbstractWebRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.RtcUserSession
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraRtcEventHandler

/**
 * 描述：采网三百课
 */
class ThreeScreenAgoraState(adapter: AbstractWebRtcAdapter?) : AgoraRtcEventHandler(adapter) {
    /**
     * Neither this method nor onLeaveChannel calls the base handler; both only report events.
     */
    override fun onAgoraInit() {
        // 单屏不处理此消息
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        // A missing session for the default channel id is treated as the first entry, so the init
        // event is reported only then and only for open-class live courses.
        val session =  adapter?.sessions?.get(adapter?.config?.defaultChannelId) as RtcUserSession?
        if(null == session){  // 第一次进来埋点，重连不上报
            if(CourseVideoType.OPEN_CLASS_LIVE ==  LiveCourseGlobalConfig.getCourseVideoType()){
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_AGORA_INIT,LiveCourseGlobalConfig.LIVE_INFO.stageLogParam)
            }
        }
    }

    override fun onRemoteAudioPrepared(uid: String) {
        // 单屏不处理此消息
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        super.onRemoteAudioPrepared(uid)
        // Only the main stream uid keeps its audio here; any other uid, the connect-mic teacher
        // included, is muted when its audio becomes ready.
        if (uid != LiveCourseGlobalConfig.LIVE_INFO.mainStreamUid) {
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteAudioStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
    }

    // 先关闭所有流，然后按需拉流
    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        // 单屏不处理此消息
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        super.onJoinChannelSuccessful(channel, uid)

        RtcLog.logDebug("ThreeScreen onJoinChannelSuccessful setDefaultMuteAllRemoteAudioStreams:false")
        // Default mute applies to remote users from this point on, so each stream stays off until
        // onUserJoined unmutes it.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
    }

    override fun onLeaveChannel(channelId: String) {
        // 单屏不处理此消息
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.PUBLIC_CLASS_STAGE_CLIENT_LEAVE, LiveCourseGlobalConfig.LIVE_INFO.stageLogParam)
    }

    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        super.onRemoteVideoPrepared(uid, width, height)
        // === compares enum identity, which for enum constants gives the same result as ==.
        if (CourseVideoType.OPEN_CLASS_LIVE === LiveCourseGlobalConfig.getCourseVideoType()) {
            PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_STREAM_ADDED, LiveCourseGlobalConfig.LIVE_INFO.stageLogParam)
        }
        // Video of every uid other than the main stream is muted as it becomes ready.
        if (uid != LiveCourseGlobalConfig.LIVE_INFO.mainStreamUid) {
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteVideoStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
        }
    }

    override fun onRemoteUserJoined(channel: String, uid: String) {
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        super.onRemoteUserJoined(channel, uid)
        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.PUBLIC_CLASS_STAGE_CLIENT_JOIN, LiveCourseGlobalConfig.LIVE_INFO.stageLogParam)
    }

    override fun onUserJoined(uid: String) {
        if (LiveCourseGlobalConfig.isSmallClass()) return;
        super.onUserJoined(uid)
        // Example: with mainStreamUid "200", a join of "200" outside an active connect-mic session
        // unmutes both streams. If connect-mic mode is on and started, it falls to the next check
        // and is unmuted only if it is also the connect-mic teacher id.
        if (uid == LiveCourseGlobalConfig.LIVE_INFO.mainStreamUid
            && !(LiveCourseGlobalConfig.LIVE_INFO.isConnectMicMode() && LiveCourseGlobalConfig.LIVE_INFO.isConnectMicStarted())) {
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteVideoStream:false " + uid.toLong())
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteAudioStream:false " + uid.toLong())
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), false)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), false)
        } else if (uid == LiveCourseGlobalConfig.getConnectMicTeacherId()) {
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteVideoStream:false ${uid.toLong()}")
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteAudioStream:false ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), false)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), false)
        } else {
            // Every other uid, students included, has both streams muted.
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteVideoStream:true ${uid.toLong()}")
            RtcLog.logDebug("ThreeScreen onUserJoined muteRemoteAudioStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
    }
}
