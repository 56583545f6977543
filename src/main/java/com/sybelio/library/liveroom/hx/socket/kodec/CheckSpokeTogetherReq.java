/*
 * Defines a protobuf request message with no declared fields, built on the Wire runtime.
 * Everything it carries lives in its unknown fields: decode stores every tag there, encode writes
 * those bytes back unchanged, and equals and hashCode look only at them. An instance built from a
 * fresh Builder encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckSpokeTogetherReq extends Message<CheckSpokeTogetherReq, CheckSpokeTogetherReq.Builder> {
    public static final ProtoAdapter<CheckSpokeTogetherReq> ADAPTER = new ProtoAdapter_CheckSpokeTogetherReq();

    private static final long serialVersionUID = 0L;

    public CheckSpokeTogetherReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object o) {
        // With no declared fields, equality rests only on the unknown field bytes. There is no
        // identity shortcut, and the hash is not cached.
        return o instanceof CheckSpokeTogetherReq
                && unknownFields().equals(((CheckSpokeTogetherReq) o).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace on it is allowed because the end index is clamped to
        // the length, so the result is "CheckSpokeTogetherReq{}".
        return builder.replace(0, 2, "CheckSpokeTogetherReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSpokeTogetherReq, Builder> {
        public Builder() {
        }

        @Override
        public CheckSpokeTogetherReq build() {
            return new CheckSpokeTogetherReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSpokeTogetherReq extends ProtoAdapter<CheckSpokeTogetherReq> {
        ProtoAdapter_CheckSpokeTogetherReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSpokeTogetherReq.class);
        }

        @Override
        public int encodedSize(CheckSpokeTogetherReq value) {
            // The size equals the unknown field byte count, so a message without unknown fields is
            // 0 bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSpokeTogetherReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSpokeTogetherReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag lands here because no case is declared; its value is read by wire
                    // type and saved as an unknown field.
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
        public CheckSpokeTogetherReq redact(CheckSpokeTogetherReq value) {
            // Clearing the unknown fields removes all content, so redaction always yields an empty
            // message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
