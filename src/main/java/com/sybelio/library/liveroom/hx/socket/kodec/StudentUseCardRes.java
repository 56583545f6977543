/*
 * Protobuf message with no declared fields, paired with a Builder and a Wire ProtoAdapter. Every
 * tag read from the wire goes into the unknown fields, and encoding writes those same bytes back,
 * so a decoded message re-encodes to its input. equals and hashCode depend only on those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StudentUseCardRes extends Message<StudentUseCardRes, StudentUseCardRes.Builder> {
    public static final ProtoAdapter<StudentUseCardRes> ADAPTER = new ProtoAdapter_StudentUseCardRes();

    private static final long serialVersionUID = 0L;

    public StudentUseCardRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentUseCardRes)) return false;
        StudentUseCardRes o = (StudentUseCardRes) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is not cached here; it is taken from the unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, and replace clamps its end to the length, so the result is
        // always "StudentUseCardRes{}".
        return builder.replace(0, 2, "StudentUseCardRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentUseCardRes, Builder> {
        @Override
        public StudentUseCardRes build() {
            return new StudentUseCardRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentUseCardRes extends ProtoAdapter<StudentUseCardRes> {
        ProtoAdapter_StudentUseCardRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentUseCardRes.class);
        }

        @Override
        public int encodedSize(StudentUseCardRes value) {
            // With no declared fields, the size is just the length of the kept unknown bytes; an
            // empty message encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentUseCardRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentUseCardRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // There is no known tag, so each field read is kept as an unknown field with
                    // its wire type.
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
        public StudentUseCardRes redact(StudentUseCardRes value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so the redacted form is always an empty
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
