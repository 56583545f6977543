/*
 * Decides whether the live-room RTC engine should run, and tracks which features currently need
 * it. Business features register keys through createConnectRecord, while team and opponent streams
 * live in streamStates with an active flag set from socket judgment responses. Every change
 * funnels into checkOrControlRtc, which starts RTC through RtcFactory, starts it in preview mode,
 * or releases the adapter. Join, leave, publish and subscribe requests reach RtcStateReporter only
 * when LiveCourseGlobalConfig.isSupportRtcCtrl is set, and join and leave carry a one-shot reason
 * held in lastReason. Leave-channel responses are held back by a delayed RtcLeaveChannelNotify
 * that a later join cancels.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.session

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.entity.MsgPackage
import com.sybelio.library.liveroom.hx.notify.ControlRtcVideoStopNotify
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.EventReason
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelInAndOutJudgmentRes
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager

/**
 * Subscribes itself to RtcLeaveChannelNotify on construction, so an instance must be closed with
 * onDestroy to stop receiving those messages.
 */
class RtcConnectFactory : CourseNotifyObserver {

    /**
     * Business keys registered through createConnectRecord. supportRtcConnect refuses RTC while
     * this map is empty, so each feature that needs RTC must hold a record until releaseConnect.
     */
    private val sessions: MutableMap<String, SessionKey> = LinkedHashMap()

    /**
     * Set by join and cleared by leave. It is read only for a debug log in checkOrControlRtc.
     */
    private var joinChannel = false

    /**
     * Team judgment throttle stamp. A value of -1 means no stamp, and only clearTeamCheckToken
     * puts it back to -1 after createOrResume sets it.
     */
    var checkTime: Long = 0
    /**
     * Time of the last team judgment request that was actually sent. Calls within 500 of it are
     * skipped by createOrResume.
     */
    var prevTime: Long = 0

    /**
     * TEAM and OPPONEN entries. RTC is allowed only while at least one entry has active set to
     * true, and removing an entry counts the same as making it inactive.
     */
    val streamStates = mutableMapOf<SessionType, RtcSessionInfo>()

    /**
     * Stamped with the current time whenever a pending leave is cancelled or scheduled, and copied
     * into RtcSessionMessage.requestId.
     */
    var joinToken: Long = -1L
    /**
     * One-shot reason set by quick-mode switches, userLeave and disable. join and leave read it,
     * reset it to the default, and forward it only if it is in their own allowed set.
     */
    var lastReason: EventReason = EventReason.EVENT_REASON_DEFAULT
    /**
     * Nullable because onDestroy drops it. After that, every ?. call below becomes a no-op.
     */
    var smallClassStateReport: RtcStateReporter? = RtcStateReporter()

    init {
        MessageManager.getNotifySubscribe().subscribe(this,RtcLeaveChannelNotify::class.java)
        checkTime = -1
        prevTime = -1
    }

    /**
     * Returns true only when RtcFactory.startRtc was called. It returns false when nothing changed
     * or when the adapter was released. While the user is selected or on stage it leaves RTC
     * untouched.
     */
    private fun checkOrControlRtc(): Boolean {

        if (LiveCourseGlobalConfig.isSelected) return false
        if (LiveCourseGlobalConfig.isOnStage) return false
        val roomData = LiveCourseGlobalConfig.LIVE_INFO
        val channelId = roomData.channelId

        // Chat is re-enabled first. Only the preview branch below turns it off again.
        roomData.isChatDisabled = false
        // supportRtcOnlyPreview is false only in smooth mode, so the adapter release below is
        // reached only in smooth mode.
        if (!supportRtcConnect()) {
            if(supportRtcOnlyPreview()){
                RtcLog.logDebug("RTC 需要重启RTC为预览 ====")
                LiveCourseGlobalConfig.LIVE_INFO.isChatDisabled = true
                RtcFactory.startRtc()
                return true
            }

            if (joinChannel) {
                RtcLog.logDebug("应该是需要关闭RTC ====")
            }
            //离开频道
            val adapter = RtcFactory.getAdapter()
            val isRunningBefore: Boolean = adapter?.isRunning() ?: false
            // Running state is read before the release, so the stop notification is sent only if
            // video was actually playing.
            RtcFactory.releaseAdapterOnly()
            if (isRunningBefore) {
                RtcLog.logDebug("需要更新UI ====")
                //更新UI
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(ControlRtcVideoStopNotify::class.java)
            }
            return false
        }

        RtcLog.logDebug("应该是需要启动RTC ====")
        val isRunning: Boolean = RtcFactory.getAdapter()?.isRunning() ?: false
        if (isRunning) {
            // RTC already running in the current channel needs no restart.
            val channelJoined: Boolean = RtcFactory.getAdapter()?.isChannelJoined(channelId) ?: false
            if (channelJoined) {
                RtcLog.logDebug("RTC本来是启动的 ====")
                return false
            }
        }
        // Only logs the channel-change case. The restart itself is the startRtc call below.
        if(RtcFactory.getAdapter()?.isRunning() == true){
            if(RtcFactory.getAdapter()?.isChannelJoined(channelId) != true){
                RtcLog.logDebug("RTC 频道变化，需要重启RTC ====")
            }
        }

        RtcFactory.startRtc()
        return true
    }

    /**
     * Stamps joinToken and drops any queued RtcLeaveChannelNotify, so a delayed leave response
     * scheduled by rtcChannelP2p is never sent.
     */
    private fun resetLeaveChannelNotify(){
        joinToken = System.currentTimeMillis()
        MessageManager.getNotifySubscribe().removeMessages(RtcLeaveChannelNotify::class.java)
    }


    /**
     * Checks run in order and the first failure returns false: there must be a registered session,
     * an active stream, a channel id, RTC enabled, a live status that is neither STOP nor
     * NOT_START, and a mode that is not smooth. Any other live status passes; START only adds a
     * log.
     */
    private fun supportRtcConnect(): Boolean {
        if (sessions.isEmpty()) {
            RtcLog.logDebug("支持的业务场景为空 ====")
            return false
        }
        if (!supportStreamState()) {
            RtcLog.logDebug("不支持小队也不支持对手流查看 ====")
            return false
        }
        if (!LiveCourseGlobalConfig.LIVE_INFO.hasChannelId()) {
            RtcLog.logDebug("频道数据不完整，无法拉流 ====")
            return false
        }
        if (!LiveCourseGlobalConfig.LIVE_INFO.isRtcEnabled) {
            RtcLog.logDebug("RTC数据不完整，无法拉流 ====")
            return false
        }
        if (LiveStatus.LIVE_STATUS_STOP == LiveCourseGlobalConfig.LIVE_INFO.liveStatus) {
            RtcLog.logDebug("老师下课了，不用推拉流 ====")
            return false
        }
        if (LiveStatus.LIVE_STATUS_NOT_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus) {
            RtcLog.logDebug("老师未上课，不用推拉流 ====")
            return false
        }
        val streamMode = LiveCourseGlobalConfig.streamMode
        if (streamMode.isSmooth()) {
            RtcLog.logDebug("流畅模式，不需要推拉流 ====")
            return false
        }

        //状态正常
        if (LiveStatus.LIVE_STATUS_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus) {
            RtcLog.logDebug("上课中，可以推拉流 ====")
        }
        return true
    }

    /**
     * Preview needs only a non-smooth stream mode. None of the session or live-status conditions
     * apply.
     */
    private fun supportRtcOnlyPreview(): Boolean {
        val streamMode = LiveCourseGlobalConfig.streamMode
        if (streamMode.isSmooth()) {
            RtcLog.logDebug("流畅模式，不需要推拉流 ====")
            return false
        }
        return true
    }

    /**
     * 对手流和小队流
     */
    private fun supportStreamState(): Boolean {
        // Active entries are copied into a new map only to test whether it is empty. The result is
        // true when at least one stream is active.
        val streams: MutableMap<SessionType, RtcSessionInfo>  = LinkedHashMap()
        for (entry in streamStates) {
            if(entry.value.active){
                streams[entry.key] = entry.value
            }
        }
        val b = !streams.isEmpty()
        return b
    }

    /**
     * Forwarded to the reporter only when RTC control is supported. The same gate applies to
     * subscribe, publish, unpublish and flow.
     */
    fun unsubscribe(uid: Long){
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        smallClassStateReport?.requestUnsubscribe(uid)
    }

    companion object{
        /**
         * <小班内容>
         * 小队业务Key
         */
        const val SMALL_CLASS_KEY = "SESIION_SMALL_CLASS"
        /**
         * <语音答题>
         * 小队业务Key，语音答题
         */
        const val VOICE_GAME_KEY = "SESSION_VOICE_GAME"
        /**
         * <视频PK>
         * 小队业务Key，视频PK
         */
        const val SMALL_CLASS_VIDEO_PK_KEY = "SESIION_SMALL_CLASS_VIDEO_PK"
    }


    /**
     * Runs when a delayed leave scheduled by rtcChannelP2p fires without being cancelled. It sends
     * the held response package with its stored type and message. requestId is not compared here.
     */
    override fun handleMessage(
        tag: Class<out MessageNotify>?,
        data: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        if (tag != RtcLeaveChannelNotify::class.java) {
            return
        }
        RtcLog.logDebug("RtcLeaveChannelNotify exec")
        val msg: RtcSessionMessage? = data as? RtcSessionMessage
        if (msg?.entity != null) {
            SocketSessionSupport.getInstance().sendResponse(msg.entity!!,msg.msgType,msg.message)
        }
    }

    /**
     * 应用已经进入房间
     *
     */
    fun join() {
        // Skipped while the room shows the plain live stream or RTC control is off, and in those
        // cases lastReason is left as it is.
        if(LiveCourseGlobalConfig.LIVE_INFO.shouldShowLive()){
            return
        }
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        // The reason is consumed once. For example, after leaveQuickModel the next join sends
        // QUIT_QUICK_MODEL_JOIN and a second join sends null. Every other reason is sent as null.
        var reason: EventReason? = lastReason
        RtcLog.logDebug("join reason:${reason?.name}")
        lastReason = EventReason.EVENT_REASON_DEFAULT
        when(reason){
            EventReason.EVENT_REASON_QUIT_QUICK_MODEL_JOIN->{}
            else ->{reason = null}
        }
        smallClassStateReport?.requestJoin(reason)
        joinChannel = true
    }

    /**
     * 开启快速模式 离开房间
     *
     */
    fun joinQuickModel() {
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        // The reason is stored for the next leave call. checkOrControlRtc then re-evaluates, and
        // in smooth mode it releases the adapter.
        lastReason = EventReason.EVENT_REASON_OPEN_QUICK_MODEL_LEAVE
        checkOrControlRtc()
    }

    /**
     * 离开房间
     *
     */
    fun leave() {
        if(LiveCourseGlobalConfig.LIVE_INFO.shouldShowLive()){
            return
        }
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        // Only USER_LEAVE, OPEN_QUICK_MODEL_LEAVE and NOMAL_LEAVE are forwarded. Any other stored
        // reason becomes null, and the stored value is reset either way.
        var reason: EventReason? = lastReason
        RtcLog.logDebug("leave reason:${reason?.name}")
        lastReason = EventReason.EVENT_REASON_DEFAULT
        when(reason){
            EventReason.EVENT_REASON_USER_LEAVE,EventReason.EVENT_REASON_OPEN_QUICK_MODEL_LEAVE,EventReason.EVENT_REASON_NOMAL_LEAVE->{}
            else ->{reason = null}
        }
        smallClassStateReport?.requestLeave(reason)
        joinChannel = false
    }

    /**
     * 关闭快速模式 重新进入房间
     *
     */
    fun leaveQuickModel(){
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        // Stored for the next join call, then RTC is re-evaluated.
        lastReason = EventReason.EVENT_REASON_QUIT_QUICK_MODEL_JOIN
        checkOrControlRtc()
    }

    /**
     * onDestroy统一离开频道，清理
     *
     */
    fun onDestroy() {
        // Not gated on isSupportRtcCtrl. The order matters: pending leave messages are removed
        // before unsubscribing, so none arrive after teardown.
        RtcLog.logDebug("清理连接记录~")
        streamStates.clear()
        sessions.clear()
        smallClassStateReport?.destroy()
        smallClassStateReport = null
        resetLeaveChannelNotify()
        MessageManager.getNotifySubscribe().unsubscribe(this)
    }

    /**
     * 发布流
     */
    fun publish(){
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        smallClassStateReport?.requestPublish()
    }

    /**
     * 停止发布
     */
    fun unpublish(){
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        smallClassStateReport?.requestUnpublish()
    }

    /**
     * 用户自己断开连接
     */
    fun userLeave(){
        // Only records the reason. The next leave call forwards it.
        lastReason = EventReason.EVENT_REASON_USER_LEAVE
    }

    /**
     * NONE is ignored. An untracked type changes no entry but still sets lastReason, so the next
     * leave reports a normal leave.
     */
    private fun disable(streamState: SessionType) {
        if (streamState == SessionType.NONE) {
            return
        }
        val streamInfo = streamStates.get(streamState)
        streamInfo?.active = false
        RtcLog.logDebug("设置状态: " + streamState.name + "  ==> false")
        lastReason = EventReason.EVENT_REASON_NOMAL_LEAVE
    }

    /**
     * Unlike disable, this leaves lastReason untouched. Untracked types are silently ignored.
     */
    private fun enable(streamState: SessionType) {
        if (streamState == SessionType.NONE) {
            return
        }
        val streamInfo = streamStates.get(streamState)
        streamInfo?.active = true
        RtcLog.logDebug("设置状态: " + streamState.name + "  ==> true")
    }
    /**
     * 设置小队是否开启
     * @param is_enter_channel
     */
    fun notifyTeamStreamState(is_enter_channel: Boolean) {
        if (!LiveCourseGlobalConfig.isSupportRtcCtrl) {
            return
        }
        notifyStreamState(SessionType.TEAM, is_enter_channel)
    }

    fun subscribe(uid: Long) {
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        smallClassStateReport?.requestSubscribe(uid)
    }

    /**
     * The switch uses msgPackage.responseType, while the responseType parameter is only passed on
     * in the reply. A join cancels any pending leave and replies at once. A leave reply waits
     * leaveChannelDelay, so a join arriving within that delay drops it and the leave response is
     * never sent. Other types are ignored.
     */
    fun rtcChannelP2p(msgPackage: MsgPackage, responseType: MsgType?, message: Message<*, *>?) {
        when(msgPackage.responseType){
            MsgType.RTC_JOIN_CHANNEL_P2P -> {
                RtcLog.logDebug("RTC_JOIN_CHANNEL_P2P remove RtcLeaveChannelNotify")
                resetLeaveChannelNotify()
                SocketSessionSupport.getInstance().sendResponse(msgPackage,responseType,message)
            }
            MsgType.RTC_LEAVE_CHANNEL_P2P -> {
                joinToken = System.currentTimeMillis()
                RtcLog.logDebug("RTC_LEAVE_CHANNEL_P2P  RtcLeaveChannelNotify delay:${LiveCourseGlobalConfig.LIVE_INFO.leaveChannelDelay}")
                MessageManager.getNotifySubscribe().sendMessageDelayed(RtcLeaveChannelNotify::class.java,RtcSessionMessage().apply { requestId = joinToken;entity = msgPackage;this.msgType = responseType;this.message = message },LiveCourseGlobalConfig.LIVE_INFO.leaveChannelDelay)
            }
            else ->{

            }
        }
    }

    /**
     * 设置对手是否开启
     * @param is_enter_channel
     */
    fun notifyOpponenStreamState(is_enter_channel: Boolean) {
        if (!LiveCourseGlobalConfig.isSupportRtcCtrl) {
            return
        }
        notifyStreamState(SessionType.OPPONEN, is_enter_channel)
    }

    /**
     * 小队流的状态
     * @param running
     */
    fun checkTeam(running: Boolean) {
        // Without RTC control, no stream bookkeeping happens. RTC is started whenever it is
        // enabled, and chat is re-enabled only during a started lesson.
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            if(LiveCourseGlobalConfig.LIVE_INFO.isRtcEnabled){
                if(LiveStatus.LIVE_STATUS_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus){
                    LiveCourseGlobalConfig.LIVE_INFO.isChatDisabled = false
                }
                RtcFactory.startRtc()
            }
            return
        }
        RtcLog.logDebug("小队状态变化: $running")
        val state = SessionType.TEAM
        if(running){
            createOrResume(state)
        }else {
            // Removing the entry takes it out of supportStreamState, so checkOrControlRtc may
            // release RTC.
            streamStates.remove(state)
            RtcLog.logDebug("移除监听状态: " + state.name)
            checkOrControlRtc()
        }
    }

    fun clearTeamCheckToken(){
        // Lets the next resumed TEAM judgment pass the first throttle check in createOrResume.
        checkTime = -1
    }

    /**
     * 切换小队RTC
     * @param start
     */
    fun switchTeamRtc(start: Boolean) {
        // The start path goes through checkTeam and its gate, but the stop path removes the team
        // entry and re-evaluates RTC without checking isSupportRtcCtrl.
        val state = SessionType.TEAM
        if(start){
            checkTeam(true)
        }else {
            streamStates.remove(state)
            checkOrControlRtc()
        }
    }

    fun flow(uid: Long) {
        if(LiveCourseGlobalConfig.LIVE_INFO.shouldShowLive()){
            return
        }
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        smallClassStateReport?.requestPullFlow(uid)
    }


    /**
     * 创建连接状态记录
     *
     * @param sessionKey  业务ID
     */
    fun createConnectRecord(sessionKey: String): SessionKey? {
        // Returns null when RTC control is off. The same key always maps to the same SessionKey
        // instance until releaseConnect removes it.
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return null
        }
        var record = sessions[sessionKey]
        if(record != null){
            RtcLog.logDebug("复用连接记录: ${record.hashCode()}")
        }else{
            record = SessionKey(sessionKey)
            sessions[sessionKey] = record
            RtcLog.logDebug("新增连接记录: ${record.hashCode()}")
        }
        return record
    }

    /**
     * 释放RTC
     */
    fun releaseConnect(record: SessionKey?) {
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        // A null record removes nothing, but it still marks a user leave and re-evaluates RTC.
        if (null != record) {
            sessions.remove(record.sessionKey)
        }
        userLeave()
        RtcLog.logDebug("移除连接记录: ${record?.hashCode() ?: 0}")
        checkOrControlRtc()
    }

    /**
     * 应用当前状态
     */
    private fun notifyStreamState(streamState: SessionType, streamOp: Boolean) {
        // true enables the stream, and false disables it and sets a normal-leave reason. RTC is
        // re-evaluated in either case.
        if (streamOp) {
            enable(streamState)
        } else {
            disable(streamState)
        }
        checkOrControlRtc()
    }

    /**
     * 检测RTC能否启动的状态和频道是否变化
     */
    fun checkChannel(){
        // Without RTC control, RTC simply follows isRtcEnabled: it is started when enabled and the
        // adapter is released otherwise.
        if (!LiveCourseGlobalConfig.isSupportRtcCtrl) {
            if (LiveCourseGlobalConfig.LIVE_INFO.isRtcEnabled) {
                if (LiveStatus.LIVE_STATUS_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus) {
                    LiveCourseGlobalConfig.LIVE_INFO.isChatDisabled = false
                }
                RtcFactory.startRtc()
            }else{
                RtcFactory.releaseAdapterOnly()
            }
            return
        }
        RtcLog.logDebug("RTC 检测！！！")
        checkOrControlRtc()
    }

    /**
     * Like checkTeam, but with no fallback when RTC control is off.
     */
    fun checkOpponen(running: Boolean) {
        if(!LiveCourseGlobalConfig.isSupportRtcCtrl){
            return
        }
        RtcLog.logDebug("PK状态变化: $running")
        val state = SessionType.OPPONEN
        if(running){
            createOrResume(state)
        }else {
            streamStates.remove(state)
            RtcLog.logDebug("移除监听状态: " + state.name)
            checkOrControlRtc()
        }
    }

    /**
     * 对手或小队增加缓存
     */

    fun createOrResume(streamState: SessionType) {
        // A new entry always sends a judgment request. A resumed OPPONEN entry sends one every
        // time, while a resumed TEAM entry is throttled by checkTime and prevTime.
        var streamInfo = streamStates.get(streamState)
        if (streamInfo == null) {
            streamInfo = RtcSessionInfo(streamState)
            streamStates.put(streamState, streamInfo)
            RtcLog.logDebug("新增监听状态: " + streamState.name)
        } else {
            if (streamState == SessionType.TEAM) {
                // A stamp that was never cleared skips the request and only re-evaluates RTC with
                // the current flags.
                if(checkTime != -1L){
                    checkOrControlRtc()
                    return
                }
                val curTime = System.currentTimeMillis()
                checkTime = curTime
                // Example: prevTime is 10000 and curTime is 10300, so the difference of 300 is
                // under 500 and the request is skipped. checkTime still keeps 10300, so later
                // calls also skip until clearTeamCheckToken runs.
                if(curTime - prevTime < 500){
                    checkOrControlRtc()
                    return
                }
                prevTime = curTime
            }
        }

        // Passed to the judgment request as it is.
        val micFlag = PermissionManager.getHandler().secondPending
        // 1 is TEAM and 2 is OPPONEN, and the response maps op_type back the same way. Any other
        // type returns without a request, even if an entry was just created.
        val opType = when (streamState) {
            SessionType.TEAM -> {
                1
            }

            SessionType.OPPONEN -> {
                2
            }
            else ->{
                return
            }
        }
        if (opType == 1) {
            // Cancels a pending delayed leave before asking whether the team should stay in the
            // channel.
            resetLeaveChannelNotify()
        }
        LiveSocketManager.rtcChannelInAndOutJudgment(
            micFlag,
            opType,
            object : LiveSocketManager.SocketCallback {
                override fun onRequestReady(requestPackage: RequestPackage?) {

                }

                override fun onResponse(
                    msgType: MsgType?,
                    message: Message<*, *>?,
                    msgPackage: MessageEnvelope?
                ) {
                    // A response of another type is ignored. An unknown op_type maps to NONE,
                    // which enable and disable ignore, but RTC is still re-evaluated.
                    val res = message as? RTCChannelInAndOutJudgmentRes
                    res?.let {
                        val stream = when (res.op_type) {
                            1 -> {
                                SessionType.TEAM
                            }

                            2 -> {
                                SessionType.OPPONEN
                            }

                            else -> {
                                SessionType.NONE
                            }
                        }
                        if (res.is_enter_channel) {
                            enable(stream)
                        } else {
                            disable(stream)
                        }
                        checkOrControlRtc()
                    }
                }

            })
    }
}
