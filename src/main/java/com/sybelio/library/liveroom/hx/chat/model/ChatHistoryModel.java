/*
 * A process-wide singleton holding one string, the latest private-chat content; it starts null and
 * each set replaces the previous value.
 */
package com.sybelio.library.liveroom.hx.chat.model;

/**
 * 私聊最近一条消息，供聊天区的提示条显示
 */
public class ChatHistoryModel {

    private static final ChatHistoryModel INSTANCE = new ChatHistoryModel();

    private String latestContent;

    public static ChatHistoryModel getInstance() {
        return INSTANCE;
    }

    public String getLatestContent() {
        return latestContent;
    }

    public void setLatestContent(String latestContent) {
        this.latestContent = latestContent;
    }
}
