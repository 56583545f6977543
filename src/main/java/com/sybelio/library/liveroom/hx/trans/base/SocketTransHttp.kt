/*
 * Base for transactions that do their work over HTTP but report results through the same callback
 * and observer path as socket replies. The constructor fills the shared envelope, registers the
 * transaction with PlaybackHttpManager, builds a head frame whose msg_no becomes the request id,
 * and hands a RequestPackage to the callback. Subclasses issue calls through postRequest,
 * getRequest or sendWithCallback, then call complete. complete fills in the reply and result code,
 * invokes the callback at most once, broadcasts the envelope and unregisters the transaction.
 */
package com.sybelio.library.liveroom.hx.trans.base

import com.squareup.wire.Message
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.Result
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.socket.manager.SocketFrameFactory
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback
import com.sybelio.library.liveroom.manager.message.MessageManager
import okhttp3.Call
import org.json.JSONArray

abstract class SocketTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : Transaction {

    /**
     * Envelope shared with the callback and observers; the constructor fills it, and complete
     * overwrites its response, request and result.
     */
    val entity = MessageEnvelope()
    /**
     * Cleared after the first delivered response, so a repeated complete still broadcasts but no
     * longer calls back.
     */
    var callback: LiveSocketManager.SocketCallback? = null

    var requestMessage: RequestMessage? = null

    /**
     * A null receiver yields an empty JSONArray; otherwise the strings are kept in list order.
     */
    fun List<String>?.toJsonStringArray(): JSONArray {
        val jsonArray = JSONArray()
        this?.let {
            for (stirng in it) {
                jsonArray.put(stirng)
            }
        }

        return jsonArray
    }

    /**
     * A null receiver yields an empty list; optInt turns entries that cannot be read as numbers
     * into 0.
     */
    fun JSONArray?.toIntList(): List<Int> {
        val list = mutableListOf<Int>()
        this?.let {
            val length = this.length()
            for (i in 0 until length) {
                list.add(this.optInt(i))
            }
        }
        return list
    }

    fun List<Int>?.toJsonIntArray(): JSONArray {
        val jsonArray = JSONArray()
        this?.let {
            for (int in it) {
                jsonArray.put(int)
            }
        }

        return jsonArray
    }

    /**
     * Uses the same fixed 5000L last argument as getRequest, with null passed for the third
     * argument.
     */
    fun postRequest(url: String?, params: Map<String, Any?>?, callback: HttpCallback<String>?): Call? {
        return RequestHelper.post(url, params, null, callback, 5000L)
    }

    fun sendWithCallback(
        audioUrl: String?,
        videoUrl: String?,
        width: Int?,
        height: Int?,
        duration: Int?, callback: ProgressErrorCallback
    ) {
        // A null audioUrl is sent as an empty string; the other values are passed as they are.
        PlaybackHttpManager.sendWithCallback(audioUrl ?: "", videoUrl, width, height, duration, callback)
    }

    fun getRequest(url: String?, params: Map<String, Any?>?, callback: HttpCallback<String>?): Call? {
        return RequestHelper.get(url, params, null, callback, 5000L)
    }

    init {
        this.callback = callback
        this.requestMessage = requestMessage
        entity.requestType = requestType
        entity.responseType = responseType
        entity.request = requestMessage
        // Registration comes before onRequestReady, so the transaction is already in the running
        // list when the callback sees the package.
        PlaybackHttpManager.getInstance().addTrans(this)
        val frame = SocketFrameFactory.createFrame(requestType)
        // The frame's msg_no becomes the envelope's request id.
        entity.requestId = frame.msg_no
        val rq = RequestPackage.Builder()
            .head_frame(frame)
            .build()
        callback?.onRequestReady(rq)
    }


    /**
     * Subclasses can return false to skip the observer broadcast; the callback is still invoked.
     */
    override fun shouldSendMessage() = true

    fun complete(message: Message<*, *>?, success: Boolean) {
        entity.response = message
        // Observers are handed envelope.request, where the socket path puts the reply.
        entity.request = message
        // Success maps to code 0 and failure to -1; a null message with success true still reports
        // 0.
        entity.result = Result.Builder().code(if (success) 0 else -1).build()
        callback?.onResponse(entity.responseType, message, entity)
        callback = null
        if (shouldSendMessage()) {
            // Asynchronous send here, unlike the synchronous sendMessage used by the coroutine
            // variant.
            MessageManager.getObserverSubscribe2().sendAsyncMessage(entity.responseType, entity)
        }
        // The transaction leaves the running list after both the callback and the broadcast have
        // run, even on failure.
        PlaybackHttpManager.getInstance().removeTrans(this);
    }

}
