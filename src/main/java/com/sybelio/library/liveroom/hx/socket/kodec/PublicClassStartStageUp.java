/*
 * Holds a single optional stage id as Wire protobuf string field 1, built through the nested
 * Builder and read or written by ADAPTER. build() hands the builder to the constructor, which
 * stores null in place of a missing value or any casing of the text "null". Decoding fills a new
 * Builder tag by tag and keeps unrecognised tags as unknown fields, which encode writes back after
 * stage_id.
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

public final class PublicClassStartStageUp extends Message<PublicClassStartStageUp, PublicClassStartStageUp.Builder> {
    public static final ProtoAdapter<PublicClassStartStageUp> ADAPTER = new ProtoAdapter_PublicClassStartStageUp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAGE_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public @Nullable
    String stage_id;

    public PublicClassStartStageUp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values such as "NULL" or "null" are normalised to a real null, so they are never encoded
        // and compare equal to an unset id. The null check must stay first because toLowerCase
        // would throw on null.
        if (builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase())) {
            this.stage_id = null;
        } else {
            this.stage_id = builder.stage_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PublicClassStartStageUp)) return false;
        PublicClassStartStageUp o = (PublicClassStartStageUp) other;
        // Unknown-field bytes are part of equality alongside stage_id, so extra wire data makes
        // otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stage_id, o.stage_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and computed as
        // unknownFields().hashCode() * 37 plus the stage_id hash, or plus 0 when stage_id is null.
        // A computed 0 is indistinguishable from "not cached" and is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (stage_id != null) builder.append(", stage_id=").append(stage_id);
        // The leading ", " of the first field is replaced by the class name. This gives
        // PublicClassStartStageUp{stage_id=s1} for id s1, and PublicClassStartStageUp{} when
        // stage_id is null.
        return builder.replace(0, 2, "PublicClassStartStageUp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stage_id = stage_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassStartStageUp, Builder> {
        public String stage_id;

        public Builder() {
        }

        public Builder stage_id(String stage_id) {
            this.stage_id = stage_id;
            return this;
        }

        @Override
        public PublicClassStartStageUp build() {
            return new PublicClassStartStageUp(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PublicClassStartStageUp extends ProtoAdapter<PublicClassStartStageUp> {
        ProtoAdapter_PublicClassStartStageUp() {
            super(FieldEncoding.LENGTH_DELIMITED, PublicClassStartStageUp.class);
        }

        @Override
        public int encodedSize(PublicClassStartStageUp value) {
            // Must match encode byte for byte: a set stage_id costs a tag, a length varint and its
            // UTF-8 bytes, plus the unknown bytes.
            return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PublicClassStartStageUp value) throws IOException {
            if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PublicClassStartStageUp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value. A decoded "null" string
                    // becomes null once build() runs the constructor.
                    case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public PublicClassStartStageUp redact(PublicClassStartStageUp value) {
            // Only unknown fields are removed; stage_id is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
