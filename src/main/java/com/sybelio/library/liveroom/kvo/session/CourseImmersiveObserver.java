package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 203: the room switches to immersive mode.
 */
public interface CourseImmersiveObserver extends CourseSessionObserver {
    /**
     * Data holds the layout the room switches to for immersive.
     */
    void onSwitchImmersive(CourseActivityLayoutData data);
}
