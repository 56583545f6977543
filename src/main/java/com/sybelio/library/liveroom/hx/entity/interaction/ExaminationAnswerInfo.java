/*
 * Carries one exam submission as a Gson bean: the exam id, the answer as a single string, a start
 * time and a score. Each field is bound to its snake_case JSON key. All four fields are read and
 * written only through the matching accessors.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import com.google.gson.annotations.SerializedName;

/**
 * 考试答案
 */

public class ExaminationAnswerInfo {

    @SerializedName("examination_id")
    private String examinationId;

    @SerializedName("examination_answer")
    private String examinationAnswer;

    /**
     * Declared long, unlike the int score, so start-time values beyond int range map without
     * truncation.
     */
    @SerializedName("examination_start_time")
    private long examinationStartTime;

    @SerializedName("examination_score")
    private int examinationScore;

    public String getExaminationAnswer() {
        return examinationAnswer;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public int getExaminationScore() {
        return examinationScore;
    }

    public long getExaminationStartTime() {
        return examinationStartTime;
    }

    public void setExaminationAnswer(String examinationAnswer) {
        this.examinationAnswer = examinationAnswer;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setExaminationScore(int examinationScore) {
        this.examinationScore = examinationScore;
    }

    public void setExaminationStartTime(long examinationStartTime) {
        this.examinationStartTime = examinationStartTime;
    }
}
