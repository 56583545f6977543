/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown fields it carries. Decoding stores every tag as an unknown field, and encoding writes
 * those bytes back unchanged. equals and hashCode look only at those bytes, and toString looks at
 * none of them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class QueryEnrollStudentListReq extends Message<QueryEnrollStudentListReq, QueryEnrollStudentListReq.Builder> {
    public static final ProtoAdapter<QueryEnrollStudentListReq> ADAPTER = new ProtoAdapter_QueryEnrollStudentListReq();

    private static final long serialVersionUID = 0L;

    public QueryEnrollStudentListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut here; equality reduces to comparing the unknown-field
        // bytes, so two instances with no unknown fields are equal.
        return other instanceof QueryEnrollStudentListReq
            && unknownFields().equals(((QueryEnrollStudentListReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on every call from the unknown-field bytes alone, with no caching.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty here, so replace(0, 2, ...) just inserts the name. The result is
        // always QueryEnrollStudentListReq{}, even when unknown fields are present.
        return builder.replace(0, 2, "QueryEnrollStudentListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QueryEnrollStudentListReq, Builder> {
        public Builder() {
        }

        @Override
        public QueryEnrollStudentListReq build() {
            return new QueryEnrollStudentListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryEnrollStudentListReq extends ProtoAdapter<QueryEnrollStudentListReq> {
        ProtoAdapter_QueryEnrollStudentListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryEnrollStudentListReq.class);
        }

        @Override
        public int encodedSize(QueryEnrollStudentListReq value) {
            // The size is exactly the unknown bytes, so an instance built with no unknown fields
            // encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryEnrollStudentListReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryEnrollStudentListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The switch has only a default branch. Every tag, whatever its number, is read with
            // the adapter matching its wire encoding and kept as an unknown field.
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
        public QueryEnrollStudentListReq redact(QueryEnrollStudentListReq value) {
            // Clearing the unknown fields leaves nothing, so the redacted copy equals a freshly
            // built empty request.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
