package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 304: the teacher's stage status changed.
 */
public interface CourseTeacherObserver extends CourseSessionObserver {
    /**
     * True when the teacher is offline, false when back on stage.
     */
    void onTeacherStageStatus(boolean offline);
}
