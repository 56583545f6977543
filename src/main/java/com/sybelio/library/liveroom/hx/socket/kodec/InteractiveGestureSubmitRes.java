/*
 * Defines the protobuf response to a gesture-interaction submission, carrying two uint32 values:
 * reward_count (tag 1) and submit_type (tag 2). A Builder collects the values and build() passes
 * them, with any unknown fields, to the constructor. ADAPTER encodes only non-zero values and then
 * appends the unknown fields. On decode it fills a fresh Builder from each tag, so absent tags
 * stay 0, and any tags it does not recognise are kept for re-encoding.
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
 * 手势互动提交-响应
 */
public final class InteractiveGestureSubmitRes extends Message<InteractiveGestureSubmitRes, InteractiveGestureSubmitRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec that Message uses to serialise this type; the adapter class keeps no fields.
     */
    public static final ProtoAdapter<InteractiveGestureSubmitRes> ADAPTER = new ProtoAdapter_InteractiveGestureSubmitRes();

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_SUBMIT_TYPE = 0;

    /**
     * 奖励数量
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int reward_count;

    /**
     * 提交类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int submit_type;

    /**
     * Copies both integers; unknownFields holds bytes for unrecognised tags so they survive a
     * decode and re-encode.
     */
    public InteractiveGestureSubmitRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reward_count = builder.reward_count;
        this.submit_type = builder.submit_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InteractiveGestureSubmitRes)) {
            return false;
        }
        InteractiveGestureSubmitRes o = (InteractiveGestureSubmitRes) other;
        // Unknown fields take part in equality alongside both counts.
        return unknownFields().equals(o.unknownFields())
                && reward_count == o.reward_count
                && submit_type == o.submit_type;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a computed value of 0 cannot be told from "not
        // cached yet" and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + reward_count;
            result = result * 37 + submit_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", reward_count=").append(reward_count);
        builder.append(", submit_type=").append(submit_type);
        // Both parts always begin with ", ", so replacing the first two characters with the prefix
        // yields "InteractiveGestureSubmitRes{reward_count=…, submit_type=…}".
        return builder.replace(0, 2, "InteractiveGestureSubmitRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_count = reward_count;
        builder.submit_type = submit_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both values start at 0, matching what decode leaves when a tag is missing from the bytes.
     */
    public static final class Builder extends Message.Builder<InteractiveGestureSubmitRes, Builder> {
        public int reward_count = DEFAULT_REWARD_COUNT;

        public int submit_type = DEFAULT_SUBMIT_TYPE;

        public Builder() {
        }

        /**
         * 奖励数量
         */
        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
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
        public InteractiveGestureSubmitRes build() {
            return new InteractiveGestureSubmitRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InteractiveGestureSubmitRes extends ProtoAdapter<InteractiveGestureSubmitRes> {
        ProtoAdapter_InteractiveGestureSubmitRes() {
            super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureSubmitRes.class);
        }

        @Override
        public int encodedSize(InteractiveGestureSubmitRes value) {
            // Must stay in step with encode; for example, reward_count = 5 and submit_type = 0
            // give one tag byte plus one varint byte, 2 bytes in all, before the unknown fields.
            return (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reward_count) : 0)
                    + (value.submit_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.submit_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InteractiveGestureSubmitRes value) throws IOException {
            if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reward_count);
            if (value.submit_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.submit_type);
            // Unknown fields are written last, as their raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InteractiveGestureSubmitRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token is handed back to endMessage after the loop, which ends reading at this
            // message's boundary.
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a tag seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The decoded uint32 is stored in a Java int, so values above
                    // Integer.MAX_VALUE appear negative.
                    case 1: builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.submit_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Tags other than 1 and 2 are read with the adapter for their wire encoding
                    // and stored as unknown fields.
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
        public InteractiveGestureSubmitRes redact(InteractiveGestureSubmitRes value) {
            // Only unknown fields are removed; both counts are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
