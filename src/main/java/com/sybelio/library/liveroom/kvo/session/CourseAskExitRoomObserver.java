package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 60163: leaving the room is asked for.
 */
public interface CourseAskExitRoomObserver extends CourseSessionObserver {
    /**
     * Carries no payload; a request to leave, not the leaving itself.
     */
    void onAskExitRoom();
}
