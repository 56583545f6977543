/*
 * Defines the protobuf response with a teacher's gesture-interaction counts, using the Wire
 * runtime. It holds positive_count (tag 1) and negative_count (tag 2), both uint32. A Builder
 * gathers the two values and build() hands them, with any unknown fields, to the constructor.
 * ADAPTER writes only non-zero counts followed by the unknown fields. On decode it starts from a
 * Builder whose counts are 0 and sets each tag it meets, so a response that omits a count reads as
 * 0. Tags it does not know are carried along, so they survive a decode and re-encode.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 手势互动老师统计-响应
 */
public final class InteractiveGestureTeacherStatisticRes extends Message<InteractiveGestureTeacherStatisticRes, InteractiveGestureTeacherStatisticRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec that Message uses to serialise this type; it keeps no per-message fields.
     */
    public static final ProtoAdapter<InteractiveGestureTeacherStatisticRes> ADAPTER = new ProtoAdapter_InteractiveGestureTeacherStatisticRes();

    public static final int DEFAULT_POSITIVE_COUNT = 0;

    public static final int DEFAULT_NEGATIVE_COUNT = 0;

    /**
     * 正向人数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int positive_count;

    /**
     * 负向人数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int negative_count;

    /**
     * Copies both counts; unknownFields holds the bytes of unrecognised tags.
     */
    public InteractiveGestureTeacherStatisticRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.positive_count = builder.positive_count;
        this.negative_count = builder.negative_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InteractiveGestureTeacherStatisticRes)) {
            return false;
        }
        InteractiveGestureTeacherStatisticRes o = (InteractiveGestureTeacherStatisticRes) other;
        // Both counts and the unknown-field bytes must match for equality.
        return unknownFields().equals(o.unknownFields())
                && positive_count == o.positive_count
                && negative_count == o.negative_count;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; when the combined value is 0 it is rebuilt on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + positive_count;
            result = result * 37 + negative_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", positive_count=").append(positive_count);
        builder.append(", negative_count=").append(negative_count);
        // Both parts start with ", ", so replacing the first two characters gives
        // "InteractiveGestureTeacherStatisticRes{positive_count=…, negative_count=…}".
        return builder.replace(0, 2, "InteractiveGestureTeacherStatisticRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.positive_count = positive_count;
        builder.negative_count = negative_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<InteractiveGestureTeacherStatisticRes, Builder> {
        /**
         * Both counts start at 0, which is also what a missing tag decodes to, so a zero count and
         * an absent count are the same.
         */
        public int positive_count = DEFAULT_POSITIVE_COUNT;

        public int negative_count = DEFAULT_NEGATIVE_COUNT;

        public Builder() {
        }

        /**
         * 正向人数
         */
        public Builder positive_count(int positive_count) {
            this.positive_count = positive_count;
            return this;
        }

        /**
         * 负向人数
         */
        public Builder negative_count(int negative_count) {
            this.negative_count = negative_count;
            return this;
        }

        @Override
        public InteractiveGestureTeacherStatisticRes build() {
            // Unknown fields collected on the Builder go into the built message.
            return new InteractiveGestureTeacherStatisticRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InteractiveGestureTeacherStatisticRes extends ProtoAdapter<InteractiveGestureTeacherStatisticRes> {
        ProtoAdapter_InteractiveGestureTeacherStatisticRes() {
            super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureTeacherStatisticRes.class);
        }

        @Override
        public int encodedSize(InteractiveGestureTeacherStatisticRes value) {
            // Must agree with encode on which fields are written; for example, positive_count =
            // 200 and negative_count = 0 cost one tag byte plus a two-byte varint, 3 bytes in all.
            return (value.positive_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.positive_count) : 0)
                    + (value.negative_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.negative_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InteractiveGestureTeacherStatisticRes value) throws IOException {
            if (value.positive_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.positive_count);
            if (value.negative_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.negative_count);
            // Unknown fields follow the known ones, written as their raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InteractiveGestureTeacherStatisticRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is returned to endMessage after the loop, which bounds reading to this
            // message.
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1; a repeated tag overwrites its earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The uint32 count lands in a Java int, so counts above Integer.MAX_VALUE
                    // would show as negative.
                    case 1: builder.positive_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.negative_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Tags other than 1 and 2 are decoded by their wire encoding and stored rather
                    // than dropped.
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
        public InteractiveGestureTeacherStatisticRes redact(InteractiveGestureTeacherStatisticRes value) {
            // Redaction drops only the unknown fields and leaves both counts.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
