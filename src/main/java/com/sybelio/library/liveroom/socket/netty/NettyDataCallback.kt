/*
 * Receives three events: connection opened, a nullable byte payload, and connection closed.
 */
package com.sybelio.library.liveroom.socket.netty

interface NettyDataCallback {
    fun onConnected()
    fun onData(data: ByteArray?)
    fun onClosed()
}
