/*
 * Drives joining one Agora channel through a message loop on a weak-reference handler.
 * startJoinRoom posts a check; checkJoinRoom leaves first if a join was already issued, then
 * joinRoom joins and arms a timeout that restarts the cycle unless confirmJoinSuccess cancels it.
 * The logined flag is the state shared across these steps. startLeaveRoom cancels all pending
 * steps, and after onDestroy the handler and adapter calls do nothing.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.engin.agora

import android.os.Message
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraRtcImpl
import com.sybelio.library.liveroom.hx.webrtc.v4.model.RtcChannelData
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler

internal class RtcChannelSession(var adapter: AgoraRtcImpl?, var channelData: RtcChannelData) {
    /**
     * Set when a join is issued, not when it is confirmed, so checkJoinRoom knows to leave before
     * rejoining.
     */
    var logined = false
    /**
     * join异常处理
     */
    @JvmField
    protected var joinAgainHandler: ChannelSessionHandler? = ChannelSessionHandler(this, false)

    fun startJoinRoom() {
        RtcLog.logDebug("UserSession startJoinRoom~~~~")
        joinAgainHandler?.postMessage(MSG_CHECK_JOIN_ROOM)
    }

    fun joinRoom() {
        logined = true
        adapter?.joinChannel(channelData.channel)
        // If confirmJoinSuccess is not called within 10 s, the timeout calls startJoinRoom;
        // logined is still true, so the channel is left and rejoined 500 ms later.
        joinAgainHandler?.postMessageDelayed(MSG_JOIN_TIMEOUT, JOIN_TIMEOUT_MS)
    }

    /**
     * 有效
     */
    fun confirmJoinSuccess() {
        RtcLog.logDebug("UserSession comfirmJoinSuccess~~~~")
        joinAgainHandler?.removeMessages(MSG_JOIN_TIMEOUT)
    }


    /**
     * 后退出再进入
     */
    fun checkJoinRoom() {
        RtcLog.logDebug("checkJoinRoom~~~~")
        if (logined) {
            logined = false
            RtcLog.logDebug("leaveChannel~~~~")
            adapter?.leaveChannel(channelData.channel)
            // The delay spaces out the leave and the rejoin instead of issuing both back to back.
            joinAgainHandler?.postMessageDelayed(MSG_JOIN_ROOM, LEAVE_DELAY_MS)
        } else {
            joinAgainHandler?.postMessage(MSG_JOIN_ROOM)
        }
    }


    /**
     * 直接退出
     */
    fun startLeaveRoom() {
        RtcLog.logDebug("startLeaveRoom~~~~")
        // Removing the pending timeout and join messages stops a later retry from rejoining a
        // channel that was left on purpose.
        joinAgainHandler?.removeMessages(MSG_JOIN_TIMEOUT)
        joinAgainHandler?.removeMessages(MSG_CHECK_JOIN_ROOM)
        joinAgainHandler?.removeMessages(MSG_JOIN_ROOM)
        // Clearing the flag makes a later startJoinRoom join directly without leaving first.
        logined = false
        adapter?.leaveChannel(channelData.channel)
    }

    /**
     * 销毁数据
     */
    fun onDestroy() {
        // Released before being nulled so no queued message reaches this session afterwards.
        joinAgainHandler?.release()
        joinAgainHandler = null
        adapter = null
    }

    /**
     * 延迟任务，处理一些异步操作
     */
    protected class ChannelSessionHandler(userSession: RtcChannelSession?, useMainThread: Boolean) : AbstractThreadWeakReferenceHandler<RtcChannelSession>(userSession, useMainThread) {
        /**
         * The session comes from a weak reference and can be null, so each branch calls it with a
         * safe call.
         */
        override fun handleMessage(msg: Message?, session: RtcChannelSession?) {
            if (null != msg) {
                when (msg.what) {
                    MSG_CHECK_JOIN_ROOM -> {
                        RtcLog.logDebug("MSG_CHECK_USER_JOIN_ROOM")
                        session?.checkJoinRoom()
                    }

                    MSG_JOIN_ROOM -> {
                        RtcLog.logDebug("MSG_USER_JOIN_ROOM")
                        session?.joinRoom()
                    }


                    MSG_JOIN_TIMEOUT -> {
                        RtcLog.logDebug("MSG_USER_OPERATION_TIMEOUT")
                        session?.startJoinRoom()
                    }

                }
            }

        }

    }
    companion object {

        const val MSG_CHECK_JOIN_ROOM = 1000
        const val MSG_JOIN_ROOM = 1001
        const val MSG_JOIN_TIMEOUT = 2000
        const val JOIN_TIMEOUT_MS = 10 * 1000L
        const val LEAVE_DELAY_MS = 500L
    }
}
