package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 60000: a chat text is sent.
 */
public interface CourseSendChatObserver extends CourseSessionObserver {
    /**
     * Text is the chat text being sent, after a send request.
     */
    void onSendChat(String text);
}
