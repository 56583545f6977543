/*
 * Builds the answer panels that students see during course playback, turns them into dashboard
 * messages and sends them over the socket session. The panel methods share one flow. Each one
 * first returns early in green-screen mode or when input is missing. It then looks up the start
 * broadcast that PlaybackInfoHelper.getInfo holds under the question or exercise id, and may read
 * the stored stop record JSON from the course database. It builds a StudentDashboardP2P or
 * vote-atmosphere message, sends it, and then calls PlaybackInfoHelper.sendDashboardStop with the
 * same id. Courseware reports kept in LiveCourseGlobalConfig.PAYBACK_INFO are read and cleared
 * here, so each set of reports can produce only one panel.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteOptionCount
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType

import org.json.JSONArray
import org.json.JSONObject

class AnswerPanelHelper {
    companion object {
        /**
         * Shown for an empty or unconvertible option by numToLetter; joinAnswers uses the same "-"
         * literal for empty answers.
         */
        const val PLACEHOLDER = "-"

        const val DELAY_MILLIS = 5000L

        private var TAG = "AnswerPanel-playback"

        /**
         * 数字选项转为字母（0 -> A）
         */
        private fun numToLetter(letter: String?): String {
            // Null and empty input both give the placeholder rather than a letter.
            if (letter.isNullOrEmpty()) {
                return PLACEHOLDER
            }
            try {
                // Only the first character is shifted by 17 code points, so "0" gives "A" and "2"
                // gives "C". A multi-digit value such as "12" also gives "B", because only its
                // first digit is read.
                return (letter[0] + 17).toString()
            } catch (e: Throwable) {
                LiveLog.d(TAG, "numToAZ() " + letter)
                return PLACEHOLDER
            }
        }

        /**
         * Sends the stop broadcast at once. Unlike the panel methods, it does not check for
         * green-screen mode.
         */
        fun sendStopBroadcast(questionId: String) {
            LiveLog.d(TAG, "sendStopBroadcast() question_id: $questionId")
            val stopBrocast = StudentDashboardStopBroadcast.Builder().question_id(questionId).build()
            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_STOP_BROADCAST, stopBrocast)
        }

        /**
         * Sends one panel covering every question of a courseware exercise, but only once the last
         * question's report arrives.
         */
        fun sendCourseWareExercisePanel(req: RequestMessage.CoursewareQuestionReportReq?) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                return
            }
            if (req == null) {
                return
            }
            // The cached start broadcast supplies the question list and the has_right_answer and
            // display flags for each question. If no broadcast is cached, or it has no questions,
            // nothing is sent.
            val broadcast = PlaybackInfoHelper.getInfo(req.courseware_exercise_id) as ResponseMessage.CoursewareExerciseStartBroadcast?
            val questionList = broadcast?.courseware_questions
            if (null == broadcast || null == questionList || questionList.isEmpty()) {
                return
            }
            LiveLog.d(TAG, "courseWareAnswerPanel() question_id: " + req.courseware_exercise_id)
            val question_count = broadcast.courseware_questions?.size ?: 0
            // 只在最后一题上报后发送答案栏
            if (req.question_index < question_count - 1) {
                return
            }

            val builder = StudentDashboardP2P.Builder()
            builder.question_id(broadcast.courseware_exercise_id)
            val answerQuestionList = mutableListOf<StudentDashboardAnswerInfo>()
            builder.answers(answerQuestionList)

            // Reports are looked up by question index. They are cleared straight after being read,
            // so a repeated last-question report finds none, builds an empty list and returns
            // before sending.
            val reqMap = LiveCourseGlobalConfig.PAYBACK_INFO.getQuestionReports(broadcast.courseware_exercise_id)

            LiveCourseGlobalConfig.PAYBACK_INFO.clearQuestionReports(broadcast.courseware_exercise_id)
            var i = 0
            val starSize = questionList.size
            while (i < starSize) {
                val question = questionList[i]
                val reqValue = reqMap[i]
                // A question that has no stored report gets no entry, so the panel can list fewer
                // entries than there are questions.
                if (null == reqValue) {
                    i++
                    continue
                }
                val builder1 = StudentDashboardAnswerInfo.Builder()
                // Maps the reported completion level to the panel result. Any level not listed
                // falls back to OTHER. Only the commit-style branch below uses this value.
                val result = when (reqValue.complete_level) {
                    CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT ->
                        StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT
                    CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT -> {
                        StudentDashboardAnswerInfo.AnswerResult.PARTIAL_RIGHT
                    }
                    CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG ->
                        StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG
                    CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER ->
                        StudentDashboardAnswerInfo.AnswerResult.OTHER
                    else -> StudentDashboardAnswerInfo.AnswerResult.OTHER
                }

                when (reqValue.submit_type) {
                    // Voice games ignore complete_level. They count as ALL_RIGHT only when the
                    // first answer string is JSON whose "answers" array is non-empty. If parsing
                    // fails or the array is missing, the exception is caught and the result stays
                    // ALL_WRONG.
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_VOICEGAME -> {
                        // 语音游戏：有作答记录即为正确
                        var voiceGameResult = StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG
                        val voiceGameAnswers = reqValue.courseware_exercise_answers ?: emptyList<String>()
                        if (voiceGameAnswers.isNotEmpty()) {
                            try {
                                val firstAnswer = reqValue.courseware_exercise_answers!![0]
                                if (JSONObject(firstAnswer).optJSONArray("answers").length() > 0) {
                                    voiceGameResult = StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        // Both the user answer and the right answer are hidden for voice games, so
                        // empty strings are passed.
                        builder1.show_type(StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE)
                        builder1.answer_result(voiceGameResult)
                        val voiceGameNormal = StudentDashboardAnswerInfo.NormalStyle.Builder()
                        voiceGameNormal.is_show_right_answer(false)
                        voiceGameNormal.is_show_user_answer(false)
                        voiceGameNormal.right_answers("")
                        voiceGameNormal.user_answers("")
                        builder1.normal(voiceGameNormal.build())
                    }
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_COMMIT,
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_GUIDE,
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_STATISTICS,
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_OPERATION,
                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_PROGRAMMING -> {
                        LiveLog.d(
                            TAG, "courseWareAnswerPanel() has_right_answer: " + question.has_right_answer +
                                    ", user.answer_result: " + reqValue.complete_level
                        )
                        builder1.show_type(StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE)
                        // A question that has no right answer is always shown as ALL_RIGHT,
                        // whatever level was reported.
                        if (!question.has_right_answer) {
                            builder1.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT)

                        } else {
                            builder1.answer_result(result)
                        }
                        var splitWord = ""
                        // For the choice-style types listed, answers are joined with no separator,
                        // so ["A","C"] gives "AC". Every other type puts each answer on its own
                        // line.
                        when (reqValue.courseware_question_type) {
                            "AUDIO_MULTIPLE",
                            "CLOZE",
                            "BALANCE_PROBLEM",
                            "MULTIPLE_JUNIOR",
                            "HIT_PLANE",
                            "MULTIPLE"
                            -> {
                                splitWord = ""
                            }
                            else -> {
                                splitWord = "\n"
                            }
                        }
                        // joinAnswers shows each empty user answer as "-". The right answers below
                        // are joined as they are, and null gives "".
                        val userAnswer = joinAnswers(reqValue.courseware_exercise_answers, splitWord)
                        val rightAnswer: String

                        if (null != reqValue.courseware_exercise_right_answers) {
                            rightAnswer = reqValue.courseware_exercise_right_answers!!.joinToString(separator = splitWord)
                        } else {
                            rightAnswer = ""
                        }
                        val normal = StudentDashboardAnswerInfo.NormalStyle.Builder()
                        // Both visibility flags come from whether_show_right_answer_on_result, so
                        // the user answer is shown exactly when the right answer is.
                        normal.is_show_right_answer(question.whether_show_right_answer_on_result)
                        normal.is_show_user_answer(question.whether_show_right_answer_on_result)
                        normal.right_answers(rightAnswer)
                        normal.user_answers(userAnswer)
                        builder1.normal(normal.build())
                    }
                    else -> {
                    }
                }
                // Submit types that match no branch still add an entry, built with no show type,
                // result or style set.
                val info = builder1.build()
                answerQuestionList.add(info)
                i++
            }
            if (answerQuestionList.isEmpty()) {
                return
            }

            // The stop message is sent only after the panel has been sent, and only when the panel
            // had at least one entry.
            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_P2P, builder.build())
            PlaybackInfoHelper.sendDashboardStop(broadcast.courseware_exercise_id)
        }

        /**
         * Sends the vote-atmosphere panel. It holds the student's options, the right options from
         * the start broadcast, and the count for each option from the stored stop record.
         */
        fun sendVoteAtmosphereAnswerPanel(request: RequestMessage.VoteSubmit?) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                return
            }
            if (request == null) {
                return
            }
            // The broadcast may be missing. Right answers then come out as an empty list.
            val broadcast = PlaybackInfoHelper.getInfo(request.question_id) as ResponseMessage.VoteStartNewBroadcast?
            val dataHelper = CourseInfoDataManager.getDataHelper()
            var interInfo: InterInfo? = null
            var json: JSONObject? = null

            //从数据库获取StopBrocast
            if (null != dataHelper) {
                // The stop record is looked up by the question id. If there is no data helper or
                // no record, the json stays null and no option counts are added.
                interInfo = dataHelper.findStopInterInfoByToken(request.question_id)
            }

            if (null != interInfo) {
                json = interInfo.dataJSON
            }
            LiveLog.d(TAG, "voteAtmosphereAnswerPanel() \njson: $json")
            val stat = StudentDashboardVoteAtmosphereP2P.Builder()
            stat.question_id(request.question_id)
            stat.vote_type(request.type)
            // The listed vote types get one of two labels. Any other type leaves vote_label unset.
            when (request.type) {
                VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE,
                VoteType.SIGNLE_RIGHT_FOUR_CHOICE
                -> stat.vote_label("单选")
                VoteType.NO_RIGHT_SURVEY,
                VoteType.NO_RIGHT_CHOICE_MULTI,
                VoteType.NO_RIGHT_CHOICE,
                VoteType.UNDERSTAND_OR_NOT_CHOICE,
                VoteType.RIGHT_OR_WRONG_CHOICE,
                VoteType.MULTIPLE_CHOICE,
                VoteType.OTHER
                -> stat.vote_label("统计")
                else -> {
                }
            }

            stat.is_right(request.is_right)
            stat.user_answers(request.option_names)
            stat.right_answers(collectRightOptionNames(broadcast?.options_array))
            val voteOptionCounts = mutableListOf<StudentDashboardVoteOptionCount>()
            if (null != json) {
                // Expects a stop record shaped like
                // {"data":{"options_array":[{"option_name":...,"count":...}]}}. Non-object array
                // entries are skipped, and missing fields fall back to optString and optInt
                // defaults.
                val data = json.optJSONObject("data")
                if (null != data) {
                    val optionsArr = data.optJSONArray("options_array")
                    if (null != optionsArr) {
                        val arrSize = optionsArr.length()
                        for (j in 0 until arrSize) {
                            val jsonOption = optionsArr.optJSONObject(j)
                            if (null != jsonOption) {
                                val builder4 = StudentDashboardVoteOptionCount.Builder()
                                builder4.option_name(jsonOption.optString("option_name"))
                                builder4.option_count(jsonOption.optInt("count"))
                                voteOptionCounts.add(builder4.build())
                            }
                        }
                    }
                }
            }
            // Option counts are set only when at least one was read. Unlike the courseware panel,
            // this message is sent even without them.
            if (!voteOptionCounts.isEmpty()) {
                stat.vote_option_counts(voteOptionCounts)
            }
            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_P2P, stat.build())
            PlaybackInfoHelper.sendDashboardStop(request.question_id)
        }

        /**
         * 投票答题面板
         */
        fun sendVoteAnswerPanel(request: RequestMessage.VoteSubmit?) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                return
            }
            if (request == null) {
                return
            }
            val broadcast = PlaybackInfoHelper.getInfo(request.question_id) as ResponseMessage.VoteStartNewBroadcast?
            LiveLog.d(TAG, "voteAnswerPanel() question_id: " + request.question_id)

            val builder = StudentDashboardP2P.Builder()
            builder.question_id(request.question_id)
            val answerQuestion = StudentDashboardAnswerInfo.Builder()
            when (request.is_right) {
                true -> answerQuestion.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT)//全部正确
                false -> answerQuestion.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG)//全部错误
            }
            var hasUserAnswers = true
            val hasRightAnswers: Boolean
            // The listed types show the right answers. OTHER hides both the right answers and the
            // user answers. Every remaining type shows only the user's answer.
            when (request.type) {
                VoteType.SIGNLE_RIGHT_FOUR_CHOICE,
                VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE,
                VoteType.RIGHT_OR_WRONG_CHOICE,
                VoteType.UNDERSTAND_OR_NOT_CHOICE,
                VoteType.MULTIPLE_CHOICE
                -> hasRightAnswers = true
                VoteType.OTHER -> {
                    hasRightAnswers = false
                    hasUserAnswers = false
                }
                else -> hasRightAnswers = false
            }

            answerQuestion.show_type(StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE)
            val normalStyle = StudentDashboardAnswerInfo.NormalStyle.Builder()
            normalStyle.is_show_right_answer(hasRightAnswers)
            if (hasRightAnswers) {
                // Right option names are joined with no separator, so right options A and C give
                // "AC". An empty list gives "".
                normalStyle.right_answers(collectRightOptionNames(broadcast?.options_array).joinToString(separator = ""))
            }
            normalStyle.is_show_user_answer(hasUserAnswers)
            if (hasUserAnswers) {
                // Empty option names in the submission appear as "-" through joinAnswers.
                normalStyle.user_answers(joinAnswers(request.option_names, ""))
            }
            answerQuestion.normal(normalStyle.build())

            val answerQuestionList = mutableListOf<StudentDashboardAnswerInfo>()
            val answerQuestions = answerQuestion.build()
            answerQuestionList.add(answerQuestions)
            builder.answers(answerQuestionList)
            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_P2P, builder.build())

            PlaybackInfoHelper.sendDashboardStop(request.question_id)
        }

        /**
         * Keeps the broadcast order of the options marked right. A right option with a null name
         * adds "", and a null list gives an empty result.
         */
        private fun collectRightOptionNames(list: List<VoteOption>?): List<String> {
            val result = mutableListOf<String>()
            if (null != list) {
                for (item in list) {
                    if (item.is_right) {
                        val name = item.option_name ?: ""
                        result.add(name)
                    }
                }
            }
            return result
        }

        /**
         * 多题测验答题面板
         */
        fun sendMultiExaminationPanel(broadcast: RequestMessage.StudentCompleteExaminationReq?, returnSubmited: MutableList<RequestMessage.ReportExaminationResultReq>?) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                return
            }
            // A null request is not rejected. Its examination id reaches the lookups and the
            // message as null.
            val examination = PlaybackInfoHelper.getInfo(broadcast?.examination_id) as ResponseMessage.StartExaminationBroadcast?
            if (returnSubmited == null || returnSubmited.isEmpty()) {
                return
            }
            val dataHelper = CourseInfoDataManager.getDataHelper()
            var interInfo: InterInfo? = null
            var json: JSONObject? = null

            //从数据库获取StopBrocast
            if (null != dataHelper) {
                interInfo = dataHelper.findStopInterInfoByToken(broadcast?.examination_id)
            }

            if (null != interInfo) {
                json = interInfo.dataJSON
            }
            LiveLog.d(TAG, "multiExaminationAnswerPanel() question_id: " + broadcast?.examination_id + " \njson: " + json)

            val builder = StudentDashboardP2P.Builder()
            builder.question_id(broadcast?.examination_id)
            val answerQuestionList = mutableListOf<StudentDashboardAnswerInfo>()

            var data: JSONObject? = null
            if (null != json) {
                data = json.optJSONObject("data")
            }
            var studentQuestionsArr: JSONArray? = null
            if (null != data) {
                // Expects a stop record shaped like
                // {"data":{"student_question_list":[{"right_answers":[[...]],"has_right_answer":...}]}},
                // with entries matched to submissions by index.
                studentQuestionsArr = data.optJSONArray("student_question_list")
            }
            for (i in 0 until returnSubmited.size) {
                val answerReportExaminationReq = returnSubmited[i]
                val answer = StudentDashboardAnswerInfo.Builder()
                //是否做对
                when (answerReportExaminationReq.is_right) {
                    true -> answer.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT)//全部正确
                    false -> answer.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG)//全部错误
                }

                // When the broadcast or its type list is missing, or has no type at index i,
                // qtSize is -1 or too small. The type then defaults to 4, which is handled like a
                // non-choice question.
                val qtSize = examination?.question_type_list?.size ?: -1
                val qt = if (qtSize > i) examination?.question_type_list?.get(i) else 4

                var splitWord = ""
                when (qt) {
                    // Types 1 and 2 are the choice questions, and their values are joined with no
                    // separator. All other types put each value on a new line.
                    1, 2    //单选 多选
                    -> {
                        splitWord = ""
                    }
                    else    //填空 非选择题
                    -> {
                        splitWord = "\n"
                    }
                }
                //用户答案
                val codeStrBuilder = StringBuffer()
                val chosenIndex = answerReportExaminationReq.examination_options

                val codeSize = chosenIndex?.size ?: 0
                for (index: Int in 0 until codeSize) {
                    // Choice answers arrive as option indices and become letters, so ["0","2"]
                    // gives "AC". Other answers are kept as they are, so ["cat","dog"] gives
                    // "cat\ndog".
                    if (qt == 1 || qt == 2) {
                        codeStrBuilder.append(numToLetter(chosenIndex?.get(index)))
                    } else {
                        codeStrBuilder.append(chosenIndex?.get(index))
                    }

                    if (index != chosenIndex!!.size - 1)
                        codeStrBuilder.append(splitWord)
                }
                val userCode = codeStrBuilder.toString()
                val studentQuestion = studentQuestionsArr?.optJSONObject(i)
                //正确答案
                val idsArrys = studentQuestion?.optJSONArray("right_answers")
                val rightAnswer = StringBuffer("")
                if (null != idsArrys) {
                    // Only the first inner array of right_answers is read. For example,
                    // [["1","3"]] on a choice question gives "BD".
                    val idsArry = idsArrys.optJSONArray(0)
                    if (null != idsArry) {
                        for (idsArryIndex: Int in 0 until idsArry.length()) {
                            if (qt == 1 || qt == 2) {
                                rightAnswer.append(numToLetter(idsArry.optString(idsArryIndex)))
                            } else {
                                rightAnswer.append(idsArry.optString(idsArryIndex))
                            }

                            if (idsArryIndex != idsArry.length() - 1)
                                rightAnswer.append(splitWord)
                        }
                    }
                }

                // When the stop record has an entry for this question, its has_right_answer flag
                // decides, and optBoolean gives false if the flag is absent. Otherwise the right
                // answer is shown only if one was built.
                val hasRightAnswer: Boolean = if (null != studentQuestion) {
                    studentQuestion.optBoolean("has_right_answer")
                } else {
                    rightAnswer.isNotEmpty()
                }
                answer.show_type(StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE)
                val normalStyle = StudentDashboardAnswerInfo.NormalStyle.Builder()
                normalStyle.is_show_right_answer(hasRightAnswer)
                normalStyle.right_answers(rightAnswer.toString())

                //用户
                normalStyle.user_answers(userCode)
                // The user answer is shown only when the student chose something, so an empty
                // submission hides it.
                normalStyle.is_show_user_answer(userCode.isNotEmpty())
                answer.normal(normalStyle.build())

                val answers = answer.build()
                answerQuestionList.add(answers)
            }

            if (answerQuestionList.isEmpty()) {
                return
            }
            builder.answers(answerQuestionList)

            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_P2P, builder.build())
            val currentDataHelper = CourseInfoDataManager.getDataHelper()
            if (null != currentDataHelper) {
                currentDataHelper.findStopInterInfoByToken(broadcast?.examination_id)
            }
            PlaybackInfoHelper.sendDashboardStop(broadcast?.examination_id)
        }

        /**
         * Joins the answers with the given separator and shows each empty entry as "-". For
         * example, ["A","","C"] with "\n" gives "A\n-\nC". A null list gives "".
         */
        private fun joinAnswers(answers: MutableList<String>?, splitWorld: String): String {
            if (null == answers) return ""
            val stringBuilder = StringBuffer()
            for (i in 0 until answers.size) {
                if (answers.get(i).isEmpty()) {
                    stringBuilder.append("-")
                } else {
                    stringBuilder.append(answers.get(i))
                }
                if (i < answers.size - 1) {
                    stringBuilder.append(splitWorld)
                }

            }
            return stringBuilder.toString()
        }

        /**
         * Sends a level-style panel for a voice reading report. The entry is always ALL_RIGHT, and
         * the level carries the grading.
         */
        fun sendVoiceAnswerPanel(report: VoiceReadReport?) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                return
            }

            if (report == null) {
                return
            }
            LiveLog.d(TAG, "voiceAnswerPanel() question_id: " + report.question_id)
            val originalScore = report.original_score
            // Scores from 1 to 8 are mapped through mapScoreToLevel. Any other score gives level 1
            // when code is 0 and level 0 otherwise. For example, score 4 gives level 3, and score
            // 0 with code 0 gives level 1.
            val level = if (1 <= originalScore && 8 >= originalScore) {
                mapScoreToLevel(originalScore)
            } else {
                if (report.code == 0) {
                    1
                } else {
                    0
                }
            }

            // At level 0 or below, no panel and no stop message are sent.
            if (level <= 0) {
                return //跳过答题面板
            }
            val builder = StudentDashboardP2P.Builder()
            builder.question_id(report.question_id)

            val isEvaluation = report.type == VoiceQuestionType.VOICE_EVALUATION
            val answerQuestionList = mutableListOf<StudentDashboardAnswerInfo>()
            val answer = StudentDashboardAnswerInfo.Builder()

            answer.answer_result(StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT)
            answer.show_type(StudentDashboardAnswerInfo.ShowType.LEVEL_TYPE)
            val levelStyle = StudentDashboardAnswerInfo.LevelStyle.Builder()
            levelStyle.level(level)
            levelStyle.original_score(report.original_score)
            // The AI result JSON is always attached, but the flag marks it for display only for
            // voice evaluation questions.
            levelStyle.is_show_ai_json_result(isEvaluation)
            levelStyle.ai_json_result(report.ai_json_result)
            answer.level(levelStyle.build())

            val answerQuestions = answer.build()
            answerQuestionList.add(answerQuestions)
            builder.answers(answerQuestionList)
            SocketSessionSupport.getSession().send(MsgType.STUDENT_DASHBOARD_P2P, builder.build())
            PlaybackInfoHelper.sendDashboardStop(report.question_id)
        }

        /**
         * Remaps selected scores: -2 gives 5, -1 gives 2, 1 gives 1, 4 gives 3 and 5 gives 4. All
         * other values, such as 2, 3 and 6, pass through unchanged. sendVoiceAnswerPanel only
         * calls it with scores from 1 to 8, so from there only 4 and 5 actually change.
         */
        fun mapScoreToLevel(score: Int): Int {
            return when (score) {
                -2 -> {
                    5
                }
                -1 -> {
                    2
                }
                1 -> {
                    1
                }
                4 -> {
                    3
                }
                5 -> {
                    4
                }
                else -> {
                    score
                }
            }
        }
    }
}
