/*
 * Defines a Wire protocol-buffer request with no declared fields; every tag it decodes is kept as
 * an unknown field and re-emitted unchanged when encoded.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPkResultReq extends Message<GetPkResultReq, GetPkResultReq.Builder> {
    public static final ProtoAdapter<GetPkResultReq> ADAPTER = new ProtoAdapter_GetPkResultReq();

    private static final long serialVersionUID = 0L;

    public GetPkResultReq(GetPkResultReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Only the unknown bytes take part in equality and hashing, so two instances with no
        // unknown fields compare equal.
        return other instanceof GetPkResultReq
            && unknownFields().equals(((GetPkResultReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end to 0 and only inserts the
        // prefix, always producing "GetPkResultReq{}".
        return builder.replace(0, 2, "GetPkResultReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        GetPkResultReq.Builder builder = new GetPkResultReq.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetPkResultReq extends ProtoAdapter<GetPkResultReq> {
        ProtoAdapter_GetPkResultReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkResultReq.class);
        }

        @Override
        public int encodedSize(GetPkResultReq value) {
            // The size is just the raw unknown bytes, so a request with none encodes to zero
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkResultReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkResultReq decode(ProtoReader reader) throws IOException {
            GetPkResultReq.Builder builder = new GetPkResultReq.Builder();
            long token = reader.beginMessage();
            // With no declared tags, each tag is read with the raw adapter for its peeked wire
            // type and added to the unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkResultReq redact(GetPkResultReq value) {
            GetPkResultReq.Builder builder = value.newBuilder();
            // Removing the unknown fields leaves nothing, so the redacted request is always empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPkResultReq, GetPkResultReq.Builder> {
        @Override
        public GetPkResultReq build() {
            return new GetPkResultReq(this, super.buildUnknownFields());
        }
    }
}
