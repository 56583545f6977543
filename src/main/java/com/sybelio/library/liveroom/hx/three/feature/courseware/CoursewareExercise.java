/*
 * Models one courseware exercise session, built by one of four static factories: from a start
 * broadcast, a status check, a parent experience check or answer data. The broadcast and status
 * factories copy the same ids, counts, times and question list. The two experience factories build
 * a single-page, single-question exercise with no question list and experience set. Lookups go
 * through getQuestion and getCurrentQuestion, which return null when the list is missing or too
 * short, and the type helpers turn that null into an empty string.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckCoursewareExerciseStatusRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckParentExperienceRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataRes;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;

import java.util.List;

public class CoursewareExercise {


    public String coursewareId;
    public String courseUrl;
    public String exerciseId;
    public int pageNum;
    public List<CoursewareQuestion> questions;
    public int countdownSeconds;
    public long exerciseStartTime;
    public int progress;
    public int questionCount;
    /**
     * Index used by the current-question helpers. It starts at 0, and no method here changes it.
     */
    public int currentIndex = 0;
    public List<CheckCoursewareExerciseStatusRes.CoursewareExerciseUserAnswer> userAnswers;
    public CheckVoiceGameRes voiceGameRes;
    public boolean experience;
    public String answersFileAddr;

    public static CoursewareExercise fromStartBroadcast(ResponseMessage.CoursewareExerciseStartBroadcast msg) {
        CoursewareExercise exercise = new CoursewareExercise();
        exercise.courseUrl = msg.courseware_url;
        exercise.exerciseId = msg.courseware_exercise_id;
        exercise.coursewareId = msg.courseware_id;
        exercise.pageNum = CourseToolSupport.changeIntegerToInt(msg.page_num);
        exercise.countdownSeconds = CourseToolSupport.changeIntegerToInt(msg.countdown_seconds);
        exercise.exerciseStartTime = CourseToolSupport.changeLongTolong(msg.courseware_exercise_start_time);
        exercise.questions = msg.courseware_questions;
        // questionCount stays at 0 when the broadcast carries no question list.
        if (exercise.questions != null) {
            exercise.questionCount = exercise.questions.size();
        }
        return exercise;
    }

    /** 获取当前习题类型 */
    public String getCurrentQuestionType() {
        CoursewareQuestion currentQuestion = getCurrentQuestion();
        return currentQuestion != null ? currentQuestion.question_type : "";
    }

    /** 是否有编程习题（体验课同样返回 true） */
    public boolean hasPythonQuestion() {
        // Stops at the first question whose type is PYTHON. A null list skips the scan.
        if (questions != null) {
            for (CoursewareQuestion question : questions) {
                if ("PYTHON".equals(question.question_type)) {
                    return true;
                }
            }
        }
        return experience;
    }

    /** 获取指定习题题型 */
    public String getQuestionType(int index) {
        CoursewareQuestion currentQuestion = getQuestion(index);
        return currentQuestion != null ? currentQuestion.question_type : "";
    }

    public static CoursewareExercise fromParentExperience(CheckParentExperienceRes parentExperienceRes) {
        CoursewareExercise exercise = new CoursewareExercise();
        exercise.courseUrl = parentExperienceRes.courseware_url;
        // The chained assignment gives coursewareId and exerciseId the same experience_id. Because
        // questions stays null, getCurrentQuestion returns null, and hasPythonQuestion falls back
        // to experience and returns true.
        exercise.coursewareId = exercise.exerciseId = parentExperienceRes.experience_id;
        exercise.answersFileAddr = parentExperienceRes.courseware_exercise_answers_file_addr;
        exercise.pageNum = 1;
        exercise.questionCount = 1;
        exercise.progress = 0;
        exercise.experience = true;
        return exercise;
    }

    /**
     * Builds the same experience exercise as fromParentExperience, but from an answer-data
     * response.
     */
    public static CoursewareExercise fromAnswerData(GetAnswerDataRes answerParentExperienceRes) {
        CoursewareExercise exercise = new CoursewareExercise();
        exercise.courseUrl = answerParentExperienceRes.courseware_url;
        exercise.coursewareId = exercise.exerciseId = answerParentExperienceRes.experience_id;
        exercise.answersFileAddr = answerParentExperienceRes.courseware_exercise_answers_file_addr;
        exercise.pageNum = 1;
        exercise.questionCount = 1;
        exercise.progress = 0;
        exercise.experience = true;
        return exercise;
    }

    public static CoursewareExercise fromExerciseStatus(CheckCoursewareExerciseStatusRes res) {
        CoursewareExercise exercise = new CoursewareExercise();
        exercise.courseUrl = res.courseware_url;
        exercise.exerciseId = res.courseware_exercise_id;
        exercise.coursewareId = res.courseware_id;
        exercise.pageNum = CourseToolSupport.changeIntegerToInt(res.page_num);
        exercise.countdownSeconds = CourseToolSupport.changeIntegerToInt(res.countdown_seconds);
        exercise.exerciseStartTime = CourseToolSupport.changeLongTolong(res.courseware_exercise_start_time);
        exercise.questions = res.courseware_questions;
        if (exercise.questions != null) {
            exercise.questionCount = exercise.questions.size();
        }
        return exercise;
    }

    /** 获取当前习题 */
    public CoursewareQuestion getCurrentQuestion() {
        // Only the upper bound is checked, so currentIndex must not be negative.
        return questions != null && questions.size() > currentIndex ? questions.get(currentIndex) : null;
    }

    /** 获取指定习题 */
    public CoursewareQuestion getQuestion(int which) {
        // With three questions, getQuestion(2) returns the third and getQuestion(3) returns null.
        // A negative index is not guarded, so callers pass 0 or more.
        return questions != null && questions.size() > which ? questions.get(which) : null;
    }

    /** 指定习题是否为某种题型 */
    public boolean isQuestionType(int index, String type) {
        // TextUtils.equals treats two nulls as equal, and a missing question compares as an empty
        // string. So isQuestionType(5, "PYTHON") is false for a two-question list.
        return TextUtils.equals(getQuestionType(index), type);
    }

    /** 当前习题是否为某种题型 */
    public boolean isCurrentQuestionType(String type) {
        return TextUtils.equals(getCurrentQuestionType(), type);
    }
}
