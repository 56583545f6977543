/*
 * Coroutine variant of the HTTP transaction: exec runs the subclass's suspend request on the IO
 * dispatcher, then delivers the outcome on Main. The outcome is written into the envelope the same
 * way complete does it, the callback is invoked once, observers are notified, and the transaction
 * is always removed from the running list.
 */
package com.sybelio.library.liveroom.hx.trans.base

import com.squareup.wire.Message
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.Result
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SuspendSocketTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    /**
     * Returns whether the call succeeded and the reply; a null pair counts as a failure with no
     * message.
     */
    abstract suspend fun request(): Pair<Boolean, Message<*, *>?>?

    override fun exec() {
        getCommonLiveScope2().launch {
            // A failed request counts as an unsuccessful result
            val result = withContext(Dispatchers.IO) {
                try {
                    request()
                } catch (e: Throwable) {
                    // For example, an exception here gives a null result, which becomes code -1
                    // and a null response below.
                    null
                }
            }

            // Errors from the callback or broadcast are swallowed so that removeTrans below still
            // runs.
            withContext(Dispatchers.Main) {
                try {
                    entity.response = result?.second
                    entity.request = result?.second
                    entity.result = Result.Builder().code(if (result?.first == true) 0 else -1).build()
                    callback?.onResponse(entity.responseType, result?.second, entity)
                    callback = null
                    if (shouldSendMessage()) {
                        // Synchronous send, which is possible here because this block already runs
                        // on Main.
                        MessageManager.getObserverSubscribe2().sendMessage(entity.responseType, entity)
                    }
                } catch (e: Throwable) {
                }
                PlaybackHttpManager.getInstance().removeTrans(this@SuspendSocketTransHttp);
            }
        }
    }
}
