package com.sybelio.library.liveroom.hx.feature.danmuku.bean;

/**
 * One bullet comment as DanmukuLogic fills it from a chat or an own message and DanmakuFactory
 * lays it out: the text, the sender's avatar with its frame, and the bubble's front and back images
 * and colour.
 */
public class BarrageData {

    /**
     * Every field starts as null or false until a caller sets it; nothing here fills in defaults.
     */
    public String content;
    public String avatarUrl;
    public String avatarFrameUrl;
    public String frontBarrageImage;
    public String backBarrageImage;
    public String color;
    public boolean isSelf;
    public boolean isSpecial;
    public boolean textOnly;
}
