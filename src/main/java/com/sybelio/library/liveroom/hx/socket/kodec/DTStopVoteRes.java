/*
 * Holds a message that declares no fields, so every tag read by its adapter is kept as an unknown
 * field and written back unchanged. Equality and hashing depend only on those stored bytes, and
 * the Builder just gathers them before build().
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DTStopVoteRes extends Message<DTStopVoteRes, DTStopVoteRes.Builder> {
    public static final ProtoAdapter<DTStopVoteRes> ADAPTER = new ProtoAdapter_DTStopVoteRes();

    private static final long serialVersionUID = 0L;

    public DTStopVoteRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match; null fails the
        // instanceof test.
        return other instanceof DTStopVoteRes
            && unknownFields().equals(((DTStopVoteRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On the empty builder, replace clamps its end to the length, so the result is always
        // "DTStopVoteRes{}".
        return builder.replace(0, 2, "DTStopVoteRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTStopVoteRes, Builder> {
        public Builder() {
        }

        @Override
        public DTStopVoteRes build() {
            return new DTStopVoteRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStopVoteRes extends ProtoAdapter<DTStopVoteRes> {
        ProtoAdapter_DTStopVoteRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStopVoteRes.class);
        }

        @Override
        public int encodedSize(DTStopVoteRes value) {
            // The encoded size is just the length of the kept unknown bytes; an empty message
            // encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTStopVoteRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTStopVoteRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no declared tags there is no switch: each field, whatever its number, is read
            // raw by its wire type and stored for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DTStopVoteRes redact(DTStopVoteRes value) {
            // Clearing the unknown fields leaves an empty message, since they are its only
            // content.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
