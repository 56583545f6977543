/*
 * Turns room-level socket messages into updates of the shared LIVE_INFO and SUPPORT_CONFIG state,
 * plus follow-up socket requests and events. startLogic subscribes to nine message types, and
 * handleMessage dispatches on the type, checking the message class before reading it. Teacher
 * presence is tracked with markOnline and markOffline and announced through event 60147. Often
 * that event comes only after an assistant stage status query, whose response branch itself posts
 * 60147. A live config response starts a PlayerConfigLoader, and its onFinished callback does most
 * of the room setup, including possibly requesting the teacher online list handled in another
 * branch.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import android.text.TextUtils
import com.squareup.wire.Message
import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.entity.meta.GroupColorConverter
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState
import com.sybelio.library.liveroom.hx.chat.ContinueRightManager
import com.sybelio.library.liveroom.hx.http.PlayerConfigLoader
import com.sybelio.library.liveroom.hx.loading.FaceConfigLoader
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager
import com.sybelio.library.liveroom.hx.service.PassCardService
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.SwitchDefinitionRefreshUINotify
import com.sybelio.library.liveroom.hx.socket.kodec.ChangeLiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.GetGroupCompetitionStudentConfigRes
import com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo
import com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PetStates
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage.GetTeacherOnlineList
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage.UserListChangeBroadcast
import com.sybelio.library.liveroom.http.DownloadTools
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 负责处理直播间基本信息相关消息
 */
class LiveRoomMessageLogic(activity: LiveOsRoomActivity?) : ActivityLogic<LiveOsRoomActivity>(activity), CourseMsgObserver<MsgType> {

    private val TAG = "LiveInfoLogic"

    /**
     * Holds the loader for the latest config response; each new response cancels the previous
     * loader's timeout and replaces it.
     */
    private var playerCheck: PlayerConfigLoader? = null

    override fun startLogic() {
        super.startLogic()
        // Each listed type has its own branch below; any other delivered type falls to the empty
        // else.
        MessageManager.getObserverSubscribe().subscribe(this,
                MsgType.LIVE_STATUS_CHANGE_BROADCAST,
                MsgType.USER_LIST_CHANGE_BROADCAST,
                MsgType.GET_LIVE_CONFIG_RES,
                MsgType.GET_TEACHER_ONLINE_LIST_RES,
                MsgType.QUERY_ASISTANT_STAGE_STATUS_RES,
                MsgType.GET_GROUP_COMPETITION_STUDENT_CONFIG_RES,
                MsgType.PUSH_PET_STATES_P2P,
                MsgType.INTERACTIVE_GESTURE_START_BROADCAST,
                MsgType.INTERACTIVE_GESTURE_END_BROADCAST
        )
    }

    override fun stopLogic() {
        super.stopLogic()
    }

    override fun handleMessage(type: MsgType?, message: Message<*, *>?, messageData: MessageData<MsgType>?) {

        // A null type matches no branch and does nothing.
        when (type) {
            MsgType.LIVE_STATUS_CHANGE_BROADCAST -> {
                if (message is ChangeLiveStatus) {
                    // The stop flag is set to true here and is never cleared in this class.
                    if (LiveStatus.LIVE_STATUS_STOP == message.status) {
                        LiveCourseGlobalConfig.LIVE_INFO.liveStatusChangeToStop = true
                    }
                    // Compared by reference with !==. Storing the status, clearing the team check
                    // token and posting 60147 happen only when the status changes, so a repeated
                    // broadcast of the same status skips them.
                    if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus !== message.status) {
                        LiveCourseGlobalConfig.LIVE_INFO.setLiveStatus(message.status)
                        RtcFactory.getSessionManager()?.clearTeamCheckToken()
                        MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                    }

                    // Unlike the block above, this runs on every STOP broadcast, repeats included.
                    if (LiveStatus.LIVE_STATUS_STOP == message.status) {
                        //停播情况
                        LiveCourseGlobalConfig.LIVE_INFO.startQueryNoticeWhenStopLive()
                        LiveCourseGlobalConfig.LIVE_INFO.checkSummerLowerLiveJump(false)
                    }
                    // The download limit follows the status: START applies COURSE_DATA.speedLimit,
                    // while STOP, NOT_START or any other status passes 0L.
                    DownloadTools.setLimitSpeed(
                            if (LiveStatus.LIVE_STATUS_START == message.status)
                                LiveCourseGlobalConfig.COURSE_DATA.speedLimit
                            else
                                0L)

                    // The small-class team info request is sent only when all three hold: status
                    // START, a small-class video source, and needsJoinPrompt() true.
                    if (LiveStatus.LIVE_STATUS_START == message.status
                            && LiveCourseGlobalConfig.isSmallClassVideoSource()
                            && LiveCourseGlobalConfig.LIVE_INFO.needsJoinPrompt()) {
                        LiveSocketManager.querySmallClassTeamInfoReq()
                    }

                }
            }
            MsgType.USER_LIST_CHANGE_BROADCAST -> {
                if (message is UserListChangeBroadcast) {
                    // Only changes for users whose user_type equals 3 are handled; all others are
                    // ignored.
                    if (message.user_type == 3) {
                        if (UserListChangeBroadcast.ChangeType.ENTER_ROOM == message.change_type) {
                            LiveCourseGlobalConfig.LIVE_INFO.markOnline()

                            // Enter and leave both update presence, but the event goes out only
                            // while live status is neither NOT_START nor STOP. For example, during
                            // START an enter clears the token and posts 60147, while a leave only
                            // posts 60147.
                            if (!(LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_NOT_START
                                            || LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP)) {
                                RtcFactory.getSessionManager()?.clearTeamCheckToken()
                                MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                            }
                        } else if (UserListChangeBroadcast.ChangeType.LEAVE_ROOM == message.change_type) {
                            LiveCourseGlobalConfig.LIVE_INFO.markOffline()

                            if (!(LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_NOT_START
                                            || LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP)) {
                                MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                            }
                        }
                    }
                }
            }
            MsgType.GET_LIVE_CONFIG_RES -> {
                if (message is LiveConfig) {
                    // The config is stored before the loader starts, because onFinished reads it
                    // back from LIVE_INFO.liveConfig.
                    LiveCourseGlobalConfig.LIVE_INFO.applyLiveConfig(message)
                    ContinueRightManager.updateContinueRights(message.continue_right_data)

                    // The previous loader's timeout is cancelled before a fresh loader is created
                    // for this response.
                    playerCheck?.cancelTimeout()
                    playerCheck = null
                    playerCheck = PlayerConfigLoader()
                    playerCheck?.loadConfig(object : PlayerConfigLoader.PlayerConfigCallback {
                        override fun onFinished() {
                            // Guards the liveConfig reads below; with no stored config none of the
                            // setup runs.
                            if (LiveCourseGlobalConfig.LIVE_INFO.liveConfig == null) return
                            // Assistant stage support is first taken from the config flag; the
                            // small stove check after it can only force it off, so the two steps
                            // must stay in this order.
                            if (CourseToolSupport.changeBooleanToBool(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.is_assistant_stage_enabled)) LiveCourseGlobalConfig.SUPPORT_CONFIG.enableSupportAssistandUpState() else LiveCourseGlobalConfig.SUPPORT_CONFIG.disableSupportAssistandUpState()

                            if (LiveCourseGlobalConfig.isSmallStoveVideoSource()) {
                                LiveCourseGlobalConfig.SUPPORT_CONFIG.disableSupportAssistandUpState()
                            }
                            // Reads the token from the response captured by this callback, not
                            // from the stored liveConfig.
                            LiveCourseGlobalConfig.LIVE_INFO.aliVoiceToken = message.speech_to_text_token

                            val notifyId = 303
                            MessageManager.getEventSubscribe().sendEmptyMessage(notifyId)

                            // Both states are reset to NONE. The later offline check therefore
                            // takes the markOffline path unless a call in between sets
                            // offlineStatus to OFFLINE.
                            LiveCourseGlobalConfig.LIVE_INFO.setOfflineStatus(LiveOnlineState.NONE)
                            LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(LiveOnlineState.NONE)

                            // The switch-line manager is initialised, then given stream items,
                            // then restored after the jump checks. stream_items!! throws if the
                            // config carries none.
                            AutoSwitchLineManager.getInstance().init()
                            AutoSwitchLineManager.getInstance().setStreamItems(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.stream_items!!)
                            LiveCourseGlobalConfig.LIVE_INFO.jumpAfterLive()
                            LiveCourseGlobalConfig.LIVE_INFO.checkSummerLowerLiveJump(true)
                            LiveCourseGlobalConfig.LIVE_INFO.checkConflictNotice()
                            AutoSwitchLineManager.getInstance().restore()

                            MessageManager.getNotifySubscribe().sendEmptyMessage(SwitchDefinitionRefreshUINotify::class.java)
                            MessageManager.getEventSubscribe().sendEmptyMessage(60181)

                            FaceConfigLoader.loadFaceConfig(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.logical_short_base_url)
                            // When deprecated flag 0 is set, presence comes from the teacher
                            // online list response. Otherwise the teacher is treated as offline
                            // right away.
                            if (LiveCourseGlobalConfig.LIVE_INFO.isDeprecatedFlag(0)) {
                                //获取老师在线信息
                                LiveSocketManager.getTeacherOnlineList()
                            } else {
                                if (LiveOnlineState.OFFLINE != LiveCourseGlobalConfig.LIVE_INFO.offlineStatus) {
                                    LiveCourseGlobalConfig.LIVE_INFO.markOffline()
                                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState) {
                                        LiveSocketManager.getAssistantTeacherStageUpStatus()
                                    } else {
                                        MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                                    }
                                } else {
                                    //本地已是离线状态，检测上台状态是否有变化
                                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState) {
                                        LiveSocketManager.getAssistantTeacherStageUpStatus()
                                    }
                                }
                            }

                            // Session sync runs last, after all the state above is applied.
                            PassCardService.syncSessionId()
                        }


                    })


                }
            }
            MsgType.GET_TEACHER_ONLINE_LIST_RES -> {
                if (message is GetTeacherOnlineList) {
                    // The list is stored before the users!! check below, which throws if users is
                    // null.
                    LiveCourseGlobalConfig.LIVE_INFO.teacherInfoList = message.users

                    if (message.users!!.isEmpty()) {//老师不在的情况
                        if (LiveOnlineState.OFFLINE != LiveCourseGlobalConfig.LIVE_INFO.offlineStatus) {
                            LiveCourseGlobalConfig.LIVE_INFO.markOffline()
                            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState) {
                                LiveSocketManager.getAssistantTeacherStageUpStatus()
                            } else {
                                MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                            }
                        } else {
                            //本地已是离线状态，检测上台状态是否有变化
                            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState) {
                                LiveSocketManager.getAssistantTeacherStageUpStatus()
                            }
                        }
                    } else if (message.users!!.isNotEmpty()) {
                        // Presence here is judged from offlineStatus: anything other than ONLINE
                        // leads to markOnline and its follow-up.
                        if (!(LiveOnlineState.ONLINE == LiveCourseGlobalConfig.LIVE_INFO.offlineStatus)) {
                            LiveCourseGlobalConfig.LIVE_INFO.markOnline()
                            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState) {
                                LiveSocketManager.getAssistantTeacherStageUpStatus()
                            } else {
                                RtcFactory.getSessionManager()?.clearTeamCheckToken()
                                MessageManager.getEventSubscribe().sendEmptyMessage(60147)
                            }
                        }
                    }

                    // The back-to-live report is sent only when confirmActiveUserBack() returns
                    // true.
                    if (LiveCourseGlobalConfig.confirmActiveUserBack()) {
                        LiveSocketManager.studentReportBackLiveReq()
                    }
                    // This query is sent every time, in addition to any query issued in the
                    // branches above.
                    LiveSocketManager.getAssistantTeacherStageUpStatus()
                }
            }
            // The response body is not read; its arrival only posts 60147.
            MsgType.QUERY_ASISTANT_STAGE_STATUS_RES -> {
                MessageManager.getEventSubscribe().sendEmptyMessage(60147)
            }
            MsgType.GET_GROUP_COMPETITION_STUDENT_CONFIG_RES -> {
                if (message is GetGroupCompetitionStudentConfigRes) {
                    // A missing config or a missing group_one returns from handleMessage with
                    // nothing changed; group_color!! below throws if the color is absent.
                    val coupleList = message.group_competition_config ?: return
                    val group: GroupCompetitionInfo = coupleList.group_one ?: return

                    LiveCourseGlobalConfig.LIVE_INFO.groupCompetitionType = GroupColorConverter.fromValue(group.group_color!!.value)
                    LiveCourseGlobalConfig.LIVE_INFO.assistantNickname = group.asistant_user_nickname

                }
            }
            MsgType.PUSH_PET_STATES_P2P -> {
                // A null or non-PetStates message returns without changes.
                val petstatus = (message as? PetStates) ?: return
                // A null or empty JSON string leaves the existing pet state config untouched.
                if (TextUtils.isEmpty(petstatus.pet_states_config_json)) return
                LiveCourseGlobalConfig.LIVE_INFO.initPetStatusConfigFromJSON(petstatus.pet_states_config_json)
            }
            // the teacher's gesture question: recognition runs from its start to its end
            MsgType.INTERACTIVE_GESTURE_START_BROADCAST -> (message as? InteractiveGestureStartBroadcast)?.let {
                // A null gesture type is passed as 0, along with the question id.
                LiveCourseGlobalConfig.LIVE_INFO.notifyFaceEvent(it.type?.value ?: 0, it.question_id)
            }
            // The end broadcast resets face state without reading the message, so any gesture
            // question in progress is cleared.
            MsgType.INTERACTIVE_GESTURE_END_BROADCAST -> LiveCourseGlobalConfig.LIVE_INFO.resetFaceState()
            else -> {}
        }

    }

}
