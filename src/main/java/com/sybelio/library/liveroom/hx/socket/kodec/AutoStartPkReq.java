/*
 * Declares a message with no fields of its own, so whatever arrives on the wire is kept only as
 * unknown fields. The static ADAPTER decodes every tag into that store and writes the same bytes
 * back when encoding. As a result, an instance built with an empty Builder encodes to zero bytes.
 * Equality and hashing depend only on those stored bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 自动PK开始请求
 */
public final class AutoStartPkReq extends Message<AutoStartPkReq, AutoStartPkReq.Builder> {
    public static final ProtoAdapter<AutoStartPkReq> ADAPTER = new ProtoAdapter_AutoStartPkReq();

    private static final long serialVersionUID = 0L;

    public AutoStartPkReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut: two requests are equal exactly when their unknown-field
        // bytes match, so all empty requests are equal.
        return o instanceof AutoStartPkReq
                && unknownFields().equals(((AutoStartPkReq) o).unknownFields());
    }

    @Override
    public int hashCode() {
        // This hash is computed on each call and is not cached in the inherited hashCode field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is always empty here, and replace clamps its end index to 0, so the
        // result is always AutoStartPkReq{}.
        return builder.replace(0, 2, "AutoStartPkReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoStartPkReq, Builder> {

        public Builder() {
        }

        @Override
        public AutoStartPkReq build() {
            return new AutoStartPkReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStartPkReq extends ProtoAdapter<AutoStartPkReq> {
        ProtoAdapter_AutoStartPkReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStartPkReq.class);
        }

        @Override
        public int encodedSize(AutoStartPkReq value) {
            // The size is just the length of the preserved bytes, because no known tags exist.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStartPkReq value) throws IOException {
            // Only the preserved bytes are written, so a request decoded from some input is
            // re-encoded with that same content.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStartPkReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no case labels, every tag takes this branch and is stored as an unknown
                    // field with its peeked wire encoding.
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
        public AutoStartPkReq redact(AutoStartPkReq value) {
            Builder builder = value.newBuilder();
            // Removing the unknown fields removes all content, so the redacted copy is always an
            // empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
