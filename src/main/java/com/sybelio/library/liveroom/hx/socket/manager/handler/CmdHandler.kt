/*
 * Decodes command frames and turns three command types into events on the shared event bus: a pong
 * carries the online user count, while kick and unauthorized are sent as empty events. Frames that
 * arrive after onDestroy or with null bytes are dropped without decoding, and other command types
 * are decoded and logged but ignored.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.Cmd
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.manager.message.MessageManager

class CmdHandler constructor(socketManager: LiveSocketManager?) : SocketHandler(socketManager) {

    @Throws(Exception::class)
    public override fun handleData(bytes: ByteArray?) {
        // A null manager means the handler was destroyed, so the frame is ignored.
        if (socketManager == null) {
            return
        }

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d("SOCKET::CMD", "1:")
        }
        // A null byte array returns here, after the first log line but before decoding.
        val cmd = Cmd.ADAPTER.decode(bytes ?: return)
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d("SOCKET::CMD", "cmd=======>$cmd")
        }
        if (cmd == null) {
            return
        }
        // Dispatch is by the decoded type field, and the payload d is only read for PONG.
        when (cmd.tp) {

            Cmd.Type.PONG -> {
                // A pong without a payload sends no count event.
                val pongData = cmd.d?.let { Cmd.Pong.ADAPTER.decode(it) }
                pongData?.let {
                    val userSize = it.userSize.toInt()
                    // 2008: online user count changed
                    MessageManager.getEventSubscribe2().sendAsyncMessage(2008, userSize)
                }
            }

            // 2009: kicked from the room
            Cmd.Type.KICK -> MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(2009)

            // 2010: socket session not authorized
            Cmd.Type.UNAUTHORIZED -> MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(2010)

            else -> {

            }
        }
    }

    public override fun accepts(type: Int): Boolean {
        return type == 1
    }
}
