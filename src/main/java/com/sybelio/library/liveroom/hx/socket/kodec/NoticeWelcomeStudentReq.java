/*
 * Wire protobuf message with no declared fields; an instance is defined only by the unknown fields
 * it carries. ProtoAdapter_NoticeWelcomeStudentReq stores every decoded tag as unknown and writes
 * those bytes back on encode, and Builder and newBuilder move them between instances. equals,
 * hashCode and encodedSize depend on those bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class NoticeWelcomeStudentReq extends Message<NoticeWelcomeStudentReq, NoticeWelcomeStudentReq.Builder> {
    public static final ProtoAdapter<NoticeWelcomeStudentReq> ADAPTER = new ProtoAdapter_NoticeWelcomeStudentReq();

    private static final long serialVersionUID = 0L;

    public NoticeWelcomeStudentReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Only the unknown bytes are compared, so all empty instances are equal to one another.
        return other instanceof NoticeWelcomeStudentReq
            && unknownFields().equals(((NoticeWelcomeStudentReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is just the unknown fields' hash, cached in the inherited field, where 0 means
        // not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, and replace clamps its end to the empty length, giving
        // "NoticeWelcomeStudentReq{}".
        return builder.replace(0, 2, "NoticeWelcomeStudentReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields means build() on this builder gives a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NoticeWelcomeStudentReq, Builder> {
        @Override
        public NoticeWelcomeStudentReq build() {
            return new NoticeWelcomeStudentReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NoticeWelcomeStudentReq extends ProtoAdapter<NoticeWelcomeStudentReq> {
        ProtoAdapter_NoticeWelcomeStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, NoticeWelcomeStudentReq.class);
        }

        @Override
        public int encodedSize(NoticeWelcomeStudentReq value) {
            // Size equals the unknown bytes, so an empty request encodes to nothing.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NoticeWelcomeStudentReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NoticeWelcomeStudentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag goes to the unknown fields; beginMessage and endMessage must stay paired
            // with the same token around the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NoticeWelcomeStudentReq redact(NoticeWelcomeStudentReq value) {
            // Stripping unknown fields leaves an empty message, since there is nothing else to
            // keep.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
