package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 201: the room layout is refreshed.
 */
public interface CourseRefreshLayoutObserver extends CourseSessionObserver {
    /**
     * isLandscape gives the orientation the layout is refreshed for.
     */
    void onRefreshLayout(CourseActivityLayoutData data, boolean isLandscape);
}
