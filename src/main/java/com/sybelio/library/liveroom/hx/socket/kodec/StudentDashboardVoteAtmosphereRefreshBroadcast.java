/*
 * Carries a refreshed set of per-option vote counts for one question as an immutable Wire protobuf
 * message. Callers or the decode loop fill the nested Builder, and build() passes its values and
 * unknown fields to the constructor. The constructor freezes the list and maps the text "null" for
 * question_id to a real null. ADAPTER reads and writes tag 1 (question id) and tag 2 (repeated
 * option counts), and keeps any other tag as an unknown field that is written back after them.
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

public final class StudentDashboardVoteAtmosphereRefreshBroadcast extends Message<StudentDashboardVoteAtmosphereRefreshBroadcast, StudentDashboardVoteAtmosphereRefreshBroadcast.Builder> {
    public static final ProtoAdapter<StudentDashboardVoteAtmosphereRefreshBroadcast> ADAPTER = new ProtoAdapter_StudentDashboardVoteAtmosphereRefreshBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * Null when absent; after construction never the text "null" in any letter case.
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

    public StudentDashboardVoteAtmosphereRefreshBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any casing of "null" becomes null: "Null" gives null, while "q1" is kept. The list is
        // stored as an immutable copy, independent of the builder.
        this.question_id = builder.question_id == null?null:"null".equals(builder.question_id.toLowerCase())?null:builder.question_id;
        this.vote_option_counts = Internal.immutableCopyOf("vote_option_counts", builder.vote_option_counts);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentDashboardVoteAtmosphereRefreshBroadcast)) return false;
        StudentDashboardVoteAtmosphereRefreshBroadcast o = (StudentDashboardVoteAtmosphereRefreshBroadcast) other;
        // Unknown fields count toward equality, and the list is compared element by element in
        // order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && vote_option_counts.equals(o.vote_option_counts);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning "not computed", so a real hash of
        // 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (vote_option_counts != null ? vote_option_counts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (vote_option_counts != null && !vote_option_counts.isEmpty()) builder.append(", vote_option_counts=").append(vote_option_counts);
        // With no question_id and an empty list, the buffer is empty; replace then swaps nothing
        // and the result is just the class name with "{}".
        return builder.replace(0, 2, "StudentDashboardVoteAtmosphereRefreshBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Gives the builder a mutable copy of the list, so edits there do not reach this message.
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.vote_option_counts = Internal.copyOf("vote_option_counts", vote_option_counts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentDashboardVoteAtmosphereRefreshBroadcast, Builder> {
        public String question_id;

        public List<StudentDashboardVoteOptionCount> vote_option_counts;

        /**
         * Starts with an empty mutable list so decode can append tag-2 entries directly.
         */
        public Builder() {
            this.vote_option_counts = Internal.newMutableList();
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        /**
         * Rejects null elements; the list is kept as passed and copied only in build().
         */
        public Builder vote_option_counts(List<StudentDashboardVoteOptionCount> vote_option_counts) {
            Internal.checkElementsNotNull(vote_option_counts);
            this.vote_option_counts = vote_option_counts;
            return this;
        }

        @Override
        public StudentDashboardVoteAtmosphereRefreshBroadcast build() {
            return new StudentDashboardVoteAtmosphereRefreshBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentDashboardVoteAtmosphereRefreshBroadcast extends ProtoAdapter<StudentDashboardVoteAtmosphereRefreshBroadcast> {
        ProtoAdapter_StudentDashboardVoteAtmosphereRefreshBroadcast() {
            // LENGTH_DELIMITED because the message travels as length-prefixed bytes when nested.
            super(FieldEncoding.LENGTH_DELIMITED ,StudentDashboardVoteAtmosphereRefreshBroadcast.class);
        }

        @Override
        public int encodedSize(StudentDashboardVoteAtmosphereRefreshBroadcast value) {
            // Mirrors encode: tag 1 only when non-null, nothing for an empty list, plus the raw
            // unknown-field bytes.
            return (value.question_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id):0)
                    +StudentDashboardVoteOptionCount.ADAPTER.asRepeated().encodedSizeWithTag(2, value.vote_option_counts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentDashboardVoteAtmosphereRefreshBroadcast value) throws IOException {
            // Known tags are written first and unknown fields last, whatever their order in the
            // input.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            StudentDashboardVoteOptionCount.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.vote_option_counts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentDashboardVoteAtmosphereRefreshBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; the token closes its
            // bounds afterward.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Every tag-2 entry is appended, keeping wire order; a repeated tag 1 keeps
                    // only the last value.
                    case 2: builder.vote_option_counts.add(StudentDashboardVoteOptionCount.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are decoded with their reported encoding and preserved, so
                    // re-encoding keeps them.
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
        public StudentDashboardVoteAtmosphereRefreshBroadcast redact(StudentDashboardVoteAtmosphereRefreshBroadcast value) {
            // Redacts each nested option count with its own adapter and drops unknown fields;
            // question_id is left unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.vote_option_counts, StudentDashboardVoteOptionCount.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
