/*
 * Represents a request message that declares no fields, so its whole content is whatever unknown
 * fields arrive on the wire. Decoding stores every tag as an unknown field, and encoding writes
 * those bytes back unchanged. Equality and hashing look only at those bytes, and a freshly built
 * request encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class QuerySmallClassTeamListReq extends Message<QuerySmallClassTeamListReq, QuerySmallClassTeamListReq.Builder> {
    public static final ProtoAdapter<QuerySmallClassTeamListReq> ADAPTER = new ProtoAdapter_QuerySmallClassTeamListReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder carries no field values; only unknownFields is kept.
     */
    public QuerySmallClassTeamListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when the unknown-field bytes match, so any two empty requests compare
        // equal.
        return other instanceof QuerySmallClassTeamListReq
            && unknownFields().equals(((QuerySmallClassTeamListReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so replace just inserts the prefix and the result is
        // QuerySmallClassTeamListReq{}.
        return builder.replace(0, 2, "QuerySmallClassTeamListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QuerySmallClassTeamListReq, Builder> {
        @Override
        public QuerySmallClassTeamListReq build() {
            return new QuerySmallClassTeamListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuerySmallClassTeamListReq extends ProtoAdapter<QuerySmallClassTeamListReq> {
        ProtoAdapter_QuerySmallClassTeamListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QuerySmallClassTeamListReq.class);
        }

        @Override
        public int encodedSize(QuerySmallClassTeamListReq value) {
            // With no declared fields the size is only the unknown-field byte count, 0 for an
            // empty request.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuerySmallClassTeamListReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuerySmallClassTeamListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag falls through to this branch and is kept as an unknown field, so
                    // no input bytes are lost.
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
        public QuerySmallClassTeamListReq redact(QuerySmallClassTeamListReq value) {
            Builder builder = value.newBuilder();
            // Removing the unknown fields removes all content, leaving an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
