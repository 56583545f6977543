/*
 * Lists the chat kinds carried on the wire, each tied to a fixed integer, with a Wire enum
 * adapter.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 聊天协议类型
 * */
public enum ChatType implements WireEnum {
    /**
     * 默认聊天
     */
    CHAT_DEFAULT(0),

    /**
     * 弹幕聊天
     */
    CHAT_BARRAGE(1),

    /**
     * 系统发送的弹幕
     * */
    CHAT_SYS_BARRAGE(2),

    /**
     * 表情
     */
    CHAT_EMOTICON(3),

    /**
     * 自定义消息
     * */
    CHAT_CUSTOM(4),

    /**
     * 一起说
     * */
    CHAT_SPOKE_TOGETHER(5);

    /**
     * Created from the enum class by the Wire library, so it reads and writes the integer from
     * getValue.
     */
    public static final ProtoAdapter<ChatType> ADAPTER = ProtoAdapter.newEnumAdapter(ChatType.class);

    private final int value;

    ChatType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ChatType fromValue(int value) {
        // Maps a wire number to its constant, for example 3 to CHAT_EMOTICON. Any number without a
        // case, such as 6, returns null.
        switch (value) {
            case 0: return CHAT_DEFAULT;
            case 1: return CHAT_BARRAGE;
            case 2: return CHAT_SYS_BARRAGE;
            case 3: return CHAT_EMOTICON;
            case 4: return CHAT_CUSTOM;
            case 5: return CHAT_SPOKE_TOGETHER;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
