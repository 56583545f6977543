/*
 * Holds one request/response exchange over the live socket: the messages, their MsgTypes, the
 * encoded CommunicationFrames, the server Result and the callback session. All fields are mutable
 * and start as null, so they can be filled in at different stages of the exchange.
 */
package com.sybelio.library.liveroom.hx.entity

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.Result
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

/**
 * 消息信封
 */
open class MessageEnvelope {

    /**
     * 消息请求ID
     */
    var requestId: String? = null

    /**
     * 请求消息类型
     */
    var requestType: MsgType? = null

    /**
     * 响应消息类型
     */
    var responseType: MsgType? = null

    /**
     * 请求消息实体
     */
    var request: Message<*, *>? = null

    /**
     * 响应消息实体
     */
    var response: Message<*, *>? = null

    /**
     * 响应结果
     */
    var result: Result? = null

    /**
     * 请求通信协议
     */
    var requestFrame: CommunicationFrame? = null

    /**
     * 响应通信协议
     */
    var responseFrame: CommunicationFrame? = null

    var session: LiveSocketManager.SocketCallback? = null

    /**
     * 是否处理成功
     */
    fun isSuccess(): Boolean {
        // Success needs a result whose code is exactly 0, so a null result gives null, which is
        // not 0, and counts as failure.
        return result?.code == 0
    }

    override fun toString(): String {
        // Pairs the response type with the request message, not the response.
        return "{$responseType:$request}"
    }
}
