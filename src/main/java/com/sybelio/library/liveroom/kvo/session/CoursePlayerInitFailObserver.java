package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 20: the player failed to initialize.
 */
public interface CoursePlayerInitFailObserver extends CourseSessionObserver {
    /**
     * Carries no payload, so the cause of failure isn't passed.
     */
    void onPlayerInitFail();
}
