/*
 * Declares course-session observer callbacks that show the exam score view and dismiss a loading
 * dialog. The score view receives the report response, rank, participant count and certificate id.
 */
package com.sybelio.library.liveroom.hx.entity.examination;

import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;

public interface ExaminationRewardObserver extends CourseSessionObserver {

    /**
     * 老师考试评分
     */
    void showVoteScoreView(ResponseMessage.ReportExaminationResultRes answerRes, int rank, int peopleCount, int certificateId);


   void dismissLoadingDlg();
}
