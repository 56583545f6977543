/*
 * Creates transactions of one kind and reports the message types they use.
 */
package com.sybelio.library.liveroom.hx.trans.base

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

 interface TransFactory<T : Transaction> {

    /**
     * Builds a new transaction for this request and callback.
     */
    fun createTrans(requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?): T
    fun getRequestType(): MsgType
    fun getResponseType(): MsgType
}
