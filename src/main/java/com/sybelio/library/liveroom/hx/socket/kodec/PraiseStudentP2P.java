/*
 * Defines a Wire protobuf message carrying an emoji image URL (tag 1) and a question ID (tag 2),
 * both optional strings. Values go into the nested Builder, and build() hands them with any
 * collected unknown fields to the constructor, which stores a string spelled "null" in any letter
 * case as a real null. The static ADAPTER sizes, encodes, decodes and redacts instances. Decoding
 * rebuilds each message through that same Builder and constructor path, so the "null" rule also
 * applies to data read from the wire.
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

public final class PraiseStudentP2P extends Message<PraiseStudentP2P, PraiseStudentP2P.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec for this type; the constructor passes it to the Message superclass, so encoding
     * an instance goes through it.
     */
    public static final ProtoAdapter<PraiseStudentP2P> ADAPTER = new ProtoAdapter_PraiseStudentP2P();

    /**
     * 表情包URL
     */
    public static final String DEFAULT_EMOJI_URL = "";

    /**
     * 表情包URL
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String emoji_url;

    /**
     * 题目ID
     */
    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 题目ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    /**
     * Precondition: builder is non-null. Example: an emoji_url of "NULL" or "Null" becomes null,
     * while "nullable" or "" is kept as given.
     */
    public PraiseStudentP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if(builder.emoji_url == null || "null".equals(builder.emoji_url.toLowerCase())) {
            this.emoji_url = null;
        }else {
            this.emoji_url = builder.emoji_url;
        }

        if(builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) {
            this.question_id = null;
        }else {
            this.question_id = builder.question_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseStudentP2P)) return false;
        PraiseStudentP2P o = (PraiseStudentP2P) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(emoji_url, o.emoji_url)
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in Message's field, where 0 means not yet computed; a hash that
        // really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first one for the
        // class name and brace; with both fields null the buffer is empty and the result is
        // PraiseStudentP2P{}.
        return builder.replace(0, 2, "PraiseStudentP2P{").append('}').toString();
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emoji_url = emoji_url;
        builder.question_id = question_id;
        // Unknown fields are copied as well, so a message rebuilt from this builder writes them
        // out again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseStudentP2P, Builder> {

        public String emoji_url;

        public String question_id;

        public Builder() {
        }

        /**
         * 表情包URL
         */
        public Builder emoji_url(String emoji_url) {
            this.emoji_url = emoji_url;
            return this;
        }

        /**
         * 题目ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public PraiseStudentP2P build() {
            return new PraiseStudentP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseStudentP2P extends ProtoAdapter<PraiseStudentP2P> {
        ProtoAdapter_PraiseStudentP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseStudentP2P.class);
        }

        @Override
        public int encodedSize(PraiseStudentP2P value) {
            // Must match encode: a null field adds no bytes, and the retained unknown bytes are
            // counted at their stored length.
            int size = value.unknownFields().size();
            if (value.emoji_url != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoji_url);
            }
            if (value.question_id != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_id);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PraiseStudentP2P value) throws IOException {
            if (value.emoji_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoji_url);
            }
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_id);
            }
            // Unknown bytes are written after the known fields, so a decoded message that is
            // re-encoded keeps their content but places them after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseStudentP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the bounds opened by beginMessage; a repeated tag
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this class does not know survive a decode and re-encode.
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
        public PraiseStudentP2P redact(PraiseStudentP2P value) {
            // No field is marked redacted, so the known values are copied unchanged and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
