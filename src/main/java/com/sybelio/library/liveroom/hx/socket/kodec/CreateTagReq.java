/*
 * Models a create-tag request with no fields of its own, so its bytes consist only of unknown
 * fields that ADAPTER reads, keeps and writes back unchanged. Equality, hashing and encoded size
 * all depend on those bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Request to create a tag
 */
public final class CreateTagReq extends Message<CreateTagReq, CreateTagReq.Builder> {
    public static final ProtoAdapter<CreateTagReq> ADAPTER = new ProtoAdapter_CreateTagReq();

    private static final long serialVersionUID = 0L;

    public CreateTagReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two requests are equal when their unknown bytes match, so an empty request equals any
        // other empty one.
        return other instanceof CreateTagReq
            && unknownFields().equals(((CreateTagReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps the end index to its length, so the result is
        // always CreateTagReq{}.
        return builder.replace(0, 2, "CreateTagReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CreateTagReq, Builder> {
        @Override
        public CreateTagReq build() {
            return new CreateTagReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateTagReq extends ProtoAdapter<CreateTagReq> {
        ProtoAdapter_CreateTagReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateTagReq.class);
        }

        @Override
        public int encodedSize(CreateTagReq value) {
            // With no known fields, the size is just the unknown bytes, which is 0 for an empty
            // request.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateTagReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateTagReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag goes to the default branch, since none is known here, and is kept as an
            // unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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
        public CreateTagReq redact(CreateTagReq value) {
            // Clearing unknown fields leaves nothing, so the redacted copy always equals an empty
            // request.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
