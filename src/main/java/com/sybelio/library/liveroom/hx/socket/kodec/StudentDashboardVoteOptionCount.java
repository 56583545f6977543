/*
 * Carries one voting option's name and its count as a Wire protobuf message, with the name at
 * string tag 1 and the count at uint32 tag 2. Instances come from Builder, whose build() hands its
 * values and any collected unknown fields to the constructor. The nested adapter held in ADAPTER
 * writes instances to bytes and reads them back by filling a Builder. newBuilder() copies an
 * instance back into a Builder, so a message can be read, edited and rebuilt while keeping the
 * tags this class does not know.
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
 * 投票选项数量数据结构
 */
public final class StudentDashboardVoteOptionCount extends Message<StudentDashboardVoteOptionCount, StudentDashboardVoteOptionCount.Builder> {
    /**
     * Single adapter instance handed to the superclass by every message, so all encoding and
     * decoding of this type runs through the nested adapter below.
     */
    public static final ProtoAdapter<StudentDashboardVoteOptionCount> ADAPTER = new ProtoAdapter_StudentDashboardVoteOptionCount();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OPTION_NAME = "";

    public static final int DEFAULT_OPTION_COUNT = 0;

    /**
     * 选项名称
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String option_name;

    /**
     * 选项计数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int option_count;

    public StudentDashboardVoteOptionCount(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A name equal to "null" in any letter case, such as "NULL" or "Null", is stored as null,
        // just like a real null, so it is neither encoded nor printed. Because build() ends here,
        // the same filter applies to decoded input and to rebuilt copies.
        this.option_name = ((builder.option_name == null) || "null".equals(builder.option_name.toLowerCase())) ? null : builder.option_name;
        this.option_count = builder.option_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentDashboardVoteOptionCount)) return false;
        StudentDashboardVoteOptionCount o = (StudentDashboardVoteOptionCount) other;
        // Unknown fields are part of equality, so two messages with the same name and count are
        // unequal if only one of them carried extra tags from the wire.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(option_name, o.option_name)
                && option_count == o.option_count;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the field inherited from Message; a result of 0 looks uncomputed
        // and is recomputed on each call. A cached hash is not refreshed if the public fields are
        // assigned afterwards.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (option_name != null ? option_name.hashCode() : 0);
            result = result * 37 + option_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (option_name != null) builder.append(", option_name=").append(option_name);
        builder.append(", option_count=").append(option_count);
        // Every entry is written with a leading ", " and the first two characters are then swapped
        // for the class prefix; the count is always appended, so the buffer is never empty. For a
        // null name and a count of 3, ", option_count=3" becomes
        // "StudentDashboardVoteOptionCount{option_count=3}".
        return builder.replace(0, 2, "StudentDashboardVoteOptionCount{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so build() on an unchanged builder gives an
        // equal message.
        Builder builder = new Builder();
        builder.option_name = option_name;
        builder.option_count = option_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentDashboardVoteOptionCount, Builder> {
        public String option_name;

        public int option_count;


        /**
         * 选项计数
         */
        public Builder option_count(int option_count) {
            this.option_count = option_count;
            return this;
        }

        public Builder option_name(String option_name) {
            this.option_name = option_name;
            return this;
        }

        @Override
        public StudentDashboardVoteOptionCount build() {
            return new StudentDashboardVoteOptionCount(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentDashboardVoteOptionCount extends ProtoAdapter<StudentDashboardVoteOptionCount> {
        ProtoAdapter_StudentDashboardVoteOptionCount() {
            // LENGTH_DELIMITED because a message nested inside another is written as a byte length
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StudentDashboardVoteOptionCount.class);
        }

        @Override
        public int encodedSize(StudentDashboardVoteOptionCount value) {
            // Must skip exactly the fields that encode() skips, because this size becomes the
            // length prefix when the message is nested. For the name "A" and a count of 0 it gives
            // 3 bytes (tag, length, one character) and nothing for tag 2.
            return (value.option_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.option_name) : 0)
                    + (value.option_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.option_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentDashboardVoteOptionCount value) throws IOException {
            // A null name and a zero count are left out; decoding then leaves the Builder's null
            // and 0, so both still round-trip. An empty string is not null and is still written.
            if (value.option_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.option_name);
            if (value.option_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.option_count);
            // Unknown fields go last as raw bytes, so tags unknown to this class survive a decode
            // followed by an encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentDashboardVoteOptionCount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage so the reader returns to the enclosing
            // bounds; nextTag() returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.option_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Java's int is signed, so a wire count of 2^31 or more comes out
                        // negative. If a tag appears twice, the later value overwrites the earlier
                        // one.
                        builder.option_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept in
                        // the builder, to be written back out by encode().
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
        public StudentDashboardVoteOptionCount redact(StudentDashboardVoteOptionCount value) {
            // Keeps the name and count as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
