/*
 * Holds one courseware question answer as a Gson-mapped bean, with each field bound to a
 * snake_case JSON key through @SerializedName. Plain getters and setters read and replace the
 * fields. Fields absent from the JSON keep Java defaults, so the lists and text fields can be null
 * and the ints zero.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 课件答案
 */

public class CourseWareAnswerInfo {

    @SerializedName("page_num")
    private int pageNum;

    @SerializedName("question_index")
    private int questionIndex;

    /**
     * question_type is a String here, while QuestionnaireItem keeps its question type as an int.
     */
    @SerializedName("question_type")
    private String questionType;

    @SerializedName("submit_type")
    private int submitType;

    @SerializedName("complete_level")
    private int completeLevel;

    /**
     * The answer is kept twice: as a list of entries here and as one string in user_answer_text.
     * The two are set independently, and nothing in this class keeps them in step.
     */
    @SerializedName("user_answer")
    private ArrayList<String> userAnswer;

    @SerializedName("right_answer")
    private ArrayList<String> rightAnswer;

    @SerializedName("user_answer_text")
    private String userAnswerText;

    @SerializedName("right_answer_text")
    private String rightAnswerText;

    /**
     * retry_times is only stored and returned; no code here increments it.
     */
    @SerializedName("retry_times")
    private int retryTimes;

    /**
     * Replaced only as a whole by setWrongAnswerHistory; nothing here appends to it or ties its
     * size to retry_times.
     */
    @SerializedName("wrong_answer_history")
    private ArrayList<String> wrongAnswerHistory;

    @SerializedName("submit_delay")
    private int submitDelay;

    @SerializedName("layer_num")
    private int layerNum;


    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getLayerNum() {
        return layerNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public String getRightAnswerText() {
        return rightAnswerText;
    }

    public int getSubmitDelay() {
        return submitDelay;
    }

    public int getSubmitType() {
        return submitType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * toString.
     */
    public ArrayList<String> getUserAnswer() {
        return userAnswer;
    }

    public String getUserAnswerText() {
        return userAnswerText;
    }

    public ArrayList<String> getWrongAnswerHistory() {
        return wrongAnswerHistory;
    }

    @Override
    public String toString() {
        // Builds a debug string keyed by the JSON names; the two *_text fields are not printed, so
        // read them directly when checking text answers.
        return "LiveCourseWareInfo{" +
                "page_num=" + pageNum +
                ", question_index=" + questionIndex +
                ", question_type='" + questionType + '\'' +
                ", submit_type=" + submitType +
                ", complete_level=" + completeLevel +
                ", user_answer=" + userAnswer +
                ", right_answer=" + rightAnswer +
                ", retry_times=" + retryTimes +
                ", wrong_answer_history=" + wrongAnswerHistory +
                ", submit_delay=" + submitDelay +
                ", layer_num=" + layerNum +
                '}';
    }

    public int getCompleteLevel() {
        return completeLevel;
    }

    public void setLayerNum(int layerNum) {
        this.layerNum = layerNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setSubmitDelay(int submitDelay) {
        this.submitDelay = submitDelay;
    }

    public ArrayList<String> getRightAnswer() {
        return rightAnswer;
    }

    public void setCompleteLevel(int completeLevel) {
        this.completeLevel = completeLevel;
    }

    /**
     * Stores the given reference without copying, so a later change to the caller's list changes
     * this answer too.
     */
    public void setUserAnswer(ArrayList<String> userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setWrongAnswerHistory(ArrayList<String> wrongAnswerHistory) {
        this.wrongAnswerHistory = wrongAnswerHistory;
    }

    public void setRightAnswer(ArrayList<String> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setRightAnswerText(String rightAnswerText) {
        this.rightAnswerText = rightAnswerText;
    }

    public void setUserAnswerText(String userAnswerText) {
        this.userAnswerText = userAnswerText;
    }
}
