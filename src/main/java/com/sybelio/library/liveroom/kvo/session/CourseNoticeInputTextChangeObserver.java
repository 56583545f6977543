package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 2002: the chat input text changed.
 */
public interface CourseNoticeInputTextChangeObserver extends CourseSessionObserver {
    /**
     * Text is the chat input as it reads after the change.
     */
    void onInputTextChange(String text);
}
