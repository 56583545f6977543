/*
 * Who sent a private chat message, as three constants with wire numbers 0 to 2. getValue supplies
 * the number for encoding, and fromValue maps a number back, returning null for any other value so
 * the adapter can report it as unknown.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//消息来源类型
public enum PrivateChatSourceType implements WireEnum {
    CHAT_OTHER(0),
    //助教给学生消息
    ASSISTANT_TO_STUDENT(1),
    //学生给助教消息
    STUDENT_TO_ASSISTANT(2);

    public static final ProtoAdapter<PrivateChatSourceType> ADAPTER = ProtoAdapter.newEnumAdapter(PrivateChatSourceType.class);

    private final int value;

    PrivateChatSourceType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number other than 0, 1 or 2 returns null.
     */
    public static PrivateChatSourceType fromValue(int value) {
        switch (value) {
            case 0:
                return CHAT_OTHER;
            case 1:
                return ASSISTANT_TO_STUDENT;
            case 2:
                return STUDENT_TO_ASSISTANT;
            default:
                return null;
        }
    }
}
