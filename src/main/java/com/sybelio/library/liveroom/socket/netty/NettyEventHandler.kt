/*
 * Channel event sink without session ids; NettyTcpClient implements it and adds its session id
 * before notifying its listener.
 */
package com.sybelio.library.liveroom.socket.netty

import io.netty.handler.timeout.IdleStateEvent

interface NettyEventHandler {
    fun onActive()
    fun onHeartBeat(event: IdleStateEvent?)
    fun onException(e: Throwable?)
    fun onResponseByte(bytes: ByteArray?)
    fun onInactive()
}
