package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 308: the launch screen has finished.
 */
public interface CourseLancherFinishedObserver extends CourseSessionObserver {
    /**
     * Carries no payload; only the end of launching is signalled.
     */
    void onActivityFinishedLancher();
}
