/*
 * Declares the hooks that LiveRoomAspect forwards: layout setup, incoming and outgoing socket
 * messages, and HTTP results. As HttpCallbackAspect uses it, a true return from httpRequest
 * suppresses the caller's own callback.
 */
package com.sybelio.library.liveroom.hx.support.aspect

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

interface LiveRoomHandler {
    fun layoutInitial()

    fun receiveSocketResponse(msgType: MsgType?, message: Message<*, *>?)

    fun sendSocketRequest(msgType: MsgType?, message: Message<*, *>?, callback: LiveSocketManager.SocketCallback?): Boolean

    fun httpRequest(callback: HttpCallbackAspect?, result: String?, e: java.lang.Exception?): Boolean
}
