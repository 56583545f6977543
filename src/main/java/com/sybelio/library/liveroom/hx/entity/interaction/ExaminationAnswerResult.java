/*
 * Describes the checked result of one exam question as a Gson bean. It links the exam, question
 * and teacher ids and the question index to the offered options, the answer string and a
 * right-or-wrong flag. Gson fills the fields from snake_case keys; the setters let code build or
 * adjust a result.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考试答案
 */

public class ExaminationAnswerResult {

    /**
     * Stored and returned by reference, so callers share one list with this object.
     */
    @SerializedName("examination_options")
    private List<String> examinationOptions;

    @SerializedName("examination_id")
    private String examinationId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("question_index")
    private int questionIndex;

    /**
     * The JSON key is_right maps to the field named right, and the accessors are isRight and
     * setRight. Gson binds by the annotation, so renaming the field does not change the wire name.
     */
    @SerializedName("is_right")
    private boolean right;

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("examination_answer")
    private String examinationAnswer;

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public List<String> getExaminationOptions() {
        return examinationOptions;
    }

    public boolean isRight() {
        return right;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setExaminationOptions(List<String> examinationOptions) {
        this.examinationOptions = examinationOptions;
    }

    public String getExaminationAnswer() {
        return examinationAnswer;
    }

    public void setExaminationAnswer(String examinationAnswer) {
        this.examinationAnswer = examinationAnswer;
    }
}
