/*
 * Submits a read-sentence answer during playback by sending a JSON body to submitStudentAnswer
 * instead of the socket. User and course fields come from COURSE_DATA, and answer fields come from
 * the request's read_sentence_submit. The start broadcast stored for the question is read before
 * submitting and supplies belong_total_right to the success response. After either callback
 * completes the transaction, that stored entry is deleted.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager.SocketCallback
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import org.json.JSONObject

class ReadTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    class Builder : TransFactory<ReadTransHttp> {
        override fun getResponseType() = MsgType.READ_SENTENCE_SUBMIT_RES
        override fun getRequestType() = MsgType.READ_SENTENCE_SUBMIT_REQ

        override fun createTrans(builder: RequestMessage, callback: SocketCallback?)
                = ReadTransHttp(getRequestType(), getResponseType(), builder, callback)
    }

    override fun exec() {
        val readSentenceSubmit = requestMessage?.read_sentence_submit
        // Every missing field gets a fallback instead of being omitted: strings become "" and
        // numbers become 0. The body therefore always has the same set of keys.
        val paramObj = JSONObject()
        paramObj.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: "")
        paramObj.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: "")
        paramObj.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: "")
        paramObj.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname ?: "")
        paramObj.put("question_id", readSentenceSubmit?.question_id ?: "")
        paramObj.put("teacher_id", readSentenceSubmit?.teacher_id ?: "")
        paramObj.put("text", readSentenceSubmit?.text ?: "")
        // 0L keeps record_time a Long when the request has no value.
        paramObj.put("record_time", readSentenceSubmit?.record_time ?: 0L)
        paramObj.put("audio_url", readSentenceSubmit?.audio_url ?: "")
        paramObj.put("device_type", LiveCourseGlobalConfig.getDeviceType())
        paramObj.put("err_code", readSentenceSubmit?.err_code ?: 0)
        paramObj.put("err_msg", readSentenceSubmit?.err_msg ?: "")
        // The answer is tagged "READ_SENTENCE" and keyed by question id, with an empty id when the
        // request lacks one.
        val paybackAnswer = PaybackAnswer("READ_SENTENCE",
            readSentenceSubmit?.question_id ?: "", paramObj)
        // The broadcast must be read here, because both callbacks delete it. A missing entry gives
        // null, and belong_total_right then falls back to false.
        val startBroadcast = PlaybackInfoHelper.getInfo(readSentenceSubmit?.question_id ?: "") as
                ResponseMessage.ReadSentenceStartBroadcast?

        PlaybackHttpManager.submitStudentAnswer(paybackAnswer, object : ProgressErrorListener {
            // The success response always sets is_right to true, whatever code and msg are
            // reported.
            override fun onProgress(code: Int, msg: Int) {
                val builder = ResponseMessage.ReadSentenceSubmitRes.Builder()
                builder.is_right = true
                builder.belong_total_right = startBroadcast?.belong_total_right ?: false
                this@ReadTransHttp.complete(builder.build(), true)
                // The entry is deleted only after complete, so each question's stored broadcast is
                // used for one submission.
                PlaybackInfoHelper.deleteInfo(readSentenceSubmit?.question_id ?: "")
            }

            override fun onError(t: Throwable?) {
                // A failed submission completes with a null response and false, and still removes
                // the stored broadcast.
                this@ReadTransHttp.complete(null, false)
                PlaybackInfoHelper.deleteInfo(readSentenceSubmit?.question_id ?: "")
            }
        })
    }
}
