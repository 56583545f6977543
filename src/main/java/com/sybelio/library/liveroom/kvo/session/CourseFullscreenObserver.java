package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 204: the room switches to full screen.
 */
public interface CourseFullscreenObserver extends CourseSessionObserver {
    /**
     * Data holds the layout the room switches to for full screen.
     */
    void onSwitchFullScreen(CourseActivityLayoutData data);
}
