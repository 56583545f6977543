/*
 * Listener for the socket lifecycle: connected, failed with a non-null exception, nullable bytes
 * received, and closed.
 */
package com.sybelio.library.liveroom.socket.manager

interface SocketCallback {
    /**
     * 连接成功
     */
    fun onConnected()

    /**
     * 网络异常
     */
    fun onError(e: Exception)

    /**
     * 数据返回
     */
    fun onData(data: ByteArray?)

    /**
     * 断开链接
     */
    fun onClosed()
}
