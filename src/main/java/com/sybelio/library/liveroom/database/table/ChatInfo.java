/*
 * Holds one live-room chat message, whose kind msgType gives by one of the MSG_TYPE_* codes.
 * encodeInfo flattens the fields declared here into a JSONObject, using keys equal to the field
 * names, and decodeInfo reads them back with defaults, so the two methods must change together
 * when a field is added. The base fields (id, chatId, liveId, userId, offsetTime) are not part of
 * that JSON; they are set through the constructor or setters. The overriding accessors only read
 * or write the inherited fields.
 */
package com.sybelio.library.liveroom.database.table;

import org.json.JSONObject;

public class ChatInfo extends ChatBaseInfo {

    /**
     * 聊天消息
     */
    public static final int MSG_TYPE_CHAT = 0;

    /**
     * 系统提示消息
     */
    public static final int MSG_TYPE_TIPS = 1;

    /**
     * 弹幕消息
     */
    public static final int MSG_TYPE_DANMU = 2;

    /**
     * 幸运消息
     */
    public static final int MSG_TYPE_LUCKY_GET = 3;

    /**
     * 福袋幸运弹幕
     */
    public static final int MSG_TYPE_LUCKY_BAG_BARRAGE = 4;

    /**
     * Assigns every field, base and local, in parameter order; avatarrl and avatarUrl are separate
     * parameters and separate fields.
     */
    public ChatInfo(Long id, long chatId, String avatarrl, int roomIndex, int userType, String userId, String liveId,
            int offsetTime, String content, long to, String nickname, String avatarUrl, int deviceType, int ip,
            String adornmentUrl, int msgType, boolean isMvp, int continueRightNum, int totalRightNum, String extend) {
        this.id = id;
        this.chatId = chatId;
        this.avatarrl = avatarrl;
        this.roomIndex = roomIndex;
        this.userType = userType;
        this.userId = userId;
        this.liveId = liveId;
        this.offsetTime = offsetTime;
        this.content = content;
        this.to = to;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.deviceType = deviceType;
        this.ip = ip;
        this.adornmentUrl = adornmentUrl;
        this.msgType = msgType;
        this.isMvp = isMvp;
        this.continueRightNum = continueRightNum;
        this.totalRightNum = totalRightNum;
        this.extend = extend;
    }

    /**
     * Leaves numbers at 0, so msgType is MSG_TYPE_CHAT, isMvp is false and strings are null until
     * decodeInfo or the setters fill them.
     */
    public ChatInfo() {
    }

    /**
     * Private, unlike most fields here, so other classes reach it only through getAvatarrl and
     * setAvatarrl.
     */
    private String avatarrl;

    private int roomIndex;

    private int userType;

    public String content;

    public long to;

    public String nickname;

    public String avatarUrl;

    public int deviceType;

    public int ip;

    public String adornmentUrl;

    /**
     * 消息类型，取值见 MSG_TYPE_* 常量
     */
    public int msgType;

    /**
     * 是否为MVP用户
     */
    public boolean isMvp;

    /**
     * 连对次数
     */
    public int continueRightNum;

    /**
     * 答对总数
     */
    public int totalRightNum;

    /**
     * 扩展字段
     */
    public String extend;

    private static final long serialVersionUID = -637827833733903823L;

    @Override
    public void encodeInfo(JSONObject jsonObject) throws Exception {
        // Keys match field names exactly, and decodeInfo reads the same keys, so renaming a key on
        // one side loses that field on the next decode. org.json's put drops a key whose value is
        // null, so a null string field comes back as an empty string.
        jsonObject.put("avatarrl", avatarrl);
        jsonObject.put("roomIndex", roomIndex);
        jsonObject.put("userType", userType);
        jsonObject.put("content", content);
        jsonObject.put("to", to);
        jsonObject.put("nickname", nickname);
        jsonObject.put("avatarUrl", avatarUrl);
        jsonObject.put("deviceType", deviceType);
        jsonObject.put("ip", ip);
        jsonObject.put("adornmentUrl", adornmentUrl);
        jsonObject.put("msgType", msgType);
        jsonObject.put("isMvp", isMvp);
        jsonObject.put("continueRightNum", continueRightNum);
        jsonObject.put("totalRightNum", totalRightNum);
        jsonObject.put("extend", extend);
    }

    @Override
    public void decodeInfo(JSONObject jsonObject) throws Exception {
        // optString returns an empty string for a missing key, so decoded strings are never null.
        avatarrl = jsonObject.optString("avatarrl");
        // optInt also converts numeric strings, so "12" gives 12, while a missing or non-numeric
        // value gives the 0 default; for example, a payload without "msgType" decodes as
        // MSG_TYPE_CHAT.
        roomIndex = jsonObject.optInt("roomIndex", 0);
        userType = jsonObject.optInt("userType", 0);
        content = jsonObject.optString("content");
        // Read with optLong so values beyond the int range, such as 3000000000, survive decoding.
        to = jsonObject.optLong("to", 0);
        nickname = jsonObject.optString("nickname");
        avatarUrl = jsonObject.optString("avatarUrl");
        deviceType = jsonObject.optInt("deviceType", 0);
        ip = jsonObject.optInt("ip", 0);
        adornmentUrl = jsonObject.optString("adornmentUrl");
        msgType = jsonObject.optInt("msgType", 0);
        isMvp = jsonObject.optBoolean("isMvp", false);
        continueRightNum = jsonObject.optInt("continueRightNum", 0);
        totalRightNum = jsonObject.optInt("totalRightNum", 0);
        extend = jsonObject.optString("extend");
    }

    public String getAvatarrl() {
        return this.avatarrl;
    }

    public void setAvatarrl(String avatarrl) {
        this.avatarrl = avatarrl;
    }

    public int getRoomIndex() {
        return this.roomIndex;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTo() {
        return this.to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getIp() {
        return this.ip;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public String getAdornmentUrl() {
        return this.adornmentUrl;
    }

    public void setAdornmentUrl(String adornmentUrl) {
        this.adornmentUrl = adornmentUrl;
    }

    /**
     * These overrides behave exactly like the inherited accessors, reading and writing the base
     * fields directly.
     */
    @Override
    public long getChatId() {
        return this.chatId;
    }

    @Override
    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getLiveId() {
        return this.liveId;
    }

    @Override
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public int getOffsetTime() {
        return this.offsetTime;
    }

    @Override
    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean getIsMvp() {
        return this.isMvp;
    }

    public void setIsMvp(boolean isMvp) {
        this.isMvp = isMvp;
    }

    public int getContinueRightNum() {
        return this.continueRightNum;
    }

    public void setContinueRightNum(int continueRightNum) {
        this.continueRightNum = continueRightNum;
    }

    public int getTotalRightNum() {
        return this.totalRightNum;
    }

    public void setTotalRightNum(int totalRightNum) {
        this.totalRightNum = totalRightNum;
    }

    public String getExtend() {
        return this.extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
