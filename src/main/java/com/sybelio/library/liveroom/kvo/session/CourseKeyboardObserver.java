package com.sybelio.library.liveroom.kvo.session;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;

/**
 * Events 205 and 206: the soft keyboard is shown or hidden.
 */
public interface CourseKeyboardObserver extends CourseSessionObserver {
    /**
     * Event 205 calls onShowKeyboard, event 206 onHideKeyboard; both pass layout.
     */
    void onShowKeyboard(CourseActivityLayoutData data);

    void onHideKeyboard(CourseActivityLayoutData data);
}
