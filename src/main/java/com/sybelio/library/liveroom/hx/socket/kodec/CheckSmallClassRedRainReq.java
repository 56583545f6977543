/*
 * Defines a Wire protobuf message with no declared fields, plus its Builder and adapter. Its
 * content is limited to unknown-field bytes captured during decode or added to the Builder, and
 * those are what encode writes back. An instance built with nothing added therefore has a size of
 * 0 and writes nothing.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckSmallClassRedRainReq extends Message<CheckSmallClassRedRainReq, CheckSmallClassRedRainReq.Builder> {
    public static final ProtoAdapter<CheckSmallClassRedRainReq> ADAPTER = new ProtoAdapter_CheckSmallClassRedRainReq();

    private static final long serialVersionUID = 0L;

    public CheckSmallClassRedRainReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // No field values exist to compare, so equality rests only on the unknown-field bytes, and
        // any two empty instances are equal.
        return other instanceof CheckSmallClassRedRainReq
            && unknownFields().equals(((CheckSmallClassRedRainReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder starts empty, and replace clamps the range to 0..0, so the output is
        // always "CheckSmallClassRedRainReq{}".
        return builder.replace(0, 2, "CheckSmallClassRedRainReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSmallClassRedRainReq, Builder> {
        @Override
        public CheckSmallClassRedRainReq build() {
            return new CheckSmallClassRedRainReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSmallClassRedRainReq extends ProtoAdapter<CheckSmallClassRedRainReq> {
        ProtoAdapter_CheckSmallClassRedRainReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassRedRainReq.class);
        }

        @Override
        public int encodedSize(CheckSmallClassRedRainReq value) {
            // The size is just the unknown-field byte count, matching the single writeBytes call
            // in encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassRedRainReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassRedRainReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The switch has only a default branch, so every tag read before nextTag returns -1 is
            // stored as an unknown field with its original wire encoding.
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
        public CheckSmallClassRedRainReq redact(CheckSmallClassRedRainReq value) {
            // Once the unknown fields are cleared nothing remains, so every redacted instance
            // equals a freshly built one.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
