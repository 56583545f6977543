package com.sybelio.library.liveroom.socket.manager

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager

/**
 * Records the socket's own events (join and rejoin results) with the request they belong to.
 */
object SocketEventCenter {
    private const val TAG = "SOCKET::EVENT"

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, msgNo: String, msg: String? = null, code: String? = null) {
        // A missing code or msg becomes an empty string, in the log and in the statistics event
        // alike.
        LiveLog.d(TAG, "$name msgNo:$msgNo code:${code ?: ""} msg:${msg ?: ""}")
        LiveRoomSdkStatisticsManager.onEventAnyInfo(name, msgNo, code ?: "", msg ?: "")
    }
}
