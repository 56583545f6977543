/*
 * Defines a Wire protobuf message holding a reward id string and two unsigned 32-bit counts,
 * together with its adapter and builder. Decoding reads tags through
 * ProtoAdapter_SignUpRewardAllRes into a Builder, and build() passes that builder through the
 * constructor. Encoding writes the fields back out, and newBuilder() turns a message back into a
 * builder for edits. A null id or zero counts are left off the wire and read back as null and 0.
 * Unrecognised tags are kept as unknown fields, so they survive a decode and re-encode.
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

public final class SignUpRewardAllRes extends Message<SignUpRewardAllRes, SignUpRewardAllRes.Builder> {
    /**
     * Single adapter instance, handed to the Message base in the constructor; encoding and
     * decoding of this type go through it.
     */
    public static final ProtoAdapter<SignUpRewardAllRes> ADAPTER = new ProtoAdapter_SignUpRewardAllRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAKE_REWARD_ID = "";

    public static final int DEFAULT_STARFISH_COUNT = 0;

    public static final int DEFAULT_USER_COUNT = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String stake_reward_id;

    /**
     * UINT32 values are held in a Java int, so wire values above 2147483647 read back negative;
     * for example, 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int starfish_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int user_count;

    public SignUpRewardAllRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The id becomes null when the builder holds null or any casing of the text "null", such
        // as "NULL" or "Null". Decode also builds through here, so such a string received on the
        // wire is lost and is not re-encoded.
        this.stake_reward_id = null != builder.stake_reward_id && !"null".equals(builder.stake_reward_id.toLowerCase()) ? builder.stake_reward_id : null;
        this.starfish_count = builder.starfish_count;
        this.user_count = builder.user_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpRewardAllRes)) return false;
        SignUpRewardAllRes o = (SignUpRewardAllRes) other;
        // Unknown fields count toward equality, so messages with the same three fields but
        // different preserved extra tags are unequal; Internal.equals accepts a null id on either
        // side.
        return ((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(stake_reward_id, o.stake_reward_id)) || (starfish_count != o.starfish_count) || (user_count != o.user_count)) ? false : true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash works out to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stake_reward_id != null ? stake_reward_id.hashCode() : 0);
            result = result * 37 + starfish_count;
            result = result * 37 + user_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the last line swaps the first two characters for the
        // class prefix; starfish_count is always appended, so that separator always exists. For
        // example, a null id with counts 5 and 2 gives "SignUpRewardAllRes{starfish_count=5,
        // user_count=2}".
        if (stake_reward_id != null) builder.append(", stake_reward_id=").append(stake_reward_id);
        builder.append(", starfish_count=").append(starfish_count);
        builder.append(", user_count=").append(user_count);
        return builder.replace(0, 2, "SignUpRewardAllRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stake_reward_id = stake_reward_id;
        builder.starfish_count = starfish_count;
        builder.user_count = user_count;
        // Carrying unknown fields over keeps them through an edit-and-rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpRewardAllRes extends ProtoAdapter<SignUpRewardAllRes> {
        ProtoAdapter_SignUpRewardAllRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpRewardAllRes.class);
        }

        @Override
        public int encodedSize(SignUpRewardAllRes value) {
            // Must match encode field for field. For example, starfish_count 5 adds 2 bytes (one
            // key byte and one varint byte), while -1 adds 6 because it is written as the unsigned
            // value 4294967295.
            return (value.stake_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stake_reward_id) : 0)
                    + (value.starfish_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.starfish_count) : 0)
                    + (value.user_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpRewardAllRes value) throws IOException {
            if (value.stake_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stake_reward_id);
            if (value.starfish_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.starfish_count);
            if (value.user_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_count);
            // Preserved unknown fields are written after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpRewardAllRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and the token pairs
            // beginMessage with endMessage. Absent tags keep the builder defaults, and a repeated
            // tag overwrites, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.stake_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.starfish_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by their wire type and kept instead of
                        // rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SignUpRewardAllRes redact(SignUpRewardAllRes value) {
            Builder builder = value.newBuilder();
            // All three known fields pass through unchanged; only unknown fields are stripped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder. Its values are not checked until build(), where the id filter above applies.
     */
    public static final class Builder extends Message.Builder<SignUpRewardAllRes, Builder> {
        public String stake_reward_id;

        public int starfish_count;

        public int user_count;

        public Builder() {
            starfish_count = 0;
            user_count = 0;
        }

        public Builder stake_reward_id(String stake_reward_id) {
            this.stake_reward_id = stake_reward_id;
            return this;
        }

        public Builder starfish_count(int starfish_count) {
            this.starfish_count = starfish_count;
            return this;
        }

        public Builder user_count(int user_count) {
            this.user_count = user_count;
            return this;
        }

        @Override
        public SignUpRewardAllRes build() {
            return new SignUpRewardAllRes(this, super.buildUnknownFields());
        }
    }
}
