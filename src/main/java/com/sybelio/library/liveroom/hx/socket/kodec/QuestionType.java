/*
 * Defines the numbered question kinds carried in protobuf messages, each tied to a fixed wire
 * integer; fromValue turns a received integer back into a constant, and ADAPTER reads and writes
 * the type through Wire.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 问题类型
 */
public enum QuestionType implements WireEnum {
    TYPE_OTHER(0),
    TYPE_VOTE(1),
    TYPE_VOICE(2),
    TYPE_SENTENCE(3);

    public static final ProtoAdapter<QuestionType> ADAPTER = ProtoAdapter.newEnumAdapter(QuestionType.class);

    private final int value;

    QuestionType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static QuestionType fromValue(int value) {
        switch (value) {
            case 0: return TYPE_OTHER;
            case 1: return TYPE_VOTE;
            case 2: return TYPE_VOICE;
            case 3: return TYPE_SENTENCE;
            // Numbers outside 0 to 3 give null, so callers must handle a missing constant.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
