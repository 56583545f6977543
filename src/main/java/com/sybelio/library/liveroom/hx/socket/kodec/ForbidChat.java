/*
 * Defines a Wire protobuf message holding three optional strings, two unsigned 32-bit ints and an
 * unsigned 64-bit long. The nested Builder collects values, and build() hands them with any
 * collected unknown fields to the constructor. The constructor maps a "null" value in any of the
 * three strings to null. The adapter encodes tags 1 to 6 in order, omitting zero numbers and null
 * strings. It decodes tags in any order into a Builder and keeps unrecognised tags as unknown
 * fields.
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

public final class ForbidChat extends Message<ForbidChat, ForbidChat.Builder> {
    public static final ProtoAdapter<ForbidChat> ADAPTER = new ProtoAdapter_ForbidChat();

    public static final String DEFAULT_AVATAR_URL = "";

    public static final long DEFAULT_EXPIRED = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_OPERATION = 0;

    public static final int DEFAULT_TIMEOUT = 0;

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    @Nullable
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public String avatar_url;

    /**
     * An unsigned 64-bit value is kept in a signed long, so values of 2^63 or more read back
     * negative; they are still written, because encode only tests for 0L.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public long expired;

    @Nullable
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public String nickname;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int operation;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public int timeout;

    @Nullable
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public String user_id;

    /**
     * Copies the builder values. The same check applies to user_id, nickname and avatar_url: null
     * or "null" in any case becomes null, so such a value is neither encoded nor printed.
     */
    public ForbidChat(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation = builder.operation;
        // the literal text "null" (any case) is treated as an absent value
        this.user_id = builder.user_id!=null && !"null".equals(builder.user_id.toLowerCase())?builder.user_id:null;
        this.nickname = builder.nickname!=null && !"null".equals(builder.nickname.toLowerCase())?builder.nickname:null;
        this.avatar_url = builder.avatar_url!=null && !"null".equals(builder.avatar_url.toLowerCase())?builder.avatar_url:null;
        this.timeout = builder.timeout;
        this.expired = builder.expired;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidChat)) return false;
        ForbidChat o = (ForbidChat) other;
        // Unknown fields count toward equality alongside the six known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(operation, o.operation)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(timeout, o.timeout)
                && Internal.equals(expired, o.expired);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + operation;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + timeout;
            // Folds the 64-bit expired into 32 bits by xoring its high and low halves. For
            // example, expired = 2^32 + 1 has high half 1 and low half 1, which xor to 0, so it
            // adds nothing to the hash.
            result = result * 37 + (int)(expired ^ expired >>> 32);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // operation is always appended first, so replace(0, 2, ...) always finds the leading ", ",
        // and null strings are left out.
        builder.append(", operation=").append(operation);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        builder.append(", timeout=").append(timeout);
        builder.append(", expired=").append(expired);
        return builder.replace(0, 2, "ForbidChat{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies known and unknown fields, so an unchanged rebuild is equal to this message.
        Builder builder = new Builder();
        builder.operation = operation;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.timeout = timeout;
        builder.expired = expired;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ForbidChat, Builder> {
        public String avatar_url;

        public long expired;

        public String nickname;

        public int operation;

        public int timeout;

        public String user_id;

        /**
         * The three string fields are not initialised, so they stay null, and null is treated as
         * absent.
         */
        public Builder() {
            operation = DEFAULT_OPERATION;
            timeout = DEFAULT_TIMEOUT;
            expired = DEFAULT_EXPIRED;
        }

        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public Builder expired(long expired) {
            this.expired = expired;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder operation(int operation) {
            this.operation = operation;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public ForbidChat build() {
            return new ForbidChat(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ForbidChat extends ProtoAdapter<ForbidChat> {
        ProtoAdapter_ForbidChat() {
            super(FieldEncoding.LENGTH_DELIMITED, ForbidChat.class);
        }

        @Override
        public int encodedSize(ForbidChat value) {
            // This uses the same conditions as encode, including the 0L test for expired, so the
            // computed size matches the written bytes.
            return (value.operation!=0?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operation):0)
                    + (value.user_id!=null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id):0)
                    + (value.nickname!=null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname):0)
                    + (value.avatar_url!=null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url):0)
                    + (value.timeout!=0?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.timeout):0)
                    + (value.expired!=0L?ProtoAdapter.UINT64.encodedSizeWithTag(6, value.expired):0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidChat value) throws IOException {
            // Zero numbers and null strings are skipped, so after decoding they come back as 0 and
            // null.
            if(value.operation!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operation);}
            if(value.user_id!=null){ ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);}
            if(value.nickname!=null){ ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);}
            if(value.avatar_url!=null){ ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);}
            if(value.timeout!=0){ ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.timeout);}
            if(value.expired!=0L){ ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expired);}
            // Unknown fields are written last, preserving tags this class does not handle.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidChat decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.operation(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.timeout(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // The UINT64 value is unboxed with longValue(); a repeated tag overwrites the
                    // earlier value.
                    case 6: builder.expired(ProtoAdapter.UINT64.decode(reader).longValue()); break;
                    default: {
                        // An unrecognised tag is read raw by its wire encoding and kept for
                        // re-encoding.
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
        public ForbidChat redact(ForbidChat value) {
            // Only unknown fields are cleared; user_id, nickname and avatar_url are kept
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
