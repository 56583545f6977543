/*
 * Defines an immutable protobuf message that pairs a window id with a user id, both optional
 * strings, together with its builder and wire adapter. Decoding reads tags into the Builder,
 * build() passes the builder and any unrecognized tags to the constructor, and the constructor
 * turns the text "null" into a real null. Encoding writes only the non-null fields and then the
 * preserved unknown bytes, so a message that is read and written back keeps fields this class does
 * not declare.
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

public final class StageWindowInfo extends Message<StageWindowInfo, StageWindowInfo.Builder> {
    public static final ProtoAdapter<StageWindowInfo> ADAPTER = new ProtoAdapter_StageWindowInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_WINDOW_ID = "";

    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String window_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    public StageWindowInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The literal text "null" (any case) is treated as an absent value.
        this.window_id = builder.window_id == null || "null".equals(builder.window_id.toLowerCase()) ? null : builder.window_id;
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StageWindowInfo)) return false;
        StageWindowInfo o = (StageWindowInfo) other;
        // Unknown fields take part in equality, so two messages with the same ids but different
        // unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(window_id, o.window_id)
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that comes out as zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", name=value" piece, and replace then swaps the first two
        // characters for the class prefix: with only user_id "u1" set, the result is
        // "StageWindowInfo{user_id=u1}", and with both ids null the empty buffer becomes
        // "StageWindowInfo{}".
        if (window_id != null) builder.append(", window_id=").append(window_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        return builder.replace(0, 2, "StageWindowInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.window_id = window_id;
        builder.user_id = user_id;
        // Copying the unknown fields lets a builder made from this message rebuild one that
        // re-encodes the same extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StageWindowInfo, Builder> {
        public String window_id;

        public String user_id;

        public Builder() {
        }

        public Builder window_id(String window_id) {
            this.window_id = window_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public StageWindowInfo build() {
            return new StageWindowInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StageWindowInfo extends ProtoAdapter<StageWindowInfo> {
        ProtoAdapter_StageWindowInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, StageWindowInfo.class);
        }

        @Override
        public int encodedSize(StageWindowInfo value) {
            // A null field adds nothing, so the size matches exactly the bytes that encode writes:
            // each tagged string plus the raw unknown-field bytes.
            return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StageWindowInfo value) throws IOException {
            if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StageWindowInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and a tag seen twice overwrites the
            // earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the adapter for its wire type and kept as an
                        // unknown field rather than skipped, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this nested message
            // scope before building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StageWindowInfo redact(StageWindowInfo value) {
            // Redaction keeps both ids as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
