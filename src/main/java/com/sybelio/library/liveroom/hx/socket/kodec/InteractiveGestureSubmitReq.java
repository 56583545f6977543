/*
 * Defines the protobuf message for submitting a gesture-interaction answer, built on the Wire
 * runtime. It has a string question id (tag 1) and two uint32 values, choice_result (tag 2) and
 * submit_type (tag 3). Callers fill a Builder and call build(), which goes through the
 * constructor, where a null or "null" id becomes null. ADAPTER converts between instances and
 * bytes: decode fills a Builder tag by tag, while encodedSize and encode both skip a null id and
 * zero integers. Unrecognised tags are kept as unknown fields and written back on encode.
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
 * 手势互动提交-请求
 */
public final class InteractiveGestureSubmitReq extends Message<InteractiveGestureSubmitReq, InteractiveGestureSubmitReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec that Message uses to serialise; the adapter class keeps no fields of its own.
     */
    public static final ProtoAdapter<InteractiveGestureSubmitReq> ADAPTER = new ProtoAdapter_InteractiveGestureSubmitReq();

    public static final String DEFAULT_QUESTION_ID = "";

    public static final int DEFAULT_CHOICE_RESULT = 0;

    public static final int DEFAULT_SUBMIT_TYPE = 0;

    /**
     * 题目ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String question_id;

    /**
     * 答题选项
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int choice_result;

    /**
     * 提交类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int submit_type;

    public InteractiveGestureSubmitReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal string "null" (any case) is treated as no id
        if (builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) {
            // For example, a decoded id of "NULL" ends up null here, so a later encode omits tag
            // 1; an empty string is not caught and is still written.
            this.question_id = null;
        } else {
            this.question_id = builder.question_id;
        }
        this.choice_result = builder.choice_result;
        this.submit_type = builder.submit_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InteractiveGestureSubmitReq)) {
            return false;
        }
        InteractiveGestureSubmitReq o = (InteractiveGestureSubmitReq) other;
        // Unknown fields count toward equality, so two messages with the same three values but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && choice_result == o.choice_result
                && submit_type == o.submit_type;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a result of exactly 0 looks
        // uncached and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + choice_result;
            result = result * 37 + submit_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then swapped for the class
        // prefix; the integer parts are always appended, so the prefix always replaces a real
        // separator.
        if (question_id != null) builder.append(", question_id=").append(question_id);
        builder.append(", choice_result=").append(choice_result);
        builder.append(", submit_type=").append(submit_type);
        return builder.replace(0, 2, "InteractiveGestureSubmitReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.choice_result = choice_result;
        builder.submit_type = submit_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * question_id starts null and both integers start at 0, which are the values decode leaves
     * when a tag is absent.
     */
    public static final class Builder extends Message.Builder<InteractiveGestureSubmitReq, Builder> {
        public String question_id;

        public int choice_result = DEFAULT_CHOICE_RESULT;

        public int submit_type = DEFAULT_SUBMIT_TYPE;

        public Builder() {
        }

        /**
         * 题目ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * 答题选项
         */
        public Builder choice_result(int choice_result) {
            this.choice_result = choice_result;
            return this;
        }

        /**
         * 提交类型
         */
        public Builder submit_type(int submit_type) {
            this.submit_type = submit_type;
            return this;
        }

        @Override
        public InteractiveGestureSubmitReq build() {
            // The constructor applies the "null" id rule, so build() can return an id that differs
            // from what was set.
            return new InteractiveGestureSubmitReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InteractiveGestureSubmitReq extends ProtoAdapter<InteractiveGestureSubmitReq> {
        ProtoAdapter_InteractiveGestureSubmitReq() {
            super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureSubmitReq.class);
        }

        @Override
        public int encodedSize(InteractiveGestureSubmitReq value) {
            // Must match encode byte for byte, because both skip the same fields; for example,
            // choice_result = 300 costs one tag byte plus a two-byte varint, 3 bytes, while 0
            // costs nothing.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.choice_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.choice_result) : 0)
                    + (value.submit_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.submit_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InteractiveGestureSubmitReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.choice_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.choice_result);
            if (value.submit_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.submit_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InteractiveGestureSubmitReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage after the loop; together the two calls limit
            // reading to this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier
            // value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // The uint32 is held in a Java int, so values above Integer.MAX_VALUE read as
                    // negative.
                    case 2: builder.choice_result(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 3: builder.submit_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Any other tag is read in its own wire encoding and kept as an unknown field,
                    // not dropped.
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
        public InteractiveGestureSubmitReq redact(InteractiveGestureSubmitReq value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; the id and both integers stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
