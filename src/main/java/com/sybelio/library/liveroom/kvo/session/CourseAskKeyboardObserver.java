package com.sybelio.library.liveroom.kvo.session;

/**
 * Events 2000, 2001 and 2003: the keyboard is asked to show, hide or reset.
 */
public interface CourseAskKeyboardObserver extends CourseSessionObserver {
    /**
     * One event each: 2000 shows, 2001 hides, 2003 resets.
     */
    void onAskShowKeyboard();

    void onAskHideKeyboard();

    void onAskResetKeyboard();
}
