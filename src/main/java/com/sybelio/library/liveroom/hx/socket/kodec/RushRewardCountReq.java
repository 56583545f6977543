/*
 * Defines a message with no known fields, so its content on the wire is whatever unknown fields it
 * carries, converted through the Wire runtime. Decoding stores every tag as an unknown field,
 * encoding writes those bytes back unchanged, and equals and hashCode depend on them alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RushRewardCountReq extends Message<RushRewardCountReq, RushRewardCountReq.Builder> {
    public static final ProtoAdapter<RushRewardCountReq> ADAPTER = new ProtoAdapter_RushRewardCountReq();
    private static final long serialVersionUID = 0;

    public RushRewardCountReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only unknown fields, so two instances with no stored bytes are equal.
        return obj instanceof RushRewardCountReq
                && unknownFields().equals(((RushRewardCountReq) obj).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on each call straight from the unknown-field bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The buffer is empty, so replace only inserts the prefix and the result is always
        // "RushRewardCountReq{}".
        StringBuilder replace = sb.replace(0, 2, "RushRewardCountReq{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_RushRewardCountReq extends ProtoAdapter<RushRewardCountReq> {
        ProtoAdapter_RushRewardCountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RushRewardCountReq.class);
        }

        @Override
        public RushRewardCountReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // Every tag lands here because no field is declared, and each is kept with its
                // wire encoding.
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, RushRewardCountReq rushRewardCountReq) throws IOException {
            protoWriter.writeBytes(rushRewardCountReq.unknownFields());
        }

        @Override
        public int encodedSize(RushRewardCountReq rushRewardCountReq) {
            // The size is exactly the unknown-field byte count, matching what encode writes.
            return rushRewardCountReq.unknownFields().size();
        }

        @Override
        public RushRewardCountReq redact(RushRewardCountReq rushRewardCountReq) {
            // Clearing unknown fields leaves an empty message, since there is nothing else to
            // keep.
            Builder newBuilder = rushRewardCountReq.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RushRewardCountReq, Builder> {
        @Override
        public RushRewardCountReq build() {
            return new RushRewardCountReq(this, super.buildUnknownFields());
        }
    }
}
