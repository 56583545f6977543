package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 111: the student switched the app away during class.
 */
public interface CourseFrontBackSwitchObserver extends CourseSessionObserver {
    /**
     * Carries no payload; the observer shows the warning to the student.
     */
    void showWarnStudentDialog();
}
