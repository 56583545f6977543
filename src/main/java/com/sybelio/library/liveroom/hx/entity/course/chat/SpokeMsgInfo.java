/*
 * A speak-together message is a CourseChatPlain that passes the chat ID, content and chat type
 * straight through.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.entity.meta.ChatType2;

/**
 * 齐说 (speak together) 消息
 */
public class SpokeMsgInfo extends CourseChatPlain {

    public SpokeMsgInfo(int chatId, String content, ChatType2 chatType) {
        super(chatId, content, chatType);
    }
}
