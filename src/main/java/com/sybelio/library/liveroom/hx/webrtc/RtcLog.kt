/*
 * Sends messages to LiveLog under the tag "RTC LOG" with a "===>:" prefix, at error, info or debug
 * level.
 */
package com.sybelio.library.liveroom.hx.webrtc

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.log.LiveRoomLog

object RtcLog {
    @JvmStatic
    fun logDebug(msg: String) {
        // When debug logging is on, debug messages go out at info level instead.
        if (LiveRoomLog.isEnableDebugLog()) {
            LiveLog.i("RTC LOG", "===>:$msg")
        } else {
            LiveLog.d("RTC LOG", "===>:$msg")
        }
    }

    @JvmStatic
    fun logError(msg: String) {
        LiveLog.e("RTC LOG", "===>:$msg")
    }

    @JvmStatic
    fun logInfo(msg: String) {
        LiveLog.i("RTC LOG", "===>:$msg")
    }
}
