/*
 * A session observer implements this callback to be handed the room's layout data once the course
 * has finished loading.
 */
package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Event 302: the course has loaded.
 */
public interface CourseLoadingSuccessObserver extends CourseSessionObserver {
    void onCourseLoadingSuccess(CourseActivityLayoutData data);
}
