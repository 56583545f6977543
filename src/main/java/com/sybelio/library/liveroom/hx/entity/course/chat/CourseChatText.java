/*
 * Chat message that carries an extra text string beside the content given to ChatMessage; its
 * constructors mirror the parent's three forms.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.library.liveroom.entity.meta.ChatMode;
import com.sybelio.library.liveroom.entity.meta.ChatType2;

public class CourseChatText extends ChatMessage {
    /**
     * Kept apart from content; no constructor sets it, so it stays null until setText is called.
     */
    private String text;

    public CourseChatText(int cmd, String content) {
        super(cmd, content);
    }

    public String getText() {
        return text;
    }

    public CourseChatText(int cmd, String content, ChatType2 chatType) {
        super(cmd, content, chatType);
    }

    public void setText(String text) {
        this.text = text;
    }

    public CourseChatText(int cmd, String content, ChatMode chatMode) {
        super(cmd, content, chatMode);
    }
}
