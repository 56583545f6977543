/*
 * Drives one channel membership through a handler message loop. startJoinRoom posts a check;
 * checkJoinRoom leaves first and waits LEAVE_RETRY_DELAY if a join was already requested, then
 * joinRoom asks the adapter to join and arms a ten-second timeout. If comfirmJoinSuccess does not
 * cancel that timeout, the handler calls startJoinRoom again, so joining retries until it is
 * confirmed or until startLeaveRoom removes the pending messages. comfirmLeaveSuccess drops both
 * the handler and the adapter, after which the null-safe calls on them do nothing.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter

import android.os.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler

class RtcUserSession(adapter: AbstractWebRtcAdapter?, channelId: String) {
    var adapter: AbstractWebRtcAdapter? = adapter
        set(value) {
            field = value
        }
    var channelId: String = channelId

    /**
     * Set as soon as a join is requested, before any confirmation, and cleared on leave;
     * checkJoinRoom reads it to decide whether to leave first.
     */
    var logined = false

    @JvmField
    protected var joinAgainHandler: UserSessionHandler? = UserSessionHandler(this, false)

    /**
     * 确认加入频道成功
     */
    fun comfirmJoinSuccess() {
        RtcLog.logDebug("UserSession comfirmJoinSuccess~~~~")
        // Cancelling the timeout ends the retry cycle. A confirmation that comes after the ten
        // seconds finds nothing to remove, and a rejoin is already queued.
        joinAgainHandler?.removeMessage(MSG_OPERATION_TIMEOUT)
    }

    /**
     * 释放资源
     */
    fun onDestroy() {
        adapter?.onDestroy()
    }

    fun joinRoom() {
        // Example: in a small class, a user who is neither selected nor on stage returns early for
        // any channel other than the main one, without setting logined or arming the timeout. The
        // main channel skips this branch.
        if ((LiveCourseGlobalConfig.isSmallClass() && !LiveCourseGlobalConfig.isSelected()
                        && !LiveCourseGlobalConfig.isOnStage()
                        && this.channelId != LiveCourseGlobalConfig.LIVE_INFO.mainChannelId)) {
            // 小班课未被选中且未上台时, 不加入非主频道, 交由会话管理检查频道
            RtcLog.logDebug("joinRoom checkChannel====")
            RtcFactory.getSessionManager()?.checkChannel()
            return
        }

        logined = true
        adapter?.joinChannel(this.channelId)
        // If no confirmation arrives within ten seconds, the handler restarts the check, leave and
        // join cycle.
        joinAgainHandler?.postMessageDelayed(MSG_OPERATION_TIMEOUT, OPERATION_TIMEOUT_MS)
    }

    fun comfirmLeaveSuccess() {
        joinAgainHandler?.release()
        joinAgainHandler = null
        // With the adapter null, later leave, join or destroy calls on this session reach no
        // channel.
        this.adapter = null
    }

    fun startJoinRoom() {
        RtcLog.logDebug("UserSession startJoinRoom~~~~")
        joinAgainHandler?.postMessage(MSG_CHECK_JOIN_ROOM)
    }

    fun startLeaveRoom() {
        RtcLog.logDebug("startLeaveRoom~~~~")
        // The timeout and pending join messages are cancelled before leaving so a pending retry
        // cannot rejoin the channel being left.
        joinAgainHandler?.removeMessage(MSG_OPERATION_TIMEOUT)
        joinAgainHandler?.removeMessage(MSG_CHECK_JOIN_ROOM)
        joinAgainHandler?.removeMessage(MSG_JOIN_ROOM)
        adapter?.leaveChannel(channelId)
        // Clearing the flag means a later checkJoinRoom joins directly instead of leaving again.
        logined = false

        adapter?.stopChannel(channelId)
    }

    fun checkJoinRoom() {
        RtcLog.logDebug("checkJoinRoom~~~~")
        // Example: if a join was already requested, leave now and join 500 ms later; otherwise
        // post the join immediately.
        if (logined) {
            logined = false
            RtcLog.logDebug("leaveChannel~~~~")
            adapter?.leaveChannel(channelId)
            joinAgainHandler?.postMessageDelayed(MSG_JOIN_ROOM, LEAVE_RETRY_DELAY)
        } else {
            joinAgainHandler?.postMessage(MSG_JOIN_ROOM)
        }
    }

    protected class UserSessionHandler(ref: RtcUserSession?, isIgnored: Boolean) :
            AbstractThreadWeakReferenceHandler<RtcUserSession>(ref, isIgnored) {
        override fun handleMessage(msg: Message?, like: RtcUserSession?) {
            when (msg?.what) {
                MSG_CHECK_JOIN_ROOM -> {
                    RtcLog.logDebug("MSG_CHECK_USER_JOIN_ROOM")
                    like?.checkJoinRoom()
                }

                MSG_JOIN_ROOM -> {
                    RtcLog.logDebug("MSG_USER_JOIN_ROOM")
                    like?.joinRoom()
                }

                MSG_OPERATION_TIMEOUT -> {
                    RtcLog.logDebug("MSG_USER_OPERATION_TIMEOUT")
                    // A timeout restarts from the check step, which leaves first because joinRoom
                    // left logined true.
                    like?.startJoinRoom()
                }
            }
        }
    }

    companion object {
        const val OPERATION_TIMEOUT_MS: Long = 10000
        const val LEAVE_RETRY_DELAY: Long = 500
        const val MSG_CHECK_JOIN_ROOM = 1000
        const val MSG_JOIN_ROOM = 1001
        const val MSG_OPERATION_TIMEOUT = 2000
    }
}
