/*
 * Observer of course session events that receives a line change's success flag and its
 * LineSwitchReason.
 */
package com.sybelio.library.liveroom.hx.kvo.session;

import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;

public interface CourseNoticeChangeLineObserver extends CourseSessionObserver {
    void onCourseNoticeLineChange(boolean success, LineSwitchReason reason);
}
