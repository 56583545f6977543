package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 110: the user leaves the room.
 */
public interface CourseUserExitRoomObserver extends CourseSessionObserver {
    /**
     * The user leaving, as opposed to event 60163 asking to leave.
     */
    void onUserExitRoom();
}
