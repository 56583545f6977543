/*
 * Decodes one raw socket packet into a ResponsePackage, checks and filters it, logs it, and then
 * updates the shared live-room state before handing it on. Control runs in a fixed order in
 * handleData: decode, require a message type, drop ignored types, parse the logical frame, log,
 * run the test hook, stop on error results, handle join and rejoin outcomes, and finally call
 * dispatchLogicalFrame. dispatchLogicalFrame writes per-type data into
 * LiveCourseGlobalConfig.LIVE_INFO and always ends by passing the response and parsed frame to
 * SocketSessionSupport.reciveMsg.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.LiveErrorMessage
import com.sybelio.library.liveroom.entity.meta.TeacherRole
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponsePackage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect
import com.sybelio.library.liveroom.socket.manager.SocketEventCenter

class SocketResponseHandler(manager: LiveSocketManager?): SocketHandler(manager) {
    /**
     * Only packets whose selector value is exactly 0 are routed to this handler; any other value
     * is rejected.
     */
    override fun accepts(i: Int): Boolean = i == 0
    override fun handleData(bs: ByteArray?) {
        if (socketManager == null) return
        // A null byte array or a missing manager makes the method return silently. Wire's
        // ADAPTER.decode throws on malformed bytes, and nothing here catches that.
        val response = ResponsePackage.ADAPTER.decode(bs ?: return)

        // Without a message type nothing below can be routed, so the packet is dropped; the error
        // is logged only when socket logging is enabled.
        val msgType = response?.head_frame?.msg_type ?: run {
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog())
                LiveLog.e("SOCKET::MSG", "msgType null , response:$response")
            return
        }

        // The type check runs before parsing, so filtered messages are never parsed, logged,
        // error-checked or dispatched.
        val socketSession = SocketSessionSupport.getInstance()
        //过滤不需要处理的消息
        if (socketSession.igornMessage(response.head_frame?.msg_type)) return

        // The parsed frame may be null; every later step still runs with a null frame, and only
        // the log level and text change.
        val logicalFrame = SocketSessionSupport.getInstance().parseMessage(response) as Message<*, *>?
        logicalFrame?.let { frame ->
            val msg_no = response.head_frame?.msg_no ?: ""
            // Success logs add the result frame only when the server sent one.
            if (response.result_frame != null) {
                LiveLog.d(
                    "SOCKET::MSG",
                    "RECEIVE ######$msg_no######\n head_frame <====== ${response.head_frame}\n logical_frame <====== ${frame.toString()}\n result_frame <====== ${response.result_frame}\n "
                )
            } else {
                LiveLog.d(
                    "SOCKET::MSG",
                    "RECEIVE ######$msg_no######\n head_frame <====== ${response.head_frame}\n logical_frame <====== ${frame.toString()}\n "
                )
            }
        } ?: run {
            // When no logical frame could be parsed, the headers and result are logged at error
            // level instead.
            val msg_no = response.head_frame?.msg_no ?: ""
            LiveLog.e(
                "SOCKET::MSG",
                "REQ ######$msg_no######\n head_frame <====== ${response.head_frame}\n result_frame <====== ${response.result_frame}\n "
            )
        }

        // The test hook runs only in test configuration and sees every message that got past the
        // filters, including failed ones.
        if (LiveCourseGlobalConfig.isTest()) {
            //自动化
            LiveRoomAspect.Default.receiveSocketResponse(
                response.head_frame?.msg_type,
                logicalFrame
            )
        }

        response.result_frame?.let {
            // A non-zero result code ends processing for every type except the two join responses,
            // so failed messages never reach dispatch or reciveMsg. Join failures continue on so
            // the branches below can report them.
            if (it.code != 0) {
                if (response.head_frame?.msg_type != MsgType.JOIN_ROOM_RES && response.head_frame?.msg_type != MsgType.RE_JOIN_RES) {
                    SocketSessionSupport.getInstance().reciveErrorMsg(response, logicalFrame)
                    LiveLog.e(
                        "SOCKET::MSG",
                        "NSG ######${response.head_frame?.msg_no ?: ""}######\n head_frame <====== ${response.head_frame}\n result_frame <====== ${response.result_frame}\n "
                    )
                    return
                }//如果是加入教室
            }
        }
        when (msgType) {
            MsgType.JOIN_ROOM_RES -> {//加入教室请求返回
                // Success is decided by whether a token is present, not by the result code alone.
                // A code of 0 with no token still counts as a failure.
                val token = response.logical_frame?.join_room?.token
                if (token != null) {
                    SocketEventCenter.logEvent(
                        "socket_join_room_success",
                        response.head_frame?.msg_no ?: ""
                    )
                    LiveCourseGlobalConfig.LIVE_INFO.applyJoinRoom(response.logical_frame?.join_room)
                    socketManager?.exitRoom(token)
                } else {
                    // Failure events carry a fixed reason when the code is 0. Otherwise they carry
                    // the server's own message and code.
                    if (response.result_frame?.code == 0) {
                        SocketEventCenter.logEvent(
                            "socket_join_room_fail",
                            response.head_frame?.msg_no ?: "",
                            "join res token null", response.result_frame?.code.toString()
                        )
                    } else {
                        SocketEventCenter.logEvent(
                            "socket_join_room_fail",
                            response.head_frame?.msg_no ?: "",
                            response.result_frame?.msg,response.result_frame?.code.toString()
                        )
                    }
                    // With no result frame at all, the error falls back to code -1 and message
                    // "error".
                    socketManager?.joinRoomError(
                        LiveErrorMessage(
                            response.result_frame?.code ?: -1,
                            response.result_frame?.msg ?: "error"
                        )
                    )
                }
            }
            MsgType.RE_JOIN_RES -> {//重加入教室请求返回
                val token = response.logical_frame?.re_join?.token
                if (token != null) {
                    SocketEventCenter.logEvent(
                        "socket_rejoin_room_success",
                        response.head_frame?.msg_no ?: ""
                    )
                    // The room info is updated from the rejoin payload before the manager call. A
                    // rejoin failure is logged here but, unlike a join failure, is not reported to
                    // the manager.
                    LiveCourseGlobalConfig.LIVE_INFO.applyReJoin(response.logical_frame?.re_join)
                    socketManager?.leaveRoom(token)
                } else {
                    if (response.result_frame?.code == 0) {
                        SocketEventCenter.logEvent(
                            "socket_rejoin_room_fail",
                            response.head_frame?.msg_no ?: "",
                            "rejoin res token null", response.result_frame?.code.toString()
                        )
                    } else {
                        SocketEventCenter.logEvent(
                            "socket_rejoin_room_fail",
                            response.head_frame?.msg_no ?: "",
                            response.result_frame?.msg, response.result_frame?.code.toString()
                        )
                    }
                }
            }
            else -> {
            }
        }
        // Every message that passed the earlier gates reaches dispatch, including join and rejoin
        // responses whatever their outcome.
        dispatchLogicalFrame(response.head_frame?.msg_type, response, logicalFrame)
    }

    //处理逻辑包数据
    fun dispatchLogicalFrame(
        msgType: MsgType?,
        response: ResponsePackage,
        logicalFrame: Message<*, *>?
    ) {
        // Each branch writes into the single shared LIVE_INFO object. Types with no branch change
        // nothing and fall through to reciveMsg.
        when (msgType) {
            MsgType.NOTICE_PUBLISH_BROADCAST -> {
                // Publish and query responses replace the stored notice outright; a missing
                // payload stores null.
                LiveCourseGlobalConfig.LIVE_INFO.notice =
                    response.logical_frame?.notice_publish_broadcast
            }
            MsgType.NOTICE_DELETE_BROADCAST -> {
                // Any delete broadcast clears the notice, whatever its content.
                LiveCourseGlobalConfig.LIVE_INFO.notice = null
            }
            MsgType.NOTICE_QUERY_RES -> {
                LiveCourseGlobalConfig.LIVE_INFO.notice =
                    response.logical_frame?.notice_query_res
            }
            MsgType.COME_TO_CLASS_REWARD_P2P -> {
                LiveCourseGlobalConfig.LIVE_INFO.come2ClassReward =
                    response.logical_frame?.come2class_reward_p2p
            }
            MsgType.JOIN_ROOM_BROADCAST -> {
                response.logical_frame?.let {
                    LiveCourseGlobalConfig.LIVE_INFO.applyJoinRoomBroadcast(it.join_room_broadcast)
                }
            }
            MsgType.GET_LIVE_CONFIG_RES -> {
                LiveCourseGlobalConfig.LIVE_INFO.liveConfig =
                    response.logical_frame?.get_live_config_res

            }
            MsgType.VOTE_NO_FINISH_P2P -> {
                LiveCourseGlobalConfig.LIVE_INFO.voteStart =
                    response.logical_frame?.vote_no_finish_p2p

            }
            MsgType.VOICE_NO_FINISH_P2P -> {
                LiveCourseGlobalConfig.LIVE_INFO.voiceRead =
                    response.logical_frame?.voice_no_finish_p2p

            }
            MsgType.SENTENCE_NO_FINISH_P2P -> {
                LiveCourseGlobalConfig.LIVE_INFO.readSentenceStart =
                    response.logical_frame?.sentence_no_finish_p2p

            }

            // The team status, own team and opponent team all come from the same query. A missing
            // query payload sets all three to null, but a missing logical frame leaves them
            // untouched.
            MsgType.QUERY_SMALL_CLASS_TEAM_INFO_RES ->{
                response.logical_frame?.let {
                    val query = it.query_small_class_team_info_res
                    LiveCourseGlobalConfig.LIVE_INFO.setSmallClassPKStatus(query?.small_class_team_info)
                    LiveCourseGlobalConfig.LIVE_INFO.setMyTeam(query?.team_info)
                    LiveCourseGlobalConfig.LIVE_INFO.setOpponentTeam(query?.opponent_team_info)
                }
            }

            MsgType.SMALL_CLASS_TEAMMATE_BROADCAST ->{
                response.logical_frame?.let {
                    LiveCourseGlobalConfig.LIVE_INFO.applyTeammateBroadcast(it.small_class_teammate_broadcast)
                }
            }

            MsgType.REWARD_QUERY_RES ->{
                response.logical_frame?.let {frame->
                    val count = frame.reward_query_res?.user_count ?:0
                    // The reward count only ever grows. A stored 3 with a reported 2 stays 3,
                    // while a reported 5 raises it to 5. A missing payload reads as 0 and so never
                    // lowers it.
                    if (LiveCourseGlobalConfig.LIVE_INFO.rewardCount < count){
                        LiveCourseGlobalConfig.LIVE_INFO.rewardCount = count
                    }
                }

            }
            MsgType.NOTIFY_STUDENT_REWARD_COUNT_P2P ->{
                response.logical_frame?.let {frame->
                    val count = frame.notify_student_reward_count_p2p?.reward_count ?: 0
                    // Uses the same grow-only rule as the reward query, so the two sources cannot
                    // move the count backwards in either order.
                    if (LiveCourseGlobalConfig.LIVE_INFO.rewardCount < count){
                        LiveCourseGlobalConfig.LIVE_INFO.rewardCount = count
                    }
                }
            }

            // Unlike the reward count, the likes number is overwritten and drops to 0 when the
            // payload is missing.
            MsgType.GIVE_THE_THUMBS_UP_NUMBER_P2P ->{
                response.logical_frame?.let {frame->
                    LiveCourseGlobalConfig.LIVE_INFO.likesNumber =
                        frame.give_the_thumbs_up_number_p2p?.likes_number ?: 0
                }
            }

            MsgType.PUSH_USER_AND_GROUP_INFO_P2P ->{
                response.logical_frame?.let {frame->
                    LiveCourseGlobalConfig.LIVE_INFO.applyUserGroupInfo(frame.user_data_group_info_p2p)
                    // The homework flag changes only when a photo-wall entry is present; otherwise
                    // the previous value is kept.
                    frame.user_data_group_info_p2p?.let {res->
                        res.homework_photo_wall?.let {wall->
                            LiveCourseGlobalConfig.LIVE_INFO.hasHomework = wall.stu_has_homework
                        }
                    }

                }
            }
            MsgType.ASISTANT_STAGE_UP_BROADCAST->{
                // 助教上台广播
                val broadcast = response.logical_frame?.asistant_stage_up_broadcast
                // Cup data is applied on every broadcast, even when the payload is null.
                LiveCourseGlobalConfig.LIVE_INFO.interaction.applyCupUpdate(broadcast)
                // 未开始或已结束时切换为助教
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()
                    && (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_NOT_START
                            || LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP)) {
                    // The role switches only when the feature flag is on and the class has not
                    // started or has stopped. During a live class the role is left as it is.
                    LiveCourseGlobalConfig.LIVE_INFO.currentTeacherRole = TeacherRole.ASISTANT_TEACHER
                }
            }
            MsgType.QUERY_ASISTANT_STAGE_STATUS_RES->{
                LiveCourseGlobalConfig.LIVE_INFO.interaction.applyStageStatus(
                    response.logical_frame?.query_asistant_stage_status_res
                )
                // The refresh runs after the stage status is applied, so it works from the new
                // values.
                LiveCourseGlobalConfig.LIVE_INFO.refreshAssistantStage()
            }
            MsgType.SIGN_UP_START_BROADCAST->{
                // The statistics event is sent only when a logical frame exists, with an empty id
                // if none is given.
                response.logical_frame?.let {frame->
                    LiveRoomSdkStatisticsManager.onEvent(
                        "sign_up_start_broadcast",
                        frame.sign_up_start_broadcast?.sign_up_id ?: ""
                    )
                }
            }
            else -> {
            }
        }
        // Runs after the state writes above for every message that reaches dispatch, whether or
        // not its type had a branch.
        SocketSessionSupport.getInstance().reciveMsg(response, logicalFrame)
    }
}
