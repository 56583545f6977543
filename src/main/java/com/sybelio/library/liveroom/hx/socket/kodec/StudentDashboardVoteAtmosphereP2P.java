/*
 * Holds one vote's per-option counts, answer-key details and the student's answers as an immutable
 * Wire protobuf message, and converts it to and from bytes. Values are gathered in the nested
 * Builder, either by callers or by the adapter's decode loop, and build() hands them to the
 * constructor. The constructor freezes the lists and turns the text "null" into a real null for
 * question_id and vote_label. The static ADAPTER sizes, writes, reads and redacts instances under
 * tags 1 to 7, and encodedSize and encode skip the same fields so their totals agree. Tags it does
 * not know, and vote_type numbers with no VoteType constant, are kept as unknown fields and
 * written back after the known fields.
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

public final class StudentDashboardVoteAtmosphereP2P extends Message<StudentDashboardVoteAtmosphereP2P, StudentDashboardVoteAtmosphereP2P.Builder> {
    public static final ProtoAdapter<StudentDashboardVoteAtmosphereP2P> ADAPTER = new ProtoAdapter_StudentDashboardVoteAtmosphereP2P();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final VoteType DEFAULT_VOTE_TYPE = VoteType.OTHER;

    public static final String DEFAULT_VOTE_LABEL = "";

    public static final boolean DEFAULT_IS_RIGHT = false;

    /**
     * Null when tag 1 was absent; after construction it is never the text "null" in any letter
     * case.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteOptionCount#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<StudentDashboardVoteOptionCount> vote_option_counts;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    @Nullable
    public VoteType vote_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String vote_label;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> right_answers;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> user_answers;

    /**
     * False is the wire default and is never written, so a decoded message without tag 7 reads
     * false.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    public StudentDashboardVoteAtmosphereP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any casing of the text "null" becomes a real null: "NULL" or "Null" gives null, while
        // "abc" is kept. A null here makes encode omit tag 1.
        this.question_id = builder.question_id == null?null:"null".equals(builder.question_id.toLowerCase())?null:builder.question_id;
        // The message keeps immutable copies, so later changes to the builder's lists do not reach
        // it.
        this.vote_option_counts = Internal.immutableCopyOf("vote_option_counts", builder.vote_option_counts);
        this.vote_type = builder.vote_type;
        this.vote_label = builder.vote_label==null?null:"null".equals( builder.vote_label.toLowerCase() ) ? null : builder.vote_label;
        this.right_answers = Internal.immutableCopyOf("right_answers", builder.right_answers);
        this.user_answers = Internal.immutableCopyOf("user_answers", builder.user_answers);
        this.is_right = builder.is_right;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentDashboardVoteAtmosphereP2P)) return false;
        StudentDashboardVoteAtmosphereP2P o = (StudentDashboardVoteAtmosphereP2P) other;
        // Unknown fields take part, so two messages with equal known fields but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && vote_option_counts.equals(o.vote_option_counts)
                && Internal.equals(vote_type, o.vote_type)
                && Internal.equals(vote_label, o.vote_label)
                && right_answers.equals(o.right_answers)
                && user_answers.equals(o.user_answers)
                && is_right == o.is_right;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed"; a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (vote_option_counts != null ? vote_option_counts.hashCode() : 0);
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
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (vote_option_counts != null && !vote_option_counts.isEmpty()) builder.append(", vote_option_counts=").append(vote_option_counts);
        if (vote_type != null) builder.append(", vote_type=").append(vote_type);
        if (vote_label != null) builder.append(", vote_label=").append(vote_label);
        if (right_answers != null && !right_answers.isEmpty()) builder.append(", right_answers=").append(right_answers);
        if (user_answers != null && !user_answers.isEmpty()) builder.append(", user_answers=").append(user_answers);
        builder.append(", is_right=").append(is_right);
        // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
        // class name. is_right is always appended, so the buffer is never empty here.
        return builder.replace(0, 2, "StudentDashboardVoteAtmosphereP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.vote_option_counts = Internal.copyOf("vote_option_counts", vote_option_counts);
        builder.vote_type = vote_type;
        builder.vote_label = vote_label;
        builder.right_answers = Internal.copyOf("right_answers", right_answers);
        builder.user_answers = Internal.copyOf("user_answers", user_answers);
        builder.is_right = is_right;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are public, so decode appends straight into the lists; build() may be called again
     * after further changes.
     */
    public static final class Builder extends Message.Builder<StudentDashboardVoteAtmosphereP2P, Builder> {
        public String question_id;

        public List<StudentDashboardVoteOptionCount> vote_option_counts;

        public VoteType vote_type;

        public String vote_label;

        public List<String> right_answers;

        public List<String> user_answers;

        public boolean is_right;

        /**
         * The lists start as empty mutable lists so repeated tags can be appended during decoding
         * without null checks.
         */
        public Builder() {
            this.vote_option_counts = Internal.newMutableList();
            this.right_answers = Internal.newMutableList();
            this.user_answers = Internal.newMutableList();
            this.is_right = DEFAULT_IS_RIGHT;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * Rejects null elements. The caller's list is stored as given and only copied when build()
         * runs.
         */
        public Builder vote_option_counts(List<StudentDashboardVoteOptionCount> vote_option_counts) {
            Internal.checkElementsNotNull(vote_option_counts);
            this.vote_option_counts = vote_option_counts;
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
        public StudentDashboardVoteAtmosphereP2P build() {
            return new StudentDashboardVoteAtmosphereP2P(this, super.buildUnknownFields());
        }
    }

    /**
     * Messages are embedded in other messages as length-prefixed bytes, hence LENGTH_DELIMITED.
     */
    private static final class ProtoAdapter_StudentDashboardVoteAtmosphereP2P extends ProtoAdapter<StudentDashboardVoteAtmosphereP2P> {
        ProtoAdapter_StudentDashboardVoteAtmosphereP2P() {
            super(FieldEncoding.LENGTH_DELIMITED ,StudentDashboardVoteAtmosphereP2P.class);
        }

        @Override
        public int encodedSize(StudentDashboardVoteAtmosphereP2P value) {
            // Must count exactly what encode writes, so each field is skipped under the same
            // condition. Empty repeated lists add nothing, and is_right adds only when true.
            return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0)
                    +StudentDashboardVoteOptionCount.ADAPTER.asRepeated().encodedSizeWithTag(2, value.vote_option_counts)
                    +(value.vote_type != null?VoteType.ADAPTER.encodedSizeWithTag(3, value.vote_type):0)
                    +(value.vote_label!= null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.vote_label):0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.right_answers)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.user_answers)
                    + (value.is_right ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_right) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentDashboardVoteAtmosphereP2P value) throws IOException {
            // Known fields go out in tag order; a null question_id, vote_type or vote_label writes
            // nothing.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            StudentDashboardVoteOptionCount.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.vote_option_counts);
            if (value.vote_type != null) VoteType.ADAPTER.encodeWithTag(writer, 3, value.vote_type);
            if (value.vote_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vote_label);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.right_answers);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.user_answers);
            // Written only when true, matching the proto3 habit of leaving default values off the
            // wire.
            if (value.is_right) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_right);
            // Unknown fields are written last, so their original position among the known tags is
            // not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentDashboardVoteAtmosphereP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this nested
            // message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 repeats, the last value wins; a decoded "null" text still becomes
                    // null in build().
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of a repeated tag is appended, so two tag-2 entries give a
                    // two-element list in wire order.
                    case 2: builder.vote_option_counts.add(StudentDashboardVoteOptionCount.ADAPTER.decode(reader)); break;
                    case 3:
                        try {
                            builder.vote_type(VoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A vote_type number with no VoteType constant leaves vote_type null
                            // but is stored as a varint unknown field under tag 3, so re-encoding
                            // writes it back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4: builder.vote_label(ProtoAdapter.STRING.decode(reader));break;
                    case 5: builder.right_answers.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.user_answers.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.is_right(ProtoAdapter.BOOL.decode(reader));break;
                    // Other tags are read with the encoding the reader reports and kept as unknown
                    // fields instead of being dropped.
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
        public StudentDashboardVoteAtmosphereP2P redact(StudentDashboardVoteAtmosphereP2P value) {
            // Nested option counts are redacted by their own adapter and unknown fields are
            // dropped; the strings and is_right are left as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.vote_option_counts, StudentDashboardVoteOptionCount.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
