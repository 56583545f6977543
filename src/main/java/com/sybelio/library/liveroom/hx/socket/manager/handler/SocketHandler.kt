/*
 * Base class for socket frame handlers: accepts reports whether a handler takes a given frame
 * type, handleData decodes and acts on the frame bytes, and onDestroy drops the manager reference.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

abstract class SocketHandler constructor(@JvmField protected var socketManager: LiveSocketManager?) {

    init {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d(javaClass.simpleName, "init~~~")
        }
    }

    abstract fun accepts(type: Int): Boolean

    @Throws(Exception::class)
    abstract fun handleData(bytes: ByteArray?)

    fun onDestroy() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d(javaClass.simpleName, "onDestory~~~")
        }
        // Each handler here checks this field and ignores later frames once it is null.
        this.socketManager = null
    }
}
