package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 2008: the online user count changed.
 */
public interface CourseUserCountObserver extends CourseSessionObserver {
    /**
     * Count is the new number of users online in the room.
     */
    void onUserCountChange(int count);
}
