/*
 * Wire message with no declared fields, so its whole content is the unknown fields it was decoded
 * or built with. Encoding writes those bytes back unchanged, and equality and hashing rest on them
 * alone; a new request encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GiftsDataReq extends Message<GiftsDataReq, GiftsDataReq.Builder> {
    public static final ProtoAdapter<GiftsDataReq> ADAPTER = new ProtoAdapter_GiftsDataReq();

    private static final long serialVersionUID = 0L;

    public GiftsDataReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GiftsDataReq
            && unknownFields().equals(((GiftsDataReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The StringBuilder is empty, so replace clamps its end to length 0 and just inserts the
        // prefix; the result is always GiftsDataReq{}.
        return new StringBuilder()
                .replace(0, 2, "GiftsDataReq{")
                .append('}')
                .toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GiftsDataReq, Builder> {
        @Override
        public GiftsDataReq build() {
            return new GiftsDataReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftsDataReq extends ProtoAdapter<GiftsDataReq> {
        ProtoAdapter_GiftsDataReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftsDataReq.class);
        }

        @Override
        public int encodedSize(GiftsDataReq value) {
            // Only unknown fields add to the size, so a request built fresh has size 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftsDataReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftsDataReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag reaches this branch and is kept as unknown data under its own wire
                    // type.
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
        public GiftsDataReq redact(GiftsDataReq value) {
            Builder builder = value.newBuilder();
            // With the unknown fields gone, a redacted request carries nothing at all.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
