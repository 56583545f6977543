/*
 * Carries a list of EnrollStudentInfo entries as repeated Wire protobuf field 1. The Builder
 * starts with an empty mutable list that decode appends to and callers may replace, and build()
 * gives that list to the constructor, which keeps an immutable copy. ADAPTER writes each entry as
 * its own tag-1 record followed by the unknown bytes. redact passes every entry through
 * EnrollStudentInfo's own redaction.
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

public final class QueryEnrollStudentListRes extends Message<QueryEnrollStudentListRes, QueryEnrollStudentListRes.Builder> {
    public static final ProtoAdapter<QueryEnrollStudentListRes> ADAPTER = new ProtoAdapter_QueryEnrollStudentListRes();

    private static final long serialVersionUID = 0L;

    /**
     * 报名学生列表
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EnrollStudentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public @Nullable
    List<EnrollStudentInfo> enroll_student_list;

    public QueryEnrollStudentListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds an immutable copy, so changes made to the builder's list after build()
        // do not reach this instance.
        this.enroll_student_list = Internal.immutableCopyOf("enroll_student_list", builder.enroll_student_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryEnrollStudentListRes)) return false;
        QueryEnrollStudentListRes o = (QueryEnrollStudentListRes) other;
        // List equality is order-sensitive, so the same students in a different order make unequal
        // messages.
        return unknownFields().equals(o.unknownFields())
                && enroll_student_list.equals(o.enroll_student_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash is cached in the inherited hashCode field as the unknown-fields hash times
            // 37 plus the list hash.
            result = result * 37 + (enroll_student_list != null ? enroll_student_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, which gives QueryEnrollStudentListRes{}; otherwise the list's
        // own toString follows enroll_student_list=.
        if (enroll_student_list != null && !enroll_student_list.isEmpty()) builder.append(", enroll_student_list=").append(enroll_student_list);
        return builder.replace(0, 2, "QueryEnrollStudentListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The new builder gets a mutable copy, so edits there, including redact's in-place
        // replacement of elements, leave this message's list untouched.
        builder.enroll_student_list = Internal.copyOf("enroll_student_list", enroll_student_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QueryEnrollStudentListRes, Builder> {
        public List<EnrollStudentInfo> enroll_student_list;

        public Builder() {
            enroll_student_list = Internal.newMutableList();
        }

        /**
         * 报名学生列表
         */
        public Builder enroll_student_list(List<EnrollStudentInfo> enroll_student_list) {
            // A list containing a null element is rejected before it is stored. The list itself is
            // kept by reference until build() copies it.
            Internal.checkElementsNotNull(enroll_student_list);
            this.enroll_student_list = enroll_student_list;
            return this;
        }

        @Override
        public QueryEnrollStudentListRes build() {
            return new QueryEnrollStudentListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryEnrollStudentListRes extends ProtoAdapter<QueryEnrollStudentListRes> {
        ProtoAdapter_QueryEnrollStudentListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryEnrollStudentListRes.class);
        }

        @Override
        public int encodedSize(QueryEnrollStudentListRes value) {
            // One tagged, length-prefixed record is counted per entry. An empty list contributes 0
            // here and writes nothing in encode.
            return EnrollStudentInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.enroll_student_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryEnrollStudentListRes value) throws IOException {
            EnrollStudentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enroll_student_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryEnrollStudentListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record decodes one entry and appends it, so entries keep their
                    // wire order; three tag-1 records yield a three-element list.
                    case 1: builder.enroll_student_list.add(EnrollStudentInfo.ADAPTER.decode(reader)); break;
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
        public QueryEnrollStudentListRes redact(QueryEnrollStudentListRes value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's copied list is replaced with its redacted form from
            // EnrollStudentInfo.ADAPTER before the unknown fields are cleared.
            Internal.redactElements(builder.enroll_student_list, EnrollStudentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
