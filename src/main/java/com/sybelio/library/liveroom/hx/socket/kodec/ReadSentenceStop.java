/*
 * Defines a Wire protobuf message with one optional string question_id at tag 1. Builder holds the
 * value and build() passes it through the constructor, which turns a "null" text into a real null.
 * ADAPTER writes question_id only when it is non-null and decodes it back through the same
 * Builder. Decoded values therefore go through the same check. Unknown tags are kept, written back
 * and counted in equality.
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

public final class ReadSentenceStop extends Message<ReadSentenceStop, ReadSentenceStop.Builder> {
    public static final ProtoAdapter<ReadSentenceStop> ADAPTER = new ProtoAdapter_ReadSentenceStop();

    public static final String DEFAULT_QUESTION_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * 题目id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String question_id;

    public ReadSentenceStop(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is treated as absent
        String question_id = builder.question_id;
        // The check runs in the constructor, so it covers decoded values and newBuilder copies as
        // well as values set by hand. Example: "NULL" lowers to "null" and becomes null, while
        // "null1" is kept unchanged.
        this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? builder.question_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReadSentenceStop)) {
            return false;
        }
        ReadSentenceStop o = (ReadSentenceStop) other;
        // Internal.equals compares the two strings and accepts null on either side, so two absent
        // ids are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null id adds 0, so absent and present ids hash differently only through the
            // string's own hash.
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When question_id is null nothing is appended. replace(0, 2, ...) on the empty buffer
        // clamps to its length and gives "ReadSentenceStop{}".
        if (question_id != null) builder.append(", question_id=").append(question_id);
        return builder.replace(0, 2, "ReadSentenceStop{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReadSentenceStop, Builder> {
        /**
         * Starts as null, so a fresh builder produces a message with question_id absent.
         */
        public String question_id;

        public Builder() {
        }

        /**
         * 题目id
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public ReadSentenceStop build() {
            return new ReadSentenceStop(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReadSentenceStop extends ProtoAdapter<ReadSentenceStop> {
        ProtoAdapter_ReadSentenceStop() {
            super(FieldEncoding.LENGTH_DELIMITED, ReadSentenceStop.class);
        }

        @Override
        public int encodedSize(ReadSentenceStop value) {
            // STRING size covers key, length prefix and UTF-8 bytes. Example: "q1" takes 1 + 1 + 2
            // = 4 bytes.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReadSentenceStop value) throws IOException {
            if (value.question_id != null) {
                // Any non-null value is written, unlike the integer fields elsewhere, where 0 is
                // skipped.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReadSentenceStop decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    // A wire string "null" is stored in the builder as is; build() then turns it
                    // into null.
                    builder.question_id(ProtoAdapter.STRING.decode(reader));
                } else {
                    // Other tags are stored raw with their wire type, so encode can write them
                    // back after question_id.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReadSentenceStop redact(ReadSentenceStop value) {
            Builder builder = value.newBuilder();
            // Clears unknown fields only; question_id is copied over unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
