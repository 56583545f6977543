/*
 * Carries the reply to a voice-quiz answer: only an exercise id and a sub-question index, encoded
 * with the Wire protobuf runtime. Builder holds the two values, and build() passes them to the
 * constructor, which turns the text "null" into a null id. ProtoAdapter_VoiceGameAnswerRes,
 * exposed as ADAPTER, writes the non-default fields and then any unknown fields, and on decode
 * rebuilds through a fresh Builder. With no list field, there is nothing for the Builder
 * constructor to prepare, and redact only strips unknown fields.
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
 * 语音答题回包
 */
public final class VoiceGameAnswerRes extends Message<VoiceGameAnswerRes, VoiceGameAnswerRes.Builder> {
    /**
     * Shared adapter passed to the superclass by every instance and used for all encoding and
     * decoding of this type.
     */
    public static final ProtoAdapter<VoiceGameAnswerRes> ADAPTER = new ProtoAdapter_VoiceGameAnswerRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    /**
     * 课件习题ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_id;

    /**
     * 小题索引
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    public VoiceGameAnswerRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any id that lower-cases to "null" becomes null, so it is skipped when encoding and
        // matches a message with no id.
        if (null == builder.courseware_exercise_id || "null".equals(builder.courseware_exercise_id.toLowerCase())) {
            this.courseware_exercise_id = null;
        } else {
            this.courseware_exercise_id = builder.courseware_exercise_id;
        }
        this.question_index = builder.question_index;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceGameAnswerRes))
            return false;
        VoiceGameAnswerRes o = (VoiceGameAnswerRes) other;
        // Unknown fields are part of equality, so two replies with the same id and index can still
        // differ.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
                && question_index == o.question_index;
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field after the first call; 0 stands for not computed, so a
        // real hash of 0 is recomputed each time.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
            result = result * 37 + question_index;
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // question_index is always appended, so there is always a leading ", " for the replace to
        // remove; with no id the result is VoiceGameAnswerRes{question_index=0}.
        StringBuilder builder = new StringBuilder();
        if (courseware_exercise_id != null)
            builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
        builder.append(", question_index=").append(question_index);
        return builder.replace(0, 2, "VoiceGameAnswerRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_exercise_id = courseware_exercise_id;
        builder.question_index = question_index;
        // Copies unknown fields into the builder so a rebuilt message still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceGameAnswerRes, Builder> {
        public String courseware_exercise_id;

        public int question_index = 0;

        /**
         * Nothing to set up: the id starts null and the index starts at 0, both of which the
         * encoder leaves out.
         */
        public Builder() {
        }

        /**
         * 课件习题ID
         */
        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        /**
         * 小题索引
         */
        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        @Override
        public VoiceGameAnswerRes build() {
            return new VoiceGameAnswerRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceGameAnswerRes extends ProtoAdapter<VoiceGameAnswerRes> {
        ProtoAdapter_VoiceGameAnswerRes() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceGameAnswerRes.class);
        }

        @Override
        public int encodedSize(VoiceGameAnswerRes value) {
            // For id "e1" and index 1 this is 1 tag + 1 length + 2 bytes = 4 for the id, plus 2
            // for the index, 6 in total, before unknown fields.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0) + (
                    value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0) + value
                    .unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceGameAnswerRes value) throws IOException {
            // Only null is skipped, so an empty id is still written.
            if (value.courseware_exercise_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            // Index 0 is not written and decodes back to the builder default 0.
            if (value.question_index != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
            // Unknown fields are appended after the known ones, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceGameAnswerRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 ends the message; if a tag repeats, its last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // The unsigned 32-bit value is narrowed to int, so values above 2147483647
                        // appear negative.
                        builder.question_index(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    }
                    default: {
                        // Other tags are decoded by their wire type and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Ends the region opened by beginMessage using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VoiceGameAnswerRes redact(VoiceGameAnswerRes value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the id and index are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
