/*
 * Serves live-room requests during playback by turning each one into a transaction chosen by its
 * message type, with no socket connection involved. The init block fills a map from each factory's
 * request type to that factory. Both send methods build the request and may let a test hook take
 * it. They then look up the factory under the instance lock, create a transaction and run it.
 * Connection lifecycle callbacks do nothing here. After clear() empties the map, every later send
 * finds no factory and only logs an error.
 */
package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.ConnectionListener
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.base.Transaction
import com.sybelio.library.liveroom.hx.trans.impl.CourseWareTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.ExaminationReportTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.ExaminationTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.LuckyBagPartakeNumberTrans
import com.sybelio.library.liveroom.hx.trans.impl.LuckyBagRewardTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.LuckyBagRewardUsersListTrans
import com.sybelio.library.liveroom.hx.trans.impl.NobookTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.PkEnergyPanelTrans
import com.sybelio.library.liveroom.hx.trans.impl.PkRewardTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.ReadTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.RedPacketTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.RedRainTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.RewardQueryTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.RewardTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.ContractSignUpReportTrans
import com.sybelio.library.liveroom.hx.trans.impl.SignUpSignTrans
import com.sybelio.library.liveroom.hx.trans.impl.SmallPkRewardTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.SpeaktogetherTransHttp
import com.sybelio.library.liveroom.hx.trans.impl.VoiceReadTrans
import com.sybelio.library.liveroom.hx.trans.impl.VoteTransHttp
import com.sybelio.library.liveroom.socket.manager.SocketCallback

/**
 * 回放场景下按消息类型把请求交给对应的短连接事务处理
 */
class PlaybackTransClient : ConnectionListener {

    /**
     * Nothing in this class assigns it, so it keeps its initial 0 because connect() ignores its
     * arguments.
     */
    override var port = 0

    override var sessionId: String? = ""

    private val transHttpList = mutableListOf<Transaction>()

    /**
     * Holds one factory per message type. It is read and cleared under the instance lock so that
     * lookups in the send methods do not interleave with clear().
     */
    private val handlersByMsgType: MutableMap<MsgType, TransFactory<*>> = mutableMapOf()

    /**
     * Builds the registry once per instance. If two factories return the same getRequestType(),
     * the one added later in this list overwrites the earlier entry.
     */
    init {
        mutableListOf<TransFactory<*>>().apply {
            add(VoteTransHttp.Builder())
            add(VoiceReadTrans.VoiceReadTransFactory())
            add(ExaminationTransHttp.Builder())
            add(ExaminationReportTransHttp.Builder())
            add(CourseWareTransHttp.Builder())
            add(RewardTransHttp.Builder())
            add(RedPacketTransHttp.Builder())
            add(RedRainTransHttp.Builder())
            add(SpeaktogetherTransHttp.Builder())
            add(RewardQueryTransHttp.Builder())
            add(ReadTransHttp.Builder())
            add(NobookTransHttp.Builder())
            add(PkRewardTransHttp.Builder())
            add(SmallPkRewardTransHttp.Builder())
            add(LuckyBagRewardTransHttp.Builder())
            add(LuckyBagRewardUsersListTrans.Builder())
            add(LuckyBagPartakeNumberTrans.Builder())

            add(SignUpSignTrans.Builder())
            add(ContractSignUpReportTrans.Builder())
            add(PkEnergyPanelTrans.Builder())
        }.also {
            // Runs inside the constructor, so clear() empties a map that is still empty. The lock
            // matches the one used by the send methods and clear().
            synchronized(this) {
                handlersByMsgType.clear()
                it.forEach {
                    handlersByMsgType[it.getRequestType()] = it
                }
            }
        }
    }

    fun addTransHttp(transHttp: SocketTransHttp) {
        transHttpList.add(transHttp)
    }

    fun removeTransHttp(transHttp: SocketTransHttp) {
        // Uses the same instance lock as clear(), so a removal cannot interleave with the list
        // being emptied.
        synchronized(this) {
            transHttpList.remove(transHttp)
        }
    }

    /**
     * Drops every registered factory as well as the transaction list. Registration happens only in
     * init, so sends on this instance can no longer reach any transaction.
     */
    override fun clear() {
        synchronized(this) {
            transHttpList.clear()
            handlersByMsgType.clear()
        }
    }

    override fun onListenerAttached(listener: SocketCallback?) {
    }

    override fun connect(host: String, port: Int) {
    }

    override fun onDisconnected() {
    }

    override fun onDisconnectedWithReason(reason: String?) {
    }

    override fun onReconnecting() {
    }

    override fun onReconnectingWithReason(reason: String?) {
    }

    override fun onClosed() {
    }

    override fun onError() {
    }

    override fun onTimeout() {
    }

    override fun onCancelled() {
    }

    override fun sendRequest(msgType: MsgType, builder: RequestMessage.Builder): String {
        val request = builder.build()

        // In test configuration a true result from the aspect means the request was already
        // handled, so no transaction is created. Outside test configuration the aspect is never
        // consulted.
        if (LiveCourseGlobalConfig.isTest() && LiveRoomAspect.Default.sendSocketRequest(msgType, request, null)) {
            return ""
        }
        // Only the lookup and createTrans run under the lock. exec() runs after the lock is
        // released, so a slow transaction does not block other senders or clear().
        val trans = synchronized(this) {
            handlersByMsgType[msgType]?.createTrans(request, null)
        }
        // An unmapped type is only logged. The null trans then makes the safe call below a no-op.
        if (trans == null) {
            LiveLog.e("PlaybackHttpClient", "请求没有实现短连接适配接口 msgType：${msgType.name}")
        }
        // Any Throwable from exec(), including Errors, is printed and swallowed, so the caller
        // never sees a failure.
        try {
            trans?.exec()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Always returns an empty string, whether the request was sent, intercepted, unmapped or
        // failed.
        return ""
    }

    override fun sendRequestWithListener(msgType: MsgType, builder: RequestMessage.Builder, listener: LiveSocketManager.SocketCallback?): String {
        val request = builder.build()

        if (LiveCourseGlobalConfig.isTest() && LiveRoomAspect.Default.sendSocketRequest(msgType, request, listener)) {
            return ""
        }
        val trans = synchronized(this) {
            // The listener is handed to the factory, which lets the created transaction report its
            // outcome. A null listener is passed through unchanged.
            handlersByMsgType[msgType]?.createTrans(request, listener)
        }

        if (trans == null) {
            LiveLog.e("PlaybackHttpClient", "请求没有实现短连接适配接口 msgType：${msgType.name}")
        }
        try {
            trans?.exec()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }
}
