/*
 * Carries a stage id and a user id as a Wire protobuf message, with string fields 1 and 2. The
 * nested Builder collects values, and build() passes them to the constructor, which turns null or
 * any casing of the text "null" into a real null. ADAPTER encodes the set fields followed by the
 * unknown bytes; its decode walks the tags into a fresh Builder and then builds. Tags it does not
 * know are kept as unknown fields, so they survive a decode and re-encode round trip and count in
 * equals and hashCode.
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

public final class PublicClassLetUserStageDown extends Message<PublicClassLetUserStageDown, PublicClassLetUserStageDown.Builder> {
    public static final ProtoAdapter<PublicClassLetUserStageDown> ADAPTER = new ProtoAdapter_PublicClassLetUserStageDown();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAGE_ID = "";

    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public @Nullable
    String stage_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public @Nullable
    String user_id;

    public PublicClassLetUserStageDown(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The value is lower-cased before comparing, so "null", "NULL" or "Null" are all stored as
        // null and are then left out of encoding and toString. The null test has to come first, or
        // toLowerCase would throw on a missing value.
        if (builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase())) {
            this.stage_id = null;
        } else {
            this.stage_id = builder.stage_id;
        }
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PublicClassLetUserStageDown)) return false;
        PublicClassLetUserStageDown o = (PublicClassLetUserStageDown) other;
        // Unknown fields take part in equality, so two messages with the same ids but different
        // extra tags on the wire are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stage_id, o.stage_id)
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. It
        // is the unknownFields hash times 37 plus the stage_id hash, then times 37 plus the
        // user_id hash, with a null field adding 0. A result that happens to be 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (stage_id != null) builder.append(", stage_id=").append(stage_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first such
        // prefix for the class name. With stage_id s1 and user_id u1 this gives
        // PublicClassLetUserStageDown{stage_id=s1, user_id=u1}; with neither set it gives
        // PublicClassLetUserStageDown{}.
        return builder.replace(0, 2, "PublicClassLetUserStageDown{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stage_id = stage_id;
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassLetUserStageDown, Builder> {
        public String stage_id;

        public String user_id;

        public Builder() {
        }

        public Builder stage_id(String stage_id) {
            this.stage_id = stage_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public PublicClassLetUserStageDown build() {
            return new PublicClassLetUserStageDown(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PublicClassLetUserStageDown extends ProtoAdapter<PublicClassLetUserStageDown> {
        ProtoAdapter_PublicClassLetUserStageDown() {
            super(FieldEncoding.LENGTH_DELIMITED, PublicClassLetUserStageDown.class);
        }

        @Override
        public int encodedSize(PublicClassLetUserStageDown value) {
            // Must equal the number of bytes encode writes. Each non-null string costs a tag, a
            // length varint and its UTF-8 bytes, and the raw unknown bytes are added on top.
            return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PublicClassLetUserStageDown value) throws IOException {
            if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PublicClassLetUserStageDown decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // earlier value in the builder, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public PublicClassLetUserStageDown redact(PublicClassLetUserStageDown value) {
            // Only the unknown fields are dropped; both ids are copied through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
