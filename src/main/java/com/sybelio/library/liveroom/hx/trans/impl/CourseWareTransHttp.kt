/*
 * Turns a courseware question report into an HTTP answer submission. exec first records the
 * request in the playback info, then builds a JSON body from the global course data and the
 * request fields. For voice-game submissions it may raise the completion level and compute a
 * reward count. It picks a hint text by level, wraps everything in a PaybackAnswer and passes it
 * to PlaybackHttpManager.submitStudentAnswer. The progress callback completes with the reward
 * counts and the error callback completes with a zero-reward response. Both callbacks then send
 * the answer panel and delete the stored info for the exercise id.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.AnswerPanelHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import org.json.JSONException
import org.json.JSONObject

class CourseWareTransHttp(requestType: MsgType,
                                         responseType: MsgType,
                                         requestMessage: RequestMessage,
                                         callback: LiveSocketManager.SocketCallback?)
    : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    @Throws(JSONException::class)
    override fun exec(){
        // questionReq may be null; every read below falls back to "" or 0, so the body is still
        // built.
        val questionReq = requestMessage?.courseware_question_report_req
        //记录数据
        LiveCourseGlobalConfig.PAYBACK_INFO.putQuestionReport(questionReq?.courseware_exercise_id,questionReq?.question_index ?: 0,questionReq)

        //参数
        val params = JSONObject()

        // Identity fields come from the global course config, and a null value becomes an empty
        // string.
        params.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId?:"")
        params.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId?:"")
        params.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId?:"")
        params.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname?:"")

        //填充其他参数
        params.put("courseware_exercise_id", questionReq?.courseware_exercise_id?:"")
        params.put("courseware_id", questionReq?.courseware_id?:"")
        params.put("question_index", questionReq?.question_index?:0)
        params.put("courseware_question_type", questionReq?.courseware_question_type?:"")
        params.put("page_num",questionReq?.page_num?:0)
        params.put("original_answer_json", questionReq?.original_answer_json ?: "")
        params.put("submit_type", questionReq?.submit_type?.value ?: 0)
        params.put("retry_times", questionReq?.retry_times ?: 0)
        params.put("courseware_exercise_answers", questionReq?.courseware_exercise_answers.toJsonStringArray())
        params.put("courseware_exercise_right_answers", questionReq?.courseware_exercise_right_answers.toJsonStringArray())
        params.put("wrong_answer_history", questionReq?.wrong_answer_history.toJsonStringArray())
        params.put("courseware_exercise_answers_voice_addr", questionReq?.courseware_exercise_answers_voice_addr.toJsonStringArray())
        params.put("courseware_exercise_answers_file_addr", questionReq?.courseware_exercise_answers_file_addr)

        val exerciseId = questionReq?.courseware_exercise_id ?: ""

        //找出保存的interinfo
        val info = CourseInfoDataManager.getDataHelper()?.findStopInterInfoByToken(questionReq?.courseware_exercise_id)
        val dataJson = info?.dataJSON
        val interInfo = dataJson?.optJSONObject("data")

        // With no level in the request, the submission starts as ALL_WRONG.
        var completeLevel = questionReq?.complete_level ?: CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG
        var typeKey = "default"
        var jsonStr = ""
        val currencyChannelName = interInfo?.optString("currency_channel_name") ?: ""
        // Stays null unless a voice-game answer has at least one hit, and is reset to null if
        // parsing throws.
        var rightCount: Int? = null
        //修改complete_level 然后根据submitType和completeLevel做具体处理
        if(CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_VOICEGAME== questionReq?.submit_type){//口语训练
            typeKey = "COURSEWARE_EXERCISE_SUBMIT_VOICEGAME"
            // Reads back the array that was just put; its first element is a JSON string that is
            // parsed into an object.
            val array = params.getJSONArray("courseware_exercise_answers")
            if(array!=null&&array.length()>0){
                try {
                    val json = array.optString(0)
                    val obj = JSONObject(json)
                    val questionArray = interInfo?.optJSONArray("courseware_questions_array")
                    val questionObj = if(questionArray!=null&&questionArray.length()>0) questionArray.optJSONObject(0) else null
                    val answersArray = obj.optJSONArray("answers")
                    val rightAnswerCount = obj.optInt("right_answer_count")
                    val itemStartFish = questionObj?.optInt("per_startfish") ?: 0
                    //有命中的答案则判为全对
                    if(answersArray.length()>0){
                        //修改completeLevel为全对
                        completeLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT
                        // questionReq itself is also updated, so later readers of the same request
                        // object see ALL_RIGHT.
                        questionReq?.complete_level = CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT

                        // Reward is the hit count times the per-question star value. For example,
                        // right_answer_count 3 and per_startfish 2 give 6; a missing question
                        // entry gives 0.
                        rightCount = rightAnswerCount * itemStartFish
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    rightCount = null
                }
            }
        }

        // Put after the voice-game step, so the body carries any upgraded level.
        params.put("complete_level", completeLevel.value)

        // Maps the level to a result key: ALL_RIGHT gives "right", PARTIAL_RIGHT gives
        // "part_right", ALL_WRONG gives an empty string, and any other level is treated as
        // "right".
        when(completeLevel){
            CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT->{
                jsonStr = "right"
            }
            CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT->{
                jsonStr = "part_right"
            }
            CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG->{
                jsonStr = ""
            }
            else->{
                jsonStr = "right"
            }
        }

        // The hint is looked up under the start-request section, keyed by "default" or the
        // voice-game key, the result key and the channel name.
        val hintStr = PlaybackInfoHelper.findConfigValue("COURSEWARE_EXERCISE_START_REQ",typeKey,jsonStr,
            currencyChannelName)

        // Partial completion counts as right for both the answer and the response.
        val isRight = completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT
            ||completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT
        val answer = PaybackAnswer("COURSEWARE_EXERCISE",exerciseId,params,isRight)
        answer.errorMessage = hintStr
        answer.rewardCount = rightCount
        answer.index = questionReq?.question_index ?: 0
        answer.updatePending()

        // The cast allows null; when the start broadcast is present, it provides
        // belong_total_right for both responses.
        val startBroadcast = PlaybackInfoHelper.getInfo(exerciseId) as ResponseMessage.CoursewareExerciseStartBroadcast?

        val emptyRes = ResponseMessage.CoursewareQuestionReportRes.Builder()
        emptyRes.reward_count = 0
        emptyRes.pet_reward_count = 0
        emptyRes.is_right = isRight
        emptyRes.belong_continue_right = startBroadcast?.belong_total_right ?: false
        emptyRes.is_small_class_1v1 = questionReq?.is_small_class_1v1 ?: false
        emptyRes.question_index = questionReq?.question_index ?: 0
        emptyRes.level = completeLevel.value

        val emptyReponse = emptyRes.build()


        PlaybackHttpManager.submitStudentAnswer(answer,object : ProgressErrorListener {
            override fun onProgress(progress: Int, total: Int) {
                val builder = ResponseMessage.CoursewareQuestionReportRes.Builder()
                // The listener's progress and total values are reused as reward_count and
                // pet_reward_count.
                builder.reward_count = progress
                builder.pet_reward_count = total
                builder.is_right = isRight
                builder.belong_continue_right = startBroadcast?.belong_total_right ?: false
                builder.is_small_class_1v1 = questionReq?.is_small_class_1v1 ?: false
                builder.question_index = questionReq?.question_index ?: 0
                builder.level = completeLevel.value

                // The transaction completes successfully before the panel is sent and the stored
                // info is removed.
                complete(builder.build(),true)

                //发送答题报告
                AnswerPanelHelper.sendCourseWareExercisePanel(questionReq)

                //移除请求数据
                PlaybackInfoHelper.deleteInfo(questionReq?.courseware_exercise_id)
            }

            override fun onError(error: Throwable?) {
                // An error still completes the transaction, with the zero-reward response and
                // false, then runs the same panel and cleanup steps as success.
                complete(emptyReponse,false)
                //发送答题报告
                AnswerPanelHelper.sendCourseWareExercisePanel(questionReq)
                //移除请求数据
                PlaybackInfoHelper.deleteInfo(questionReq?.courseware_exercise_id)
            }
        })
    }

    /**
     * Factory that pairs COURSEWARE_QUESTION_REPORT_REQ with COURSEWARE_QUESTION_REPORT_RES and
     * builds this transaction for each request.
     */
    class Builder : TransFactory<CourseWareTransHttp> {
        override fun getRequestType(): MsgType {
            return MsgType.COURSEWARE_QUESTION_REPORT_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.COURSEWARE_QUESTION_REPORT_RES
        }

        override fun createTrans(builder: RequestMessage, callback: LiveSocketManager.SocketCallback?): CourseWareTransHttp {
            return CourseWareTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }
}
