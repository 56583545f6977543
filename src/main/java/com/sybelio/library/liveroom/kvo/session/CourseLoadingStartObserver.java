/*
 * A session observer implements this callback to be handed the room's layout data as the course
 * begins loading.
 */
package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 301: the course starts loading.
 */
public interface CourseLoadingStartObserver extends CourseSessionObserver {
    void onCourseLoadingStart(CourseActivityLayoutData data);
}
