/*
 * Value holder tying a question id to an audio record status and an integer score; all fields are
 * public and are set together by the constructor.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import com.sybelio.library.recordengine.constant.AudioRecordStatus;

public class VoiceScoreRecord {
    public String questionId;  //题目Id
    public AudioRecordStatus recordStatus;

    public int score;

    public VoiceScoreRecord(String questionId, AudioRecordStatus recordStatus, int score) {
        this.questionId = questionId;
        this.recordStatus = recordStatus;
        this.score = score;
    }
}
