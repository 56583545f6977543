/*
 * Defines a protobuf request message with no declared fields, together with its builder and wire
 * adapter. Every tag found on decode is stored as an unknown field and written back unchanged on
 * encode, so equality, hashing and encoded size all depend only on those preserved bytes. A
 * request with no unknown fields encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StarfishBalanceReq extends Message<StarfishBalanceReq, StarfishBalanceReq.Builder> {
    public static final ProtoAdapter<StarfishBalanceReq> ADAPTER = new ProtoAdapter_StarfishBalanceReq();

    private static final long serialVersionUID = 0L;

    public StarfishBalanceReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Equality comes down to comparing the preserved unknown-field bytes, so any two requests
        // decoded from empty input are equal.
        return other instanceof StarfishBalanceReq
            && unknownFields().equals(((StarfishBalanceReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace only inserts the prefix, and the result is always
        // "StarfishBalanceReq{}" whatever unknown fields are present.
        return builder.replace(0, 2, "StarfishBalanceReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StarfishBalanceReq, Builder> {
        public Builder() {
        }

        @Override
        public StarfishBalanceReq build() {
            return new StarfishBalanceReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StarfishBalanceReq extends ProtoAdapter<StarfishBalanceReq> {
        ProtoAdapter_StarfishBalanceReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StarfishBalanceReq.class);
        }

        @Override
        public int encodedSize(StarfishBalanceReq value) {
            // The size is just the stored unknown bytes, which matches what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StarfishBalanceReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StarfishBalanceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no declared tags, the switch has only a default branch, so each field it meets
            // is decoded by its wire type and kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the scope that beginMessage opened, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StarfishBalanceReq redact(StarfishBalanceReq value) {
            // Redaction discards all unknown fields, which here leaves an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
