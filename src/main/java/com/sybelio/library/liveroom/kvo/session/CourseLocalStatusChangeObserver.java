package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 60147: the local course status changed.
 */
public interface CourseLocalStatusChangeObserver extends CourseSessionObserver {
    /**
     * Carries no payload; only the change of status is signalled.
     */
    void onCourseLocalStatusChange();
}
