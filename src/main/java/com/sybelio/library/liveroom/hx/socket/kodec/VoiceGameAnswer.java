/*
 * Carries an answer record of two strings, a word id and a user id, and converts it to and from
 * protobuf. The Builder collects the values, and build() passes them to the constructor, which
 * turns null or any letter-case form of "null" into a real null. The private adapter reads tags 1
 * and 2 into a new Builder and keeps other tags as unknown-field bytes, which encode() writes back
 * after the known fields. newBuilder() copies an instance back into a Builder for edited copies.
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

public final class VoiceGameAnswer extends Message<VoiceGameAnswer, VoiceGameAnswer.Builder> {
    public static final ProtoAdapter<VoiceGameAnswer> ADAPTER = new VoiceGameAnswerAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_WORD_ID = "";

    public static final String DEFAULT_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String word_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * For example, user_id "NULL" becomes null and is then neither encoded nor shown by
     * toString(), while an empty string is kept and encoded.
     */
    public VoiceGameAnswer(VoiceGameAnswer.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.word_id = builder.word_id == null||"null".equals(builder.word_id.toLowerCase()) ? null :builder.word_id;
        this.user_id = builder.user_id == null||"null".equals(builder.user_id.toLowerCase()) ? null :builder.user_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VoiceGameAnswer)) {
            return false;
        } else {
            VoiceGameAnswer o = (VoiceGameAnswer)other;
            // A mismatch in the unknown-field bytes or in either id yields false; Internal.equals
            // treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields())||
                    !Internal.equals(this.word_id, o.word_id)||
                    !Internal.equals(this.user_id, o.user_id) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, where 0 marks "not computed". With unknown-field hash h
        // and both ids null, the result is h*37*37 = h*1369.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.word_id != null ? this.word_id.hashCode():0);
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a part starting with ", ", and replace(0, 2, ...) swaps that
        // leading separator for the class prefix. With both ids null the buffer is empty;
        // StringBuilder.replace clamps the end to the length, so the output is VoiceGameAnswer{}.
        StringBuilder builder = new StringBuilder();
        if (this.word_id != null) {
            builder.append(", word_id=");
            builder.append(this.word_id);
        }
        if (this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }
        return builder.replace(0, 2, "VoiceGameAnswer{").append('}').toString();
    }

    @Override
    public VoiceGameAnswer.Builder newBuilder() {
        // Copies both ids and the unknown-field bytes, so redact() and callers can edit a copy
        // without touching this instance.
        VoiceGameAnswer.Builder builder = new VoiceGameAnswer.Builder();
        builder.word_id = this.word_id;
        builder.user_id = this.user_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceGameAnswer, VoiceGameAnswer.Builder> {
        public String word_id;

        public String user_id;

        /**
         * Both fields start as null, meaning absent on the wire.
         */
        public Builder() {
        }

        public VoiceGameAnswer.Builder word_id(String word_id) {
            this.word_id = word_id;
            return this;
        }

        public VoiceGameAnswer.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public VoiceGameAnswer build() {
            return new VoiceGameAnswer(this, super.buildUnknownFields());
        }
    }

    private static final class VoiceGameAnswerAdapter extends ProtoAdapter<VoiceGameAnswer> {
        VoiceGameAnswerAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceGameAnswer.class);
        }

        @Override
        public VoiceGameAnswer decode(ProtoReader reader) throws IOException {
            VoiceGameAnswer.Builder builder = new VoiceGameAnswer.Builder();

            // The token from beginMessage must be handed back to endMessage after the loop to
            // close this message's scope in the reader.
            long token = reader.beginMessage();

            int tag;
            // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value,
            // so the last one wins.
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.word_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unknown tag is decoded raw for its wire type and kept, so it survives
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceGameAnswer value) throws IOException {
            // Only null is skipped; an empty id is still written with its tag.
            if (value.word_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.word_id);
            }
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(VoiceGameAnswer value) {
            // Must mirror encode()'s null checks. For example, word_id "w1" with user_id null
            // gives 1 + 1 + 2 = 4 bytes plus the size of the unknown fields.
            return (value.word_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.word_id):0)+
                    (value.user_id!=null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id):0) +
                    value.unknownFields().size();
        }

        @Override
        public VoiceGameAnswer redact(VoiceGameAnswer value) {
            // Drops only unknown fields; both ids are kept because neither is marked redacted.
            VoiceGameAnswer.Builder builder = value.newBuilder();
            builder.clearUnknownFields();

            return builder.build();
        }
    }
}
