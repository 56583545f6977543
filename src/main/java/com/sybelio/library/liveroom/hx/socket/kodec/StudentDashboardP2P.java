/*
 * Defines a protocol-buffer message for a student dashboard, with tags 1 to 9. It carries uint32
 * counts and intervals, a repeated list of answer entries, an optional nested push-info message, a
 * question id string and two flags. Values are gathered in Builder and fixed by the constructor,
 * which holds answers as an immutable list and normalizes the id; ADAPTER converts messages to and
 * from bytes. encodedSize and encode skip zero, false, null and empty values, and decode leaves
 * the Builder defaults for tags that are absent, so those values survive a round trip unchanged.
 * Unknown tags are kept and written back after the known fields.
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
import java.util.List;

import okio.ByteString;

public final class StudentDashboardP2P extends Message<StudentDashboardP2P, StudentDashboardP2P.Builder> {
    public static final ProtoAdapter<StudentDashboardP2P> ADAPTER = new ProtoAdapter_StudentDashboardP2P();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_QUESTION = 0;

    public static final int DEFAULT_RIGHT_QUESTION = 0;

    public static final int DEFAULT_THUMBS_INTERVAL = 0;

    public static final int DEFAULT_CLASSMATES_INTERVAL = 0;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final boolean DEFAULT_IS_ENABLED_THUMBUP = false;

    public static final boolean DEFAULT_IS_ENABLED_QUERY = false;

    /**
     * UINT32 values are held in a Java int. A wire value above Integer.MAX_VALUE reads back
     * negative, so 4294967295 becomes -1, and a negative int is written as its unsigned 32-bit
     * form.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int total_question;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int right_question;

    /**
     * Repeated tag 3: each occurrence on the wire adds one element, in wire order. The Builder
     * starts this as an empty list rather than null.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    @Nullable
    public List<StudentDashboardAnswerInfo> answers;

    /**
     * Nested message; null means tag 4 is absent.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardPushInfo#ADAPTER", tag = 4)
    @Nullable
    public StudentDashboardPushInfo student_push_info;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public int thumbs_interval;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public int classmates_interval;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    @Nullable
    public String question_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public boolean is_enabled_thumbup;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public boolean is_enabled_query;

    public StudentDashboardP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total_question = builder.total_question;
        this.right_question = builder.right_question;
        // The built message holds the answers as an immutable list. To change them, call
        // newBuilder, whose copyOf gives the builder a list it can modify.
        this.answers = Internal.immutableCopyOf("answers", builder.answers);
        this.student_push_info = builder.student_push_info;
        this.thumbs_interval = builder.thumbs_interval;
        this.classmates_interval = builder.classmates_interval;
        // For example, a decoded "NULL" lowercases to "null", the field becomes null, and encode
        // then omits tag 7.
        String question_id = builder.question_id;
        // the literal text "null" (any case) is treated as an absent id
        this.question_id = question_id != null && "null".equals(question_id.toLowerCase())?null:question_id;
        this.is_enabled_thumbup = builder.is_enabled_thumbup;
        this.is_enabled_query = builder.is_enabled_query;
    }

    @Override
    public Builder newBuilder() {
        // Every field and the unknown fields are carried over, so calling build without edits
        // yields an equal message.
        Builder builder = new Builder();
        builder.total_question = total_question;
        builder.right_question = right_question;
        builder.answers = Internal.copyOf("answers", answers);
        builder.student_push_info = student_push_info;
        builder.thumbs_interval = thumbs_interval;
        builder.classmates_interval = classmates_interval;
        builder.question_id = question_id;
        builder.is_enabled_thumbup = is_enabled_thumbup;
        builder.is_enabled_query = is_enabled_query;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentDashboardP2P)) return false;
        StudentDashboardP2P o = (StudentDashboardP2P) other;
        // Answers are compared in order, so the same entries in a different order make the
        // messages unequal. Unknown fields also take part in the comparison.
        return unknownFields().equals(o.unknownFields())
                && total_question == o.total_question
                && right_question == o.right_question
                && answers.equals(o.answers)
                && Internal.equals(student_push_info, o.student_push_info)
                && thumbs_interval == o.thumbs_interval
                && classmates_interval == o.classmates_interval
                && Internal.equals(question_id, o.question_id)
                && is_enabled_thumbup == o.is_enabled_thumbup
                && is_enabled_query == o.is_enabled_query;
    }

    @Override
    public int hashCode() {
        // The result is cached with 0 meaning "not computed", so a true hash of 0 is recomputed on
        // each call. Ints are added directly with wrapping int arithmetic, and each boolean adds 1
        // or 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + total_question;
            result = result * 37 + right_question;
            result = result * 37 + (answers != null ? answers.hashCode() : 0);
            result = result * 37 + (student_push_info != null ? student_push_info.hashCode() : 0);
            result = result * 37 + thumbs_interval;
            result = result * 37 + classmates_interval;
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (is_enabled_thumbup ? 1 : 0);
            result = result * 37 + (is_enabled_query ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", total_question=").append(total_question);
        builder.append(", right_question=").append(right_question);
        // Null references and an empty answers list are left out of the text. Numbers and flags
        // always appear, even when they are 0 or false.
        if (answers != null && !answers.isEmpty()) builder.append(", answers=").append(answers);
        if (student_push_info != null) builder.append(", student_push_info=").append(student_push_info);
        builder.append(", thumbs_interval=").append(thumbs_interval);
        builder.append(", classmates_interval=").append(classmates_interval);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        builder.append(", is_enabled_thumbup=").append(is_enabled_thumbup);
        builder.append(", is_enabled_query=").append(is_enabled_query);
        // The text always starts with ", total_question=", so that separator is the one replaced.
        // For example, 3 questions and 2 right give "StudentDashboardP2P{total_question=3,
        // right_question=2, thumbs_interval=0, …}".
        return builder.replace(0, 2, "StudentDashboardP2P{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StudentDashboardP2P, Builder> {
        public int total_question;

        public int right_question;

        public List<StudentDashboardAnswerInfo> answers;

        public StudentDashboardPushInfo student_push_info;

        public int thumbs_interval;

        public int classmates_interval;

        public String question_id;

        public boolean is_enabled_thumbup;

        public boolean is_enabled_query;

        /**
         * These defaults equal the DEFAULT_ constants. answers starts as a mutable list because
         * decode appends to it directly.
         */
        public Builder() {
            total_question = 0;
            right_question = 0;
            thumbs_interval = 0;
            classmates_interval = 0;
            is_enabled_thumbup = false;
            is_enabled_query = false;
            answers = Internal.newMutableList();
        }

        public Builder total_question(int total_question) {
            this.total_question = total_question;
            return this;
        }

        public Builder right_question(int right_question) {
            this.right_question = right_question;
            return this;
        }

        public Builder answers(List<StudentDashboardAnswerInfo> answers) {
            // A list containing a null element is rejected. The list itself is stored by
            // reference, so changes the caller makes to it before build still show up.
            Internal.checkElementsNotNull(answers);
            this.answers = answers;
            return this;
        }

        public Builder student_push_info(StudentDashboardPushInfo student_push_info) {
            this.student_push_info = student_push_info;
            return this;
        }

        public Builder thumbs_interval(int thumbs_interval) {
            this.thumbs_interval = thumbs_interval;
            return this;
        }

        public Builder classmates_interval(int classmates_interval) {
            this.classmates_interval = classmates_interval;
            return this;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder is_enabled_thumbup(boolean is_enabled_thumbup) {
            this.is_enabled_thumbup = is_enabled_thumbup;
            return this;
        }

        public Builder is_enabled_query(boolean is_enabled_query) {
            this.is_enabled_query = is_enabled_query;
            return this;
        }

        @Override
        public StudentDashboardP2P build() {
            return new StudentDashboardP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentDashboardP2P extends ProtoAdapter<StudentDashboardP2P> {
        ProtoAdapter_StudentDashboardP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentDashboardP2P.class);
        }

        @Override
        public int encodedSize(StudentDashboardP2P value) {
            // The conditions must mirror encode. For example, total_question 5 costs 2 bytes (one
            // key byte and one varint byte), while 0 costs nothing. An empty answers list adds 0
            // bytes.
            return (value.total_question != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_question) : 0)
                    + (value.right_question != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.right_question) : 0)
                    + StudentDashboardAnswerInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answers)
                    + (value.student_push_info != null ? StudentDashboardPushInfo.ADAPTER.encodedSizeWithTag(4, value.student_push_info) : 0)
                    + (value.thumbs_interval != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.thumbs_interval) : 0)
                    + (value.classmates_interval != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.classmates_interval) : 0)
                    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.question_id) : 0)
                    + (value.is_enabled_thumbup ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_enabled_thumbup) : 0)
                    + (value.is_enabled_query ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_enabled_query) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentDashboardP2P value) throws IOException {
            if (value.total_question != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_question);
            if (value.right_question != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.right_question);
            // The repeated field is written without a guard: each answer becomes its own tag-3
            // entry, and an empty list writes nothing.
            StudentDashboardAnswerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answers);
            if (value.student_push_info != null) StudentDashboardPushInfo.ADAPTER.encodeWithTag(writer, 4, value.student_push_info);
            if (value.thumbs_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.thumbs_interval);
            if (value.classmates_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.classmates_interval);
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.question_id);
            // The flags are written only when true; a missing tag decodes back to the Builder
            // default of false.
            if (value.is_enabled_thumbup) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_enabled_thumbup);
            if (value.is_enabled_query) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_enabled_query);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentDashboardP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.total_question(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.right_question(ProtoAdapter.UINT32.decode(reader)); break;
                    // Decode appends to the builder's list instead of calling answers(...), so
                    // several tag-3 entries build up in order rather than replacing one another.
                    case 3: builder.answers.add(StudentDashboardAnswerInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.student_push_info(StudentDashboardPushInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.thumbs_interval(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.classmates_interval(ProtoAdapter.UINT32.decode(reader)); break;
                    // The "null"-text normalization happens later, when build runs the
                    // constructor.
                    case 7: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.is_enabled_thumbup(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.is_enabled_query(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read raw by their wire encoding and kept, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token returned by beginMessage is matched here. Reading stops when nextTag
            // reports -1.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StudentDashboardP2P redact(StudentDashboardP2P value) {
            Builder builder = value.newBuilder();
            // Each answer in the builder's own list is replaced by its redacted form. Push info,
            // when present, is redacted by its own adapter. The counts, intervals, question id and
            // flags are kept, and only the unknown fields are cleared.
            Internal.redactElements(builder.answers, StudentDashboardAnswerInfo.ADAPTER);
            if (builder.student_push_info != null) builder.student_push_info = StudentDashboardPushInfo.ADAPTER.redact(builder.student_push_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
