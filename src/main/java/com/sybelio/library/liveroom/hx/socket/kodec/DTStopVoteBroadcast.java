/*
 * Holds a message with two optional strings and an unsigned 64-bit timestamp, built through the
 * nested Builder and read from or written to protobuf wire bytes by the static ADAPTER. Builder
 * setters only store values; build() hands them, with any kept unknown fields, to the constructor,
 * which turns the text "null" in any letter case into a real null. The adapter writes only
 * non-null strings and a non-zero timestamp. Decoding fills a fresh Builder tag by tag, so decoded
 * objects get the same normalisation. equals and hashCode cover the three fields plus unknown
 * fields.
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

public final class DTStopVoteBroadcast extends Message<DTStopVoteBroadcast, DTStopVoteBroadcast.Builder> {
    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * One shared adapter that every instance passes to its superclass; size, encode, decode and
     * redact all go through it.
     */
    public static final ProtoAdapter<DTStopVoteBroadcast> ADAPTER = new ProtoAdapter_DTStopVoteBroadcast();

    public static final String DEFAULT_TEACHER_ID = "";

    /**
     * The adapter compares against this: a timestamp of 0 is left off the wire, and a message
     * without tag 3 decodes back to 0 because the Builder starts there.
     */
    public static final long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public long timestamp;

    public DTStopVoteBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both null and any casing of the text "null" are stored as null. For example, a decoded
        // "NULL" becomes null here and is then skipped by encode, so it does not survive a round
        // trip. Any other value, including the empty string, is kept unchanged.
        question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase())?null:builder.question_id;
        teacher_id = builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())?null:builder.teacher_id;
        this.timestamp = builder.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTStopVoteBroadcast)) return false;
        DTStopVoteBroadcast o = (DTStopVoteBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && Internal.equals(teacher_id, o.teacher_id)
                && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            // XOR of the high and low 32-bit halves folds the long into an int: for 4294967298
            // (high 1, low 2) this adds 3.
            result = result * 37 + (int)(timestamp ^ (timestamp >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        builder.append(", timestamp=").append(timestamp);
        // Every part begins with ", ", so replacing the first two characters with the class prefix
        // removes the leading separator; the timestamp part is always present, so there are always
        // two characters to replace.
        return builder.replace(0, 2, "DTStopVoteBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.teacher_id = teacher_id;
        builder.timestamp = timestamp;
        // Unknown fields are carried across, so a rebuilt copy still re-encodes tags this class
        // does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTStopVoteBroadcast, Builder> {
        public String question_id;

        public String teacher_id;

        public long timestamp;

        public Builder() {
            timestamp = 0L;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public DTStopVoteBroadcast build() {
            return new DTStopVoteBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStopVoteBroadcast extends ProtoAdapter<DTStopVoteBroadcast> {
        ProtoAdapter_DTStopVoteBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStopVoteBroadcast.class);
        }

        @Override
        public int encodedSize(DTStopVoteBroadcast value) {
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
                    + (value.timestamp != DEFAULT_TIMESTAMP ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTStopVoteBroadcast value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
            // Only a non-default timestamp is written, while a string goes out whenever it is
            // non-null, even when empty; encodedSize applies the same tests so the two stay in
            // step.
            if (value.timestamp != DEFAULT_TIMESTAMP) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            // Unknown fields follow the known ones, written back as the raw bytes kept at decode
            // time.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTStopVoteBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the span opened by beginMessage; a repeated tag
            // overwrites the earlier value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.teacher_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        // The unsigned 64-bit value lands in a signed long, so values above
                        // Long.MAX_VALUE appear negative.
                        builder.timestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept on the Builder, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building through the constructor applies the "null" text normalisation to decoded
            // strings as well.
            return builder.build();
        }

        @Override
        public DTStopVoteBroadcast redact(DTStopVoteBroadcast value) {
            // Copies every declared field and drops only the unknown fields; nothing else is
            // cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
