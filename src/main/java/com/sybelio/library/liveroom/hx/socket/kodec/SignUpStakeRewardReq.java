/*
 * Defines a Wire protobuf message with a string at tag 1 and a uint32 at tag 2, together with its
 * adapter and builder. Callers fill a Builder and call build(); the constructor copies the
 * builder's values and turns a "null" string in any letter case into a real null. The nested
 * adapter decodes bytes into a Builder and encodes a message back, writing nothing for a field at
 * its default and passing unrecognised tags through as unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class SignUpStakeRewardReq extends Message<SignUpStakeRewardReq, SignUpStakeRewardReq.Builder> {
    /**
     * Single shared codec for this type; the superclass constructor also receives it, so a message
     * can encode itself.
     */
    public static final ProtoAdapter<SignUpStakeRewardReq> ADAPTER = new ProtoAdapter_SignUpStakeRewardReq();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_LESSON_SEGMENT_ID = 0;

    public static final String DEFAULT_STAKE_REWARD_ID = "";

    /**
     * A null value means the field is absent, so encode and encodedSize write nothing for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String stake_reward_id;

    /**
     * A negative int here is carried as its unsigned 32-bit value on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int lesson_segment_id;

    public SignUpStakeRewardReq(Builder builder,
                                ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A builder value of "null", "NULL" or "Null" is stored as null, so it is never sent as
        // text and compares equal to an unset field.
        this.stake_reward_id = ((builder.stake_reward_id == null || "null".equals(builder.stake_reward_id.toLowerCase())) ? null : builder.stake_reward_id);
        this.lesson_segment_id = builder.lesson_segment_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stake_reward_id = stake_reward_id;
        builder.lesson_segment_id = lesson_segment_id;
        // Copying the unknown fields lets a rebuilt message re-encode tags this class does not
        // know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpStakeRewardReq extends ProtoAdapter<SignUpStakeRewardReq> {
        ProtoAdapter_SignUpStakeRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpStakeRewardReq.class);
        }

        @Override
        public SignUpStakeRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage so the reader closes this message's
            // bounds.
            final long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, so an empty payload gives a message
            // with both fields at their defaults.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.stake_reward_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.lesson_segment_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // The raw value is kept with its wire encoding so encode can write it back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpStakeRewardReq value) throws IOException {
            // Field 1 is written only when non-null, so an empty string is still sent while null
            // is not.
            if (value.stake_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stake_reward_id);
            if (value.lesson_segment_id != DEFAULT_LESSON_SEGMENT_ID)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lesson_segment_id);
            // Unknown fields are appended after the known ones, whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpStakeRewardReq redact(SignUpStakeRewardReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; both known fields survive redaction.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public int encodedSize(SignUpStakeRewardReq value) {
            int size = 0;
            // Example: stake_reward_id "ab" costs 1 key byte, 1 length byte and 2 data bytes, so
            // 4; lesson_segment_id 300 adds 1 key byte and a 2-byte varint, so 3, for 7 in all.
            size += value.stake_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stake_reward_id) : 0;
            size += value.lesson_segment_id != DEFAULT_LESSON_SEGMENT_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lesson_segment_id) : 0;
            size += value.unknownFields().size();
            return size;
        }
    }

    public static final class Builder extends Message.Builder<SignUpStakeRewardReq, Builder> {
        public String stake_reward_id;

        public int lesson_segment_id;

        public Builder() {
            // stake_reward_id stays null until set, matching the absent state on the wire.
            lesson_segment_id = DEFAULT_LESSON_SEGMENT_ID;
        }

        public Builder stake_reward_id(String stake_reward_id) {
            this.stake_reward_id = stake_reward_id;
            return this;
        }

        public Builder lesson_segment_id(int lesson_segment_id) {
            this.lesson_segment_id = lesson_segment_id;
            return this;
        }

        @Override
        public SignUpStakeRewardReq build() {
            return new SignUpStakeRewardReq(this, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpStakeRewardReq)) return false;
        SignUpStakeRewardReq o = (SignUpStakeRewardReq) other;
        // Messages with the same known fields but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stake_reward_id, o.stake_reward_id)
                && lesson_segment_id == o.lesson_segment_id;
    }

    @Override
    public int hashCode() {
        // Computed once and stored in the inherited hashCode field; zero means not yet computed,
        // so a result that happens to be zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stake_reward_id != null ? stake_reward_id.hashCode() : 0);
            result = result * 37 + lesson_segment_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (stake_reward_id != null) builder.append(", stake_reward_id=").append(stake_reward_id);
        builder.append(", lesson_segment_id=").append(lesson_segment_id);
        // lesson_segment_id is always appended, so the buffer always starts with ", ", which this
        // replace swaps for the class name.
        return builder.replace(0, 2, "SignUpStakeRewardReq{").append('}').toString();
    }
}
