/*
 * Models a protobuf message with no declared fields, so each tag read is kept as an unknown field
 * and the message amounts to those raw bytes. Builder gathers them and build() wraps them in an
 * instance. ADAPTER writes them back verbatim, so encodedSize is just their length, and equals and
 * hashCode look only at them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassStealthRes extends Message<SmallClassStealthRes, SmallClassStealthRes.Builder> {
    public static final ProtoAdapter<SmallClassStealthRes> ADAPTER = new ProtoAdapter_SmallClassStealthRes();

    private static final long serialVersionUID = 0L;

    public SmallClassStealthRes(Builder builder, ByteString unknownFields) {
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
        // With no declared fields, two responses are equal exactly when their unknown-field bytes
        // match; instanceof also makes a null argument return false.
        return other instanceof SmallClassStealthRes
            && unknownFields().equals(((SmallClassStealthRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike messages with fields, the result is not cached in the inherited hashCode field
        // and is recomputed from the unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace from 0 on an empty builder simply inserts the text, so
        // the result is always "SmallClassStealthRes{}".
        return builder.replace(0, 2, "SmallClassStealthRes{").append('}').toString();
    }

    private static final class ProtoAdapter_SmallClassStealthRes extends ProtoAdapter<SmallClassStealthRes> {
        ProtoAdapter_SmallClassStealthRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassStealthRes.class);
        }

        @Override
        public int encodedSize(SmallClassStealthRes value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassStealthRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassStealthRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag lands in the default branch; for example a varint arriving at tag 1 is
            // kept as an unknown field and emitted again by encode.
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
        public SmallClassStealthRes redact(SmallClassStealthRes value) {
            // Clearing the unknown fields leaves nothing, so a redacted copy encodes to zero
            // bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassStealthRes, Builder> {
        @Override
        public SmallClassStealthRes build() {
            return new SmallClassStealthRes(this, super.buildUnknownFields());
        }
    }
}
