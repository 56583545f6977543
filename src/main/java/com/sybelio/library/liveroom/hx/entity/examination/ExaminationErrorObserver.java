/*
 * Declares a course-session observer callback that shows the vote error view.
 */
package com.sybelio.library.liveroom.hx.entity.examination;

import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;

public interface ExaminationErrorObserver extends CourseSessionObserver {

    void showVoteErrorView();
}
