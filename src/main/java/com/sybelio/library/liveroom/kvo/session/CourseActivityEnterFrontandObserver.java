package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 108: the room activity comes to the front.
 */
public interface CourseActivityEnterFrontandObserver extends CourseSessionObserver {
    /**
     * Data holds the room layout as the activity comes forward.
     */
    void onActivityEnterFrontand(CourseActivityLayoutData data);
}
