/*
 * Holds one examination record (exercise, question, question position, course and page) as a
 * protobuf message built with the Wire library. Values go in through Builder, whose build() hands
 * them to the constructor. The constructor turns a null or any casing of the text "null" into a
 * null field. The nested adapter decodes wire bytes tag by tag into a Builder and encodes the
 * fields back, leaving out null strings and zero numbers. Tags it does not know are carried
 * through untouched.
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

public final class ExaminationInfo extends Message<ExaminationInfo, ExaminationInfo.Builder> {
    /**
     * Passed to the base class in the constructor, so serialization of every instance goes through
     * ProtoAdapter_ExaminationInfo.
     */
    public static final ProtoAdapter<ExaminationInfo> ADAPTER = new ProtoAdapter_ExaminationInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for the string fields; the fields themselves stay null when absent on the wire
     * rather than taking this value.
     */
    public static final String DEFAULT_COURSE_ID = "";

    public static final String DEFAULT_EXERCISE_ID = "";

    public static final String DEFAULT_EXERCISE_QUESTION_ID = "";

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final int DEFAULT_QUESTION_INDEX = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String exercise_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String exercise_question_id;

    /**
     * Read as UINT32, so an unsigned value above 2147483647 shows up as a negative int here. A
     * value of 0 means the tag was absent or zero.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int question_index;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String course_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public int page_num;

    public ExaminationInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: a builder value of "NULL" or "Null" lower-cases to "null" and is stored as
        // null, so it is neither encoded nor shown by toString. Any other text, including
        // "nullable", is kept as given. The same rule applies to the two string fields below.
        if (builder.exercise_id == null || "null".equals(builder.exercise_id.toLowerCase())) {
            this.exercise_id = null;
        } else {
            this.exercise_id = builder.exercise_id;
        }
        if (builder.exercise_question_id == null || "null".equals(builder.exercise_question_id.toLowerCase())) {
            this.exercise_question_id = null;
        } else {
            this.exercise_question_id = builder.exercise_question_id;
        }
        this.question_index = builder.question_index;
        if (builder.course_id == null || "null".equals(builder.course_id.toLowerCase())) {
            this.course_id = null;
        } else {
            this.course_id = builder.course_id;
        }
        this.page_num = builder.page_num;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExaminationInfo)) return false;
        ExaminationInfo o = (ExaminationInfo) other;
        // Unknown fields take part in equality, so two messages with the same five known fields
        // but different extra tags from the wire are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(exercise_id, o.exercise_id)
                && Internal.equals(exercise_question_id, o.exercise_question_id)
                && question_index == o.question_index
                && Internal.equals(course_id, o.course_id)
                && page_num == o.page_num;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that works out to exactly 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, with null strings adding 0, so
            // the order of these lines changes the result.
            result = result * 37 + (exercise_id != null ? exercise_id.hashCode() : 0);
            result = result * 37 + (exercise_question_id != null ? exercise_question_id.hashCode() : 0);
            result = result * 37 + question_index;
            result = result * 37 + (course_id != null ? course_id.hashCode() : 0);
            result = result * 37 + page_num;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // first two characters for the class name prefix. Example: question_index 2 and page_num 5
        // with null strings give "ExaminationInfo{question_index=2, page_num=5}".
        StringBuilder builder = new StringBuilder();
        if (exercise_id != null) builder.append(", exercise_id=").append(exercise_id);
        if (exercise_question_id != null) builder.append(", exercise_question_id=").append(exercise_question_id);
        builder.append(", question_index=").append(question_index);
        if (course_id != null) builder.append(", course_id=").append(course_id);
        builder.append(", page_num=").append(page_num);
        return builder.replace(0, 2, "ExaminationInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so building straight from the result gives an
        // equal message.
        Builder builder = new Builder();
        builder.exercise_id = exercise_id;
        builder.exercise_question_id = exercise_question_id;
        builder.question_index = question_index;
        builder.course_id = course_id;
        builder.page_num = page_num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ExaminationInfo, Builder> {
        /**
         * Builder fields are public and can be set directly or through the chained setters;
         * nothing is checked until build().
         */
        public String exercise_id;

        public String exercise_question_id;

        public int question_index;

        public String course_id;

        public int page_num;

        public Builder() {
            question_index = 0;
            page_num = 0;
        }

        public Builder exercise_id(String exercise_id) {
            this.exercise_id = exercise_id;
            return this;
        }

        public Builder exercise_question_id(String exercise_question_id) {
            this.exercise_question_id = exercise_question_id;
            return this;
        }

        public Builder question_index(int question_index) {
            this.question_index = question_index;
            return this;
        }

        public Builder course_id(String course_id) {
            this.course_id = course_id;
            return this;
        }

        public Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        @Override
        public ExaminationInfo build() {
            // buildUnknownFields collects the tags added by addUnknownField during decode, or
            // those copied in by newBuilder.
            return new ExaminationInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExaminationInfo extends ProtoAdapter<ExaminationInfo> {
        ProtoAdapter_ExaminationInfo() {
            // LENGTH_DELIMITED because an embedded message is written as a byte length followed by
            // its fields.
            super(FieldEncoding.LENGTH_DELIMITED, ExaminationInfo.class);
        }

        @Override
        public ExaminationInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds. nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, the later value replaces the earlier one in
                    // the builder.
                    case 1: builder.exercise_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.exercise_question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.question_index(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.course_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 5 are read with the raw adapter for their wire type
                        // and kept on the builder, so encode writes them back unchanged.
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
        public void encode(ProtoWriter writer, ExaminationInfo value) throws IOException {
            // Null strings and zero ints are left out, which matches what decode yields when a tag
            // is absent. Unknown fields are written last.
            if (value.exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.exercise_id);
            if (value.exercise_question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exercise_question_id);
            if (value.question_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.question_index);
            if (value.course_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.course_id);
            if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.page_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ExaminationInfo value) {
            // Must count exactly the same fields as encode, since the writer uses this size as the
            // length prefix of the message.
            int size = 0;
            if (value.exercise_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.exercise_id);
            if (value.exercise_question_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exercise_question_id);
            if (value.question_index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.question_index);
            if (value.course_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.course_id);
            if (value.page_num != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.page_num);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public ExaminationInfo redact(ExaminationInfo value) {
            // Only unknown fields are dropped; no known field is marked redacted, so all five
            // values stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
