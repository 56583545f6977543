/*
 * Catches socket messages whose type falls outside 0 to 3 and drops their payload, at most writing
 * one debug log line.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

/**
 * 描述　:未知msgType协议
 */
class UnknownMessageHandler(socketManager: LiveSocketManager?) : SocketHandler(socketManager) {

    @Throws(Exception::class)
    override fun handleData(bytes: ByteArray?) {
        // The bytes are never read, and the log line appears only when socket logging is switched
        // on in the global support config.
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
            LiveLog.d("SOCKET::UNKNOWN", "unknown msg!!!")
        }
    }

    override fun accepts(type: Int): Boolean {
        // Types 0 through 3 are rejected here, so for example -1 or 4 end up in this handler.
        return type < 0 || type > 3
    }
}
