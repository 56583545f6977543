/*
 * Adapts the live room's RTC abstraction to the Agora engine by building on AgoraVideoWorker and
 * sending most work to the shared AgoraWorkerManager singleton and its RtcEngine. Course flags
 * from LiveCourseGlobalConfig decide the role, whether a join is real or mocked, and whether
 * preview or local capture is touched. The manager's engineConfig timestamp is set to the user id
 * on the default join, and later calls reuse it as the local uid. Load, play and engine states
 * come from the base class and are updated as streams start, mute or leave.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora

import android.view.SurfaceView
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.AgoraVideoWorker
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.IRtcAudioFrameObserver
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcCanvas
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcVideoAudioProfile
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcViewConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcEngineState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import io.agora.rtc.IAudioFrameObserver
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

internal class AgoraRtcImpl(rtcConfig: RtcConfig) : AgoraVideoWorker(rtcConfig) {


    /**
     * 请看
     * [io.agora.rtc.RtcEngine.setClientRole]
     * [io.agora.rtc.RtcEngine.setClientRole]
     *
     * @param role
     */
    private fun doConfigEngine(role: Int) {
        // Both role checks only log; the role value goes to the manager unchanged.
        if (IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER == role) {
            RtcLog.logDebug("CLIENT_ROLE_BROADCASTER")
        }
        if (IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE == role) {
            RtcLog.logDebug("CLIENT_ROLE_AUDIENCE")
        }
        AgoraWorkerManager.getInstance()?.configEngine(role)
    }


    override fun createRtcCanvas(config: RtcViewConfig): RtcCanvas? {
        RtcLog.logDebug("createRtcView")
        // The renderer view is built from the application context, and both z-order flags are off,
        // so the surface is not layered above the window or other media surfaces.
        val view = RtcEngine.CreateRendererView(this.config.context.applicationContext)
        view.setZOrderMediaOverlay(false)
        view.setZOrderOnTop(false)
        return RtcCanvas(
            config.uid,
            config.channelId,
            view!!
        )
    }


    override fun setBroadCaster() {
        RtcLog.logDebug("setBroadCaster====")
        // In a small class with video-mute stream mode, the user stays an audience member with
        // preview running unless the permission handler reports secondPending. If the handler is
        // null, control falls through to the broadcaster path.
        if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.streamMode.isVideoMuteMode()) {
            PermissionManager.getHandler()?.apply {
                if (!secondPending) {
                    doConfigEngine(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
                    startPreview()
                    return
                }
            }
        }
// 先设置为Broadcaster
        doConfigEngine(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
// 再设置预览
        if (LiveCourseGlobalConfig.LIVE_INFO.isLive) {
            // A broadcaster starts preview only for live courses.
            startPreview()
        }
    }

    override fun joinDefaultChannel() {
        RtcLog.logDebug("joinThirdRoom====")

        try {
            // The user id becomes the engine uid stored as timestamp. A null id gives 0, and a
            // non-numeric id throws and is caught, so the previous timestamp is kept.
            AgoraWorkerManager.getInstance()?.engineConfig?.timestamp =
                LiveCourseGlobalConfig.COURSE_DATA.userId?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        RtcLog.logDebug("LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP:" + (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP))
        // A real join happens only when the course is not live and is either not a small class or
        // not stopped. For example, a small class that is not live with status STOP, or any live
        // course, takes the mock branch.
        if (!LiveCourseGlobalConfig.LIVE_INFO.isLive && (!LiveCourseGlobalConfig.isSmallClass() || LiveCourseGlobalConfig.LIVE_INFO.liveStatus != LiveStatus.LIVE_STATUS_STOP)) {
            setEngineState(RtcEngineState.STARTING)
            super.joinDefaultChannel()
        } else {
            // 假设加入成功
            setEngineState(RtcEngineState.MOCK)
// 连接成功
            AgoraWorkerManager.getInstance()
                ?.mockJoinChannelSuccess("", AgoraWorkerManager.getInstance()?.engineConfig?.timestamp ?: 0)
        }
    }


    /**
     * This mirrors leaveDefaultChannel except for the base-class leave it calls. States are reset
     * and set to STOPING before the base leave runs.
     */
    override fun leaveDefaultChannelEx() {
        setLoadState(RtcLoadState.NONE)
        setPlayState(RtcPlayState.NONE)
        setEngineState(RtcEngineState.STOPING)
        val workerManager = AgoraWorkerManager.getInstance()
        // A current broadcaster is demoted to audience before leaving, except in open classes.
        // This happens first so that the role change happens while still in the channel.
        if (IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER == workerManager?.engineConfig?.statusCode
            && CourseVideoType.OPEN_CLASS_LIVE != LiveCourseGlobalConfig.getCourseVideoType()
        ) {
            setAudience()
        }
        super.leaveDefaultChannelEx()

// 开放课
        if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_LIVE)) {
            // Open classes clear the stored error message after the base leave, which leaveChannel
            // may already have passed on.
            AgoraWorkerManager.getInstance()?.engineConfig?.clearErrorMessage()
        }
        listener?.onChannelLeaving(config.defaultChannelId)
        RtcLog.logDebug("RTC_REPORT leave !!!")
        RtcFactory.getSessionManager()?.leave()
    }

    override fun initRtc() {
        // The listener is told before the state becomes INITING and before the manager initialises
        // with the same listener.
        listener?.onAgoraInit()
        setEngineState(RtcEngineState.INITING)
        AgoraWorkerManager.getInstance()?.init(listener)
    }

    override fun joinChannel(channelId: String) {
        try {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                RtcLog.logDebug("joinDefaultChannel RTC_JOIN")
                LiveRoomSdkStatisticsManager.onEventAnyInfo("rejoin_rtc")
            }
            // uid is only logged; the join uses the stored engine timestamp as the user id.
            val uid = config.userIntId
            AgoraWorkerManager.getInstance()?.joinChannel(
                channelId,
                AgoraWorkerManager.getInstance()?.engineConfig?.timestamp
            )
            RtcLog.logDebug("joinDefaultChannel $channelId $uid")
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun leaveDefaultChannel() {
        setLoadState(RtcLoadState.NONE)
        setPlayState(RtcPlayState.NONE)
        setEngineState(RtcEngineState.STOPING)
        val workerManager = AgoraWorkerManager.getInstance()
        if (IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER == workerManager?.engineConfig?.statusCode
            && CourseVideoType.OPEN_CLASS_LIVE != LiveCourseGlobalConfig.getCourseVideoType()
        ) {
            setAudience()
        }
        super.leaveDefaultChannel()

// 开放课
        if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_LIVE)) {
            AgoraWorkerManager.getInstance()?.engineConfig?.clearErrorMessage()
        }
        listener?.onChannelLeaving(config.defaultChannelId)
        RtcLog.logDebug("RTC_REPORT leave !!!")
        RtcFactory.getSessionManager()?.leave()
    }

    override fun release() {
        // The base class is torn down before the shared manager is released.
        onDestroy()
        AgoraWorkerManager.getInstance()?.release()
    }

    override fun setAudience() {
        RtcLog.logDebug("setAudience====")
        // Preview is stopped and states are cleared only for live courses, but the audience role
        // is applied in every case.
        if (LiveCourseGlobalConfig.LIVE_INFO.isLive) {
            AgoraWorkerManager.getInstance()?.rtcEngine?.stopPreview()
            setLoadState(RtcLoadState.NONE)
            setPlayState(RtcPlayState.NONE)
        }
        doConfigEngine(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
    }

    override fun muteAudioStream(channelId: String, uid: String, mute: Boolean) {
        RtcLog.logDebug("muteAudioStream:$channelId $uid $mute")
        // An empty uid becomes 0. It counts as local only when it equals the stored timestamp,
        // e.g. "1234" with timestamp 1234. A non-numeric uid throws here, outside the try.
        val targetUid: Long = if (uid.isEmpty()) 0 else uid.toLong()
        if (targetUid == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            if (handler != null) {
                // When a handler exists, the local mute runs later on its thread and exceptions
                // are caught there. Without one it runs inline and exceptions reach the caller.
                handler?.post(object : Runnable {
                    override fun run() {
                        try {
                            localMuteAudioStream(channelId, uid, mute)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    }
                })
            } else {
                localMuteAudioStream(channelId, uid, mute)
            }
        } else {
            try {
                // Remote uids are narrowed to Int for the engine, and failures are ignored.
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(targetUid.toInt(), mute)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun muteVideoStream(channelId: String, uid: String, mute: Boolean) {
        RtcLog.logDebug("muteVideoStream:$channelId $uid $mute")
        if (isLocalUid(uid)) {
            if (handler != null) {
                handler?.post(object : Runnable {
                    override fun run() {
                        try {
                            localMuteVideoStream(channelId, uid, mute)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    }
                })
            } else {
                localMuteVideoStream(channelId, uid, mute)
            }
        } else {
            try {
                // An empty uid maps to 0, and a non-numeric uid throws inside the try and is
                // ignored.
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(if (uid.isEmpty()) 0 else uid.toLong().toInt(), mute)
            } catch (ignored: Exception) {
            }
        }
    }

    fun localMuteAudioStream(channelId: String, uid: String, mute: Boolean) {
        RtcLog.logDebug("muteAudioStream:$uid $mute")

        // States change only when enableLocalAudio returns 0. Muting clears the play state, and
        // unmuting sets LOADING unless the state is already RUNNING.
        if (AgoraWorkerManager.getInstance()?.rtcEngine?.enableLocalAudio(!mute) == 0) {
            if (mute) {
                setPlayState(RtcPlayState.NONE)
            } else if (RtcPlayState.RUNNING != playState) {
                setPlayState(RtcPlayState.LOADING)
            }
        }

        // The stream mute is applied whatever enableLocalAudio returned.
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalAudioStream(mute)
    }


    fun localMuteVideoStream(channelId: String, uid: String, mute: Boolean) {
        RtcLog.logDebug("localMuteVideoStream:$channelId $uid $mute")
        // For live courses the camera enable switch and load state are left alone.
        if (LiveCourseGlobalConfig.LIVE_INFO.isLive) {
            //直播流下使用禁用摄像头
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(true)
        } else {
            // 调用启动/关闭本地视频传输开关
            if (AgoraWorkerManager.getInstance()?.rtcEngine?.enableLocalVideo(!mute) == 0) {
                // When enableLocalVideo returns 0, muting clears the load state, and unmuting sets
                // LOADING unless the state is already RUNNING.
                if (mute) {
                    setLoadState(RtcLoadState.NONE)
                } else if (RtcLoadState.RUNNING != loadState) {
                    setLoadState(RtcLoadState.LOADING)
                }
            }
        }

        // 禁用视频流
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(mute)
        // Only unmuting stops the session in MediaProcessor.AgoraSessionControl.
        if (!mute) {
            //扰流处理
            MediaProcessor.AgoraSessionControl.stopSession()
        }
    }

    fun adjustPlaybackSignalVolume(volume: Int) {
        // The volume is passed to the engine unchanged, without a range check.
        AgoraWorkerManager.getInstance()?.rtcEngine?.adjustPlaybackSignalVolume(volume)
    }


    override fun leaveChannel(channelId: String) {
        // An empty channel id is a no-op.
        if (channelId.isEmpty()) {
            return
        }
        if (LiveCourseGlobalConfig.isSmallClass()) {
            // Small classes print a stack trace of the caller and record a leave_rtc statistics
            // event.
            java.lang.Exception().printStackTrace()
            RtcLog.logDebug("leaveChannel RTC_LEAVE")
            LiveRoomSdkStatisticsManager.onEventAnyInfo("leave_rtc")
        }
        // The stored error message goes along with the leave request.
        AgoraWorkerManager.getInstance()?.leaveChannel(AgoraWorkerManager.getInstance()?.engineConfig?.errorMessage)
    }



    override fun setLocalVideoCanvas(canvas: RtcCanvas?): Boolean {
        if (canvas == null) {
            return false
        }
        RtcLog.logDebug("setLocalVideoCanvas:" + canvas.channelId)
        RtcLog.logDebug("setupLocalVideo:" + canvas.uid + " " + canvas.view)
        val workerManager = AgoraWorkerManager.getInstance()
        val rtcEngine: RtcEngine? = workerManager?.rtcEngine
        // The result stays -1, so it returns false, when the manager or engine is missing.
        // Otherwise it returns true only if setupLocalVideo returns 0. A view that is not a
        // SurfaceView is passed as null.
        var ret = -1
        if (null != workerManager && rtcEngine != null) {
            ret = rtcEngine.setupLocalVideo(
                VideoCanvas(
                    canvas.view as? SurfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    canvas.uid.toInt()
                )
            )
        }
        return ret == 0
    }

    override fun setRemoteVideoCanvas(canvas: RtcCanvas?): Boolean {
        if (canvas == null) {
            return false
        }
        RtcLog.logDebug("AgoraRtcImpl setupRemoteVideo:" + canvas.uid + " " + canvas.view)
        val workerManager = AgoraWorkerManager.getInstance()
        val rtcEngine: RtcEngine? = workerManager?.rtcEngine
        var ret = -1
        if (null != workerManager && rtcEngine != null) {
            // Uses the same return rules as setLocalVideoCanvas. The uid is parsed as Long and
            // narrowed to Int, so values above Int.MAX_VALUE wrap.
            ret = rtcEngine.setupRemoteVideo(
                VideoCanvas(
                    canvas.view as? SurfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    canvas.uid.toLong().toInt()
                )
            )
        }
        return ret == 0
    }

    override fun setDefaultMuteAllRemoteVideoStreams(channelId: String, mute: Boolean) {
        RtcLog.logDebug("setDefaultMuteAllRemoteVideoStreams:$channelId $mute")
        // channelId is only logged; the default mute applies to the whole engine.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteVideoStreams(mute)
    }


    override fun setDefaultMuteAllRemoteAudioStreams(channelId: String, mute: Boolean) {
        RtcLog.logDebug("setDefaultMuteAllRemoteAudioStreams:$channelId $mute")
        AgoraWorkerManager.getInstance()?.rtcEngine?.setDefaultMuteAllRemoteAudioStreams(mute)
    }

    override fun setMuteAllRemoteVideoStreams(
        channelId: String,
        mute: Boolean
    ) {
        RtcLog.logDebug("muteAllRemoteVideoStreams:$channelId $mute")
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteAllRemoteVideoStreams(mute)
    }

    override fun takeSnapshot(timeout: Int, uid: String, listener: AudioDataCallback?) {
        // Snapshots go to the factory's shared observer, and nothing happens if that observer is
        // null.
        RtcFactory.agoraDataObserver?.takeSnapshot(timeout, uid, listener)
    }


    override fun setMuteAllRemoteAudioStreams(channelId: String, mute: Boolean) {
        RtcLog.logDebug("muteAllRemoteAudioStreams:$channelId $mute")
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    override fun setAudioFrameObserver(audioFrameObserver: IRtcAudioFrameObserver?): Boolean {
        // Only observers that also implement Agora's IAudioFrameObserver are registered, and
        // anything else registers null. The method always returns true, even when no engine
        // exists.
        AgoraWorkerManager.getInstance()?.rtcEngine?.registerAudioFrameObserver(if (audioFrameObserver is IAudioFrameObserver) audioFrameObserver else null)
        return true
    }

    override fun setLocalVideoAudioProfile(videoProfile: RtcVideoAudioProfile) {
        RtcLog.logDebug("setLocalVideoAudioProfile:" + videoProfile.width + " " + videoProfile.height + " " + videoProfile.bitrate)
// -1认为是纯语音
        if (-1 == videoProfile.bitrate) {
            AgoraWorkerManager.getInstance()?.rtcEngine?.setAudioProfile(
                0,
                3
            )
        } else {
            AgoraWorkerManager.getInstance()?.rtcEngine?.setAudioProfile(
                0,
                5
            )
        }
        // The recording frame callback is configured for 16000 Hz mono audio with 160 samples per
        // call, which is 10 ms of audio each time.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setRecordingAudioFrameParameters(16000, 1, 0, 160)
// Attention: For live broadcast, set the width as the longer side, the height as the shorter one. For vertical video streams, swap the values of width and height.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(videoProfile.width, videoProfile.height),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                videoProfile.bitrate,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            )
        )
    }
}
