/*
 * A danmu message is a CourseChatText built from the same chat ID, content and chat type.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.entity.meta.ChatType2;

/**
 * 弹幕消息, 即带文字字段的聊天消息
 */
public class DanMuMsgInfo extends CourseChatText {

    public DanMuMsgInfo(int chatId, String content, ChatType2 chatType) {
        super(chatId, content, chatType);
    }
}
