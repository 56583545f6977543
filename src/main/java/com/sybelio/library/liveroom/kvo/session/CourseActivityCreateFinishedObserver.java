package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 306: the room activity has been created.
 */
public interface CourseActivityCreateFinishedObserver extends CourseSessionObserver {
    /**
     * Carries no payload; only the creation having finished is signalled.
     */
    void onActivityCreateFinished();
}
