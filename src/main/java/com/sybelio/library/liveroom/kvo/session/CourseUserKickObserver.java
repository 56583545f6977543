package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 2009: the user was kicked out of the room.
 */
public interface CourseUserKickObserver extends CourseSessionObserver {
    /**
     * Carries no payload; distinct from event 110, the user leaving.
     */
    void onUserKickRoom();
}
