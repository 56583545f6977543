package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 303: the course info was updated.
 */
public interface CourseInfoUpdateObserver extends CourseSessionObserver {
    /**
     * No payload is passed; the observer rereads the course info.
     */
    void onCourseInfoUpdated();
}
