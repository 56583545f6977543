package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.LoginCourseData;

/**
 * Event 113: the course restarts with new login data.
 */
public interface CourseRestartObserver extends CourseSessionObserver {
    /**
     * The course starts again with courseData instead of the previous data.
     */
    void onRestart(LoginCourseData courseData);
}
