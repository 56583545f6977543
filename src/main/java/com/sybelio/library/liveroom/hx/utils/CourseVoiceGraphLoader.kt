/*
 * Downloads a voice graph description from graphAddr and hands the parsed "graph" and "sentence"
 * strings to a Callback, with a 3 second timeout. Each constructor subscribes the instance to
 * event 70008. loadGraph issues the GET and then posts a delayed 70008 carrying graphAddr, and
 * handleMessage turns a matching event into a timeout result. call clears callback after one
 * delivery, so whichever of success, failure or timeout comes first is the only result reported,
 * and stopLoad clears it early.
 */
package com.sybelio.library.liveroom.hx.utils

import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestTools
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONObject

class CourseVoiceGraphLoader: CourseEventObserver {

    var graphAddr: String?
    var mQuestionId: String? = null
    var callback: Callback? = null

    constructor(graphAddr: String?, callback: Callback?) {
        this.graphAddr = graphAddr
        this.callback = callback
        MessageManager.getEventSubscribe().subscribe(this, 70008)
    }

    constructor(questionId: String?, graphAddr: String?, callback: Callback?) {
        this.mQuestionId = questionId
        this.graphAddr = graphAddr
        this.callback = callback
        MessageManager.getEventSubscribe().subscribe(this, 70008)
    }

    override fun handleMessage(what: Int, data: Any?, messageData: MessageData<Int>?) {
        when (what) {
            70008 -> {

                // The event payload is the address posted by loadGraph, so only a loader whose
                // graphAddr equals it reacts; a loader with a null address never times out.
                if (graphAddr != null && graphAddr == data) {
                    call(null, null, true, "下载超时")
                }
            }
        }
    }

    interface Callback {

        /**
         * url receives the graph and message the sentence; timeout is true only on the delayed
         * event, and reason is null only on success.
         */
        fun onResult(url: String?, message: String?, timeout: Boolean, reason: String?)

    }

    interface Callback2 : Callback

    private fun call(result: String?, words: String?, timeout: Boolean, msg: String?) {
        callback?.onResult(result, words, timeout, msg)
        callback = null
    }

    fun loadGraph() {
        try {
            RequestTools.get(
                this.graphAddr ?: "",
                null,
                null,
                false,
                object : HttpCallback<String> {
                    override fun onFailure(ex: Exception?) {
                        call(null, null, false, ex?.message ?: "failure")
                    }

                    override fun onSuccess(result: String?) {
                        if (result != null) {
                            // If "graph-info" is absent, obj is null and a failure is reported;
                            // exceptions here are not caught by loadGraph's try because they happen
                            // in the callback.
                            val obj = JSONObject(result).optJSONObject("graph-info")
                            if (obj == null) {
                                call(null, null, false, "failure")
                                return
                            }
                            // optString gives an empty string for a missing key, so a graph-info
                            // object without these fields still counts as success.
                            val graph = obj.optString("graph")
                            val sentence = obj.optString("sentence")
                            call(graph, sentence, false, null)
                        } else {
                            call(null, null, false, "未返回数据")
                        }
                    }
                }
            )
            // 3 秒后发送超时消息
            MessageManager.getEventSubscribe().sendMessageDelayed(70008, this.graphAddr, 3000L)
        } catch (t: Throwable) {
            // Errors thrown while issuing the request or posting the timeout are reported as a
            // non-timeout failure carrying the throwable's message.
            this.callback?.onResult(null, null, false, t.message ?: "failure")
        }
    }

    fun stopLoad() {
        this.callback = null
        MessageManager.getEventSubscribe2().removeMessages(70008)
    }

}
