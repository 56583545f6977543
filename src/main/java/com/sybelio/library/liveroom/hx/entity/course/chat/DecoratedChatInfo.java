/*
 * Chat record extended with display decorations: avatar frame URL, box prefix, suffix and colour,
 * emoticon URL, and emoji and spoke flags. decodeInfo and encodeInfo let the parent handle its own
 * fields first, then read or write these seven under JSON keys equal to the field names, so the
 * two methods must be kept in step when a field is added.
 */
package com.sybelio.library.liveroom.hx.entity.course.chat;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.database.table.ChatInfo;

import org.json.JSONObject;

public class DecoratedChatInfo extends ChatInfo {
    // 头像框url
    public String avatarFrameUrl;
    // 前缀包厢
    public String boxPre;
    // 后缀包厢
    public String boxEnd;
    // 包厢颜色
    public String boxRgb;
    // 表情url
    public String emoticonUrl;
    public boolean isEmoji = false;
    public boolean isSpoke = false;

    /**
     * 头像框
     */
    public void setAvatarFrameUrl(String url) {
        avatarFrameUrl = url;
    }

    public void setSpoke(boolean isSpoke) {
        this.isSpoke = isSpoke;
    }

    /**
     * 设置前置包厢
     */
    public void setBoxPre(String boxPre) {
        this.boxPre = boxPre;
    }

    public String getBoxPre() {
        return this.boxPre;
    }

    @Override
    public void decodeInfo(JSONObject o) throws Exception {
        super.decodeInfo(o);
        // optString turns a missing key into an empty string, so a field that was null when
        // encoded comes back as "" rather than null.
        avatarFrameUrl = o.optString("avatarFrameUrl");
        boxPre = o.optString("boxPre");
        boxEnd = o.optString("boxEnd");
        boxRgb = o.optString("boxRgb");
        emoticonUrl = o.optString("emoticonUrl");
        // optBoolean yields false for an absent key, matching the field defaults.
        isEmoji = o.optBoolean("isEmoji");
        isSpoke = o.optBoolean("isSpoke");
    }

    public String getBoxRgb() {
        return this.boxRgb;
    }

    @Override
    public void encodeInfo(JSONObject o) throws Exception {
        super.encodeInfo(o);
        // With org.json, putting a null value removes the key, so null fields are simply left out
        // of the object.
        o.put("avatarFrameUrl", avatarFrameUrl);
        o.put("boxPre", boxPre);
        o.put("boxEnd", boxEnd);
        o.put("boxRgb", boxRgb);
        o.put("emoticonUrl", emoticonUrl);
        o.put("isEmoji", isEmoji);
        o.put("isSpoke", isSpoke);
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public boolean isEmoji() {
        return isEmoji;
    }

    public boolean isSpoke() {
        return isSpoke;
    }

    /**
     * True only when the emoji flag is on and emoticonUrl is non-empty per StringUtil.
     */
    public boolean hasEmoji() {
        return isEmoji && StringUtil.isNotEmpty(emoticonUrl);
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String getBoxEnd() {
        return boxEnd;
    }

    public void setBoxRgb(String boxRgb) {
        this.boxRgb = boxRgb;
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }

    public void setEmoji(boolean emoji) {
        isEmoji = emoji;
    }

    public void setBoxEnd(String boxEnd) {
        this.boxEnd = boxEnd;
    }

    public static final int DISPLAY_LIMIT = 5;
}
