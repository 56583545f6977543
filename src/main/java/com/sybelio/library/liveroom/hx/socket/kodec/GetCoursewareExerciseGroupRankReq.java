/*
 * Models a protobuf request with an optional string ID (tag 1) and a uint32 index (tag 2), encoded
 * and decoded through the Wire runtime. decode fills a Builder, and build() hands it to the
 * constructor, which turns an ID equal to "null", ignoring case, into null. The index is a plain
 * int defaulting to 0. Because 0 is never written, a sent 0 and an absent tag 2 decode the same
 * way. Unknown tags are preserved and re-emitted after the known fields.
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
 * 向服务器请求习题的对抗组排名
 */
public final class GetCoursewareExerciseGroupRankReq extends Message<GetCoursewareExerciseGroupRankReq, GetCoursewareExerciseGroupRankReq.Builder> {
    public static final ProtoAdapter<GetCoursewareExerciseGroupRankReq> ADAPTER = new ProtoAdapter_GetCoursewareExerciseGroupRankReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    /**
     * 习题ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String courseware_exercise_id;

    /**
     * 题目的index编号，初始值为0
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int question_index;

    /**
     * Only the ID goes through the "null"-string check; the index is copied as it is, including 0.
     */
    public GetCoursewareExerciseGroupRankReq(Builder builder,ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if(null == builder.courseware_exercise_id || "null".equals(builder.courseware_exercise_id.toLowerCase())){
            this.courseware_exercise_id = null;
        }else{
            this.courseware_exercise_id = builder.courseware_exercise_id;
        }
        this.question_index = builder.question_index;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCoursewareExerciseGroupRankReq)) return false;
        GetCoursewareExerciseGroupRankReq o = (GetCoursewareExerciseGroupRankReq) other;
        // Compares the unknown-field bytes, the ID with null-tolerant equality, and the index by
        // value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
                && question_index == o.question_index;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; the index is added as its int value, so ID "a"
        // with index 2 gives (unknownHash * 37 + 97) * 37 + 2.
        int result = hashCode;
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
        // The index is always appended, even when 0, so the leading ", " to be replaced always
        // exists; with no ID and index 3 the result is
        // GetCoursewareExerciseGroupRankReq{question_index=3}.
        builder.append(", question_index=").append(question_index);
        return builder.replace(0, 2, "GetCoursewareExerciseGroupRankReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_exercise_id = courseware_exercise_id;
        builder.question_index = question_index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetCoursewareExerciseGroupRankReq extends ProtoAdapter<GetCoursewareExerciseGroupRankReq> {
        ProtoAdapter_GetCoursewareExerciseGroupRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCoursewareExerciseGroupRankReq.class);
        }

        @Override
        public int encodedSize(GetCoursewareExerciseGroupRankReq value) {
            // Counts the index only when it is nonzero, matching encode; index 5 takes a one-byte
            // key plus a one-byte varint, so 2 bytes.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
                    + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCoursewareExerciseGroupRankReq value) throws IOException {
            if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            // Skipping 0 means the receiver cannot tell an explicit 0 from an absent field; both
            // decode to the Builder default.
            if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCoursewareExerciseGroupRankReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32.decode yields an Integer that is unboxed into the int setter.
                    case 2: builder.question_index(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are kept as unknown fields, so re-encoding
                        // reproduces them.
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
        public GetCoursewareExerciseGroupRankReq redact(GetCoursewareExerciseGroupRankReq value) {
            // Removes the unknown fields only; the ID and index are carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetCoursewareExerciseGroupRankReq, Builder> {
        public String courseware_exercise_id;

        public int question_index;

        public Builder() {
            // The explicit 0 matches DEFAULT_QUESTION_INDEX and is the value that a decode without
            // tag 2 leaves in place.
            question_index = 0;
        }

        /**
         * 习题ID
         */
        public Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        /**
         * 题目的index编号，初始值为0
         */
        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        @Override
        public GetCoursewareExerciseGroupRankReq build() {
            // Passes through the constructor, so the ID normalization also applies to decoded
            // requests.
            return new GetCoursewareExerciseGroupRankReq(this, super.buildUnknownFields());
        }
    }
}
