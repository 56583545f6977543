/*
 * Defines a protobuf request with three fields: an optional string in tag 1 and two unsigned
 * 32-bit counters in tags 2 and 3, held as Java ints. The nested Builder starts both counters at
 * 0, and build() passes its values to the constructor. The nested adapter in ADAPTER converts
 * between message and bytes, keeping unknown tags through decode and writing them back after the
 * known fields. Zero is the default for each counter, so a zero counter is never written and an
 * absent tag decodes back to 0.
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

public final class GetVoiceGroupRankReq extends Message<GetVoiceGroupRankReq, GetVoiceGroupRankReq.Builder> {
    public static final ProtoAdapter<GetVoiceGroupRankReq> ADAPTER = new ProtoAdapter_GetVoiceGroupRankReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final int DEFAULT_PAGE_SIZE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_num;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_size;

    public GetVoiceGroupRankReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both null and any casing of the text "null" become null, so such a question_id is
        // neither encoded nor printed.
        this.question_id = (null == builder.question_id || ("null".equals(builder.question_id.toLowerCase()))) ? null : builder.question_id;
        this.page_num = builder.page_num;
        this.page_size = builder.page_size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVoiceGroupRankReq)) return false;
        GetVoiceGroupRankReq o = (GetVoiceGroupRankReq) other;
        // Unknown fields take part in equality, so two requests with equal fields but different
        // preserved extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && page_num == o.page_num
                && page_size == o.page_size;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // true hash of 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            // Worked example: with unknownFields hash h, question_id null, page_num 2 and
            // page_size 10, the result is h*50653 + 84, since 37 cubed is 50653 and 2*37 + 10 is
            // 84; the sum wraps on int overflow.
            result = result * 37 + page_num;
            result = result * 37 + page_size;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // Both counters are always appended, even at 0, so the leading ", " that replace strips is
        // always present.
        builder.append(", page_num=").append(page_num);
        builder.append(", page_size=").append(page_size);
        return builder.replace(0, 2, "GetVoiceGroupRankReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.page_num = page_num;
        builder.page_size = page_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetVoiceGroupRankReq, Builder> {
        public String question_id;

        public int page_num;

        public int page_size;

        public Builder() {
            // These builder defaults match what decode leaves in place, so a field missing from
            // the bytes stays 0.
            page_num = DEFAULT_PAGE_NUM;
            page_size = DEFAULT_PAGE_SIZE;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        public Builder page_size(int page_size) {
            this.page_size = page_size;
            return this;
        }

        @Override
        public GetVoiceGroupRankReq build() {
            return new GetVoiceGroupRankReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVoiceGroupRankReq extends ProtoAdapter<GetVoiceGroupRankReq> {
        ProtoAdapter_GetVoiceGroupRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVoiceGroupRankReq.class);
        }

        @Override
        public int encodedSize(GetVoiceGroupRankReq value) {
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
                    + (value.page_size != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_size) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVoiceGroupRankReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            // This uses the same zero test as encodedSize; the two must stay in step, or a length
            // prefix computed from encodedSize would not match the bytes written.
            if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
            if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_size);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVoiceGroupRankReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decodes into a Java int, and if the same tag appears again, the later
                    // value overwrites the earlier one through the setter.
                    case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.page_size(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 3 are read by their wire encoding and kept as unknown
                    // fields, so encode can write them back.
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
        public GetVoiceGroupRankReq redact(GetVoiceGroupRankReq value) {
            Builder builder = value.newBuilder();
            // Redaction keeps question_id and both counters unchanged and clears only the unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
