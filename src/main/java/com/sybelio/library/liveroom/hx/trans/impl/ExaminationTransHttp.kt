/*
 * Submits a whole examination once the student finishes it. exec builds a JSON body from the
 * course identity in COURSE_DATA, the request's id and score, and every answer saved under that id
 * in PAYBACK_INFO. The body goes out through PlaybackHttpManager.submitStudentAnswer tagged
 * "EXAMINATION". Either outcome completes with a zero-duration response, then sends the
 * multi-question answer panel and clears the saved answers and stored info for that id. That
 * cleanup runs whether or not the upload worked. Builder binds the complete-examination request
 * and response types to this class.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.AnswerPanelHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener

import org.json.JSONArray
import org.json.JSONObject

/**
 * 完整考试的请求
 */
class ExaminationTransHttp(
    requestType: MsgType, responseType: MsgType,
    requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(
    requestType, responseType, requestMessage,
    callback
) {
    override fun exec() {
        val req = requestMessage?.student_complete_examination_req;
        //上报完整考试的请求
        val jsonObject = JSONObject()
        // Missing course fields are sent as empty strings, so these keys are always present in the
        // body.
        jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: "")
        jsonObject.put("room_index", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: "")
        jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: "")
        jsonObject.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname ?: "")
        val examination_id = req?.examination_id ?: ""
        jsonObject.put("examination_id", examination_id)
        // With org.json, putting a null score removes the key, so a request without a score omits
        // examination_score.
        jsonObject.put("examination_score", req?.examination_score)
        // Answers recorded by earlier per-question reports for this id. They are kept in a local
        // value so the callbacks can still use them after the store is cleared.
        val answer = LiveCourseGlobalConfig.PAYBACK_INFO.getExaminationAnswers(examination_id)
        val answerList = JSONArray()
        // A null answer list leaves the array empty, so examination_answers is still sent as an
        // empty array.
        answer?.let {
            it.forEach { reorderAnswer ->
                val answerObject = JSONObject()
                // Each saved answer becomes one object, in the order the store returns them, with
                // its options turned into a JSON string array.
                answerObject.put("examination_options", reorderAnswer.examination_options.toJsonStringArray())
                answerObject.put("examination_answer", reorderAnswer.examination_answer)
                answerObject.put("is_right", reorderAnswer.is_right)
                answerObject.put("question_index", reorderAnswer.question_index)
                answerObject.put("question_id", reorderAnswer.question_id)
                answerList.put(answerObject)
            }
        }
        jsonObject.put("examination_answers", answerList)

        // The submission key is the request's id with an empty fallback, the same value as
        // examination_id.
        PlaybackHttpManager.submitStudentAnswer(PaybackAnswer("EXAMINATION",req?.examination_id?:"",jsonObject),object : ProgressErrorListener {
            override fun onError(e: Throwable?) {
                val builder = ResponseMessage.StudentCompleteExaminationRes.Builder()
                builder.examination_duration = 0L
                // complete runs before the panel and cleanup, so the caller gets its result even
                // if those later steps throw.
                complete(builder.build(),false)
                // The panel receives the answer list captured before clearExamination runs.
                AnswerPanelHelper.sendMultiExaminationPanel(req, answer)
                LiveCourseGlobalConfig.PAYBACK_INFO.clearExamination(examination_id)
                PlaybackInfoHelper.deleteInfo(examination_id)
            }

            // Same steps as onError except that complete gets true. The progress counts are not
            // used.
            override fun onProgress(petSize: Int, stateSize: Int) {
                val builder = ResponseMessage.StudentCompleteExaminationRes.Builder()
                builder.examination_duration = 0L
                complete(builder.build(),true)
                AnswerPanelHelper.sendMultiExaminationPanel(req, answer)
                LiveCourseGlobalConfig.PAYBACK_INFO.clearExamination(examination_id)
                PlaybackInfoHelper.deleteInfo(examination_id)
            }

        })
    }

    /**
     * Factory that pairs STUDENT_COMPLETE_EXAMINATION_REQ with its response type and wraps each
     * request message in a new transaction.
     */
    class Builder : TransFactory<ExaminationTransHttp> {
        override fun getResponseType(): MsgType {
            return MsgType.STUDENT_COMPLETE_EXAMINATION_RES
        }

        override fun getRequestType(): MsgType {
            return MsgType.STUDENT_COMPLETE_EXAMINATION_REQ
        }

        override fun createTrans(
            builder: RequestMessage,
            callback: LiveSocketManager.SocketCallback?
        ): ExaminationTransHttp {
            return ExaminationTransHttp(
                getRequestType(),
                getResponseType(),
                builder,callback
            )
        }
    }
}
