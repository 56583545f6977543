/*
 * Represents a message with no declared fields: every tag it decodes is kept as a raw unknown
 * field and written back unchanged, so the request amounts to the bytes it carries. Equality,
 * hashing and the builder all work through those unknown bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SpokeTogetherStartReq extends Message<SpokeTogetherStartReq, SpokeTogetherStartReq.Builder> {
    public static final ProtoAdapter<SpokeTogetherStartReq> ADAPTER = new ProtoAdapter_SpokeTogetherStartReq();
    private static final long serialVersionUID = 0;

    public static final class Builder extends com.squareup.wire.Message.Builder<SpokeTogetherStartReq, Builder> {
        @Override
        public SpokeTogetherStartReq build() {
            return new SpokeTogetherStartReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SpokeTogetherStartReq extends ProtoAdapter<SpokeTogetherStartReq> {
        ProtoAdapter_SpokeTogetherStartReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStartReq.class);
        }

        @Override
        public int encodedSize(SpokeTogetherStartReq value) {
            // The size is exactly the number of kept bytes, so an empty request encodes to zero
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpokeTogetherStartReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpokeTogetherStartReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // At the end of the message the token from beginMessage is closed before the
                    // builder is built.
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Every tag, whatever its number, lands here with its wire type preserved, so
                // encode can reproduce it.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public SpokeTogetherStartReq redact(SpokeTogetherStartReq value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields removes all content and leaves an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SpokeTogetherStartReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances holding the same bytes are equal, including any two built from empty
        // builders.
        return other instanceof SpokeTogetherStartReq
            && unknownFields().equals(((SpokeTogetherStartReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // On an empty StringBuilder, replace clamps its end index to the length 0 and just inserts
        // the name, giving "SpokeTogetherStartReq{}" whatever unknown bytes the message holds.
        return new StringBuilder().replace(0, 2, "SpokeTogetherStartReq{").append('}').toString();
    }
}
