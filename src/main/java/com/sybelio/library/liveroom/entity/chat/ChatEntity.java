/*
 * Holds one private-chat message as plain public fields. The no-argument constructor leaves them
 * to be filled one by one, while the five-argument constructor sets the sender, receiver, content
 * and kinds and stamps the time. The getters and setters read or write those same fields under
 * other names.
 */
package com.sybelio.library.liveroom.entity.chat;

/**
 * 私聊消息: 发送者、接收者、内容与类型
 */
public class ChatEntity {

    public int chat_id;
    public String user_id;
    public String to_user_id;
    public String content;
    public String nickname;
    public String avatar_url;
    /**
     * 发送者角色: 1 学员, 2 辅导老师, 3 主讲老师
     */
    public int user_type;
    public long created_at;
    public int room_index;
    /**
     * 0 聊天消息, 其他为提示
     */
    public int msg_type;

    public ChatEntity() {
    }

    /**
     * @param userId   发送者
     * @param content  内容
     * @param toUserId 接收者
     * @param userType 发送者角色
     * @param msgType  消息类型
     */
    public ChatEntity(String userId, String content, String toUserId, int userType, int msgType) {
        this.user_id = userId;
        this.content = content;
        this.to_user_id = toUserId;
        this.user_type = userType;
        this.msg_type = msgType;
        // created_at is the device clock in milliseconds when the object is built, not a server
        // time; the no-argument constructor leaves it 0.
        this.created_at = System.currentTimeMillis();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderId() {
        return user_id;
    }

    public String getSenderName() {
        return nickname;
    }

    public void setSenderName(String name) {
        this.nickname = name;
    }

    public int getRole() {
        return user_type;
    }

    public int getType() {
        return msg_type;
    }
}
