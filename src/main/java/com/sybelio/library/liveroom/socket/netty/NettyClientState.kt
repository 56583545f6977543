package com.sybelio.library.liveroom.socket.netty

/**
 * description: 心跳、重连的状态机接口
 */
interface NettyClientState {

    /**
     * Connection state codes, from 1 to 6; each code must stay distinct.
     */
    companion object {

        //链接中
        const val CONNECTING = 1

        //连接成功
        const val CONNECTED = 2

        //连接断开
        const val DISCONNECTED = 3

        //重连中
        const val RECONNECTING = 4

        //重连失败
        const val FAILED = 5

        //关闭链接
        const val CLOSED = 6
    }

}
