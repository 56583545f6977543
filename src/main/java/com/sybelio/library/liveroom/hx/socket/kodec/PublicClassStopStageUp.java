/*
 * Wraps one optional stage id as Wire protobuf string field 1, created through the nested Builder
 * and serialised by ADAPTER. The constructor, reached only via build() or decode, stores null for
 * a missing id or for the text "null" in any casing. Decoding reads tags into a Builder and keeps
 * any other tag as an unknown field, which encode writes back after stage_id.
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

public final class PublicClassStopStageUp extends Message<PublicClassStopStageUp, PublicClassStopStageUp.Builder> {
    public static final ProtoAdapter<PublicClassStopStageUp> ADAPTER = new ProtoAdapter_PublicClassStopStageUp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAGE_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public @Nullable
    String stage_id;

    public PublicClassStopStageUp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Case-insensitive comparison means "Null" or "NULL" also become null and are dropped from
        // the wire. Checking for null first keeps toLowerCase from throwing.
        if (builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase())) {
            this.stage_id = null;
        } else {
            this.stage_id = builder.stage_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PublicClassStopStageUp)) return false;
        PublicClassStopStageUp o = (PublicClassStopStageUp) other;
        // Equal only when both the unknown-field bytes and stage_id match, with two null ids
        // counting as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stage_id, o.stage_id);
    }

    @Override
    public int hashCode() {
        // Lazily computed and stored in the inherited hashCode field: the unknown-fields hash
        // times 37 plus the stage_id hash, where a null id adds 0.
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
        // Dropping the first two characters removes the ", " before the first field. Id s1 gives
        // PublicClassStopStageUp{stage_id=s1}, and no id gives PublicClassStopStageUp{}.
        return builder.replace(0, 2, "PublicClassStopStageUp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stage_id = stage_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassStopStageUp, Builder> {
        public String stage_id;

        public Builder() {
        }

        public Builder stage_id(String stage_id) {
            this.stage_id = stage_id;
            return this;
        }

        @Override
        public PublicClassStopStageUp build() {
            return new PublicClassStopStageUp(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PublicClassStopStageUp extends ProtoAdapter<PublicClassStopStageUp> {
        ProtoAdapter_PublicClassStopStageUp() {
            super(FieldEncoding.LENGTH_DELIMITED, PublicClassStopStageUp.class);
        }

        @Override
        public int encodedSize(PublicClassStopStageUp value) {
            // Reports the exact size encode produces: tag, length and UTF-8 bytes of a non-null
            // stage_id, plus the unknown bytes.
            return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PublicClassStopStageUp value) throws IOException {
            if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PublicClassStopStageUp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The last tag 1 in the input wins, since each one overwrites the builder's
                    // value.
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
        public PublicClassStopStageUp redact(PublicClassStopStageUp value) {
            // The result keeps stage_id and loses every unknown field.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
