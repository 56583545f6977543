/*
 * Drives the student side of a large-class connect-mic session: it reacts to connect-mic socket
 * messages and to event 109 by updating ConnectMicModel, switching ConnectMicView screens and
 * starting or stopping RTC through ConnectMicRtcLogicUnit. A normal run goes from an open
 * broadcast (hand-raise view), through hands-up and selection into a seat, to start-connect, where
 * stageOn mutes the live player and joins RTC, and ends with end-connect or exit, where stageOff,
 * model reset and a view dismissal follow. Shared state sits in the model, in
 * LiveCourseGlobalConfig.LIVE_INFO (N0, isConnecting) and in mNetworkStatus. Both handlers return
 * at once in small-class mode. Many stage transitions also post event 60147.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew.logic

import android.os.Handler
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo
import com.sybelio.library.liveroom.hx.feature.model.ConnectMicModel
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.McmControlVoiceP2P
import com.sybelio.library.liveroom.hx.socket.kodec.McmExitBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.McmNoFinishCheckRes
import com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.McmOperationStatus
import com.sybelio.library.liveroom.hx.socket.kodec.McmRankingChangeP2P
import com.sybelio.library.liveroom.hx.socket.kodec.McmReportEquipmentPermissionsRes
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectNotHandsUpStudentP2P
import com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P
import com.sybelio.library.liveroom.hx.socket.kodec.McmStudentNetworkRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.McmStudentReportNetworkReq
import com.sybelio.library.liveroom.hx.socket.kodec.McmStudentReportNetworkRes
import com.sybelio.library.liveroom.hx.socket.kodec.McmTotalRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.ConnectMicFeature
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.view.ConnectMicView
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.hx.three.feature.preview.CoursePreviewFeature

/**
 * Registers itself for socket messages and bus events when it is built, so every instance starts
 * receiving messages as soon as it is constructed.
 */
class ConnectMicLogicAgent(feature: ConnectMicFeature?) :
    AbstractLogicFeatureAgent<ConnectMicFeature, ConnectMicModel>(feature),
    CourseMsgObserver<MsgType>, CourseEventObserver {

    companion object {
        private const val TAG = "KVO::ConnectMicLogicAgent"
    }

    /**
     * Created only when an exit broadcast needs a delayed dismiss. dismissFeatureView cancels its
     * pending callbacks and clears it.
     */
    private var mHandler: Handler? = null

    /**
     * Last network status sent to the server. The -1 start value matches neither 0 nor 1, so the
     * first refresh broadcast that names this user always triggers a report.
     */
    var mNetworkStatus: Int = -1;

    /**
     * Shares this agent with the RTC unit, which can then reach the same model and feature.
     */
    private val webrtcLogicUnit = ConnectMicRtcLogicUnit(this)

    init {
        // Only the types listed here reach handleMessage through this subscription.
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.MCM_OPEN_BROADCAST,
            MsgType.MCM_REPORT_EQUIPMENT_PERMISSIONS_RES,
            MsgType.MCM_HANDS_UP_RES,
            MsgType.MCM_HANDS_DOWN_RES,
            MsgType.MCM_TOTAL_REFRESH_BROADCAST,
            MsgType.MCM_STUDENT_NETWORK_REFRESH_BROADCAST,
            MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P,
            MsgType.MCM_START_CONNECT_P2P,
            MsgType.MCM_CONTROL_VOICE_P2P,
            MsgType.MCM_JOIN_AGORA_FAIL_RES,
            MsgType.MCM_END_CONNECT_P2P,
            MsgType.MCM_EXIT_BROADCAST,
            MsgType.MCM_NO_FINISH_CHECK_RES,
            MsgType.MCM_RANKING_CHANGE_P2P,
            MsgType.USER_LIST_CHANGE_BROADCAST,
            MsgType.MCM_SELECT_NOT_HANDS_UP_STUDENT_P2P
        )


        // 109: activity entered background
        MessageManager.getEventSubscribe().subscribe(
            this,
            109
        )
    }

    /**
     * Sends each message type to its own branch. Every branch reads the nullable model with safe
     * calls, so a null model turns its updates into no-ops. A guard written as "== false" then
     * lets the branch continue, while "== true" stops it.
     */
    override fun handleMessage(
        msgType: MsgType?,
        message: Message<*, *>?,
        messageData: MessageData<MsgType>?
    ) {

        // Small-class mode uses a different connect-mic path, so this agent ignores every socket
        // message there.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }
        // let is inline, so a bare return inside a branch leaves handleMessage itself.
        msgType?.let { it ->
            when (it) {
                MsgType.MCM_OPEN_BROADCAST -> {
                    LiveLog.i(TAG, "MCM_OPEN_BROADCAST Handler")
                    val openBroadcast = message as? McmOpenBroadcast


                    // A new open broadcast while a session is still active first tears down the
                    // old screen and model state, so stale seats or hand flags do not carry over.
                    if (LiveCourseGlobalConfig.isConnectingMic()) {
                        feature?.dismissFeatureView()
                        model?.reset()
                    }

                    // The teacher id is kept in model.name and mirrored into LIVE_INFO.N0 for
                    // other parts of the room. The USER_LIST_CHANGE_BROADCAST branch later
                    // compares against it.
                    model?.sessionId = openBroadcast?.connect_id
                    model?.mcmType = openBroadcast?.mcm_type
                    model?.name = openBroadcast?.teacher_id
                    model?.name?.let { LiveCourseGlobalConfig.LIVE_INFO.N0 = it }
                    // When RtcFactory returns a model for this value, that model receives a
                    // CourseStudentInfo whose id, nickname and avatar fields all hold the same
                    // string, or an empty string when name is null.
                    val rtcModel = RtcFactory.getModelFromJson(model?.name)

                    rtcModel?.let { it ->
                        val studentInfo = CourseStudentInfo()
                        studentInfo.let {
                            it.userId = model?.name ?: ""
                            it.nickname = model?.name ?: ""
                            it.avatarUrl = model?.name ?: ""
                        }
                        it.updateChannelUserInfo(studentInfo)
                    }

                    // loadMainView never returns null, so this block always runs. The hand-raise
                    // button appears only after the audio permission check reports true.
                    loadMainView()?.let { connectMicView ->
                        connectMicView.checkAudioPermissionView {
                            if (it) {
                                connectMicView.showHandView()
                            }
                        }
                    }
                }
                MsgType.MCM_REPORT_EQUIPMENT_PERMISSIONS_RES -> {
                    LiveLog.i(TAG, "MCM_REPORT_EQUIPMENT_PERMISSIONS_RES Handler")
                    val permissionsRes = message as? McmReportEquipmentPermissionsRes

                }

                MsgType.MCM_TOTAL_REFRESH_BROADCAST -> {
                    LiveLog.i(TAG, "MCM_TOTAL_REFRESH_BROADCAST Handler")
                    val totalRefreshBroadcast = message as? McmTotalRefreshBroadcast
                    // Refreshes the shown hands-up count. A null broadcast or count becomes 0.
                    model?.position = totalRefreshBroadcast?.hands_up_nums ?: 0
                    val mainView = findMainView() as? ConnectMicView
                    mainView?.refreshTotalView()

                }

                MsgType.MCM_HANDS_UP_RES -> {
                    LiveLog.i(TAG, "MCM_HANDS_UP_RES Handler")
                    // Hand-raise responses outside a known session are dropped. With a null model
                    // the check yields null and the branch continues.
                    if (model?.hasMcmAndSession() == false) {
                        return
                    }
                    model?.raiseHand()
                    loadMainView()?.showHandWaitSelect()

                }

                MsgType.MCM_HANDS_DOWN_RES -> {
                    LiveLog.i(TAG, "MCM_HANDS_DOWN_RES Handler")
                    if (model?.hasMcmAndSession() == false) {
                        return
                    }
                    // Lowering the hand also stops any RTC started by an earlier selection before
                    // the view goes back to the hand-raise button.
                    model?.lowerHand()

                    webrtcLogicUnit.stopRtcLogic()
                    loadMainView()?.showHandView()

                }

                MsgType.MCM_SELECT_NOT_HANDS_UP_STUDENT_P2P -> {
                    LiveLog.i(TAG, "MCM_SELECT_NOT_HANDS_UP_STUDENT_P2P Handler")
                    // A student whose hand is already up and valid is handled by
                    // MCM_SELECT_OR_KICK_STUDENT_P2P, so this path covers only students the
                    // teacher picked without a raised hand.
                    if (model?.isHandsUpAndValid() == true) {
                        return
                    }
                    val selectOrKickStudentP2P = message as? McmSelectNotHandsUpStudentP2P

                    // The selection is recorded before the permission prompt. The hand flag and
                    // RTC restart wait until permission is granted, so a denied prompt leaves the
                    // model selected but not hands-up.
                    model?.selectType = SelectOrKickType.TEACHER_SELECT
                    model?.seatIndex = selectOrKickStudentP2P?.selected_ranking ?: 0
                    loadMainView()?.let { connectMicView ->
                        connectMicView.checkNotHandsAudioPermissionView {
                            if (it) {
                                model?.raiseHand()
                                webrtcLogicUnit.reStartRtc()
                                connectMicView.shoWaitingQueueView(model?.seatIndex ?: 0)
                            }
                        }
                    }

                }

                MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P -> {
                    LiveLog.i(TAG, "MCM_SELECT_OR_KICK_STUDENT_P2P Handler")
                    // Select or kick only applies to a student whose hand is up and valid.
                    if (model?.isHandsUpAndValid() == false) {
                        return
                    }
                    val selectOrKickStudentP2P = message as? McmSelectOrKickStudentP2P
                    model?.selectType = selectOrKickStudentP2P?.operation_type
                    model?.seatIndex = selectOrKickStudentP2P?.selected_ranking ?: 0
                    loadMainView()?.let {
                        // The model decides from the stored operation_type: a selection moves the
                        // student into seat seatIndex and starts RTC, anything else releases the
                        // local RTC view, returns to waiting for selection and stops RTC.
                        if (model?.isSelectedAndHandsUp() == true) {
                            it.shoWaitingQueueView(model?.seatIndex ?: 0)
                            webrtcLogicUnit.startRtcLogic()
                        } else {
                            // A kicked student also causes bus event 5001 to be sent with a short
                            // notice text.
                            it.releaseMyRtcView()
                            it.showHandWaitSelect()
                            webrtcLogicUnit.stopRtcLogic()
                            //排麦已取消
                            MessageManager.getEventSubscribe().sendMessage(5001, "排位已取消")
                        }
                    }

                }

                MsgType.MCM_RANKING_CHANGE_P2P -> {
                    LiveLog.i(TAG, "MCM_RANKING_CHANGE_P2P Handler")
                    val rankingChangeP2P = message as? McmRankingChangeP2P
                    // Every ranking change updates the seat, even when the screen does not change.
                    model?.seatIndex = rankingChangeP2P?.selected_ranking ?: 0
                    loadMainView()?.let {
                        // RTC starts only for a selected student who is not yet on stage. A
                        // student already connected keeps the current session, and only the seat
                        // number is stored.
                        if (model?.isSelectedAndHandsUp() == true
                            && model?.isOnStageAndSelected() == false
                        ) {
                            it.shoWaitingQueueView(model?.seatIndex ?: 0)
                            webrtcLogicUnit.startRtcLogic()
                        }
                    }
                }

                MsgType.MCM_START_CONNECT_P2P -> {
                    LiveLog.i(TAG, "MCM_START_CONNECT_P2P Handler")
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_connect_p2p")
                    // The full permission check runs before going on stage. stageOn mutes the live
                    // player, then RTC restarts with local audio on, and event 60147 follows.
                    loadMainView()?.let { connectMicView ->
                        connectMicView.checkPermissionView {
                            if (it) {
                                connectMicView.showConnectingView()
                                stageOn()
                                webrtcLogicUnit.reStartRtc()
                                webrtcLogicUnit.onControlUserAudio(true)
                                MessageManager.getEventSubscribe()
                                    .sendAsyncEmptyMessage(60147)
                            }
                        }
                    }
                }

                MsgType.MCM_CONTROL_VOICE_P2P -> {
                    LiveLog.i(TAG, "MCM_CONTROL_VOICE_P2P Handler")
                    val controlVoiceP2P = message as? McmControlVoiceP2P
                    // operation_type 1 turns the local audio on; any other value, or a null message,
                    // turns it off.
                    webrtcLogicUnit.onControlUserAudio(controlVoiceP2P?.operation_type == 1)
                }

                MsgType.MCM_STUDENT_NETWORK_REFRESH_BROADCAST -> {
                    LiveLog.i(TAG, "MCM_STUDENT_NETWORK_REFRESH_BROADCAST Handler")
                    val netWorkResp = message as? McmStudentNetworkRefreshBroadcast
                    // The broadcast lists the users that must report their network. Users not
                    // listed, or a null list or message, return at once.
                    var contains =
                        netWorkResp?.user_ids?.contains(LiveCourseGlobalConfig.COURSE_DATA.userId)
                    if (contains == false || contains == null) {
                        return
                    }

                    // MediaPlayerLogSupport.isStuck2 decides the reported value: 1 when the player
                    // is not stuck, 0 when it is.
                    val status = if (!MediaPlayerLogSupport.isStuck2()) 1 else 0;

                    LiveLog.d("mcmnet ", "recevie broadcast network_status=$status")
                    // Only changes are reported. For example, starting at -1 a good network sends
                    // 1, a second good broadcast sends nothing, and a stuck player then sends 0.
                    if (mNetworkStatus != status) {
                        mNetworkStatus = status;
                        LiveLog.d("mcmnet ", "sendRequest network_status = $mNetworkStatus")
                        LiveSocketManager.sendRequest(
                            MsgType.MCM_STUDENT_REPORT_NETWORK_REQ, RequestMessage.Builder()
                                .mcm_student_report_network_req(
                                    McmStudentReportNetworkReq.Builder()
                                        .network_status(
                                            status
                                        ).build()
                                )
                        )

                    }

                }

                MsgType.MCM_STUDENT_REPORT_NETWORK_RES -> {
                    var res = message as? McmStudentReportNetworkRes
                }

                MsgType.MCM_JOIN_AGORA_FAIL_RES -> {
                    LiveLog.i(TAG, "MCM_JOIN_AGORA_FAIL_RES Handler")
                    // A failed RTC join takes the student off stage in the model and in LIVE_INFO,
                    // and tells the preview to stop its RTC playback.
                    model?.leaveStage()
                    stageOff()
                    MessageManager.getEventSubscribe()
                        .sendAsyncEmptyMessage(60147)
                }

                MsgType.MCM_END_CONNECT_P2P -> {
                    LiveLog.i(TAG, "MCM_END_CONNECT_P2P Handler")
                    val mainView = findMainView() as? ConnectMicView
                    // micOn is set to true before the "connect again" screen is shown.
                    model?.micOn = true
                    mainView?.showConnectAgain()
                    // Event 60147 goes out only if the student was on stage and selected, checked
                    // before endConnect changes that state.
                    if (model?.isOnStageAndSelected() == true) {
                        model?.endConnect()
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(60147)
                    }
                    // Whatever the stage state was, the session is ended, RTC is stopped, the RTC
                    // view is cleared and the preview leaves RTC mode.
                    model?.endConnect()
                    webrtcLogicUnit.stopRtcLogic()
                    mainView?.resetRtcView()
                    stageOff()
                }
                MsgType.MCM_EXIT_BROADCAST -> {
                    LiveLog.i(TAG, "MCM_EXIT_BROADCAST Handler")

                    val mainView = findMainView() as? ConnectMicView
                    val content: String

                    // The closing text is chosen by state in order: speaking first, then a raised
                    // hand that was never picked, then everyone else.
                    content = if (model?.isSpeaking() == true) {
                        "连麦已结束，期待下次再见哦"
                    } else if (model?.isHandsUp() == true) {
                        "很遗憾，本次没被选中，期待下次再见哦"
                    } else {
                        "连麦已结束，期待你下次踊跃参与举手连麦哦"
                    }

                    mainView?.showConnectEnd(content)
                    LiveCourseGlobalConfig.LIVE_INFO.N0 = null
                    // Event 60147 is sent only when the model was on stage and selected before
                    // reset, so that state is read before reset clears it.
                    val wasOnStage = model?.isOnStageAndSelected() == true
                    model?.reset()
                    if (wasOnStage) {
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(60147)
                    }

                    webrtcLogicUnit.stopRtcLogic()
                    mainView?.resetRtcView()
                    // The Handler is created on the thread that runs this branch and uses that
                    // thread's Looper.
                    if (mHandler == null) {
                        mHandler = Handler()
                    }

                    // The end message stays on screen for 3000 ms before the feature view closes.
                    // Calling dismissFeatureView on this agent earlier cancels the pending close.
                    mHandler?.postDelayed(Runnable {
                        feature?.dismissFeatureView()

                    }, 3000)

                }
                MsgType.MCM_NO_FINISH_CHECK_RES -> {
                    LiveLog.i(TAG, "MCM_NO_FINISH_CHECK_RES Handler")
                    val noFinishCheckRes = message as? McmNoFinishCheckRes

                    // The check response carries the same session fields as an open broadcast plus
                    // the saved seat, so they are copied the same way before the saved state is
                    // replayed.
                    model?.sessionId = noFinishCheckRes?.connect_id
                    model?.mcmType = noFinishCheckRes?.mcm_type
                    model?.name = noFinishCheckRes?.teacher_id
                    // A missing ranking becomes seat 0.
                    model?.seatIndex = noFinishCheckRes?.selected_ranking ?: 0
                    model?.name?.let { LiveCourseGlobalConfig.LIVE_INFO.N0 = it }
                    val rtcModel = RtcFactory.getModelFromJson(model?.name)
                    rtcModel?.let {
                        val studentInfo = CourseStudentInfo()
                        studentInfo.let {
                            it.userId = model?.name ?: ""
                            it.nickname = model?.name ?: ""
                            it.avatarUrl = model?.name ?: ""
                        }
                        it.updateChannelUserInfo(studentInfo)
                    }

                    // Session fields must be set before this call, because doNoFinishMic first
                    // checks them through hasValidMcm.
                    doNoFinishMic(noFinishCheckRes)
                }
                MsgType.USER_LIST_CHANGE_BROADCAST -> {
                    LiveLog.i(TAG, "USER_LIST_CHANGE_BROADCAST Handler")
                    //用户状态变更广播
                    val broadcast = message as? ResponseMessage.UserListChangeBroadcast
                    // Matches only when the user who left is the user stored in model.name and a
                    // session exists. The last condition needs a non-null model, so two null ids
                    // never match on their own.
                    if (broadcast?.user_id == model?.name
                        && broadcast?.change_type == ResponseMessage.UserListChangeBroadcast.ChangeType.LEAVE_ROOM
                        && true == model?.hasMcmAndSession()
                    ) {
                        // Passes an empty exit broadcast to SocketSessionSupport.mockResponse
                        // under MCM_EXIT_BROADCAST, so the exit flow can take place without a
                        // server exit message.
                        SocketSessionSupport.getInstance()
                            .mockResponse(
                                MsgType.MCM_EXIT_BROADCAST,
                                McmExitBroadcast.Builder().build()
                            )
                        // The model is reset and event 60147 is sent here whether or not the
                        // student was on stage.
                        model?.reset()
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(60147)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Rebuilds the local state from a check response. The first step validates the session, then
     * operation_status picks hands-up, selected, connecting or other. A null response or status
     * does nothing after the validity check.
     */
    fun doNoFinishMic(noFinishCheckRes: McmNoFinishCheckRes?) {
        // An invalid session tears down the view and RTC. The on-stage state is read before reset,
        // so event 60147 is sent only when the student had been on stage.
        if (model?.hasValidMcm() == false) {
            //无有效未结束连麦
            val mainView = findMainView() as? ConnectMicView
            mainView?.resetRtcView()
            feature?.dismissFeatureView()
            webrtcLogicUnit.stopRtcLogic()

            if (model?.isOnStageAndSelected() == true) {
                model?.reset()
                MessageManager.getEventSubscribe()
                    .sendAsyncEmptyMessage(60147)
            } else {
                model?.reset()
            }
            return
        }
        noFinishCheckRes?.operation_status?.let {
            when (it) {
                // A raised hand is restored only after the permission check passes. Otherwise the
                // model stays as set by the caller.
                McmOperationStatus.MCM_OPERATION_HANDS_UP -> {
                    //举手
                    loadMainView()?.let { connectMicView ->
                        connectMicView.checkPermissionView {
                            if (it) {
                                model?.raiseHand()
                                connectMicView.showHandWaitSelect()
                            }
                        }
                    }
                }
                // Selected but not connected: the seat was already copied by the caller, so the
                // waiting-queue view shows model.seatIndex once RTC restarts.
                McmOperationStatus.MCM_OPERATION_SELECTED -> {
                    //被选中未连麦
                    loadMainView()?.let { connectMicView ->
                        model?.selectType = SelectOrKickType.TEACHER_SELECT
                        connectMicView.checkPermissionView {
                            if (it) {
                                model?.raiseHand()
                                webrtcLogicUnit.reStartRtc()
                                connectMicView.shoWaitingQueueView(model?.seatIndex ?: 0)
                            }
                        }
                    }
                }
                // Connecting: the student goes back on stage and RTC restarts, then the connecting
                // screen is shown.
                McmOperationStatus.MCM_OPERATION_CONNECTING -> {
                    //连麦中
                    loadMainView()?.let { connectMicView ->

                        model?.selectType = SelectOrKickType.TEACHER_SELECT
                        connectMicView.checkPermissionView {
                            if (it) {
                                model?.raiseHand()
                                stageOn()
                                webrtcLogicUnit.reStartRtc()
                                connectMicView.showConnectingView()
                                // Local audio resumes only when the saved voice_status is 1.
                                webrtcLogicUnit.onControlUserAudio(noFinishCheckRes.voice_status == 1)

                                MessageManager.getEventSubscribe()
                                    .sendAsyncEmptyMessage(60147)
                            }
                        }
                    }
                }
                // Any other saved state ends the session locally, clears RTC and offers the
                // hand-raise button again after the audio check. Event 60147 is sent without
                // waiting for that check.
                McmOperationStatus.MCM_OPERATION_OTHER -> {
                    loadMainView()?.let { connectMicView ->
                        connectMicView.resetRtcView()
                        webrtcLogicUnit.stopRtcLogic()
                        model?.endConnect()
                        connectMicView.checkAudioPermissionView {
                            if (it) {
                                connectMicView.showHandView()
                            }
                        }
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(60147)
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * Marks the model and LIVE_INFO as connecting before handing audio and video over to RTC, so
     * readers of isConnecting see the new state once the player is muted.
     */
    fun stageOn() {
        model?.joinStage()
        LiveCourseGlobalConfig.LIVE_INFO.isConnecting = true


        val feature =
            CourseFeatureManager.getGlobalInstance().getFeature(BoardType.VIDEO_BOARD.name)
        val previewFeature = feature as? CoursePreviewFeature

        // The video board preview stops its stream player for the new RTC session, and the global
        // media player is muted on both channels so its sound does not mix with the mic session.
        previewFeature?.livePreviewView?.stopPlayerByNewRtc()
        val mediaPlayer = MediaPlayerLogSupport.getPlayer()
        mediaPlayer?.setVolume(0F, 0F)
        webrtcLogicUnit.userStageOn()
    }

    /**
     * Reverses only the connecting flag and the preview RTC. Callers handle the model state and
     * RTC unit themselves.
     */
    fun stageOff() {
        LiveCourseGlobalConfig.LIVE_INFO.isConnecting = false
        val feature =
            CourseFeatureManager.getGlobalInstance().getFeature(BoardType.VIDEO_BOARD.name)

        val previewFeature = feature as? CoursePreviewFeature
        // stopRtc receives null as its only argument.
        previewFeature?.livePreviewView?.stopRtc(null)

    }

    /**
     * Returns the existing ConnectMicView or creates and registers one, so repeated calls within a
     * session reuse a single view.
     */
    fun loadMainView(): ConnectMicView {
        var basicView = findMainView() as? ConnectMicView
        if (null == basicView) {
            basicView = ConnectMicView(feature)
            addMainView(basicView)

        }
        return basicView

    }

    /**
     * The RTC unit is released after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        webrtcLogicUnit.release()
    }

    /**
     * Any delayed close queued by the exit broadcast is cancelled first, so it cannot close a view
     * opened later. The handler is then dropped and made again when needed.
     */
    override fun dismissFeatureView(exclusive: Boolean): Boolean {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        return super.dismissFeatureView(exclusive)

    }
    /**
     * Receives bus events. Only event 109 is handled, and never in small-class mode.
     */
    override fun handleMessage(what: Int, p1: Any?, p2: MessageData<Int>?) {
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return
        }

        if (what == 109) {
            LiveLog.i(TAG, "ACTIVITY_ENTER_BACKGROUND Handler")
            // Only an on-stage student has an RTC view and link to tear down. Reset and dismissal
            // below run in every case.
            if (model?.isOnStageAndSelected() == true) {
                (findMainView() as? ConnectMicView)?.resetRtcView()
                webrtcLogicUnit.stopRtcLogic()

            }
            model?.reset()
            feature?.dismissFeatureView()

        }


    }
}
