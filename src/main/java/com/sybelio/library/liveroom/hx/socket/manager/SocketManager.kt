package com.sybelio.library.liveroom.hx.socket.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.entity.LiveErrorMessage
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.interaction.QuestionnaireInfo
import com.sybelio.library.liveroom.hx.manager.oss.OssFileUpload
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.Answer
import com.sybelio.library.liveroom.hx.socket.kodec.Chat
import com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameReq
import com.sybelio.library.liveroom.hx.socket.kodec.Cmd
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyListReq
import com.sybelio.library.liveroom.hx.socket.kodec.EventReason
import com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataReq
import com.sybelio.library.liveroom.hx.socket.kodec.GetDeepParticipateRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallGetStarReq
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivitySubmitReq
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberReq
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeReq
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardReportReq
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListReq
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyPanelReq
import com.sybelio.library.liveroom.hx.socket.kodec.QuerySmallClassTeamInfoReq
import com.sybelio.library.liveroom.hx.socket.kodec.RTCCameraPermissions
import com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelEvent
import com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelEventReportReq
import com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelInAndOutJudgmentReq
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.SendGiftsReq
import com.sybelio.library.liveroom.hx.socket.kodec.SendPhotoToAssistantReq
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpSignReq
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStakeRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassGetPhotoWallRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallGroupImageListReq
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStudentRewardReq
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveAgreeConnectReq
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveGiveAuthorityReq
import com.sybelio.library.liveroom.hx.socket.kodec.STREAM_TYPE
import com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward
import com.sybelio.library.liveroom.hx.socket.kodec.StudentUseCardReq
import com.sybelio.library.liveroom.hx.socket.kodec.StudentVoteAtmosphereInfoReq
import com.sybelio.library.liveroom.hx.socket.kodec.SubmitRedPacketReq
import com.sybelio.library.liveroom.hx.socket.kodec.User
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerReq
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceHit
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.socket.manager.handler.AckHandler
import com.sybelio.library.liveroom.hx.socket.manager.handler.CmdHandler
import com.sybelio.library.liveroom.hx.socket.manager.handler.FreeHandler
import com.sybelio.library.liveroom.hx.socket.manager.handler.SocketHandler
import com.sybelio.library.liveroom.hx.socket.manager.handler.SocketResponseHandler
import com.sybelio.library.liveroom.hx.socket.manager.handler.UnknownMessageHandler
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.socket.manager.ResultCallback
import com.sybelio.library.liveroom.socket.manager.SocketEventCenter
import com.sybelio.library.liveroom.socket.netty.ClientStateListener
import com.sybelio.library.liveroom.socket.netty.ConnectFailedException
import com.sybelio.library.liveroom.socket.netty.NettyConfig
import com.sybelio.library.liveroom.socket.netty.ResponseHandleException
import com.sybelio.library.liveroom.socket.netty.SocketClosedException
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import okio.ByteString
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs the live room's socket connection: connects to the class server, joins the room, keeps the
 * connection alive with a ping when nothing was written for a while, reconnects (and rejoins) when
 * the connection drops, and hands every inbound frame to the handler of its packet type. Requests
 * go out through [sendRequest]; in a playback room they go to the playback client, which answers
 * them over HTTP.
 */
open class SocketManager : ClientStateListener {

    companion object {
        private const val TAG = "SOCKET::MANAGER"

        /** Packet types in the second header byte. */
        private const val PACKET_CMD = 1

        /** The room's manager, for callers that name this base class. */
        @JvmField
        var INSTANCE: SocketManager? = null
    }

    init {
        // The most recently constructed manager replaces any earlier one here.
        INSTANCE = this
    }

    /**
     * Connect results and upload results are posted here, so their listeners hear on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Connects and reconnects off the main thread: the engine's connect blocks until it is done. */
    private val connector = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket-connect") }

    /**
     * One event-loop thread, kept across reconnections. Only releaseLogClient shuts it down.
     */
    private var group: NioEventLoopGroup? = null

    @Volatile
    private var engine: LiveSocketEngine? = null

    /**
     * At most one retry is pending, because cancelRetry runs before each new schedule.
     */
    private var retry: ScheduledFuture<*>? = null

    /**
     * Counts reconnection attempts since the last active channel; onActive resets it.
     */
    private var retryCount = 0

    private var host: String? = null

    private var port = 0

    /** The room token of the last successful join; a reconnection rejoins with it. */
    @Volatile
    private var roomToken: String? = null

    @Volatile
    private var connectCallback: ResultCallback? = null

    /**
     * Lazy and kept across channels, unlike the other handlers. It gets null when this is not a
     * LiveSocketManager.
     */
    private val responseHandler by lazy { SocketResponseHandler(this as? LiveSocketManager) }

    /**
     * Order matters here: an inbound frame goes to the first handler that accepts its type.
     */
    private var handlers: List<SocketHandler> = emptyList()

    /** The socket server's address: the one the login data names, else the first one DNS gave. */
    fun updateServerAddress() {
        val dns = LiveCourseGlobalConfig.DNS_CONFIG
        // A null or empty host counts as missing. With no DNS address left, host stays null and
        // openChannel fails the connect.
        host = dns.CUSTOM_SOCKET_HOST.takeUnless { it.isNullOrEmpty() }
            ?: dns.SOCKET_HOST.takeUnless { it.isNullOrEmpty() }
            ?: dns.SOCKET_ADDRESS_LIST.firstOrNull()
        port = dns.PORT
    }

    /** Starts a connection attempt from scratch: retry count and netty settings back to their defaults. */
    fun initConnectConfig() {
        // Cancelled first, so a retry scheduled under the old settings cannot start after the
        // reset.
        cancelRetry()
        retryCount = 0
        NettyConfig.reset()
    }

    /** Connects and joins the room; [callback] hears once, when the join succeeds or fails. */
    fun connect(callback: ResultCallback?) {
        connectCallback = callback
        // A host already known is reused. Switching servers needs updateServerAddress first.
        if (host.isNullOrEmpty()) {
            updateServerAddress()
        }
        openChannel()
    }

    private fun openChannel() {
        val address = host
        if (address.isNullOrEmpty()) {
            failConnect(LiveErrorMessage(-1, "no socket server address"))
            return
        }
        // Created on the first connect and reused by every later channel.
        val eventLoop = group ?: NioEventLoopGroup(1).also { group = it }
        // The previous engine is closed and released before a new one takes its place. Its late
        // callbacks carry the old sessionId and are ignored.
        engine?.let {
            it.disconnect()
            it.release()
        }
        // Each channel gets a fresh random sessionId.
        val client = LiveSocketEngine(this, UUID.randomUUID().toString())
        // New handlers for each channel. Each one gets null when this is not a LiveSocketManager.
        handlers = listOf(responseHandler, CmdHandler(this as? LiveSocketManager), AckHandler(this as? LiveSocketManager),
            FreeHandler(this as? LiveSocketManager), UnknownMessageHandler(this as? LiveSocketManager))
        // Set before connecting, so the new channel's onActive matches engine.sessionId.
        engine = client
        // connect2 blocks, so it runs on the connect thread and never on the caller's.
        connector.execute { client.connect2(eventLoop, address, port) }
    }

    private fun failConnect(error: LiveErrorMessage) {
        val callback = connectCallback
        // Cleared before posting, so the connect callback hears at most once. With no connect
        // pending, the failure reaches no one.
        connectCallback = null
        mainHandler.post { callback?.onError(error) }
    }

    // ---- join ----

    private fun sendJoin() {
        val data = LiveCourseGlobalConfig.COURSE_DATA
        // A null room token means no join has succeeded on this client yet. In that case
        // JOIN_ROOM_REQ goes out with the login token; otherwise RE_JOIN_REQ goes out with the
        // room token.
        val token = roomToken
        val user = User.Builder()
            .live_id(data.liveId)
            .user_id(data.userId)
            .nickname(data.nickname)
            .avatar_url(data.avatarUrl)
        if (token == null) {
            sendRequest(MsgType.JOIN_ROOM_REQ, RequestMessage.Builder().join_room(user.token(data.token).build()))
        } else {
            sendRequest(MsgType.RE_JOIN_REQ, RequestMessage.Builder().re_join(user.token(token).build()))
        }
    }

    /** The server accepted the join with this room token: the join step is over and connect reports success. */
    fun exitRoom(token: String?) {
        // Stored first, so any reconnection from here on rejoins with it.
        roomToken = token
        val callback = connectCallback
        connectCallback = null
        mainHandler.post { callback?.onSuccess() }
    }

    /** The server accepted the rejoin after a reconnection with this room token. */
    fun leaveRoom(token: String?) {
        exitRoom(token)
    }

    /** The server refused the join. */
    fun joinRoomError(error: LiveErrorMessage?) {
        failConnect(error ?: LiveErrorMessage(-1, "error"))
        // The failure is reported first. disconnect then also drops any pending retry.
        disconnect()
    }

    // ---- ClientStateListener ----

    override fun onActive(sessionId: String) {
        // Events from an engine that has been replaced are ignored.
        if (sessionId != engine?.sessionId) {
            return
        }
        // A channel came up, so the next loss counts its retries from 0 again.
        retryCount = 0
        SocketEventCenter.logEvent("socket_connected", sessionId)
        // The channel becomes active before the engine's blocking connect returns on the connect
        // thread and stores it; queued there, the join goes out once the engine holds the channel.
        connector.execute { sendJoin() }
    }

    override fun onInactive(sessionId: String) {
        if (sessionId == engine?.sessionId) {
            // Handled like a lost connection: retried until maxRetryCount is reached.
            onConnectionLost(SocketClosedException("SOCKET CLOSE"))
        }
    }

    override fun onException(e: Throwable?, sessionId: String) {
        if (sessionId != engine?.sessionId) {
            return
        }
        LiveLog.e(TAG, "exception: $e")
        // Only failed connects and closed sockets lead to a reconnection. Any other exception is
        // only logged.
        when (e) {
            is ConnectFailedException, is SocketClosedException -> onConnectionLost(e)
            is ResponseHandleException -> e.printStackTrace()
            else -> {
            }
        }
    }

    override fun onHeartBeat(event: IdleStateEvent?, sessionId: String) {
        // Only writer idleness sends a ping; reader idleness is ignored.
        if (event?.state() == IdleState.WRITER_IDLE && sessionId == engine?.sessionId) {
            sendPing()
        }
    }

    /** A frame without its length: [flag, 0x80 = gzip][packet type][body]. */
    override fun onResponseByte(bytes: ByteArray?, sessionId: String) {
        // Frames too short to hold the flag and type bytes, and frames from a replaced engine, are
        // dropped.
        if (bytes == null || bytes.size < 2 || sessionId != engine?.sessionId) {
            return
        }
        // The byte is signed, so a type of 0x80 or above reads as negative.
        val type = bytes[1].toInt()
        var body = bytes.copyOfRange(2, bytes.size)
        // Only a flag byte equal to 0x80 means gzip; any other value leaves the body as it is.
        if (bytes[0] == (-128).toByte()) {
            body = CourseToolSupport.ungzip(body)
        }
        // A type that no handler accepts is dropped.
        handlers.firstOrNull { it.accepts(type) }?.handleData(body)
    }

    /** Tries again after the retry interval, up to the configured number of times. */
    private fun onConnectionLost(reason: Throwable) {
        // No engine means resetClient has run. A connection the user closed is not retried either.
        val lost = engine ?: return
        if (lost.disconnectedByUser) {
            return
        }
        // For example, with maxRetryCount 3, losses 1 to 3 each schedule a retry and the 4th
        // reports failure, unless a channel became active in between.
        if (retryCount >= NettyConfig.maxRetryCount) {
            SocketEventCenter.logEvent("socket_reconnect_fail", lost.sessionId, reason.message, retryCount.toString())
            failConnect(LiveErrorMessage(-1, reason.message ?: "socket closed"))
            return
        }
        retryCount++
        cancelRetry()
        // Runs on the connect thread after retryInterval seconds. openChannel replaces the lost
        // engine.
        retry = connector.schedule({ openChannel() }, NettyConfig.retryInterval.toLong(), TimeUnit.SECONDS)
    }

    private fun cancelRetry() {
        // false: an attempt already running is not interrupted.
        retry?.cancel(false)
        retry = null
    }

    private fun sendPing() {
        val ping = Cmd.Ping.Builder().groupId(LiveCourseGlobalConfig.COURSE_DATA.groupId).build()
        // The ping travels inside a Cmd that carries the send time and the group id.
        val cmd = Cmd.Builder().tp(Cmd.Type.PING).ct(System.currentTimeMillis())
            .d(ByteString.of(*Cmd.Ping.ADAPTER.encode(ping))).build()
        val body = Cmd.ADAPTER.encode(cmd)
        // Layout: a 4-byte big-endian length, a flag byte, a type byte, then the body. The length
        // covers flag, type and body, so a 10-byte body gives length 12 in a 16-byte frame.
        val frame = ByteArray(body.size + 6)
        System.arraycopy(CourseToolSupport.intToBytesBig(body.size + 2), 0, frame, 0, 4)
        // frame[4], the flag byte, stays 0 because the body is not gzipped.
        frame[5] = PACKET_CMD.toByte()
        System.arraycopy(body, 0, frame, 6, body.size)
        // With no engine, the ping is dropped.
        engine?.send(frame)
    }

    // ---- requests ----

    /**
     * Sends a request; a [callback] hears its response (or failure) once. Returns the request's
     * msg_no.
     */
    @JvmOverloads
    fun sendRequest(msgType: MsgType, builder: RequestMessage.Builder, callback: LiveSocketManager.SocketCallback? = null): String {
        // In playback no frame is built. With no playback client the returned id is empty and the
        // callback never hears.
        if (LiveCourseGlobalConfig.isPlayback()) {
            val client: ConnectionListener? = PlaybackHttpManager.getInstance().tcpClient
            return client?.sendRequestWithListener(msgType, builder, callback) ?: ""
        }
        val request = builder.build()
        val frame = SocketFrameFactory.createFrame(msgType)
        val rp = RequestPackage.Builder()
            .head_frame(frame)
            .logical_frame(ByteString.of(*RequestMessage.ADAPTER.encode(request)))
            .build()
        // Recorded before sending, so a response that arrives at once finds its request and
        // callback.
        SocketSessionSupport.getInstance().saveRequest(frame, frame.msg_no!!, msgType, request, callback)
        // The callback sees the whole package before it goes out.
        callback?.onRequestReady(rp)
        // With no engine the request is still recorded and its msg_no returned, but nothing is
        // written.
        engine?.sendRequest(rp)
        // Never null here, because createFrame always sets msg_no.
        return frame.msg_no!!
    }

    /** The handler of response packets, which also dispatches replies made up on the client. */
    fun filterMsgHandler(): SocketResponseHandler = responseHandler

    /** What the room's coroutines are bound to: the room activity. */
    fun eventTarget(): LifecycleOwner? = LiveCourseGlobalConfig.getActivcity() as? LifecycleOwner

    // ---- connection lifecycle ----

    /** Closes the connection without reconnecting. */
    fun disconnect() {
        cancelRetry()
        engine?.disconnect()
    }

    /** Stops connecting: the pending attempt and its callback are dropped and the connection closed. */
    fun resetConnection() {
        // Cleared first, so nothing reports to the abandoned connect call.
        connectCallback = null
        disconnect()
    }

    /** Drops the client: the next connect starts with a new one and no room token. */
    fun resetClient() {
        resetConnection()
        // Released only after the disconnect above.
        engine?.release()
        engine = null
        // Without a room token, the next join sends JOIN_ROOM_REQ with the login token again.
        roomToken = null
        // Requests recorded by sendRequest are cleared together with the client.
        SocketSessionSupport.getInstance().clearAll()
    }

    /** Leaves the room and closes the connection, for good. */
    fun closeConnection() {
        // Leave is sent only after a successful join, and before resetClient drops the engine it
        // goes out on.
        if (roomToken != null) {
            sendRequest(MsgType.LEAVE_ROOM_REQ, RequestMessage.Builder())
        }
        resetClient()
    }

    /** Tells the server that the student's voice channel is closed. */
    fun closeVoice() {
        // Sent only after a successful join.
        if (roomToken != null) {
            setRtcChannelStatus(false)
        }
    }

    /** Leaves the room (the class server's IM session). */
    fun exitIm() {
        closeConnection()
    }

    /** Releases the netty client and its threads. */
    fun releaseLogClient() {
        resetClient()
        // The next openChannel creates a new group.
        group?.shutdownGracefully()
        group = null
    }

    // ---- room state queries, sent once the room is entered ----

    fun queryRoomState() {
        sendRequest(MsgType.NOTICE_QUERY_REQ, RequestMessage.Builder())
        getLiveConfig()
    }

    fun queryInteractState() {
        checkCourseWareStatusReq()
        checkExanimationStatuReq()
        checkNoBookReq()
        sendRequest(MsgType.MCM_NO_FINISH_CHECK_REQ, RequestMessage.Builder())
    }

    fun queryUserState() = rewardQuery(0)

    fun queryQuizState() = sendRequest(MsgType.QUERY_CONTEST_REQ, RequestMessage.Builder())

    fun queryLotteryActivity(callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.CHECK_LOTTERY_ACTIVITY_REQ, RequestMessage.Builder(), callback)

    fun queryRewardState() = sendRequest(MsgType.COME_TO_CLASS_REWARD_REQ, RequestMessage.Builder())

    fun queryOnlineState() = getTeacherOnlineList()

    fun querySmallClassState() = querySmallClassTeamInfoReq()

    fun queryVoteState() = sendRequest(MsgType.CHECK_VOTE_STATUS_REQ, RequestMessage.Builder())

    fun queryRedPacketState() = sendRequest(MsgType.CHECK_RED_PACKET_STATUS_REQ, RequestMessage.Builder())

    fun queryPraiseState() = sendRequest(MsgType.QUERY_PRAISE_STUDENT_LIST_REQ, RequestMessage.Builder())

    fun getLiveConfig() = sendRequest(MsgType.GET_LIVE_CONFIG_REQ, RequestMessage.Builder())

    fun getTeacherOnlineList() = sendRequest(MsgType.GET_TEACHER_ONLINE_LIST_REQ, RequestMessage.Builder())

    fun getAssistantTeacherStageUpStatus() = sendRequest(MsgType.QUERY_ASISTANT_STAGE_STATUS_REQ, RequestMessage.Builder())

    fun querySmallClassTeamInfoReq() = sendRequest(MsgType.QUERY_SMALL_CLASS_TEAM_INFO_REQ, RequestMessage.Builder()
        .query_small_class_team_info_req(QuerySmallClassTeamInfoReq.Builder()
            .group_id(LiveCourseGlobalConfig.COURSE_DATA.groupId?.toIntOrNull() ?: 0).build()))

    fun studentReportLeaveLiveReq() = sendRequest(MsgType.STUDENT_REPORT_LEAVE_LIVE_REQ, RequestMessage.Builder())

    fun studentReportBackLiveReq() = sendRequest(MsgType.STUDENT_REPORT_BACK_LIVE_REQ, RequestMessage.Builder())

    fun createTripleScreenTagReq() = sendRequest(MsgType.CREATE_TAG_REQ, RequestMessage.Builder())

    // ---- chat ----

    @JvmOverloads
    fun sendChat(chat: Chat.Builder, callback: LiveSocketManager.SocketCallback? = null) =
        sendRequest(MsgType.STUDENT_CHAT_REQ, RequestMessage.Builder().chat(chat.build()), callback)

    @JvmOverloads
    fun sendChat(msg: RequestMessage.PrivateMsgReq.Builder, callback: LiveSocketManager.SocketCallback? = null) =
        sendRequest(MsgType.PRIVATE_MSG_REQ, RequestMessage.Builder().private_msg_req(msg.build()), callback)

    fun getChatRecordInfo(chatId: Int?, pageSize: Int) = sendRequest(MsgType.GET_CHAT_RECORD_REQ, RequestMessage.Builder()
        .get_chat_record(RequestMessage.GetChatRecord.Builder().chat_id(chatId ?: 0).page_size(pageSize).build()))

    fun getPrivateMsgByUid(chatId: Int, pageSize: Int) = sendRequest(MsgType.GET_PRIVATE_MSG_BY_UID_REQ, RequestMessage.Builder()
        .get_private_msg_by_uid(RequestMessage.GetPrivateMsgByUid.Builder().chat_id(chatId).page_size(pageSize).build()))

    fun reportLastReadChatId(chatId: Int, toUserId: String?) = sendRequest(MsgType.REPORT_LAST_READ_CHAT_ID_REQ, RequestMessage.Builder()
        .report_last_read_chat_id(RequestMessage.ReportLastReadChatId.Builder().chat_id(chatId).to_user_id(toUserId).build()))

    fun getForbidListWithInfo() = sendRequest(MsgType.GET_FORBID_LIST_WITH_INFO_REQ, RequestMessage.Builder())

    // ---- vote, contest, questionnaire, rewards ----

    fun submitVote(
        questionId: String?, type: VoteType?, isRight: Boolean, options: List<String>?, nickname: String?,
        sceneType: VoteSceneType?, sourceFrom: VoteSourceFrom?, callback: LiveSocketManager.SocketCallback?
    ) = sendRequest(MsgType.SUBMIT_VOTE_REQ, RequestMessage.Builder().submit_vote(RequestMessage.VoteSubmit.Builder()
        .question_id(questionId).type(type).is_right(isRight).option_names(options ?: emptyList()).nickname(nickname)
        .vote_scene_type(sceneType).vote_source_from(sourceFrom).build()), callback)

    fun queryStudentVoteAtmosphere(questionId: String?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.STUDENT_VOTE_ATMOSPHERE_INFO_REQ, RequestMessage.Builder()
            .student_vote_atmosphere_info_req(StudentVoteAtmosphereInfoReq.Builder().question_id(questionId).build()), callback)

    fun queryVoteRank(queryRange: Int) = sendRequest(MsgType.VOTE_RANK_GROUP_REQ, RequestMessage.Builder()
        .vote_rank_query(RequestMessage.RewardQuery.Builder().query_range(queryRange).build()))

    fun queryEnergyRank(queryRange: Int) = sendRequest(MsgType.ENERGY_LIST_REQ, RequestMessage.Builder()
        .energy_list_req(EnergyListReq.Builder().query_range(queryRange).build()))

    fun submitContest(questionId: String?) = sendRequest(MsgType.SUBMIT_CONTEST_REQ, RequestMessage.Builder()
        .submit_contest(RequestMessage.SubmitContest.Builder().question_id(questionId).build()))

    fun questionnaireAnswer(liveId: String?, userId: String?, teacherId: String?, questionnaireNum: Int, info: QuestionnaireInfo?) =
        sendRequest(MsgType.QUESTIONNAIRE_ANSWER_REQ, RequestMessage.Builder().questionnaire_answer_req(
            RequestMessage.QuestionnaireAnswerReq.Builder().live_id(liveId).user_id(userId).teacher_id(teacherId)
                .questionnaire_num(questionnaireNum).answers(info?.buildAnswerList() ?: emptyList()).build()))

    fun rewardQuery(queryRange: Int) = sendRequest(MsgType.REWARD_QUERY_REQ, RequestMessage.Builder()
        .reward_query(RequestMessage.RewardQuery.Builder().query_range(queryRange).build()))

    fun rewardReport(teacherId: String?, count: Int, rewardId: String?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.REWARD_REPORT_REQ, RequestMessage.Builder().reward_report(RequestMessage.RewardReport.Builder()
            .teacher_id(teacherId).count(count).reward_id(rewardId).build()), callback)

    fun specialAwardReport(teacherId: String?, specialAwardId: String?, award: SpecialAward?) =
        sendRequest(MsgType.SPECIAL_AWARD_REPORT_REQ, RequestMessage.Builder().special_award_report(
            RequestMessage.SpecialAwardReport.Builder().teacher_id(teacherId).special_award_id(specialAwardId).award(award).build()))

    fun submitStarRedGrabResult(questionId: String?, value: Int, usedTime: Int, type: RedPacketType?) =
        sendRequest(MsgType.SUBMIT_RED_PACKET_REQ, RequestMessage.Builder().submit_red_packet_req(SubmitRedPacketReq.Builder()
            .question_id(questionId).value(value).used_time(usedTime).type(type).build()))

    fun reportUseContinueCard(useCount: Int, questionId: String?, answers: List<Answer>?) =
        sendRequest(MsgType.STUDENT_USE_CARD_REQ, RequestMessage.Builder().student_use_card_req(StudentUseCardReq.Builder()
            .use_count(useCount).question_id(questionId).answer_list(answers ?: emptyList()).build()))

    // ---- courseware, examination, reading, voice ----

    fun checkCourseWareStatusReq() = sendRequest(MsgType.CHECK_COURSEWARE_EXERCISE_STATUS_REQ, RequestMessage.Builder())

    fun courseWareAnswerReq(builder: RequestMessage.CoursewareQuestionReportReq.Builder) =
        sendRequest(MsgType.COURSEWARE_QUESTION_REPORT_REQ, RequestMessage.Builder().courseware_question_report_req(builder.build()))

    fun checkVoiceGameReq(exerciseId: String?, questionIndex: Int) = sendRequest(MsgType.CHECK_VOICE_GAME_REQ, RequestMessage.Builder()
        .check_voice_game_req(CheckVoiceGameReq.Builder().courseware_exercise_id(exerciseId).question_index(questionIndex).build()))

    fun voiceGameAnswer(exerciseId: String?, questionIndex: Int, words: List<VoiceHit>?) =
        sendRequest(MsgType.VOICE_GAME_ANSWER_REQ, RequestMessage.Builder().voice_game_answer_req(VoiceGameAnswerReq.Builder()
            .courseware_exercise_id(exerciseId).question_index(questionIndex).words(words ?: emptyList()).build()))

    fun checkParentExperienceReq() = sendRequest(MsgType.CHECK_PARENT_EXPERIENCE_REQ, RequestMessage.Builder())

    fun getAnswerDataReq(experienceId: String?, commonId: String?) = sendRequest(MsgType.GET_ANSWER_DATA_REQ, RequestMessage.Builder()
        .get_answer_data_req(GetAnswerDataReq.Builder().experience_id(experienceId).courseware_exercise_common_id(commonId).build()))

    fun checkExanimationStatuReq() = sendRequest(MsgType.CHECK_EXAMINATION_STATUS_REQ, RequestMessage.Builder())

    fun getExanimationByIdReq(examinationId: String?) = sendRequest(MsgType.GET_EXAMINATION_BY_ID_REQ, RequestMessage.Builder()
        .get_examination_by_id(RequestMessage.GetExaminationById.Builder().examination_id(examinationId).build()))

    fun reportExaminationResultReq(
        examinationId: String?, questionIndex: Int, isRight: Boolean, options: List<String>?, teacherId: String?,
        answer: String?, questionId: String?
    ) = sendRequest(MsgType.REPORT_EXAMINATION_RESULT_REQ, RequestMessage.Builder().report_examination_result_req(
        RequestMessage.ReportExaminationResultReq.Builder().examination_id(examinationId).question_index(questionIndex)
            .is_right(isRight).examination_options(options ?: emptyList()).teacher_id(teacherId)
            .examination_answer(answer).question_id(questionId).build()))

    fun completeExanimationReq(examinationId: String?, answer: String?, score: Int, startTime: Long) =
        sendRequest(MsgType.STUDENT_COMPLETE_EXAMINATION_REQ, RequestMessage.Builder().student_complete_examination_req(
            RequestMessage.StudentCompleteExaminationReq.Builder().examination_id(examinationId).examination_answer(answer)
                .examination_score(score).examination_start_time(startTime).build()))

    fun checkNoBookReq() = sendRequest(MsgType.CHECK_NOBOOK_EXPERIMENTATION_STATUS_REQ, RequestMessage.Builder())

    fun commitNoBookReq(experimentationId: String?) = sendRequest(MsgType.COMMIT_LIVE_NOBOOK_EXPERIMENTATION_REQ, RequestMessage.Builder()
        .commit_live_nobook_experimentation_req(RequestMessage.CommitLiveNobookExperimentationReq.Builder()
            .experimentation_id(experimentationId).build()))

    fun submitReadSentence(
        questionId: String?, text: String?, recordTime: Long, audioUrl: String?, audioMd5: String?, errCode: Int,
        errMsg: String?, callback: LiveSocketManager.SocketCallback?
    ) = sendRequest(MsgType.READ_SENTENCE_SUBMIT_REQ, RequestMessage.Builder().read_sentence_submit(
        RequestMessage.ReadSentenceSubmit.Builder().question_id(questionId).text(text).record_time(recordTime)
            .audio_url(audioUrl).audio_md5(audioMd5).err_code(errCode).err_msg(errMsg).build()), callback)

    fun voiceReadReportWithAiResult(
        questionId: String?, code: Int, message: String?, originalScore: Int, voiceUrl: String?, duration: Long,
        voiceScoreType: Int, aiJsonResult: String?, isSmallClass: Boolean, type: VoiceQuestionType?,
        callback: LiveSocketManager.SocketCallback?
    ) = sendRequest(MsgType.VOICE_READ_REPORT_REQ, RequestMessage.Builder().voice_read_report(VoiceReadReport.Builder()
        .question_id(questionId).code(code).message(message).original_score(originalScore).voice_url(voiceUrl)
        .voice_duration(duration).voice_score_type(voiceScoreType).ai_json_result(aiJsonResult)
        .is_small_class_1v1(isSmallClass).type(type).build()), callback)

    fun reportSubjectivePhoneticDuration(questionId: String?, duration: Long, teacherId: String?) =
        sendRequest(MsgType.SUBJECTIVE_PHONETIC_SUBMIT_REQ, RequestMessage.Builder().subjective_phonetic_submit(
            RequestMessage.SubjectivePhoneticSubmit.Builder().question_id(questionId).record_time(duration).teacher_id(teacherId).build()))

    fun submitSpeakTogetherResult(spokeTogetherId: String?, rewardNum: Int, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.SMALL_CLASS_SPOKE_TOGETHER_STUDENT_REWARD_REQ, RequestMessage.Builder()
            .small_class_spoke_together_student_reward_req(SmallClassSpokeTogetherStudentRewardReq.Builder()
                .spoke_together_id(spokeTogetherId).reward_num(rewardNum).build()), callback)

    /**
     * Uploads a recording to cloud storage. The observer hears on the main thread: completed with
     * {"code": 0, "msg": "", "data": {"uri": <its address>}}, or an error.
     */
    fun uploadAudio(path: String?, observer: GetResourcesObserver?) {
        // A null path does nothing, and the observer is not told.
        val file = path ?: return
        OssUploadHelper.getInstance().addTask(OssFileUpload(file, "voice_read", object : OssFileUpload.Callback {
            override fun onUploadFinish(oos: OSSAsyncTask<*>?, url: String?) {
                mainHandler.post {
                    // A null or blank address counts as a failed upload.
                    if (url.isNullOrBlank()) {
                        observer?.onResourcesError(file, StatusMessage(-1, "upload failed"))
                    } else {
                        // The completed body is, for example,
                        // {"code":0,"msg":"","data":{"uri":<address>}}.
                        val result = JSONObject().put("code", 0).put("msg", "").put("data", JSONObject().put("uri", url))
                        // Progress reaches 100 before completion is reported.
                        observer?.onProgress(100, file)
                        observer?.onResourcesCompleted(file, CompletedResource(File(file), result.toString()))
                    }
                }
            }
        }))
    }

    // ---- photo wall, pk, lucky bag, gifts, lottery, sign-up ----

    fun getPhotoWallImageList(photoWallId: String?) = sendRequest(MsgType.SMALL_CLASS_PHOTO_WALL_GROUP_IMAGE_LIST_REQ, RequestMessage.Builder()
        .small_class_photo_wall_group_image_list_req(SmallClassPhotoWallGroupImageListReq.Builder().photo_wall_id(photoWallId).build()))

    fun getPhotoWallReward(uploadSuccess: Boolean, photoWallId: String?) = sendRequest(MsgType.SMALL_CLASS_GET_PHOTO_WALL_REWARD_REQ,
        RequestMessage.Builder().small_class_get_photo_wall_reward_req(SmallClassGetPhotoWallRewardReq.Builder()
            .upload_success(uploadSuccess).photo_wall_id(photoWallId).build()))

    fun homeworkWallGetStar(photoWallId: String?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.HOMEWORK_PHOTO_WALL_GET_STAR_REQ, RequestMessage.Builder()
            .homework_photo_wall_get_star_req(HomeworkPhotoWallGetStarReq.Builder().photo_wall_id(photoWallId).build()), callback)

    fun getPkReward(pkResult: Int, pkId: String?, duration: Int, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.GET_PK_REWARD_REQ, RequestMessage.Builder().get_pk_reward_req(GetPkRewardReq.Builder()
            .pk_result(pkResult).pk_id(pkId).participate_duration(duration).build()), callback)

    fun getSmallClassPkDeepParticipateReward(duration: Int?, pkId: String?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.GET_DEEP_PARTICIPATE_REWARD_REQ, RequestMessage.Builder().get_deep_participate_reward_req(
            GetDeepParticipateRewardReq.Builder().participate_duration(duration ?: 0).pk_id(pkId).build()), callback)

    fun pkEnergyPanelReq(pkId: String?, queryRange: Int, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.PK_ENERGY_PANEL_REQ, RequestMessage.Builder().pk_energy_panel_req(PkEnergyPanelReq.Builder()
            .pk_id(pkId).query_range(queryRange).build()), callback)

    fun luckyBagParticipateIn(luckyBagId: String?) = sendRequest(MsgType.LUCKY_BAG_PARTAKE_REQ, RequestMessage.Builder()
        .lucky_bag_partake_req(LuckyBagPartakeReq.Builder().lucky_bag_id(luckyBagId).build()))

    fun getLuckyBagUserCount(luckyBagId: String?) = sendRequest(MsgType.LUCKY_BAG_PARTAKE_NUMBER_REQ, RequestMessage.Builder()
        .lucky_bag_partake_number_req(LuckyBagPartakeNumberReq.Builder().lucky_bag_id(luckyBagId).build()))

    fun getLuckyBagReward(luckyBagId: String?) = sendRequest(MsgType.LUCKY_BAG_REWARD_REQ, RequestMessage.Builder()
        .lucky_bag_reward_req(LuckyBagRewardReq.Builder().lucky_bag_id(luckyBagId).build()))

    fun queryLuckyBagRewardUserList(luckyBagId: String?) = sendRequest(MsgType.LUCKY_BAG_REWARD_USERS_LIST_REQ, RequestMessage.Builder()
        .lucky_bag_reward_users_list_req(LuckyBagRewardUsersListReq.Builder().lucky_bag_id(luckyBagId).build()))

    fun reportLuckyBagReward(luckyBagId: String?, rewards: List<LuckyBagRewardTwo>?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.LUCKY_BAG_REWARD_REPORT_REQ, RequestMessage.Builder().lucky_bag_reward_report_req(
            LuckyBagRewardReportReq.Builder().lucky_bag_id(luckyBagId).lucky_bag_reward_two(rewards ?: emptyList()).build()), callback)

    fun sendGiftsReq(presentGiftId: String?, gifts: List<GiftDetail>?, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.SEND_GIFTS_REQ, RequestMessage.Builder().send_gifts_req(SendGiftsReq.Builder()
            .present_gift_id(presentGiftId).gifts(gifts ?: emptyList()).build()), callback)

    fun sendPhotoToAssistantReq(imgUrl: String?, mvpType: SmallClassMvpType?, teacherId: String?) =
        sendRequest(MsgType.SEND_PHOTO_TO_ASSISTANT_REQ, RequestMessage.Builder().send_photo_to_assistant_req(
            SendPhotoToAssistantReq.Builder().img_url(imgUrl).mvp_type(mvpType).teacher_id(teacherId)
                .student_id(LiveCourseGlobalConfig.COURSE_DATA.userId).student_nickname(LiveCourseGlobalConfig.COURSE_DATA.nickname).build()))

    fun submitLuckRewardResult(
        rewardType: String?, lotteryId: String?, activityId: Int, turnId: Int, name: String?, bussinessVal: String?,
        lotteryDrawStatus: String?
    ) = sendRequest(MsgType.LOTTERY_ACTIVITY_SUBMIT_REQ, RequestMessage.Builder().lottery_activity_submit_req(
        LotteryActivitySubmitReq.Builder().reward_type(rewardType).lottery_id(lotteryId).activity_id(activityId).turn_id(turnId)
            .name(name).bussiness_val(bussinessVal?.toIntOrNull() ?: 0).lottery_draw_status(lotteryDrawStatus).build()))

    fun signUpSignReq(lessonSegmentId: Int, callback: LiveSocketManager.SocketCallback?) = sendRequest(MsgType.SIGN_UP_SIGN_REQ,
        RequestMessage.Builder().sign_up_sign_req(SignUpSignReq.Builder().lesson_segment_id(lessonSegmentId).build()), callback)

    fun signUpStakeRewardReq(stakeRewardId: String?, lessonSegmentId: Int) = sendRequest(MsgType.SIGN_UP_STAKE_REWARD_REQ,
        RequestMessage.Builder().sign_up_stake_reward_req(SignUpStakeRewardReq.Builder()
            .stake_reward_id(stakeRewardId).lesson_segment_id(lessonSegmentId).build()))

    // ---- stage, mic, camera, rtc ----

    fun publicClassHandsUpReport(stageId: String?) = sendRequest(MsgType.PUBLIC_CLASS_HANDS_UP_REQ, RequestMessage.Builder()
        .public_class_hands_up(RequestMessage.PublicClassHandsUp.Builder().stage_id(stageId).build()))

    fun publicClassUserStageUpReq(groupId: String?, userId: Long, teacherId: String?) =
        sendRequest(MsgType.PUBLIC_CLASS_USER_STAGE_UP_REQ, RequestMessage.Builder().public_class_user_stage_up(
            RequestMessage.PublicClassUserStageUp.Builder().group_id(groupId).user_id(userId).teacher_id(teacherId).build()))

    /** The connection is identified by its socket session, so the group and room token are not sent again. */
    fun smallStoveAgreeConnectReq(channelId: String?, userId: String?, avatarUrl: String?, nickname: String?, groupId: String?, token: String?) =
        sendRequest(MsgType.SMALL_STOVE_AGREE_CONNECT_REQ, RequestMessage.Builder().small_stove_agree_connect_req(
            SmallStoveAgreeConnectReq.Builder().channel_id(channelId).user_id(userId).avatar_url(avatarUrl).nickname(nickname).build()))

    /** The request carries no stream type: the server takes it from the stage. */
    fun smallStoveGiveAuthReq(stageId: String?, streamType: STREAM_TYPE?, avatarUrl: String?, nickname: String?) =
        sendRequest(MsgType.SMALL_STOVE_GIVE_AUTHORITY_REQ, RequestMessage.Builder().small_stove_give_authority_req(
            SmallStoveGiveAuthorityReq.Builder().stage_id(stageId).avatar_url(avatarUrl).nickname(nickname).build()))

    fun setCameraStatus(isOpen: Boolean) = sendRequest(MsgType.SET_CAMERA_STATUS_REQ, RequestMessage.Builder()
        .set_camera_status(RequestMessage.SetCameraStatus.Builder().is_open(isOpen).build()))

    fun setRtcChannelStatus(isOpen: Boolean) = sendRequest(MsgType.SET_RTC_CHANNEL_STATUS_REQ, RequestMessage.Builder()
        .set_rtc_channel_status(RequestMessage.SetRtcChannelStatus.Builder().is_open(isOpen).build()))

    fun micHandUp(connectId: String?) = sendRequest(MsgType.MCM_HANDS_UP_REQ, RequestMessage.Builder()
        .mcm_hands_up(RequestMessage.McmHands.Builder().connect_id(connectId).build()))

    fun micHandDown(connectId: String?) = sendRequest(MsgType.MCM_HANDS_DOWN_REQ, RequestMessage.Builder()
        .mcm_hands_down(RequestMessage.McmHands.Builder().connect_id(connectId).build()))

    fun reportMicPermission(openAudio: Boolean, openCamera: Boolean) = sendRequest(MsgType.MCM_REPORT_EQUIPMENT_PERMISSIONS_REQ,
        RequestMessage.Builder().mcm_report_equipment_permissions(RequestMessage.McmEquipmentPermissions.Builder()
            .open_audio(openAudio).open_camera(openCamera).build()))

    fun reportNotHandsUpMicPermission(openAudio: Boolean, openCamera: Boolean, connectId: String?) =
        sendRequest(MsgType.MCM_NOT_HANDS_UP_PERMISSIONS_REQ, RequestMessage.Builder().mcm_not_hands_up_permissions(
            RequestMessage.McmEquipmentPermissions.Builder().connect_id(connectId).open_audio(openAudio).open_camera(openCamera).build()))

    @JvmOverloads
    fun rtcChannelEventReport(event: RTCChannelEvent?, reason: EventReason? = null, uid: Long? = null) =
        sendRequest(MsgType.RTC_CHANNEL_EVENT_REPORT_REQ, RequestMessage.Builder().rtc_channel_event_report_req(
            RTCChannelEventReportReq.Builder().channel_event(event).event_reason(reason).by_subscribe_user_id(uid?.toString()).build()))

    fun rtcChannelInAndOutJudgment(cameraGranted: Boolean, opType: Int, callback: LiveSocketManager.SocketCallback?) =
        sendRequest(MsgType.RTC_CHANNEL_IN_AND_OUT_JUDGMENT_REQ, RequestMessage.Builder().rtc_channel_in_and_out_judgment_req(
            RTCChannelInAndOutJudgmentReq.Builder().op_type(opType)
                .camera_permissions(if (cameraGranted) RTCCameraPermissions.RTC_CAMERA_OPENED else RTCCameraPermissions.RTC_CAMERA_CLOSED)
                .build()), callback)
}
