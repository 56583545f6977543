/*
 * Decides, for each remote user, which Agora audio and video streams a small-class student
 * receives while not on stage and not selected. On joining a channel every remote stream is muted
 * by default. The onUserJoined, onRemoteAudioPrepared and onRemoteVideoPrepared callbacks then run
 * the base handler and mute or unmute single uids from the shared LiveCourseGlobalConfig state.
 * Each uid is looked up in the live info's student list, compared with the local student's
 * opponent, and checked against showOpponent. Every override returns at once in three-screen mode.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.state

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.AbstractWebRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraRtcEventHandler
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager

/**
 * 描述：采网小班课
 */
class SmallClassAgoraState(adapter: AbstractWebRtcAdapter?) : AgoraRtcEventHandler(adapter) {

    /**
     * 小班课 就上台，未眼动做特殊处理
     */
    override fun onUserJoined(uid: String) {
        // 三屏不处理此消息
        if (LiveCourseGlobalConfig.isThreeScreen()) return;
        super.onUserJoined(uid)
        // Once the local student is on stage or selected, only the base handler runs and no
        // per-user muting is applied here.
        if (LiveCourseGlobalConfig.isOnStage() || LiveCourseGlobalConfig.isSelected()) {
            return
        }
        // self is null when the local user is not in the student list; opponentId is then null and
        // no uid matches the opponent.
        val self = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(LiveCourseGlobalConfig.COURSE_DATA.userId)
        val peer = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(uid)
        val opponentId = self?.opponent?.userId
        // A uid that is neither a listed student nor the opponent gets both streams muted and the
        // method stops. The uid goes through toLong().toInt(), so a non-numeric uid throws and a
        // value above Int range keeps only its low 32 bits, e.g. "4294967297" becomes 1.
        if (peer == null && uid != opponentId) {
            RtcLog.logDebug("SmallClass opponen onUserJoined muteRemoteVideoStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
            return
        }
        // A listed student's video is pulled while audio stays muted, so a classmate is seen but
        // not heard.
        if (null != peer) {
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), false)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
        val permissionFlags = PermissionManager.getHandler()
        // While the permission handler reports firstPending, a listed student gets the same
        // video-on, audio-off setting again.
        if (null != permissionFlags && permissionFlags.firstPending) {
            val peerInfo = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(uid)
            if (null != peerInfo) {
                RtcLog.logDebug("SmallClass onUserJoined muteRemoteVideoStream:false ${uid.toLong()}")
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), false)
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
            }
        }
        // When shown, the opponent only has video unmuted, so its audio keeps whatever earlier
        // steps or the join-time default set.
        if (LiveCourseGlobalConfig.LIVE_INFO.showOpponent) {
            if (uid == self?.opponent?.userId) {
                RtcLog.logDebug("SmallClass opponen onUserJoined muteRemoteVideoStream:false ${uid.toLong()}")
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), false)
            }
        } else {
            if (uid == self?.opponent?.userId) {
                RtcLog.logDebug("SmallClass opponen onUserJoined muteRemoteVideoStream:true ${uid.toLong()}")
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
            }
        }
    }

    /**
     * 小班课 就上台，未眼动做特殊处理
     */
    override fun onRemoteAudioPrepared(uid: String) {
        if (LiveCourseGlobalConfig.isThreeScreen()) return;
        super.onRemoteAudioPrepared(uid)
        if (LiveCourseGlobalConfig.isOnStage() || LiveCourseGlobalConfig.isSelected()) {
            return
        }
        val self = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(LiveCourseGlobalConfig.COURSE_DATA.userId)
        val opponentId = self?.opponent?.userId
        val peer = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(uid)
        // Same filter as onUserJoined, but only audio is muted here.
        if (null == peer && uid != opponentId) {
            RtcLog.logDebug("SmallClass opponen onRemoteAudioPrepared muteRemoteAudioStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
        // With showOpponent off, any unlisted uid, the opponent included, has audio muted; an
        // unlisted non-opponent meets both checks and is muted twice to the same effect.
        if (!LiveCourseGlobalConfig.LIVE_INFO.showOpponent && null == peer ) {
            RtcLog.logDebug("SmallClass opponen onRemoteAudioPrepared muteRemoteAudioStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
    }

    /**
     * 先关闭所有流，然后按需拉流
     */
    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        // 三屏不处理此消息
        if (LiveCourseGlobalConfig.isThreeScreen()) return;
        super.onJoinChannelSuccessful(channel, uid)

        RtcLog.logDebug("SmallClass onJoinChannelSuccessful setDefaultMuteAllRemoteAudioStreams:false")
        // Default mute set to true for audio and video keeps streams of later users off until
        // onUserJoined calls muteRemote...(uid, false) for them.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
    }

    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        if (LiveCourseGlobalConfig.isThreeScreen()) return;
        super.onRemoteVideoPrepared(uid, width, height)
        if (LiveCourseGlobalConfig.isOnStage() || LiveCourseGlobalConfig.isSelected()) {
            return
        }
        val self = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(LiveCourseGlobalConfig.COURSE_DATA.userId)
        val peer = LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(uid)
        // Unlisted non-opponents have both streams muted when their video becomes ready, matching
        // the rule in onUserJoined.
        if (null == peer && uid != self?.opponent?.userId) {
            RtcLog.logDebug("SmallClass opponen onRemoteVideoPrepared muteRemoteVideoStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
        // The check above skips the opponent, so with showOpponent off this branch is what mutes
        // the opponent's streams.
        if (!LiveCourseGlobalConfig.LIVE_INFO.showOpponent && null == peer) {
            RtcLog.logDebug("SmallClass opponen onRemoteVideoPrepared muteRemoteVideoStream:true ${uid.toLong()}")
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(uid.toLong().toInt(), true)
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(uid.toLong().toInt(), true)
        }
    }
}
