package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 109: the room activity goes to the background.
 */
public interface CourseActivityEnterbackgroundObserver extends CourseSessionObserver {
    /**
     * Data holds the room layout as the activity goes back.
     */
    void onActivityEnterBackground(CourseActivityLayoutData data);
}
