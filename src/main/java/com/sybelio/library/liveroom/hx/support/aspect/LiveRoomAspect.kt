/*
 * Forwards live-room events to one replaceable handler, held by a shared instance, Default, that
 * is built lazily. With no handler set, nothing happens and both boolean hooks return false, which
 * tells callers such as HttpCallbackAspect to go on with normal delivery.
 */
package com.sybelio.library.liveroom.hx.support.aspect

import com.squareup.wire.Message
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

class LiveRoomAspect : LiveRoomHandler {
    var handler: LiveRoomHandler? = null

    companion object {
        @JvmStatic
        val Default: LiveRoomAspect by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRoomAspect()
        }
    }

    override fun layoutInitial() {
        // Layout setup reaches the handler only when LiveRoomLibraryConfig.isTest() returns true;
        // otherwise it is dropped even if a handler is set.
        if (LiveRoomLibraryConfig.isTest()) {
            handler?.layoutInitial()
        }
    }

    override fun receiveSocketResponse(msgType: MsgType?, message: Message<*, *>?) {
        handler?.receiveSocketResponse(msgType, message)
    }

    override fun sendSocketRequest(msgType: MsgType?, message: Message<*, *>?, callback: LiveSocketManager.SocketCallback?): Boolean {
        return handler?.sendSocketRequest(msgType, message, callback) ?: false
    }

    override fun httpRequest(callback: HttpCallbackAspect?, result: String?, e: java.lang.Exception?): Boolean {
        return handler?.httpRequest(callback, result, e) ?: false
    }
}
