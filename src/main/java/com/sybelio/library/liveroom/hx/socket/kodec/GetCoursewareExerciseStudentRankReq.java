/*
 * Defines a Wire protobuf request message that carries a courseware exercise id, a question index
 * and two paging values for a student ranking query. Instances are made through Builder, whose
 * build() hands the collected fields and unknown fields to the constructor. The nested adapter
 * writes tags 1 to 4, skipping null or zero values, and decodes bytes back through a Builder.
 * Unrecognised tags are kept as unknown fields, so they are written out again on encode and take
 * part in equality.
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

public final class GetCoursewareExerciseStudentRankReq extends Message<GetCoursewareExerciseStudentRankReq, GetCoursewareExerciseStudentRankReq.Builder> {
    /**
     * Shared codec instance, passed to the Message superclass in the constructor and used by the
     * Message's own encode and decode entry points.
     */
    public static final ProtoAdapter<GetCoursewareExerciseStudentRankReq> ADAPTER = new ProtoAdapter_GetCoursewareExerciseStudentRankReq();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";
    public static final int DEFAULT_PAGE_NUM = 0;
    public static final int DEFAULT_PAGE_SIZE = 0;
    public static final int DEFAULT_QUESTION_INDEX = 0;
    /**
     * Null means absent: the adapter writes tag 1 only when this field is non-null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String courseware_exercise_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_num;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int page_size;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int question_index;

    /**
     * Copies the builder's values and takes the unknown-field bytes already gathered by
     * Builder.build().
     */
    public GetCoursewareExerciseStudentRankReq(GetCoursewareExerciseStudentRankReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id that reads "null" in any letter case, such as "NULL", is stored as null, so it is
        // never encoded. A null builder value stays null without calling toLowerCase.
        this.courseware_exercise_id = builder.courseware_exercise_id != null && !"null".equals(builder.courseware_exercise_id.toLowerCase()) ? builder.courseware_exercise_id : null;
        this.question_index = builder.question_index;
        this.page_num = builder.page_num;
        this.page_size = builder.page_size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetCoursewareExerciseStudentRankReq)) {
            return false;
        } else {
            GetCoursewareExerciseStudentRankReq o = (GetCoursewareExerciseStudentRankReq)other;
            // Unknown fields are compared first, so two messages with equal known fields but
            // different unrecognised tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.courseware_exercise_id, o.courseware_exercise_id) ? false : (!Internal.equals(this.question_index, o.question_index) ? false : (!Internal.equals(this.page_num, o.page_num) ? false : Internal.equals(this.page_size, o.page_size))));
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, and zero means not yet computed. A result
        // that is itself zero is therefore recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.courseware_exercise_id != null ? this.courseware_exercise_id.hashCode() : 0);
            result = result * 37 + this.question_index;
            result = result * 37 + this.page_num;
            result = result * 37 + this.page_size;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.courseware_exercise_id != null) {
            builder.append(", courseware_exercise_id=").append(this.courseware_exercise_id);
        }

        builder.append(", question_index=").append(this.question_index);
        builder.append(", page_num=").append(this.page_num);
        builder.append(", page_size=").append(this.page_size);
        // The leading ", " is always present because question_index is always appended. Replacing
        // the first two characters gives, with a null id and values 2, 1 and 20:
        // GetCoursewareExerciseStudentRankReq{question_index=2, page_num=1, page_size=20}.
        return builder.replace(0, 2, "GetCoursewareExerciseStudentRankReq{").append('}').toString();
    }

    @Override
    public GetCoursewareExerciseStudentRankReq.Builder newBuilder() {
        GetCoursewareExerciseStudentRankReq.Builder builder = new GetCoursewareExerciseStudentRankReq.Builder();
        builder.courseware_exercise_id = this.courseware_exercise_id;
        builder.question_index = this.question_index;
        builder.page_num = this.page_num;
        builder.page_size = this.page_size;
        // Carries unknown fields over, so a copy built from this builder still equals the
        // original.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetCoursewareExerciseStudentRankReq extends ProtoAdapter<GetCoursewareExerciseStudentRankReq> {
        ProtoAdapter_GetCoursewareExerciseStudentRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCoursewareExerciseStudentRankReq.class);
        }

        @Override
        public int encodedSize(GetCoursewareExerciseStudentRankReq value) {
            // Must agree field by field with encode's skip rules, or the length prefix written for
            // an enclosing message would be wrong. For example, page_num 1 alone costs one key
            // byte plus one varint byte, so 2 bytes plus any unknown-field bytes.
            return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0) + (value.question_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.question_index) : 0) + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_num) : 0) + (value.page_size != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.page_size) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCoursewareExerciseStudentRankReq value) throws IOException {
            if (value.courseware_exercise_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
            }

            if (value.question_index != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.question_index);
            }

            if (value.page_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_num);
            }

            if (value.page_size != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_size);
            }

            // Re-emits unrecognised tags captured during decode unchanged, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCoursewareExerciseStudentRankReq decode(ProtoReader reader) throws IOException {
            GetCoursewareExerciseStudentRankReq.Builder builder = new GetCoursewareExerciseStudentRankReq.Builder();
            // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of
            // this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }

                // Fields may arrive in any order. A repeated tag overwrites the earlier value in
                // the builder, so the last one wins.
                switch(tag) {
                    case 1:
                        builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.question_index(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.page_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.page_size(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with the raw adapter for its wire type, which
                        // consumes its bytes so the loop stays aligned on the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCoursewareExerciseStudentRankReq redact(GetCoursewareExerciseStudentRankReq value) {
            // Only the unknown fields are dropped, and all four known fields are kept as they are.
            GetCoursewareExerciseStudentRankReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetCoursewareExerciseStudentRankReq, GetCoursewareExerciseStudentRankReq.Builder> {
        public String courseware_exercise_id;
        /**
         * The zero defaults match what decode leaves for absent tags and what encode skips.
         */
        public int question_index = 0;
        public int page_num = 0;
        public int page_size = 0;

        public Builder() {
        }

        public GetCoursewareExerciseStudentRankReq.Builder courseware_exercise_id(String courseware_exercise_id) {
            this.courseware_exercise_id = courseware_exercise_id;
            return this;
        }

        public GetCoursewareExerciseStudentRankReq.Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        public GetCoursewareExerciseStudentRankReq.Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        public GetCoursewareExerciseStudentRankReq.Builder page_size(int page_size) {
            this.page_size = page_size;
            return this;
        }

        @Override
        public GetCoursewareExerciseStudentRankReq build() {
            // buildUnknownFields collects whatever addUnknownField or addUnknownFields gathered,
            // including tags kept during decode.
            return new GetCoursewareExerciseStudentRankReq(this, super.buildUnknownFields());
        }
    }
}
