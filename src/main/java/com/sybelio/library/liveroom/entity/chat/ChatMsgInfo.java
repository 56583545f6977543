/*
 * Adds nothing to ChatMessage except a constructor that picks the chat interface, and through it
 * the category.
 */
package com.sybelio.library.liveroom.entity.chat;

import com.sybelio.library.liveroom.entity.meta.ChatType2;

/**
 * 普通文字聊天消息
 */
public class ChatMsgInfo extends ChatMessage {

    public ChatMsgInfo(int chatId, String content, ChatType2 chatType) {
        super(chatId, content, chatType);
    }
}
