package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 305: the assistant teacher's stage status changed.
 */
public interface CourseAssistandTeacherObserver extends CourseSessionObserver {
    /**
     * True when the assistant teacher is offline, false when back.
     */
    void onAssistandTeacherStageStatus(boolean offline);
}
