/*
 * Decodes acknowledgement frames from the live socket and logs them when socket logging is
 * enabled; no event is raised and no state changes, so an ack only leaves a trace in the log.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.Ack
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

class AckHandler constructor(socketManager: LiveSocketManager?) : SocketHandler(socketManager) {


    @Throws(Exception::class)
    public override fun handleData(bytes: ByteArray?) {
        // After onDestroy clears the manager, late frames are dropped before decoding.
        if (socketManager == null) {
            return
        }
        val ack = Ack.ADAPTER.decode(bytes ?: return)
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d("SOCKET::ACK", "ack 2:$ack")
        }
    }

    public override fun accepts(type: Int): Boolean {
        return type == 2
    }
}
