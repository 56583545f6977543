/*
 * Defines a protobuf message that carries one optional question_id string at tag 1, using the Wire
 * library. Values arrive through the Builder setters or ADAPTER.decode. Both routes reach build(),
 * and the constructor maps a case-insensitive "null" text to null. ADAPTER.encode writes
 * question_id when it is present and then the raw unknown-field bytes. Tags this class does not
 * recognise are therefore preserved across a decode and encode round trip. equals, hashCode and
 * toString all look only at question_id and those unknown bytes.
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

public final class PraiseAllGroupReq extends Message<PraiseAllGroupReq, PraiseAllGroupReq.Builder> {
    /**
     * Shared codec passed to the base class by the constructor and used for all encoding and
     * decoding.
     */
    public static final ProtoAdapter<PraiseAllGroupReq> ADAPTER = new ProtoAdapter_PraiseAllGroupReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";
    /**
     * Tag 1 on the wire; a null value is simply not written.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String question_id;

    public PraiseAllGroupReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // "null", "NULL" and other case mixes become null here, so they are never sent; an empty
        // string stays empty and is still encoded.
        this.question_id = builder.question_id== null ? null : "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseAllGroupReq)) return false;
        PraiseAllGroupReq o = (PraiseAllGroupReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field holds the cached value, with 0 meaning not yet computed, so
        // a result of exactly 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // The leading ", " of the first field is replaced by the prefix, giving
        // "PraiseAllGroupReq{question_id=q7}" for "q7" or "PraiseAllGroupReq{}" when the field is
        // null.
        return builder.replace(0, 2, "PraiseAllGroupReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseAllGroupReq, Builder> {
        public String question_id;

        public Builder() {
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public PraiseAllGroupReq build() {
            return new PraiseAllGroupReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseAllGroupReq extends ProtoAdapter<PraiseAllGroupReq> {
        ProtoAdapter_PraiseAllGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseAllGroupReq.class);
        }

        @Override
        public int encodedSize(PraiseAllGroupReq value) {
            // A three-character ASCII id, for example, adds 1 key byte + 1 length byte + 3 = 5
            // bytes, before the unknown-field bytes are added.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseAllGroupReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            // Written after the known field so that data this class does not know is passed on
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseAllGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a repeated tag 1 leaves only the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw by their wire encoding and kept in the
                        // builder.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PraiseAllGroupReq redact(PraiseAllGroupReq value) {
            // Keeps question_id and drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
