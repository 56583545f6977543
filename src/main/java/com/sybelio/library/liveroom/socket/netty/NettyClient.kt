package com.sybelio.library.liveroom.socket.netty

import io.netty.channel.nio.NioEventLoopGroup

/**
 * description: netty封装的客户端接口
 */
interface NettyClient {

    /**
     * connect
     * @param group NioEventLoopGroup
     * @param host ip
     * @param port 端口
     */
    fun connect2(group: NioEventLoopGroup?, host: String?, port: Int)

    /**
     * 发送消息
     * @param message 请求消息对象
     */
    fun send(message: Any?)

    /**
     * release
     */
    fun release()

    /**
     * disconnect
     */
    fun disconnect()

}
