package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 2004: sending the chat input is asked for.
 */
public interface CourseAskSendChatObserver extends CourseSessionObserver {
    /**
     * A request only; the text being sent arrives as event 60000.
     */
    void onAskSendChat();
}
