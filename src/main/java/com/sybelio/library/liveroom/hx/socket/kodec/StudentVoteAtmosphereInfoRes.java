/*
 * Holds one student's vote result as a Wire protobuf message: question id, vote type, label, the
 * right and given answers, and whether the student was right. The Builder collects values, and
 * build() passes them to the constructor, which turns literal "null" strings into absent values
 * and freezes both answer lists. The nested adapter sizes, writes and reads the six tagged fields,
 * and decode fills a fresh Builder tag by tag, so every decoded message also passes through that
 * constructor. Unrecognised tags, and vote-type numbers VoteType cannot map, are kept as unknown
 * fields and written back after the known ones.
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

public final class StudentVoteAtmosphereInfoRes extends Message<StudentVoteAtmosphereInfoRes, StudentVoteAtmosphereInfoRes.Builder> {
    /**
     * Shared by every instance; the constructor hands it to the superclass, so generic Message
     * encoding runs the code in ProtoAdapter_StudentVoteAtmosphereInfoRes.
     */
    public static final ProtoAdapter<StudentVoteAtmosphereInfoRes> ADAPTER = new ProtoAdapter_StudentVoteAtmosphereInfoRes();

    private static final long serialVersionUID = 0L;

    public static final VoteType DEFAULT_VOTE_TYPE = VoteType.OTHER;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_VOTE_LABEL = "";

    public static final boolean DEFAULT_IS_RIGHT = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    @Nullable
    public VoteType vote_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String vote_label;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> right_answers;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> user_answers;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    public StudentVoteAtmosphereInfoRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as absent
        this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
        this.vote_type = builder.vote_type;
        // Same rule as question_id, so a label of "NULL" or "Null" becomes null and encode then
        // leaves tag 3 out.
        this.vote_label = builder.vote_label == null || "null".equals(builder.vote_label.toLowerCase()) ? null : builder.vote_label;
        // Both lists are stored unmodifiable, and equals compares them directly, relying on them
        // being set here.
        this.right_answers = Internal.immutableCopyOf("right_answers", builder.right_answers);
        this.user_answers = Internal.immutableCopyOf("user_answers", builder.user_answers);
        this.is_right = builder.is_right;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentVoteAtmosphereInfoRes)) return false;
        StudentVoteAtmosphereInfoRes o = (StudentVoteAtmosphereInfoRes) other;
        // Unknown fields count toward equality, so two messages with identical known fields differ
        // if one carried an unrecognised tag or an unmapped vote-type number.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && Internal.equals(vote_type, o.vote_type)
                && Internal.equals(vote_label, o.vote_label)
                && right_answers.equals(o.right_answers)
                && user_answers.equals(o.user_answers)
                && is_right == o.is_right;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a computed value of exactly 0 looks like an
        // empty cache and is recomputed on each call. Each step multiplies by 37 and adds the next
        // field's hash, with null giving 0 and is_right giving 1 or 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (vote_type != null ? vote_type.hashCode() : 0);
            result = result * 37 + (vote_label != null ? vote_label.hashCode() : 0);
            result = result * 37 + (right_answers != null ? right_answers.hashCode() : 0);
            result = result * 37 + (user_answers != null ? user_answers.hashCode() : 0);
            result = result * 37 + (is_right ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the
        // class name. With only is_right=false set, ", is_right=false" becomes
        // StudentVoteAtmosphereInfoRes{is_right=false}. Null fields and empty lists are left out.
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (vote_type != null) builder.append(", vote_type=").append(vote_type);
        if (vote_label != null) builder.append(", vote_label=").append(vote_label);
        if (right_answers != null && !right_answers.isEmpty()) builder.append(", right_answers=").append(right_answers);
        if (user_answers != null && !user_answers.isEmpty()) builder.append(", user_answers=").append(user_answers);
        builder.append(", is_right=").append(is_right);
        return builder.replace(0, 2, "StudentVoteAtmosphereInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // The unknown fields are carried over so that rebuilding keeps them. The lists go through
        // Internal.copyOf, so the builder is not working on the message's unmodifiable lists.
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.vote_type = vote_type;
        builder.vote_label = vote_label;
        builder.right_answers = Internal.copyOf("right_answers", right_answers);
        builder.user_answers = Internal.copyOf("user_answers", user_answers);
        builder.is_right = is_right;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentVoteAtmosphereInfoRes, Builder> {
        public String question_id;

        public VoteType vote_type;

        public String vote_label;

        public List<String> right_answers;

        public List<String> user_answers;

        public boolean is_right;

        /**
         * The lists start empty and mutable because decode appends to right_answers and
         * user_answers through the fields. is_right starts false, which is the value encode omits.
         */
        public Builder() {
            this.is_right = DEFAULT_IS_RIGHT;
            this.right_answers = Internal.newMutableList();
            this.user_answers = Internal.newMutableList();
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder vote_type(VoteType vote_type) {
            this.vote_type = vote_type;
            return this;
        }

        public Builder vote_label(String vote_label) {
            this.vote_label = vote_label;
            return this;
        }

        /**
         * Replaces the whole list. Internal.checkElementsNotNull rejects null entries first.
         */
        public Builder right_answers(List<String> right_answers) {
            Internal.checkElementsNotNull(right_answers);
            this.right_answers = right_answers;
            return this;
        }

        public Builder user_answers(List<String> user_answers) {
            Internal.checkElementsNotNull(user_answers);
            this.user_answers = user_answers;
            return this;
        }

        public Builder is_right(boolean is_right) {
            this.is_right = is_right;
            return this;
        }

        @Override
        public StudentVoteAtmosphereInfoRes build() {
            return new StudentVoteAtmosphereInfoRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentVoteAtmosphereInfoRes extends ProtoAdapter<StudentVoteAtmosphereInfoRes> {
        ProtoAdapter_StudentVoteAtmosphereInfoRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentVoteAtmosphereInfoRes.class);
        }

        @Override
        public int encodedSize(StudentVoteAtmosphereInfoRes value) {
            // Must count exactly the bytes encode writes. Absent nullable fields and a false
            // is_right add nothing. Each repeated element adds its own tag and length, and the
            // unknown fields add their raw size.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.vote_type != null ? VoteType.ADAPTER.encodedSizeWithTag(2, value.vote_type) : 0)
                    + (value.vote_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.vote_label) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.right_answers)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.user_answers)
                    + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(6, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentVoteAtmosphereInfoRes value) throws IOException {
            // Fields are written in tag order, and the unknown fields' raw bytes follow them, so
            // values kept during decoding survive a round trip.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.vote_type != null) VoteType.ADAPTER.encodeWithTag(writer, 2, value.vote_type);
            if (value.vote_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vote_label);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.right_answers);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.user_answers);
            // false is not written, so a decoded message without tag 6 reads back as false.
            if (value.is_right) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_right);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentVoteAtmosphereInfoRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the loop to this message's bytes, and nextTag
            // returns -1 at that end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // For single-valued tags, a later occurrence overwrites the earlier value
                        // through the setter. Tags 4 and 5 instead append one string for each
                        // occurrence.
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // If VoteType has no constant for the number, the number is stored as an
                        // unknown varint under tag 2 and vote_type stays null. encode later writes
                        // it back from the unknown fields.
                        try {
                            builder.vote_type(VoteType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.vote_label(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.right_answers.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.user_answers.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.is_right(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and kept verbatim as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Decoded strings pass through the constructor's "null" rule, so a wire value "null"
            // for question_id yields a null field.
            return builder.build();
        }

        @Override
        public StudentVoteAtmosphereInfoRes redact(StudentVoteAtmosphereInfoRes value) {
            // Only the unknown fields are cleared. All known fields, including both answer lists,
            // are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
