/*
 * Defines a protobuf message with no declared fields, using the Wire library. Its only content is
 * whatever unknown fields decoding collects and encoding writes back. ADAPTER.decode passes every
 * tag to the builder as an unknown field. ADAPTER.encode writes those bytes unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PraiseAllGroupRes extends Message<PraiseAllGroupRes, PraiseAllGroupRes.Builder> {
    public static final ProtoAdapter<PraiseAllGroupRes> ADAPTER = new ProtoAdapter_PraiseAllGroupRes();

    private static final long serialVersionUID = 0L;

    public PraiseAllGroupRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Only unknown fields are compared, so any two instances that carry none are equal.
        return other instanceof PraiseAllGroupRes
            && unknownFields().equals(((PraiseAllGroupRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the other messages here, nothing is cached; the hash is recomputed from the
        // unknown fields on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace(0, 2, ...) just inserts the prefix and the result
        // is "PraiseAllGroupRes{}".
        return builder.replace(0, 2, "PraiseAllGroupRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseAllGroupRes, Builder> {
        public Builder() {
        }

        @Override
        public PraiseAllGroupRes build() {
            return new PraiseAllGroupRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseAllGroupRes extends ProtoAdapter<PraiseAllGroupRes> {
        ProtoAdapter_PraiseAllGroupRes() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseAllGroupRes.class);
        }

        @Override
        public int encodedSize(PraiseAllGroupRes value) {
            // The size is exactly the stored unknown bytes, so it is 0 for a message decoded from
            // empty input.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseAllGroupRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseAllGroupRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag, whatever its number, falls through to the default branch.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PraiseAllGroupRes redact(PraiseAllGroupRes value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
