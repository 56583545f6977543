/*
 * Defines the protobuf request for a teacher's gesture-interaction statistics, with one string
 * field, question_id (tag 1), on the Wire runtime. The constructor turns a null or any-case "null"
 * id into null, so built and decoded instances never hold that literal. ADAPTER writes the id only
 * when it is non-null and then appends unknown fields. Decode reads tags into a Builder and builds
 * it, so the same id rule applies to bytes that arrive.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

/**
 * 手势互动老师统计-请求
 */
public final class InteractiveGestureTeacherStatisticReq extends Message<InteractiveGestureTeacherStatisticReq, InteractiveGestureTeacherStatisticReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<InteractiveGestureTeacherStatisticReq> ADAPTER = new ProtoAdapter_InteractiveGestureTeacherStatisticReq();

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 题目ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String question_id;

    public InteractiveGestureTeacherStatisticReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal string "null" (any case) is treated as no id
        if (builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) {
            // For example, "Null" from the wire becomes null here, and a later encode then sends
            // no tag 1; an empty string is kept and encoded.
            this.question_id = null;
        } else {
            this.question_id = builder.question_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InteractiveGestureTeacherStatisticReq)) {
            return false;
        }
        InteractiveGestureTeacherStatisticReq o = (InteractiveGestureTeacherStatisticReq) other;
        // Internal.equals treats two null ids as equal; unknown fields must also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field; a result of 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // With a null id the StringBuilder is empty, and replace on the empty range still works,
        // giving "InteractiveGestureTeacherStatisticReq{}".
        return builder.replace(0, 2, "InteractiveGestureTeacherStatisticReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<InteractiveGestureTeacherStatisticReq, Builder> {
        /**
         * Starts null rather than DEFAULT_QUESTION_ID, so an id that is never set is left out of
         * the encoding.
         */
        public String question_id;

        public Builder() {
        }

        /**
         * 题目ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public InteractiveGestureTeacherStatisticReq build() {
            // The constructor applies the "null" rule, so the built id can differ from the one set
            // here.
            return new InteractiveGestureTeacherStatisticReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InteractiveGestureTeacherStatisticReq extends ProtoAdapter<InteractiveGestureTeacherStatisticReq> {
        ProtoAdapter_InteractiveGestureTeacherStatisticReq() {
            super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureTeacherStatisticReq.class);
        }

        @Override
        public int encodedSize(InteractiveGestureTeacherStatisticReq value) {
            // Must match encode; for example, the id "q1" costs one tag byte, one length byte and
            // two data bytes, 4 bytes in all.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InteractiveGestureTeacherStatisticReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InteractiveGestureTeacherStatisticReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage once the loop ends; the pair limits reading
            // to this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the message end; if tag 1 appears twice, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are decoded by their wire encoding and kept as unknown
                    // fields.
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
        public InteractiveGestureTeacherStatisticReq redact(InteractiveGestureTeacherStatisticReq value) {
            // Redaction removes only the unknown fields; the id is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
