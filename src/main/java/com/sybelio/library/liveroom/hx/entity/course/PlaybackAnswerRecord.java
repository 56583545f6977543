/*
 * An immutable value for one answered question in a playback, together with the time it was
 * recorded.
 */
package com.sybelio.library.liveroom.hx.entity.course;

/**
 * 回放中学员的一次作答 (题目 ID、题序、作答结果) 与记录的时间
 */
public class PlaybackAnswerRecord {

    public final String questionId;
    public final int questionIndex;
    /**
     * 作答结果: "right" 或 "1" 为答对
     */
    public final String answerType;
    public final long time;

    public PlaybackAnswerRecord(String questionId, int questionIndex, String answerType, long time) {
        this.questionId = questionId;
        this.questionIndex = questionIndex;
        this.answerType = answerType;
        this.time = time;
    }

    public boolean isCorrect() {
        // equalsIgnoreCase also accepts "RIGHT" or "Right", but "1" must match exactly; a null
        // answerType matches neither, so it counts as wrong.
        return "right".equalsIgnoreCase(answerType) || "1".equals(answerType);
    }
}
