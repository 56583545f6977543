/*
 * Request message with no declared fields, handled by the Wire library. Every tag read while
 * decoding goes into unknown fields, so equality, hashing, encoding and size depend only on those
 * retained bytes. Redaction clears them, leaving an empty message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetOnlineGroupListReq extends Message<GetOnlineGroupListReq, GetOnlineGroupListReq.Builder> {
    public static final ProtoAdapter<GetOnlineGroupListReq> ADAPTER = new ProtoAdapter_GetOnlineGroupListReq();

    private static final long serialVersionUID = 0L;

    public GetOnlineGroupListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two requests are equal exactly when their unknown-field bytes match, so two empty
        // requests are equal.
        return other instanceof GetOnlineGroupListReq
            && unknownFields().equals(((GetOnlineGroupListReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on each call from the unknown-field bytes, so two empty requests hash alike.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace on an empty range still inserts the text, so the
        // result is always "GetOnlineGroupListReq{}" and unknown fields are not shown.
        return builder.replace(0, 2, "GetOnlineGroupListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetOnlineGroupListReq, Builder> {

        @Override
        public GetOnlineGroupListReq build() {
            return new GetOnlineGroupListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetOnlineGroupListReq extends ProtoAdapter<GetOnlineGroupListReq> {
        ProtoAdapter_GetOnlineGroupListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOnlineGroupListReq.class);
        }

        @Override
        public GetOnlineGroupListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls to the default branch, so the loop only collects unknown fields
            // until nextTag returns -1.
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
        public void encode(ProtoWriter writer, GetOnlineGroupListReq value) throws IOException {
            // A request with no unknown fields encodes to zero bytes, matching encodedSize below.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetOnlineGroupListReq value) {
            return value.unknownFields().size();
        }

        @Override
        public GetOnlineGroupListReq redact(GetOnlineGroupListReq value) {
            // Clearing the unknown fields is all redaction does here, so the result always equals
            // an empty request.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
