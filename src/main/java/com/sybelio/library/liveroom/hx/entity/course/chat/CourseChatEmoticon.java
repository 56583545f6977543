/*
 * Chat entity for an emoticon: the constructor hands title, path, md5 and size to ChatEntity, and
 * an emoticon URL plus emoji flag are layered on top.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.chat.ChatEntity;

public class CourseChatEmoticon extends ChatEntity {
    public String emoticonUrl;
    public boolean isEmoji = false;

    public CourseChatEmoticon(String title, String path, String md5, int width, int height) {
        super(title, path, md5, width, height);
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }

    /**
     * True only when isEmoji is set and the URL is non-empty; setting the URL alone is not enough,
     * since isEmoji starts false.
     */
    public boolean hasEmoticon() {
        return isEmoji && StringUtil.isNotEmpty(emoticonUrl);
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public CourseChatEmoticon() {
        super();
    }
}
