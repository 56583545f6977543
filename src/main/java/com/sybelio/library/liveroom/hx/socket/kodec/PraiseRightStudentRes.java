/*
 * Defines a Wire protobuf message that declares no fields and serves as an empty reply. Every tag
 * met while decoding is stored as an unknown field, and encode writes those bytes straight back,
 * so equality, hashing and size depend only on them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PraiseRightStudentRes extends Message<PraiseRightStudentRes, PraiseRightStudentRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PraiseRightStudentRes> ADAPTER = new ProtoAdapter_PraiseRightStudentRes();

    /**
     * The builder has no fields to copy, so only the unknown fields reach the message.
     */
    public PraiseRightStudentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match, so any two
        // messages built with no unknown fields are equal.
        return other instanceof PraiseRightStudentRes
            && unknownFields().equals(((PraiseRightStudentRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the messages with fields, this hash is not cached and is taken from the unknown
        // fields on every call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace over 0..2 is clamped to length 0 and just inserts the
        // prefix, giving "PraiseRightStudentRes{}".
        return builder.replace(0, 2, "PraiseRightStudentRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PraiseRightStudentRes extends ProtoAdapter<PraiseRightStudentRes> {
        ProtoAdapter_PraiseRightStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseRightStudentRes.class);
        }

        @Override
        public int encodedSize(PraiseRightStudentRes value) {
            // The size is only the unknown-field bytes, so a message without any encodes to zero
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseRightStudentRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseRightStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no known tags this is the switch's only branch: each field is read with
                    // the raw adapter for its encoding and kept as unknown.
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
        public PraiseRightStudentRes redact(PraiseRightStudentRes value) {
            // Clearing the unknown fields leaves nothing, so redact always returns an empty
            // message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PraiseRightStudentRes, Builder> {
        @Override
        public PraiseRightStudentRes build() {
            return new PraiseRightStudentRes(this, super.buildUnknownFields());
        }
    }
}
