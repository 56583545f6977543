/*
 * Defines the shared fields of a chat message record: key, message id, live id, user id and time
 * offset. Subclasses encode and decode their own fields as JSON, and encodeInfo and decodeInfo
 * must mirror each other so a record survives the round trip.
 */
package com.sybelio.library.liveroom.database.table;

import org.json.JSONObject;

/**
 * 消息基类
 */

public abstract class ChatBaseInfo {
    /**
     * Boxed so it can stay null; setId accepts both a primitive and a boxed value.
     */
    public Long id;                            //主键
    public long chatId;                        //消息id

    public String liveId;                      //场次id
    public String userId;                      //用户ID
    public int offsetTime;                     //消息时间

    /**
     * In ChatInfo, only the subclass fields are written here; the fields declared in this class
     * travel outside the JSON.
     */
    public abstract void encodeInfo(JSONObject jsonObject) throws Exception;

    public abstract void decodeInfo(JSONObject jsonObject) throws Exception;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }


    public String getLiveId() {
        return liveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }
}
