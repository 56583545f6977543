/*
 * Maps an answer type code to a voice handler: 1 gives multiple choice, 2 gives read-aloud, and
 * any other value gives null.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore;

public class CourseVoiceFactory {

    public static ICourseVoice createVoice(int answerType) {
        if (answerType == 1) {
            //语音多选题
            return new MultipleChoiceVoice();
        } else if (answerType == 2) {
            //语音跟读
            return new SpeakingCourseVoice();
        }
        return null;
    }
}
