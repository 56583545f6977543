/*
 * Defines a protobuf message with a question id and one boolean flag, encoded and decoded through
 * the Wire runtime. Messages are immutable and are produced by Builder.build, which passes the
 * builder's values and the collected unknown fields to the constructor. The nested adapter writes
 * the id only when it is non-null and the flag only when it is true, and decode rebuilds a message
 * by feeding each tag into a fresh Builder. Unknown tags are preserved through decode and encode.
 * newBuilder makes a mutable copy, which redact uses.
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

public final class VoiceReadStop extends Message<VoiceReadStop, VoiceReadStop.Builder> {
    public static final ProtoAdapter<VoiceReadStop> ADAPTER = new ProtoAdapter_VoiceReadStop();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    /**
     * Null when tag 1 was absent, and also when the text equals "null" in any letter case, because
     * the constructor replaces it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String question_id;

    /**
     * Defaults to false, and false is never written, so on the wire an absent tag 2 and an
     * explicit false decode the same way.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public boolean is_small_class_1v1;

    public VoiceReadStop(VoiceReadStop.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Text such as "Null" becomes null, so a message decoded with that id re-encodes without
        // tag 1.
        if (builder.question_id != null && !"null".equals(builder.question_id.toLowerCase())) {
            this.question_id = builder.question_id;
        } else {
            this.question_id = null;
        }
        this.is_small_class_1v1 = builder.is_small_class_1v1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof VoiceReadStop))
            return false;
        VoiceReadStop o = (VoiceReadStop) other;
        // Unknown fields are compared as well, so messages that differ only in unrecognized tags
        // are unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(question_id, o.question_id)
                && is_small_class_1v1 == o.is_small_class_1v1;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; a computed value of 0 is not remembered and
        // is rebuilt on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + (is_small_class_1v1 ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The flag is always appended, so replacing the first two characters always removes a
        // leading ", ". For example, id "q7" with the flag true gives
        // "VoiceReadStop{question_id=q7, is_small_class_1v1=true}".
        StringBuilder builder = new StringBuilder();
        if (question_id != null)
            builder.append(", question_id=").append(question_id);
        builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
        return builder.replace(0, 2, "VoiceReadStop{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.is_small_class_1v1 = is_small_class_1v1;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoiceReadStop, Builder> {
        public String question_id;

        public boolean is_small_class_1v1;

        public Builder() {
            is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder is_small_class_1v1(boolean is_small_class_1v1) {
            this.is_small_class_1v1 = is_small_class_1v1;
            return this;
        }

        @Override
        public VoiceReadStop build() {
            return new VoiceReadStop(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoiceReadStop extends ProtoAdapter<VoiceReadStop> {
        ProtoAdapter_VoiceReadStop() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceReadStop.class);
        }

        @Override
        public int encodedSize(VoiceReadStop value) {
            // Must match encode byte for byte, because a parent uses this size as the length
            // prefix. A true flag adds 2 bytes (one tag byte and one value byte), and false adds
            // nothing.
            return (value.question_id != null
                            ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1
                            ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_small_class_1v1) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceReadStop value) throws IOException {
            if (value.question_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_small_class_1v1);
            // Unknown fields are written last, after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceReadStop decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
                    // Unrecognized tags are read by wire type and stored, so re-encoding keeps
                    // them.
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
        public VoiceReadStop redact(VoiceReadStop value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
