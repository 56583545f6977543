/*
 * Turns recorded courseware-exercise start and stop events from JSON into broadcast messages for
 * playback, as message lists built from the decoded protocol objects. decodeStartData reads the
 * exercise fields and each question, turns the playback position into a start timer, and builds
 * one start broadcast. It then records that broadcast in PlaybackInfoHelper under the exercise id.
 * decodeStopData builds the stop broadcast for the same id and calls deleteInfo on the helper for
 * it. Null input yields the empty list subclasses instead of null.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CollectionsUtil
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import org.json.JSONObject

class PlaybackCoursewareInfo : AbstractPlaybackOperation {

    companion object {
        const val COURSEWARE_EXERCISE_INFO = "courseware_exercise_info"
    }

    constructor() : super()

    /**
     * The interInfo argument must be non-null; the !! throws a NullPointerException before the
     * base constructor runs.
     */
    constructor(interInfo: InterInfo?): super(interInfo!!)

    /**
     * Returns an EmptyStartList for null input, otherwise a StartBroadcastList holding exactly one
     * COURSEWARE_EXERCISE_START_BROADCAST message built from the "data" object and positionTime.
     */
    override fun decodeStartData(jObject: JSONObject?, positionTime: Int): List<MessageBuilder>? {
        if(jObject == null){
            return EmptyStartList()
        }
        LiveLog.d(PlaybackCoursewareInfo::class.java.simpleName, "okhttp-decodeStartData() json: $jObject")
        val jDataObject = jObject.optJSONObject("data")
        val coursewareExerciseId = jDataObject.optString("courseware_exercise_id")
        val coursewareUrl = jDataObject.optString("courseware_url")
        val coursewareId = jDataObject.optString("courseware_id")
        val pageNum = jDataObject.optInt("page_num")
        val countdownSeconds = jDataObject.optInt("countdown_seconds")
        val questionsCount = jDataObject.optInt("questions_count")
        val onlineUserCount = jDataObject.optInt("online_user_count")
        val teacherId = jDataObject.optString("teacher_id")
        val teacherNick = jDataObject.optString("teacher_nickname")
        // course_start_offset_time is read from the outer object, not from "data", and is the
        // reference point for positionTime.
        val courseStartOffsetTime = jObject.optInt("course_start_offset_time")
        // For example, positionTime 125 with offset 120 gives a diff of 5 and a timer of 5000; a
        // position at or before the offset leaves the timer at 0.
        val diffTime = positionTime - courseStartOffsetTime
        var courseTimer = 0L
        if(diffTime > 0){
            courseTimer = (diffTime * 1000).toLong()
        }

        val questions = mutableListOf<CoursewareQuestion>()

        // A missing array leaves questions empty. A null element still produces a question, with
        // each field taking the fallback after its ?: or null.
        val coursewareQuestionsArray = jDataObject.optJSONArray("courseware_questions_array")
        coursewareQuestionsArray?.let {
            for (i in 0 until it.length()) {
                val coursewareQuestion = CoursewareQuestion.Builder()
                val jsonObject = it.optJSONObject(i)
                coursewareQuestion.question_type(jsonObject?.optString("question_type"))

                // Integer codes default to 0 when the element is null and are mapped to the enum
                // through CoursewareExerciseSubmitType.fromValue; submit_type and real_submit_type
                // are decoded separately.
                val submitTypeValue = jsonObject?.optInt("submit_type") ?: 0
                val realSubmitTypeValue = jsonObject?.optInt("real_submit_type") ?: 0
                val submitType = CoursewareExerciseSubmitType.fromValue(submitTypeValue)
                val realSubmitType = CoursewareExerciseSubmitType.fromValue(realSubmitTypeValue)

                coursewareQuestion.submit_type(submitType)
                coursewareQuestion.real_submit_type(realSubmitType)

                val jsonObjectQuestionData = jsonObject?.optJSONObject("question_data")
                val questionData = CoursewareQuestion.QuestionData.Builder()
                // The nested question_data object is built on its own builder and attached before
                // the outer question is built, so a missing object yields question data with null
                // strings and whatever list jsonArrayStringToListString returns for null.
                questionData.read_words_compute_addr = jsonObjectQuestionData?.optString("read_words_compute_addr")
                val readWords = jsonObjectQuestionData?.optJSONArray("read_words")
                questionData.read_words = CollectionsUtil.jsonArrayStringToListString(readWords)
                questionData.voice_content = jsonObjectQuestionData?.optString("voice_content")
                coursewareQuestion.question_data(questionData.build())

                val jsonArrayRightAnswer = jsonObject?.optJSONArray("right_answer")
                coursewareQuestion.right_answer(CollectionsUtil.jsonArrayStringToListString(jsonArrayRightAnswer))

                // Booleans default to false, game_time and per_startfish to 0, and threshold to
                // 0.0, which is narrowed to Float when set.
                val showRightAnswerOnResult = jsonObject?.optBoolean("whether_show_right_answer_on_result", false) ?: false
                val hasRightAnswer = jsonObject?.optBoolean("has_right_answer", false) ?: false
                val gameTime = jsonObject?.optInt("game_time") ?: 0
                val threshold = jsonObject?.optDouble("threshold") ?: 0.0
                val perStarfish = jsonObject?.optInt("per_startfish") ?: 0

                coursewareQuestion.has_right_answer(hasRightAnswer)
                coursewareQuestion.whether_show_right_answer_on_result(showRightAnswerOnResult)
                coursewareQuestion.game_time(gameTime)
                coursewareQuestion.threshold(threshold.toFloat())
                coursewareQuestion.per_startfish(perStarfish)

                val build = coursewareQuestion.build()
                questions.add(build)
            }
        }
        // parseIntArray comes from the base operation and turns the score levels into the list
        // stored on the broadcast.
        val levelList = parseIntArray(jDataObject.optJSONArray("score_level_list"))
        val maxVoiceTime = jDataObject.optInt("max_voice_time")
        val is1v1 = jDataObject.optBoolean("is_small_class_1v1", false)
        val belongContinueRight = jDataObject.optBoolean("belong_continue_right", false)
        val belongTotalRight = jDataObject.optBoolean("belong_total_right", false)

        val courseware = ResponseMessage.CoursewareExerciseStartBroadcast.Builder()
        courseware.courseware_exercise_id = coursewareExerciseId
        courseware.courseware_id = coursewareId
        courseware.courseware_url = coursewareUrl
        courseware.questions_count = questionsCount
        courseware.page_num = pageNum
        courseware.courseware_questions = questions
        courseware.countdown_seconds = countdownSeconds
        courseware.courseware_exercise_start_time = courseTimer
        courseware.score_level_list = levelList
        courseware.max_voice_time = maxVoiceTime
        courseware.is_small_class_1v1 = is1v1
        courseware.belong_continue_right = false

        // belong_total_right is copied only in three-screen mode; otherwise the builder keeps its
        // default for that field.
        if(LiveCourseGlobalConfig.isThreeScreen()) {
            courseware.belong_total_right = belongTotalRight
        }

        val coursewareExerciseStartBroadcast =  courseware.build()
        // The built broadcast is stored under its exercise id, and removeInfo is then called on
        // the helper for the same id; both calls happen before the list is returned.
        PlaybackInfoHelper.storeMessage(coursewareExerciseId, coursewareExerciseStartBroadcast)
        PlaybackInfoHelper.removeInfo(coursewareExerciseId)

        return StartBroadcastList(coursewareExerciseStartBroadcast)
    }

    /**
     * Returns an EmptyStopList for null input, otherwise a StopBroadcastList whose messages are
     * both keyed by the exercise id.
     */
    override fun decodeStopData(jObject: JSONObject?): List<MessageBuilder>? {
        if(jObject == null){
            return EmptyStopList()
        }
        val jDataObject = jObject.optJSONObject("data")
        val coursewareExerciseId = jDataObject.optString("courseware_exercise_id")
        val stopBuilder = ResponseMessage.CoursewareExerciseStopBroadcast.Builder()
        stopBuilder.courseware_exercise_id = coursewareExerciseId
        stopBuilder.is_small_class_1v1 = jDataObject.optBoolean("is_small_class_1v1", false)
        val coursewareExerciseStopBroadcast = stopBuilder.build()
        // deleteInfo is called for the same exercise id that decodeStartData passes to
        // storeMessage and removeInfo.
        PlaybackInfoHelper.deleteInfo(coursewareExerciseId)
        return StopBroadcastList(coursewareExerciseId, coursewareExerciseStopBroadcast)

    }

    /**
     * Always reports true for courseware exercises.
     */
    override fun isSubjectItem(): Boolean {
        return true
    }

    /**
     * A one-element list wrapping the start broadcast, so callers get a List<MessageBuilder>
     * without building it themselves.
     */
    class StartBroadcastList(private val coursewareExerciseStartBroadcast: ResponseMessage.CoursewareExerciseStartBroadcast) :
        ArrayList<MessageBuilder>() {
        init {
            this.add(MessageBuilder(MsgType.COURSEWARE_EXERCISE_START_BROADCAST, coursewareExerciseStartBroadcast))
        }
    }

    /**
     * Returned by decodeStartData when the JSON is null, so callers receive an empty list rather
     * than null.
     */
    class EmptyStartList: ArrayList<MessageBuilder>()

    /**
     * Holds two messages in a fixed order: a student dashboard stop whose question_id is the
     * exercise id, then the courseware exercise stop broadcast.
     */
    class StopBroadcastList(private val coursewareExerciseId: String,
                            private val coursewareExerciseStopBroadcast: ResponseMessage.CoursewareExerciseStopBroadcast) :
        ArrayList<MessageBuilder>() {
        init {
            add(MessageBuilder(MsgType.STUDENT_DASHBOARD_STOP_BROADCAST,
                StudentDashboardStopBroadcast.Builder()
                    .question_id(coursewareExerciseId)
                    .build()))
            add(MessageBuilder(MsgType.COURSEWARE_EXERCISE_STOP_BROADCAST, coursewareExerciseStopBroadcast))

        }
    }

    /**
     * Returned by decodeStopData when the JSON is null, so callers receive an empty list rather
     * than null.
     */
    class EmptyStopList: ArrayList<MessageBuilder>()

}
