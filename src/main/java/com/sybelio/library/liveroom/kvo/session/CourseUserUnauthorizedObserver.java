package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 2010: the user is not authorized.
 */
public interface CourseUserUnauthorizedObserver extends CourseSessionObserver {
    /**
     * Carries no payload; the observer decides how to react to it.
     */
    void onUserUnauthorized();
}
