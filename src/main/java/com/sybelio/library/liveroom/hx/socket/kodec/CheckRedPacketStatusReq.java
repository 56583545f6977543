/*
 * Defines a Wire protobuf message that declares no fields, together with its Builder and adapter.
 * Its only content is whatever unknown-field bytes it gets from decoding or from addUnknownFields.
 * A freshly built instance therefore encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckRedPacketStatusReq extends Message<CheckRedPacketStatusReq, CheckRedPacketStatusReq.Builder> {
    public static final ProtoAdapter<CheckRedPacketStatusReq> ADAPTER = new ProtoAdapter_CheckRedPacketStatusReq();

    private static final long serialVersionUID = 0L;

    public CheckRedPacketStatusReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, two instances are equal exactly when their unknown-field bytes
        // match. Two new, empty instances are therefore always equal.
        return other instanceof CheckRedPacketStatusReq
            && unknownFields().equals(((CheckRedPacketStatusReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, and replace clamps its end to length 0, so the result
        // is always "CheckRedPacketStatusReq{}".
        return builder.replace(0, 2, "CheckRedPacketStatusReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckRedPacketStatusReq, Builder> {
        @Override
        public CheckRedPacketStatusReq build() {
            return new CheckRedPacketStatusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckRedPacketStatusReq extends ProtoAdapter<CheckRedPacketStatusReq> {
        ProtoAdapter_CheckRedPacketStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckRedPacketStatusReq.class);
        }

        @Override
        public int encodedSize(CheckRedPacketStatusReq value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckRedPacketStatusReq value) throws IOException {
            // Only the retained unknown bytes are written, which keeps encode in step with
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckRedPacketStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag goes to the default branch, and its raw value is stored as an unknown
            // field. The loop stops when nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
        public CheckRedPacketStatusReq redact(CheckRedPacketStatusReq value) {
            // Clearing the unknown fields leaves an empty message, so the redacted form encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
