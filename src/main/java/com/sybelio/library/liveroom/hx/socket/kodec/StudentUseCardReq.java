/*
 * Immutable protobuf message holding two uint32 values (tags 1 and 2), a string (tag 3) and a
 * repeated list of Answer messages (tag 4), with a Builder and a Wire ProtoAdapter. Decoding
 * appends each Answer to the builder's list in wire order, and build() passes the builder to the
 * constructor, which turns a question_id spelled "null" in any case into a real null. Encoding
 * writes only non-zero and non-null scalars, writes every list element under tag 4, then appends
 * the kept unknown bytes. Redaction also runs each Answer through Answer.ADAPTER.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class StudentUseCardReq extends Message<StudentUseCardReq, StudentUseCardReq.Builder> {
    public static final ProtoAdapter<StudentUseCardReq> ADAPTER = new ProtoAdapter_StudentUseCardReq();

    public static final int DEFAULT_CARD_TYPE = 0;

    public static final int DEFAULT_USE_COUNT = 0;

    public static final String DEFAULT_QUESTION_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int card_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int use_count;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    /**
     * Each Answer is encoded and decoded by Answer's own adapter, so changes to that message's
     * layout flow through here.
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Answer#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public List<Answer> answer_list;

    public StudentUseCardReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.card_type = builder.card_type;
        this.use_count = builder.use_count;
        // For example a question_id of "Null" becomes null and is then not encoded at all, while
        // an empty string is kept and written.
        if(builder.question_id == null || "null".equals(builder.question_id.toLowerCase())){
            this.question_id = null;
        }else{
            this.question_id = builder.question_id;
        }

        // The list in the message is built from the builder's list at build time, never left null.
        this.answer_list = Internal.immutableCopyOf("answer_list", builder.answer_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentUseCardReq)) return false;
        StudentUseCardReq o = (StudentUseCardReq) other;
        // The list is compared with List.equals, so the same answers in a different order make the
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && card_type == o.card_type
                && use_count == o.use_count
                && Internal.equals(question_id, o.question_id)
                && answer_list.equals(o.answer_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + card_type;
            result = result * 37 + use_count;
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (answer_list != null ? answer_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both counts are always printed, so the first two characters are always ", " and the
        // replace below turns them into the class name and brace.
        builder.append(", card_type=").append(card_type);
        builder.append(", use_count=").append(use_count);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // An empty list is left out of the text, as is a null question_id.
        if (answer_list != null && !answer_list.isEmpty()) builder.append(", answer_list=").append(answer_list);
        return builder.replace(0, 2, "StudentUseCardReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.card_type = card_type;
        builder.use_count = use_count;
        builder.question_id = question_id;
        // Internal.copyOf gives the builder a list of its own, so decode-style appends or
        // redaction on the builder do not touch this message's list.
        builder.answer_list = Internal.copyOf("answer_list", answer_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentUseCardReq, Builder> {
        public int card_type;

        public int use_count;

        public String question_id;

        public List<Answer> answer_list;

        /**
         * The list starts empty and mutable because decode adds elements to it directly instead of
         * going through the setter.
         */
        public Builder() {
            card_type = 0;
            use_count = 0;
            answer_list = Internal.newMutableList();
        }

        public Builder card_type(int card_type) {
            this.card_type = card_type;
            return this;
        }

        public Builder use_count(int use_count) {
            this.use_count = use_count;
            return this;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder answer_list(List<Answer> answer_list) {
            // Null elements are rejected here; the list object itself is stored as given, not
            // copied.
            Internal.checkElementsNotNull(answer_list);
            this.answer_list = answer_list;
            return this;
        }

        @Override
        public StudentUseCardReq build() {
            return new StudentUseCardReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentUseCardReq extends ProtoAdapter<StudentUseCardReq> {
        ProtoAdapter_StudentUseCardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentUseCardReq.class);
        }

        @Override
        public int encodedSize(StudentUseCardReq value) {
            // The repeated adapter adds one tagged entry per Answer, so an empty list adds 0
            // bytes; every term must use the same tests as encode.
            return (value.card_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.card_type) : 0)
                    + (value.use_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.use_count) : 0)
                    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.question_id) : 0)
                    + Answer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.answer_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentUseCardReq value) throws IOException {
            // Zero counts are not written; decoding leaves the builder's default of 0, so they
            // read back the same.
            if (value.card_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.card_type);
            if (value.use_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.use_count);
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.question_id);
            Answer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.answer_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentUseCardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.card_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.use_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 record adds one element, so repeated tags build the list in the
                    // order they appear.
                    case 4: builder.answer_list.add(Answer.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, so re-encoding passes them on unchanged.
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
        public StudentUseCardReq redact(StudentUseCardReq value) {
            Builder builder = value.newBuilder();
            // Each Answer is replaced by its own redacted form before unknown fields are dropped;
            // the scalar fields are kept.
            Internal.redactElements(builder.answer_list, Answer.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
