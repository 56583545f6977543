/*
 * Defines a Wire protobuf message that declares no fields, with its adapter and builder. Any tags
 * it receives are kept as unknown fields by the decoder and written back unchanged by the encoder,
 * so the message carries only those bytes. Equality and hashing depend only on the unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SignUpStartReq extends Message<SignUpStartReq, SignUpStartReq.Builder> {
    /**
     * Shared codec instance, also given to the superclass so the message can encode itself.
     */
    public static final ProtoAdapter<SignUpStartReq> ADAPTER = new ProtoAdapter_SignUpStartReq();

    private static final long serialVersionUID = 0L;

    public SignUpStartReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Unknown fields are the whole content, so copying them is all newBuilder needs to do.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpStartReq extends ProtoAdapter<SignUpStartReq> {
        ProtoAdapter_SignUpStartReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpStartReq.class);
        }

        @Override
        public SignUpStartReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            final long token = reader.beginMessage();
            // Every tag reaches the default branch, since no field is declared.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpStartReq value) throws IOException {
            // Only the stored unknown bytes are written; a message with none encodes to zero
            // bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpStartReq redact(SignUpStartReq value) {
            Builder builder = value.newBuilder();
            // With no known fields, redaction yields a message equal to any other empty one.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public int encodedSize(SignUpStartReq value) {
            int size = 0;
            // The size is exactly the length of the unknown-field bytes.
            size += value.unknownFields().size();
            return size;
        }
    }

    public static final class Builder extends Message.Builder<SignUpStartReq, Builder> {
        @Override
        public SignUpStartReq build() {
            return new SignUpStartReq(this, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances with the same unknown bytes are equal, including two empty ones.
        return other instanceof SignUpStartReq
            && unknownFields().equals(((SignUpStartReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On an empty buffer, replace with an end past its length just inserts the class name,
        // giving "SignUpStartReq{}".
        return builder.replace(0, 2, "SignUpStartReq{").append('}').toString();
    }
}
