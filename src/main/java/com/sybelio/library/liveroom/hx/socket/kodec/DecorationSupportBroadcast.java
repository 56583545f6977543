/*
 * Holds one protobuf message with a boolean enable (tag 1) and a string user_id (tag 2), read and
 * written by the nested Wire adapter. A Builder collects the values, and build() hands them, with
 * any unknown fields, to the constructor. decode() fills a Builder from the wire, and newBuilder()
 * copies a message back into one. The defaults, false and null, are never written, and
 * encodedSize() makes the same checks as encode() so the declared length matches the bytes.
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

public final class DecorationSupportBroadcast extends Message<DecorationSupportBroadcast, DecorationSupportBroadcast.Builder> {
    public static final ProtoAdapter<DecorationSupportBroadcast> ADAPTER = new ProtoAdapter_DecorationSupportBroadcast();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_ENABLE = false;

    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean enable;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    public DecorationSupportBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable = builder.enable;
        // Both a null user_id and the text "null" in any letter case become null here, so such an
        // id is never encoded.
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DecorationSupportBroadcast)) return false;
        DecorationSupportBroadcast o = (DecorationSupportBroadcast) other;
        // Equality also compares unknown fields, so two broadcasts with equal enable and user_id
        // still differ if only one carried extra tags.
        return unknownFields().equals(o.unknownFields())
                && enable == o.enable
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not cached yet; enable adds 1 or 0 before user_id is folded in
        // with the multiplier 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enable ? 1 : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", enable=").append(enable);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // With enable true and user_id "u1" the result is "DecorationSupportBroadcast{enable=true,
        // user_id=u1}"; the leading ", " from the first append is replaced by the class prefix.
        return builder.replace(0, 2, "DecorationSupportBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = enable;
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DecorationSupportBroadcast, Builder> {
        public boolean enable;

        public String user_id;

        public Builder() {
            // enable starts false, so a decoded message lacking tag 1 reads as false.
            enable = false;
        }

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public DecorationSupportBroadcast build() {
            return new DecorationSupportBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DecorationSupportBroadcast extends ProtoAdapter<DecorationSupportBroadcast> {
        ProtoAdapter_DecorationSupportBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, DecorationSupportBroadcast.class);
        }

        @Override
        public int encodedSize(DecorationSupportBroadcast value) {
            // A false enable costs no bytes; true costs two, one tag byte and one value byte.
            return (value.enable ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DecorationSupportBroadcast value) throws IOException {
            if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            // Unknown fields are written after the known ones, so unrecognised tags survive
            // re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DecorationSupportBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag() returns -1 at the message end; a tag seen twice keeps
            // its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are decoded raw by their wire type and stored,
                        // not discarded.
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
        public DecorationSupportBroadcast redact(DecorationSupportBroadcast value) {
            // Redaction keeps enable and user_id and removes only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
