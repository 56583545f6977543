/*
 * Represents a request to start a joint speaking activity as a Wire protobuf message that declares
 * no fields. Every tag found while decoding is kept as an unknown field, so encoding writes those
 * bytes back unchanged and equality and hashing depend only on them. A request built with no
 * unknown fields encodes to zero bytes, and redact() produces exactly such an empty request.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassSpokeTogetherStartReq extends Message<SmallClassSpokeTogetherStartReq, SmallClassSpokeTogetherStartReq.Builder> {
    public static final ProtoAdapter<SmallClassSpokeTogetherStartReq> ADAPTER = new ProtoAdapter_SmallClassSpokeTogetherStartReq();

    private static final long serialVersionUID = 0L;

    public SmallClassSpokeTogetherStartReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the other messages there is no identity shortcut, and any two requests with the
        // same unknown bytes, including two empty ones, are equal.
        return other instanceof SmallClassSpokeTogetherStartReq
            && unknownFields().equals(((SmallClassSpokeTogetherStartReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; the hash comes straight from the unknown field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On an empty builder the replace inserts the class name at position 0, so the result is
        // always "SmallClassSpokeTogetherStartReq{}".
        return builder.replace(0, 2, "SmallClassSpokeTogetherStartReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }



    private static final class ProtoAdapter_SmallClassSpokeTogetherStartReq extends ProtoAdapter<SmallClassSpokeTogetherStartReq> {
        ProtoAdapter_SmallClassSpokeTogetherStartReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassSpokeTogetherStartReq.class);
        }

        @Override
        public int encodedSize(SmallClassSpokeTogetherStartReq value) {
            // The encoded size is just the length of the preserved unknown bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassSpokeTogetherStartReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassSpokeTogetherStartReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag goes to the unknown fields, since this message has no declared field to
            // match.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassSpokeTogetherStartReq redact(SmallClassSpokeTogetherStartReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassSpokeTogetherStartReq, Builder> {
        @Override
        public SmallClassSpokeTogetherStartReq build() {
            return new SmallClassSpokeTogetherStartReq(this, super.buildUnknownFields());
        }
    }
}
