/*
 * Contract for voice-scoring variants. A caller picks one with matchType, starts it with
 * startVoice, then stops or releases it, and receives scored results and tips through
 * OnVoiceCallBack.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore;

import com.sybelio.library.liveroom.hx.entity.interaction.CourseWareAnswerInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewarePage;

import java.util.List;

public interface ICourseVoice {
    int NOT_HIT = 0;//未命中
    int PASS = 1;//命中-合格
    int NOT_PASS = 2;//命中-不合格

    int MULTIPLE_RECORD = 1;//跟读
    int CLIMB_RECORD = 2;//闯关

    /**
     * SpeakingCourseVoice puts this name on the page it passes to onHandleCourse.
     */
    String getCallJsFunc();

    void handleVoiceData(String data);

    void startVoice(CourseWareAnswerInfo courseWareAnswerInfo, List<CoursewareQuestion> questionList,
                    String folderPath, String readWordString, OnVoiceCallBack onVoiceCallBack);

    void stopVoice();

    void releaseVoice();

    boolean matchType(int voiceType);

    interface OnVoiceCallBack {
        void onHandleCourse(CoursewarePage coursewarePage);

        void showVoiceTip(int type);

        void showVoiceToast(String toast);
    }
}
