package com.sybelio.library.liveroom.hx.socket.manager

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.socket.manager.SocketCallback

/**
 * A connection that room requests can be sent through, and the events of its lifecycle. The
 * playback client implements it to answer requests without a socket.
 */
interface ConnectionListener {
    var port: Int
    var sessionId: String?

    fun clear()
    fun onListenerAttached(listener: SocketCallback?)
    fun connect(host: String, port: Int)
    fun onDisconnected()
    fun onDisconnectedWithReason(reason: String?)
    fun onReconnecting()
    fun onReconnectingWithReason(reason: String?)
    fun onClosed()
    fun onError()
    fun onTimeout()
    fun onCancelled()

    /** Returns the request's id, empty when there is none. */
    fun sendRequest(msgType: MsgType, builder: RequestMessage.Builder): String
    /**
     * Like sendRequest, except the listener hears the outcome. SocketManager hands the returned id
     * back to its own caller.
     */
    fun sendRequestWithListener(msgType: MsgType, builder: RequestMessage.Builder, listener: LiveSocketManager.SocketCallback?): String
}
