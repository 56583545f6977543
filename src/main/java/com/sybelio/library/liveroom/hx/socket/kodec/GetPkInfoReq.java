/*
 * Defines a Wire protocol-buffer request with no declared fields; its content is only the unknown
 * fields, which decode keeps and encode writes back unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPkInfoReq extends Message<GetPkInfoReq, GetPkInfoReq.Builder> {
    public static final ProtoAdapter<GetPkInfoReq> ADAPTER = new ProtoAdapter_GetPkInfoReq();

    private static final long serialVersionUID = 0L;

    public GetPkInfoReq(GetPkInfoReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the unknown bytes, so any two instances without unknown fields
        // are equal.
        return other instanceof GetPkInfoReq
            && unknownFields().equals(((GetPkInfoReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace(0, 2, ...) on the empty builder only inserts the prefix,
        // and the result is always "GetPkInfoReq{}".
        return builder.replace(0, 2, "GetPkInfoReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        GetPkInfoReq.Builder builder = new GetPkInfoReq.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetPkInfoReq extends ProtoAdapter<GetPkInfoReq> {
        ProtoAdapter_GetPkInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkInfoReq.class);
        }

        @Override
        public int encodedSize(GetPkInfoReq value) {
            // A request without unknown fields therefore encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkInfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkInfoReq decode(ProtoReader reader) throws IOException {
            GetPkInfoReq.Builder builder = new GetPkInfoReq.Builder();
            long token = reader.beginMessage();
            // No tags are declared, so every tag read is stored raw as an unknown field using its
            // peeked wire type.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkInfoReq redact(GetPkInfoReq value) {
            // Clearing the unknown fields removes all content, so redact always yields an empty
            // request.
            GetPkInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPkInfoReq, GetPkInfoReq.Builder> {
        @Override
        public GetPkInfoReq build() {
            return new GetPkInfoReq(this, super.buildUnknownFields());
        }
    }
}
