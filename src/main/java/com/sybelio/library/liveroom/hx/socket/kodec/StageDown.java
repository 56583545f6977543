/*
 * Represents a message with two optional strings, window_id on tag 1 and user_id on tag 2, and
 * turns it to and from protobuf bytes. build() passes the Builder to the constructor, which cleans
 * each string on its own, so either, both or neither may end up null. The adapter writes only the
 * non-null fields, in tag order, followed by any unknown fields. Its decode path routes each tag
 * into a Builder and calls build(), so strings read from the wire get the same cleaning.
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

/**
 * 下舞台
 */
public final class StageDown extends Message<StageDown, StageDown.Builder> {
    public static final ProtoAdapter<StageDown> ADAPTER = new ProtoAdapter_StageDown();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_WINDOW_ID = "";

    public static final String DEFAULT_USER_ID = "";

    /**
     * 为 null 或字符串 "null"（不区分大小写）时置为 null
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String window_id;

    /**
     * 为 null 或字符串 "null"（不区分大小写）时置为 null
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * Each string is copied unless it is null or lower-cases to "null". The two checks are
     * independent, so window_id "w1" with user_id "NULL" builds with window_id "w1" and a null
     * user_id.
     */
    public StageDown(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String currentWindowId = builder.window_id;
        if (currentWindowId != null && !"null".equals(currentWindowId.toLowerCase())) {
            this.window_id = builder.window_id;
        } else {
            this.window_id = null;
        }
        String currentUserId = builder.user_id;
        if (currentUserId != null && !"null".equals(currentUserId.toLowerCase())) {
            this.user_id = builder.user_id;
        } else {
            this.user_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StageDown)) return false;
        StageDown o = (StageDown) other;
        // Both strings and the unknown fields must match. A null field equals only another null
        // field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(window_id, o.window_id)
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // window_id is folded in before user_id, so swapping the two values generally changes
            // the hash. A null field adds 0 before the next multiplication by 37.
            result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (window_id != null) builder.append(", window_id=").append(window_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // Only non-null fields are listed. With both fields null the result is "StageDown{}", and
        // with only user_id "u1" it is "StageDown{user_id=u1}".
        return builder.replace(0, 2, "StageDown{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The values copied into the new Builder are already cleaned, and the unknown fields come
        // along so that they are encoded again.
        builder.window_id = window_id;
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StageDown, Builder> {
        public String window_id;

        public String user_id;

        public Builder() {
        }

        public Builder window_id(String window_id) {
            // The raw value is stored, and any "null" text is cleared only when build() runs.
            this.window_id = window_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public StageDown build() {
            return new StageDown(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StageDown extends ProtoAdapter<StageDown> {
        ProtoAdapter_StageDown() {
            super(FieldEncoding.LENGTH_DELIMITED, StageDown.class);
        }

        @Override
        public int encodedSize(StageDown value) {
            // This mirrors encode term by term. Each non-null string adds a tag byte, a length
            // varint and its UTF-8 bytes, so window_id "w1" and user_id "u1" give 4 + 4 = 8 bytes
            // before unknown fields.
            return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StageDown value) throws IOException {
            // Fields are written in tag order, 1 then 2. A null field writes nothing, so the
            // receiver sees it as absent.
            if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StageDown decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order or repeat. Each setter overwrites the Builder, so the
            // last occurrence of a tag wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded in its own wire encoding and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Because build() cleans the strings, a user_id of "null" received on the wire becomes
            // null, and encoding the result again omits tag 2.
            return builder.build();
        }

        @Override
        public StageDown redact(StageDown value) {
            Builder builder = value.newBuilder();
            // Redaction keeps both strings and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
