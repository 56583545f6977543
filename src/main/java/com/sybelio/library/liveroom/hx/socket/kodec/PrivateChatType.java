/*
 * Private chat message kinds, as two constants with wire numbers 0 and 1, encoded through
 * getValue. fromValue maps numbers back and returns null for any other value.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//消息类型
public enum PrivateChatType implements WireEnum {
    PRIVATE_CHAT_DEFAULT(0),
    //表情
    PRIVATE_CHAT_EMOTICON(1);

    public static final ProtoAdapter<PrivateChatType> ADAPTER = ProtoAdapter.newEnumAdapter(PrivateChatType.class);

    private final int value;

    PrivateChatType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number other than 0 or 1 returns null.
     */
    public static PrivateChatType fromValue(int value) {
        switch (value) {
            case 0:
                return PRIVATE_CHAT_DEFAULT;
            case 1:
                return PRIVATE_CHAT_EMOTICON;
            default:
                return null;
        }
    }
}
