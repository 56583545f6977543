/*
 * Turns a voice-reading report that arrives as a socket request into an HTTP answer submission,
 * then answers the socket request with a built VoiceReadReport. exec packs course identity from
 * LiveCourseGlobalConfig and the report's fields into a JSON body, wraps it in a PaybackAnswer
 * marked pending, and hands it to PlaybackHttpManager. Both callbacks build a response, call
 * complete, send the voice answer panel and delete the cached playback info for the question. The
 * nested factory pairs VOICE_READ_REPORT_REQ with VOICE_READ_REPORT_RES.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.AnswerPanelHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import org.json.JSONObject

class VoiceReadTrans(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec() {
        val voiceReadReport = requestMessage?.voice_read_report
        val jsonObject = JSONObject()

        // Missing course fields fall back to an empty string, so every key is always present in
        // the body.
        jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: "")
        jsonObject.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: "")
        jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: "")
        jsonObject.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname ?: "")
        // This non-null id, possibly empty, is reused as the JSON key, the PaybackAnswer id, and
        // the key for the playback info lookup and deletion.
        val question_id = voiceReadReport?.question_id ?: ""

        jsonObject.put("question_id", question_id)
        jsonObject.put("code", voiceReadReport?.code ?: 0)
        jsonObject.put("message", voiceReadReport?.message ?: "")
        jsonObject.put("original_score", voiceReadReport?.original_score ?: 0)
        jsonObject.put("voice_url", voiceReadReport?.voice_url ?: "")
        jsonObject.put("device_type", LiveCourseGlobalConfig.getDeviceType())

        // The lookup gets the raw, possibly null question_id from the report, not the empty-string
        // fallback.
        val stopInterInfoBean = CourseInfoDataManager.getDataHelper()?.findStopInterInfoByToken(voiceReadReport?.question_id)
        val channelName = stopInterInfoBean?.dataJSON?.optString("currency_channel_name") ?: ""
        // The looked-up text is keyed by the channel name from the stored interaction data and the
        // original score as text, and is kept as the answer's errorMessage.
        val successText = PlaybackInfoHelper.findConfigValue("VOICE_READ_START_REQ", "right", channelName, voiceReadReport?.original_score.toString())

        val paybackAnswer = PaybackAnswer("VOICE", question_id, jsonObject)
        paybackAnswer.errorMessage = successText
        paybackAnswer.updatePending()

        // The info is read before submitting because both callbacks delete it; a non-null entry
        // that is not a VoiceRead makes this cast throw.
        val voiceRead = PlaybackInfoHelper.getInfo(question_id) as VoiceRead?
        // Submits the answer over HTTP and answers the socket request with the result either way
        PlaybackHttpManager.submitStudentAnswer(paybackAnswer, object : ProgressErrorListener {
            // On failure the reply carries score 0 and no pet rewards, belong_total_right is left
            // at the builder's default, and complete gets false.
            override fun onError(throwable: Throwable?) {
                val builder = VoiceReadReport.Builder().apply {
                    score = 0
                    pet_reward_count = 0
                    this.question_id = question_id
                    this.is_small_class_1v1 = voiceReadReport?.is_small_class_1v1 ?: false
                    // The level still comes from the original score, so a failed submit can show
                    // the same level as a successful one.
                    this.level = AnswerPanelHelper.mapScoreToLevel(voiceReadReport?.original_score ?: 0)
                }
                // The socket reply is completed before the panel is sent and the cached info is
                // removed.
                complete(builder.build(), false)

                AnswerPanelHelper.sendVoiceAnswerPanel(voiceReadReport)
                PlaybackInfoHelper.deleteInfo(question_id)
            }

            // On success the score and reward count come from the server, while the level is
            // derived from the report's original score.
            override fun onProgress(score: Int, pet_reward_count: Int) {
                val builder = VoiceReadReport.Builder().apply {
                    this.score = score
                    this.pet_reward_count = pet_reward_count
                    this.question_id = question_id
                    this.belong_total_right = voiceRead?.belong_total_right ?: false
                    this.is_small_class_1v1 = voiceReadReport?.is_small_class_1v1 ?: false
                    this.level = AnswerPanelHelper.mapScoreToLevel(voiceReadReport?.original_score ?: 0)
                }
                complete(builder.build(), true)

                AnswerPanelHelper.sendVoiceAnswerPanel(voiceReadReport)
                PlaybackInfoHelper.deleteInfo(question_id)
            }
        })
    }

    class VoiceReadTransFactory : TransFactory<VoiceReadTrans> {
        override fun getResponseType(): MsgType {
            return MsgType.VOICE_READ_REPORT_RES
        }

        override fun getRequestType(): MsgType {
            return MsgType.VOICE_READ_REPORT_REQ
        }

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?): VoiceReadTrans {
            return VoiceReadTrans(getRequestType(), getResponseType(), builder, callback)
        }
    }

}
