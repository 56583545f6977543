package com.sybelio.library.liveroom.socket.netty

import io.netty.handler.timeout.IdleStateEvent

/**
 * description: 连接状态回调
 */
interface ClientStateListener {

    /**
     * heart beat
     * @param event ping pong ... etc 事件
     */
    fun onHeartBeat(event: IdleStateEvent?, sessionId: String)

    /**
     * throwable
     * @param e Throwable
     */
    fun onException(e: Throwable?, sessionId: String)

    /**
     * bytes from the service
     * @param bytes byte[]
     */
    fun onResponseByte(bytes: ByteArray?, sessionId: String)

    /**
     * socket closed
     */
    fun onInactive(sessionId: String)

    /**
     * socket actived
     */
    fun onActive(sessionId: String)


}
