/*
 * Holds a protobuf request with an optional string at tag 1 and an unsigned 32-bit index at tag 2,
 * built on the Wire runtime. A caller sets both through the nested Builder and calls build(). The
 * ADAPTER singleton then converts instances to and from bytes, skipping a null string and a zero
 * index when writing. Tags it does not know are kept as unknown fields, so they are re-encoded
 * unchanged and counted by equals and hashCode.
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

public final class CheckVoiceGameReq extends Message<CheckVoiceGameReq, CheckVoiceGameReq.Builder> {
    public static final ProtoAdapter<CheckVoiceGameReq> ADAPTER = new ProtoAdapter_CheckVoiceGameReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    /**
     * Because a zero index is never written, a receiver cannot tell index 0 from an absent tag 2;
     * both decode as 0.
     */
    public static final int DEFAULT_QUESTION_INDEX = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    public CheckVoiceGameReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null id, or "null" in any casing, is stored as null and so left off the wire; every
        // other string, including "", is kept and encoded.
        courseware_exercise_id = (builder.courseware_exercise_id==null||"null".equals(builder.courseware_exercise_id.toLowerCase()))?null:builder.courseware_exercise_id;
        this.question_index = builder.question_index;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckVoiceGameReq)) return false;
        CheckVoiceGameReq other = (CheckVoiceGameReq) o;
        // Equality covers unknown fields too, so identical known values with different
        // unrecognised tags compare unequal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(courseware_exercise_id, other.courseware_exercise_id)
                && question_index == other.question_index;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero in the inherited cache field means not yet computed. With a null id and index 4,
        // the result is u*37*37 + 4, where u is the unknown field hash.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
            result = result * 37 + question_index;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
        // question_index is always appended, so the leading ", " always exists for replace to
        // overwrite, giving e.g. "CheckVoiceGameReq{question_index=0}".
        builder.append(", question_index=").append(question_index);
        return builder.replace(0, 2, "CheckVoiceGameReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_exercise_id = courseware_exercise_id;
        builder.question_index = question_index;
        // Carrying the unknown fields over makes newBuilder().build() equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckVoiceGameReq, Builder> {
        public String courseware_exercise_id;

        public int question_index;

        public Builder() {
            question_index = 0;
        }

        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        @Override
        public CheckVoiceGameReq build() {
            return new CheckVoiceGameReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckVoiceGameReq extends ProtoAdapter<CheckVoiceGameReq> {
        ProtoAdapter_CheckVoiceGameReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckVoiceGameReq.class);
        }

        @Override
        public int encodedSize(CheckVoiceGameReq value) {
            // The terms follow the same skip rules as encode. For id "ex1" and index 0 this gives
            // 1 key + 1 length + 3 bytes = 5, plus unknown fields.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
                    + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckVoiceGameReq value) throws IOException {
            if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckVoiceGameReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // beginMessage and endMessage bracket the loop with the same token; nextTag gives -1
            // at the end of this message. A repeated tag replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
                    // The unsigned value lands in a Java int, so wire values above 2147483647 read
                    // as negative.
                    case 2: builder.question_index(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their wire type and attached to the
                        // builder, so they are written back on encode.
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
        public CheckVoiceGameReq redact(CheckVoiceGameReq value) {
            // Both known fields are kept; redaction removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
