/*
 * Handles a report of one exam question's answer. exec reads the report request and saves the
 * answer in the shared PAYBACK_INFO store. If that question was already seen, it completes at once
 * with a zero-reward success. Otherwise it picks a config value from the answer's correctness and
 * a reward channel name, and sends it through PlaybackHttpManager. The send's callback turns
 * progress into a response carrying two counts, and an error into a zero-reward failure. Builder
 * maps the request and response message types to this class.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback

//上报实时检测结果
class ExaminationReportTransHttp(
    requestType: MsgType, responseType: MsgType,
    requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?
) :
    SocketTransHttp(requestType, responseType, requestMessage, callback) {
    override fun exec() {
        val requestMessage = this.requestMessage
        val req = requestMessage?.report_examination_result_req
        // A missing request still yields a key, because the id and index fall back to defaults
        // instead of failing.
        val examination_id = req?.examination_id ?: ""
        val question_index = req?.question_index ?: 0
        // The answer is saved before the duplicate check, so it is stored even when the report
        // below is skipped. ExaminationTransHttp reads answers back from PAYBACK_INFO by
        // examination id.
        LiveCourseGlobalConfig.PAYBACK_INFO.saveExaminationAnswer(examination_id,question_index.toString(),req)
        // For example, exam "e1" question 3 gives "e1:3". The same token keys the duplicate check
        // and the send below.
        val token = "$examination_id:$question_index";
        // If either the token or the id and index pair is already known, the report is answered
        // locally and no send is made.
        if (LiveCourseGlobalConfig.PAYBACK_INFO.containsToken(token)
            || LiveCourseGlobalConfig.PAYBACK_INFO.containsQuestion(examination_id,question_index)
        ) {
            //无需上报该答案
            val builder = ResponseMessage.ReportExaminationResultRes.Builder()
            // Skipped reports carry no rewards, and belong_total_right is fixed at false rather
            // than read from the stored broadcast.
            builder.reward_count = 0
            builder.pet_reward_count = 0
            builder.belong_total_right = false
            builder.examination_id = req?.examination_id
            builder.is_right = req?.is_right ?: false
            // Completed as a success, so the caller gets a normal result for a repeated answer.
            complete(builder.build(),true)
            return;
        }
        // Stored start-examination broadcast for this id. Its belong_total_right is copied into
        // both callback responses, or false when it is absent.
        val infoMessage =
            PlaybackInfoHelper.getInfo<ResponseMessage.StartExaminationBroadcast>(req?.examination_id)

            val childInfoHelper = CourseInfoDataManager.getDataHelper()
            // Stop-interaction record looked up by the examination id, which is used here as its
            // token.
            val stopInterActionInfo = childInfoHelper?.findStopInterInfoByToken(req?.examination_id)
            val jsonObject = stopInterActionInfo?.getDataJSON();
            // rewardAmount stays empty unless the record's JSON has data.currency_channel_name.
            var rewardAmount="";
            if (jsonObject != null) {
                rewardAmount = jsonObject?.optJSONObject("data")?.optString("currency_channel_name")?:""
            }

            // Uses "right" for a correct answer and an empty key otherwise, plus the channel name.
            val info = PlaybackInfoHelper.findConfigValue(
                "START_EXAMINATION_REQ",
                if (req?.is_right == true) "right" else "", rewardAmount)

            // The token is passed as the send key. Completion happens only inside the callback, so
            // exec returns before any result.
            PlaybackHttpManager.sendWithCallback(token, info, null, null, null, object : ProgressErrorCallback {
                // A failed send completes as a failure with zero rewards, but still reports
                // correctness and belong_total_right.
                override fun onError(e: Throwable?) {
                    val builder = ResponseMessage.ReportExaminationResultRes.Builder()
                    builder.reward_count = 0
                    builder.pet_reward_count = 0
                    builder.belong_total_right = infoMessage?.belong_total_right ?: false
                    builder.examination_id = req?.examination_id
                    builder.is_right = req?.is_right ?: false
                    complete(builder.build(),false)
                }

                // reward_count takes petSize and pet_reward_count takes stateSize, as assigned
                // below.
                override fun onProgress(petSize: Int, stateSize: Int) {
                    val builder = ResponseMessage.ReportExaminationResultRes.Builder()
                    builder.reward_count = petSize
                    builder.pet_reward_count = stateSize
                    builder.belong_total_right = infoMessage?.belong_total_right ?: false
                    builder.examination_id = req?.examination_id
                    builder.is_right = req?.is_right ?: false
                    complete(builder.build(),true)
                }

            })

    }

    /**
     * Factory that pairs REPORT_EXAMINATION_RESULT_REQ with its response type and wraps each
     * request message in a new transaction.
     */
    class Builder : TransFactory<ExaminationReportTransHttp> {
        override fun getResponseType(): MsgType {
            return MsgType.REPORT_EXAMINATION_RESULT_RES
        }

        override fun getRequestType(): MsgType {
            return MsgType.REPORT_EXAMINATION_RESULT_REQ
        }

        override fun createTrans(
            builder: RequestMessage,
            callback: LiveSocketManager.SocketCallback?
        ): ExaminationReportTransHttp {
            return ExaminationReportTransHttp(
                getRequestType(),
                getResponseType(),
                builder,
                callback
            )
        }
    }
}
