/*
 * Describes one outgoing chat message. Every constructor fixes chatId and its copy
 * clientChatReqId, then may adjust the interface fields. Those fields otherwise start as group
 * chat in default mode.
 */
package com.sybelio.library.liveroom.entity.chat;

import com.sybelio.library.liveroom.entity.meta.ChatCategory;
import com.sybelio.library.liveroom.entity.meta.ChatMode;
import com.sybelio.library.liveroom.entity.meta.ChatType2;

/**
 * 学员发出的一条聊天消息: 本地序号 (chatId) 与内容, 发送时所在的聊天界面
 */
public class ChatMessage {

    public final int chatId;
    public String content;
    public ChatType2 chatType = ChatType2.GROUP_CHAT;
    public ChatMode chatMode = ChatMode.CHAT_DEFAULT;
    public ChatCategory category = ChatCategory.GROUP_CHAT;
    /**
     * 发送请求的序号, 即 chatId, 服务端回执后按它恢复本地消息
     */
    public final int clientChatReqId;
    /**
     * 发送者类型, 学员为 1
     */
    public int user_type = 1;

    public ChatMessage(int chatId, String content) {
        this.chatId = chatId;
        // clientChatReqId equals chatId under every constructor, since all of them pass through
        // this one.
        this.clientChatReqId = chatId;
        this.content = content;
    }

    public ChatMessage(int chatId, String content, ChatType2 chatType) {
        this(chatId, content);
        if (chatType != null) {
            this.chatType = chatType;
            // Category is derived from chatType, so the two never disagree; a null chatType keeps
            // both at group.
            this.category = chatType == ChatType2.PRIVATE_CHAT ? ChatCategory.PRIVATE_CHAT : ChatCategory.GROUP_CHAT;
        }
    }

    public ChatMessage(int chatId, String content, ChatMode chatMode) {
        this(chatId, content);
        if (chatMode != null) {
            // A mode given here leaves chatType and category at their group defaults.
            this.chatMode = chatMode;
        }
    }
}
