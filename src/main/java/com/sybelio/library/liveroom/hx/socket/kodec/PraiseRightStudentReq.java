/*
 * Defines a Wire protobuf message that carries one optional string, question_id, under tag 1.
 * Instances come from Builder.build(), which passes the builder and its collected unknown fields
 * to the constructor. Decoding fills a Builder in the same way. The nested adapter sizes, writes
 * and reads the wire form, and it keeps any tag it does not recognise as an unknown field, so
 * encode writes it back out unchanged.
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

public final class PraiseRightStudentReq extends Message<PraiseRightStudentReq, PraiseRightStudentReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final ProtoAdapter<PraiseRightStudentReq> ADAPTER = new ProtoAdapter_PraiseRightStudentReq();

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    public PraiseRightStudentReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        
        // A question_id equal to "null" in any letter case, such as "NULL" or "Null", is stored as
        // null just like a missing one, so encode, encodedSize and toString then skip it.
        this.question_id = (builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) ? null : builder.question_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseRightStudentReq)) return false;
        PraiseRightStudentReq o = (PraiseRightStudentReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where zero means not
        // yet computed, so a hash that truly comes out as zero is recomputed on every call. For
        // example, an unknown-fields hash of 5 and a question_id hash of 3 give 5 * 37 + 3 = 188.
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
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class prefix, so question_id "q1" gives
        // "PraiseRightStudentReq{question_id=q1}". With nothing set the builder is empty, the
        // range is clamped to length 0, and the result is "PraiseRightStudentReq{}".
        return builder.replace(0, 2, "PraiseRightStudentReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PraiseRightStudentReq extends ProtoAdapter<PraiseRightStudentReq> {
        ProtoAdapter_PraiseRightStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseRightStudentReq.class);
        }

        @Override
        public int encodedSize(PraiseRightStudentReq value) {
            // A null question_id adds nothing. Otherwise the size is key, length prefix and UTF-8
            // bytes, so "abc" under tag 1 costs 1 + 1 + 3 = 5 bytes, plus the raw unknown-field
            // bytes.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseRightStudentReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            // Unknown fields follow the known tag as raw bytes, which is why encodedSize adds
            // their size.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseRightStudentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // kept on the builder, so a later encode writes it back.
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
        public PraiseRightStudentReq redact(PraiseRightStudentReq value) {
            // Redaction keeps question_id and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PraiseRightStudentReq, Builder> {
        public String question_id;

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public PraiseRightStudentReq build() {
            // buildUnknownFields turns the fields added through addUnknownField or
            // addUnknownFields into the ByteString the message keeps.
            return new PraiseRightStudentReq(this, super.buildUnknownFields());
        }
    }
}
