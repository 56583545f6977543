/*
 * Bridges RTC engine callbacks to the connect-mic feature in big-class rooms. Each listener method
 * first leaves small-class rooms alone and needs the agent's model to hold an mcm and session. It
 * then mutes or unmutes remote streams through the RtcFactory adapter and drives the per-user
 * stage models (stageUp, playVideo, stageDown) on the UI thread. The model's hand-up, selection
 * and on-stage checks choose each branch, and its name field picks out the one remote user whose
 * video gets staged. The outer agent calls startRtcLogic, reStartRtc, userStageOn and stopRtcLogic
 * to run the engine, and must call release to undo the registration made in init.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew.logic

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeatureDelegate
import com.sybelio.library.liveroom.hx.socket.kodec.McmJoinAgoraFailReq
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.view.ConnectMicView
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager

/**
 * Registers itself with RtcFactory on construction and stays registered until release, so every
 * RTC callback reaches this unit even when no connect-mic session exists; each handler therefore
 * returns early for small class and when the model has no mcm and session.
 */
class ConnectMicRtcLogicUnit(logicAgent: ConnectMicLogicAgent?) :
    LogicFeatureDelegate<ConnectMicLogicAgent, Any?>(logicAgent), RtcAdapterListener {

    init {
        // Registration happens at construction, before the agent may have a model, so every
        // handler's null-safe model checks treat a missing agent or model as having no session.
        RtcFactory.addEventListener(this)
    }

    override fun onJoinChannelSuccessful(channel: String, uid: String) {

        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d(this::class.java.simpleName, " onJoinChannelSuccessful ${channel}")
        // Writing `true !=` makes a null agent or model count as "no session", so nothing is muted
        // before both exist.
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        // Every remote stream starts muted on join, and later branches reopen only what this
        // user's state allows.
        RtcFactory.getAdapter()?.setDefaultMuteAllRemoteAudioStreams(mute = true);

        RtcFactory.getAdapter()?.setMuteAllRemoteVideoStreams(mute = true);

        // Unlike the session check, `false ==` lets a null model pass here; the
        // isSelectedAndHandsUp check below still needs an explicit true.
        if (false == agent?.model?.isHandsUpAndValid()) {
            return
        }

        if (true == agent?.model?.isSelectedAndHandsUp()) {
            // The local user's model gets a fresh CourseStudentInfo built from COURSE_DATA, and
            // null id, nickname or avatar become empty strings.
            RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.let {
                val data = CourseStudentInfo()
                data.isStreaming= true
                data.userId= LiveCourseGlobalConfig.COURSE_DATA.userId?:""
                data.nickname = LiveCourseGlobalConfig.COURSE_DATA.nickname?:""
                data.avatarUrl= LiveCourseGlobalConfig.COURSE_DATA.avatarUrl?:""
                data.isActive = true
                it.updateChannelUserInfo(data)
            }
            // Only a selected, on-stage user gets remote audio reopened by default; everyone else
            // keeps the mute set at the top of this method.
            if (true == agent?.model?.isOnStageAndSelected()) {
                RtcFactory.getAdapter()?.setDefaultMuteAllRemoteAudioStreams(mute = false)
            }

            // stageUp is posted to the UI thread, and if getActivcity returns null the stage
            // change is silently skipped.
            LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
                RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.stageUp()
            }
        }
    }

    override fun onUserJoined(uid: String) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d("ConnectMicRtcLogicUnit", "onUserJoined: uid=${uid} ")

        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }
        //初始化模型
        if (uid == agent?.model?.name) {
            // The streaming flag is set only for the uid held in model.name, before any mute
            // decision below.
            RtcFactory.getModelFromJson(agent?.model?.name)?.let {
                it.studentInfo?.isStreaming =true
            }
        }




        // When the local user is on stage and selected, every joining user's audio is opened, but
        // video only for the uid matching model.name.
        if (true == agent?.model?.isOnStageAndSelected()) {
            RtcFactory.getAdapter()?.muteAudioStream(    agent?.model?.sessionId?:"", uid, false)

            if (uid == agent?.model?.name) {
                RtcFactory.getAdapter()?.muteVideoStream(    agent?.model?.sessionId?:"", uid, false)
            }

        } else if (uid != LiveCourseGlobalConfig.COURSE_DATA.userId) {
//            对于旁听音视频流一开始先关闭
            RtcFactory.getAdapter()?.muteAudioStream(    agent?.model?.sessionId?:"", uid, true)

            // Listeners who are not on stage keep both streams of every other user closed from the
            // start.
            RtcFactory.getAdapter()?.muteVideoStream(    agent?.model?.sessionId?:"", uid, true)

        }

        // Users other than the local user and model.name always end with video muted, and audio
        // muted unless on stage; for example, uid "B" joining while on stage gets audio on and
        // video off.
        if (uid != LiveCourseGlobalConfig.COURSE_DATA.userId && uid != agent?.model?.name) {
            if (true != agent?.model?.isOnStageAndSelected()) {
                RtcFactory.getAdapter()?.muteAudioStream(    agent?.model?.sessionId?:"", uid, true)
            }
            RtcFactory.getAdapter()?.muteVideoStream(    agent?.model?.sessionId?:"", uid, true)

        }
    }


    override fun onRenderRemoteVideo(uid: String, width: Int, height: Int) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d(this::class.java.simpleName, " onRenderRemoteVideo")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        if (false == agent?.model?.isHandsUpAndValid()) {
            return
        }


        // Only the user tracked in model.name is played; other remote renders are ignored.
        if (uid != agent?.model?.name) return;
        LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {

            RtcFactory.getModelFromJson(uid)?.playVideo()

        }

    }

    /**
     * The prepared event stages the tracked user up, while onRenderRemoteVideo later plays its
     * video, so the view exists before playback.
     */
    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d(this::class.java.simpleName, " onRemoteVideoPrepared")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        if (false == agent?.model?.isHandsUpAndValid()) {
            return
        }

        if (uid != agent?.model?.name) return
        LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
            RtcFactory.getModelFromJson(uid)?.stageUp()
        }
    }

    override fun onRenderLocalVideo(width: Int, height: Int) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d(this::class.java.simpleName, " onRenderLocalVideo")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        // Local rendering checks hasValidMcm rather than hand-up validity; a null model passes
        // here but fails isSelectedAndHandsUp below.
        if (false == agent?.model?.hasValidMcm()) {
            return
        }

        if (true == agent?.model?.isSelectedAndHandsUp()) {
            LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {

                RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.playVideo()



            }
        }
    }

    override fun onError(msg: String, code: Int) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d("ConnectMicRtcLogicUnit", "onError: String=${msg} code=${code} ")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        // The listed codes each send one join-failure request with an empty body; any other code
        // is only logged.
        when (code) {
            // join failures are reported to the server
            1, 2, 3, 4, 5, 6, 7, 9, 1501 -> {

                LiveSocketManager.sendRequest(
                    MsgType.MCM_JOIN_AGORA_FAIL_REQ,
                    RequestMessage.Builder().mcm_join_agora_fail_req(McmJoinAgoraFailReq.Builder().build())
                )
            }
            else -> {//                *其他错误忽略*
                return
            }
        }
    }

    override fun onUserAudioMuted(uid: String, muted: Boolean, localReason: Boolean) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d("ConnectMicRtcLogicUnit", "onUserAudioMuted: uid=${uid} muted=${muted} localReason=${localReason}")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        // Only locally caused audio changes are acted on; remote-reason events are ignored.
        if (!localReason) return

        // When not on stage, any unmute of uid is reversed. When on stage, or when the model is
        // null, a mute is reopened. For example, muted=true while on stage sends
        // muteAudioStream(false).
        if (false == agent?.model?.isOnStageAndSelected()) {

            if (!muted) {
                RtcFactory.getAdapter()?.muteAudioStream(    agent?.model?.sessionId?:"", uid, true)

            }
            return

        }
        if (muted) {
            RtcFactory.getAdapter()?.muteAudioStream(    agent?.model?.sessionId?:"", uid, false)
        }



    }

    override fun onUserVideoMuted(uid: String, muted: Boolean, localReason:Boolean) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d("ConnectMicRtcLogicUnit", "onUserVideoMuted: uid=${uid} muted=${muted} localReason=${localReason}")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }

        // The opposite of the audio handler: only remote-reason video changes are handled, and
        // only for model.name.
        if (localReason) return

        if (uid != agent?.model?.name) return

        if (false == agent?.model?.isOnStageAndSelected()) {
            return
        }
        LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
            RtcFactory.getModelFromJson(uid)?.let {
                                if (muted) {
                                    it?.stopVideo()
                                } else {
                                    it?.playVideo()
                                }
                  }
        }
    }

    /**
     * This has no small-class or session check, so the caller decides when the local user's audio
     * is toggled.
     */
    fun onControlUserAudio(isOpen: Boolean) {
        if (isOpen) {
            RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.playAudio()
        } else {
            RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.stopAudio()
        }
    }

    override fun onUserLeave(uid: String) {
        //*小班课不需要操作*
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        LiveLog.d("ConnectMicRtcLogicUnit", "onUserLeave: uid=${uid} ")
        if (true != agent?.model?.hasMcmAndSession()) {
            return
        }
        // For the tracked user, the streaming flag is cleared and the view reset; then every
        // leaving uid is staged down, tracked or not.
        if (uid == agent?.model?.name) {
            RtcFactory.getModelFromJson(agent?.model?.name)?.let {
                it.studentInfo?.isStreaming =false
            }
            LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
                (widget as? ConnectMicView)?.resetRtcView()
            }
        }

        LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
            RtcFactory.getModelFromJson(uid)?.stageDown()
        }


    }

    fun startRtcLogic() {
        // An already running engine is left as is, so repeated calls do not start it twice.
        if (true == RtcFactory.getAdapter()?.isRunning()) {
            return
        }
        // PERMISSION_10036 advances both handler steps before starting, PERMISSION_10037 advances
        // only the second, and with neither permission RTC is not started.
        if (PermissionManager.hasPermissionsFor(LivePermissionCode.PERMISSION_10036)) {

            PermissionManager.getHandler()?.advanceFirst()
            PermissionManager.getHandler()?.advanceSecond()

            // sessionId is passed through as null when the agent or model is missing.
            RtcFactory.startRtc(agent?.model?.sessionId)
        } else if (PermissionManager.hasPermissionsFor(LivePermissionCode.PERMISSION_10037)) {

            PermissionManager.getHandler()?.advanceSecond()
            RtcFactory.startRtc(agent?.model?.sessionId)

        }
    }

    /**
     * Releases only the adapter; this unit stays registered as a listener until release.
     */
    fun stopRtcLogic() {
        RtcFactory.releaseAdapterOnly()
    }

    override fun release() {
        super.release()
        // This unregisters after the parent release, so RtcFactory stops delivering callbacks to
        // this unit.
        RtcFactory.removeEventListener(this)
    }

    fun userStageOn() {
        // A null adapter makes the comparison false, so this does not return, and the next
        // null-safe call does nothing.
        if (false == RtcFactory.getAdapter()?.isRunning()) {
            return
        }
        RtcFactory.getAdapter()?.setDefaultMuteAllRemoteVideoStreams(mute = false)
    }

    fun reStartRtc() {
        // The restart is skipped only when the engine runs and the local model reports isRtcValid;
        // otherwise startRtc is called directly, without the permission steps that startRtcLogic
        // performs.
        if (true == RtcFactory.getAdapter()?.isRunning() && true == RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.isRtcValid()) {
            return
        }

        RtcFactory.startRtc(agent?.model?.sessionId)
    }
}
