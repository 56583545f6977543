/*
 * Defines a Wire protobuf message with no declared fields. Every tag it reads is kept as an
 * unknown field and written back unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckCornerAdReq extends Message<CheckCornerAdReq, CheckCornerAdReq.Builder> {
    public static final ProtoAdapter<CheckCornerAdReq> ADAPTER = new ProtoAdapter_CheckCornerAdReq();

    private static final long serialVersionUID = 0L;

    public CheckCornerAdReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, equality depends only on the unknown bytes, so any two
        // instances without unknown fields are equal.
        return other instanceof CheckCornerAdReq
            && unknownFields().equals(((CheckCornerAdReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The StringBuilder is empty, so replace just inserts the prefix, and the result is always
        // "CheckCornerAdReq{}".
        return new StringBuilder().replace(0, 2, "CheckCornerAdReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckCornerAdReq, Builder> {
        public Builder() {
        }

        @Override
        public CheckCornerAdReq build() {
            return new CheckCornerAdReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckCornerAdReq extends ProtoAdapter<CheckCornerAdReq> {
        ProtoAdapter_CheckCornerAdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckCornerAdReq.class);
        }

        @Override
        public int encodedSize(CheckCornerAdReq value) {
            // An instance without unknown fields encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckCornerAdReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckCornerAdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // The switch has only a default case, so each tag is read with its wire type's raw
                // adapter and stored as unknown.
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
        public CheckCornerAdReq redact(CheckCornerAdReq value) {
            // Clearing the unknown fields removes all content, so the redacted copy is always an
            // empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
