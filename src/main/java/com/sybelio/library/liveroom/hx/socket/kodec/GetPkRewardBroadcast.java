/*
 * Defines a three-field protobuf message: a uint32 user id and two optional strings, with a
 * builder and a Wire adapter. Decoding feeds each known tag into the builder setters and stashes
 * any other tag as an unknown field. The constructor then normalizes both strings, turning a null
 * or the text "null" into an absent field. Encoding walks the same three tags in order, skipping
 * zero and absent values, and appends the preserved unknown bytes last.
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

public final class GetPkRewardBroadcast extends Message<GetPkRewardBroadcast, GetPkRewardBroadcast.Builder> {
    public static final ProtoAdapter<GetPkRewardBroadcast> ADAPTER = new ProtoAdapter_GetPkRewardBroadcast();

    /**
     * This is the value encode treats as "not set": a user_id of 0 is never written, and a decoder
     * that sees no tag 1 leaves the builder at this default.
     */
    public static final int DEFAULT_USER_ID = 0;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_PK_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 on the wire is held in a Java int, so wire values above Integer.MAX_VALUE appear
     * here as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public GetPkRewardBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // user_id is copied as is, with no normalization, unlike the two strings below.
        this.user_id = builder.user_id;

        // the literal string "null" (any case) is treated as absent
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
        // For example, a builder pk_id of "NULL" becomes null here, so encode then skips tag 3
        // entirely and toString omits it.
        this.pk_id = builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase()) ? null : builder.pk_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPkRewardBroadcast)) {
            return false;
        }
        GetPkRewardBroadcast o = (GetPkRewardBroadcast) other;
        // Internal.equals compares the nullable strings so that two absent values match, and
        // unknown fields must match too.
        return unknownFields().equals(o.unknownFields())
                && user_id == o.user_id
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Zero is used as the "not yet computed" marker for the cached hash, so a hash that
            // really is zero gets recomputed each call.
            result = result * 37 + user_id;
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // user_id is always printed, even when it is 0, so the ", " prefix replaced below is
        // always present.
        builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "GetPkRewardBroadcast{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPkRewardBroadcast, Builder> {
        public int user_id;
        public String nickname;
        public String pk_id;

        public Builder() {
            // Strings are left null in a fresh builder, which means absent rather than empty.
            user_id = DEFAULT_USER_ID;
        }

        public Builder user_id(int user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public GetPkRewardBroadcast build() {
            return new GetPkRewardBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkRewardBroadcast extends ProtoAdapter<GetPkRewardBroadcast> {
        ProtoAdapter_GetPkRewardBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkRewardBroadcast.class);
        }

        @Override
        public int encodedSize(GetPkRewardBroadcast value) {
            // For example, user_id 5 costs 2 bytes (tag byte 0x08 plus one varint byte), and
            // nickname "ab" costs 4 (tag byte, length byte, two bytes of text); absent or zero
            // fields cost nothing.
            return (value.user_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkRewardBroadcast value) throws IOException {
            // The same zero and null checks as in encodedSize must hold here, otherwise the size
            // reported would differ from the bytes actually written.
            if (value.user_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkRewardBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence on the
                    // wire wins.
                    case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by their wire type and kept so that re-encoding
                        // does not lose them.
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
        public GetPkRewardBroadcast redact(GetPkRewardBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields; all three declared fields pass through
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
