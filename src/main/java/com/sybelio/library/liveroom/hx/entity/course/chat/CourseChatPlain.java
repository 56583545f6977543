/*
 * Chat message with no state of its own: each of its three constructors forwards the command code
 * and content, plus optionally a ChatType2 or ChatMode, straight to ChatMessage.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.library.liveroom.entity.meta.ChatMode;
import com.sybelio.library.liveroom.entity.meta.ChatType2;

public class CourseChatPlain extends ChatMessage {
    public CourseChatPlain(int cmd, String content) {
        super(cmd, content);
    }

    public CourseChatPlain(int cmd, String content, ChatType2 chatType) {
        super(cmd, content, chatType);
    }

    public CourseChatPlain(int cmd, String content, ChatMode chatMode) {
        super(cmd, content, chatMode);
    }
}
