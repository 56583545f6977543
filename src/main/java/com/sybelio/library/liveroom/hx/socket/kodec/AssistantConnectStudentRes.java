/*
 * Defines a protobuf message with no declared fields, so everything it holds is unknown fields,
 * either read from the wire or added through the builder. The adapter's decode sends every tag
 * into those unknown fields, and encode writes them back verbatim. A decode followed by an encode
 * therefore keeps every field of the input. equals and hashCode look only at those unknown fields,
 * so any two responses without extra tags are equal.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AssistantConnectStudentRes extends Message<AssistantConnectStudentRes, AssistantConnectStudentRes.Builder> {
    public static final ProtoAdapter<AssistantConnectStudentRes> ADAPTER = new ProtoAdapter_AssistantConnectStudentRes();

    private static final long serialVersionUID = 0L;

    /**
     * The builder has no fields of its own, so only its unknown fields reach the instance.
     */
    public AssistantConnectStudentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override public boolean equals(Object other) {
        return other instanceof AssistantConnectStudentRes
            && unknownFields().equals(((AssistantConnectStudentRes) other).unknownFields());
    }

    @Override public int hashCode() {
        // Unlike the other messages, this hash is not cached and is recomputed from the
        // unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace on the empty builder only inserts the prefix, and
        // the result is always "AssistantConnectStudentRes{}", even when unknown fields are
        // present.
        return builder.replace(0, 2, "AssistantConnectStudentRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AssistantConnectStudentRes, Builder> {
        @Override
        public AssistantConnectStudentRes build() {
            return new AssistantConnectStudentRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AssistantConnectStudentRes extends ProtoAdapter<AssistantConnectStudentRes> {
        ProtoAdapter_AssistantConnectStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, AssistantConnectStudentRes.class);
        }

        @Override
        public int encodedSize(AssistantConnectStudentRes value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AssistantConnectStudentRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AssistantConnectStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // There are no case labels, so every tag falls to default and is stored under the
                // wire encoding it reports.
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
        public AssistantConnectStudentRes redact(AssistantConnectStudentRes value) {
            // Clearing unknown fields removes everything this message holds, so redaction always
            // returns an empty response.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
