/*
 * Immutable protobuf message with one string field at tag 1, with a Builder and a Wire
 * ProtoAdapter that turn it into bytes and back. Decoding reads tag 1 into the Builder and keeps
 * other tags as unknown fields; build() passes the Builder to the constructor, which turns a value
 * spelled "null" in any case into a real null. Encoding writes the string only when it is
 * non-null, then appends the kept unknown bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StudentVoteAtmosphereInfoReq extends Message<StudentVoteAtmosphereInfoReq, StudentVoteAtmosphereInfoReq.Builder> {
    public static final ProtoAdapter<StudentVoteAtmosphereInfoReq> ADAPTER = new ProtoAdapter_StudentVoteAtmosphereInfoReq();

    public static final String DEFAULT_QUESTION_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    public StudentVoteAtmosphereInfoReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // For example "NULL" or "null" becomes null, so the field is then left out of encoding,
        // while an empty string is kept and written with tag 1.
        if(builder.question_id == null || "null".equals(builder.question_id.toLowerCase())){
            this.question_id = null;
        }else{
            this.question_id = builder.question_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentVoteAtmosphereInfoReq)) return false;
        StudentVoteAtmosphereInfoReq o = (StudentVoteAtmosphereInfoReq) other;
        // Unknown fields count toward equality, so two messages with the same question_id can
        // still differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on each call.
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
        // If question_id is null the builder is empty and replace clamps its end to the length,
        // giving "StudentVoteAtmosphereInfoReq{}"; otherwise the leading ", " is replaced.
        return builder.replace(0, 2, "StudentVoteAtmosphereInfoReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        // Unknown fields are copied so a message rebuilt from this builder still writes the
        // unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentVoteAtmosphereInfoReq, Builder> {
        /**
         * 试题id
         */
        public String question_id;

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public StudentVoteAtmosphereInfoReq build() {
            return new StudentVoteAtmosphereInfoReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentVoteAtmosphereInfoReq extends ProtoAdapter<StudentVoteAtmosphereInfoReq> {
        ProtoAdapter_StudentVoteAtmosphereInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentVoteAtmosphereInfoReq.class);
        }

        @Override
        public int encodedSize(StudentVoteAtmosphereInfoReq value) {
            // The null test matches the one in encode, so the size reported is the byte count
            // encode actually writes.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentVoteAtmosphereInfoReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentVoteAtmosphereInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which were set by
            // beginMessage; endMessage must then be called with the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1 are read with the raw adapter for their wire type and kept
                    // as unknown fields.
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
        public StudentVoteAtmosphereInfoReq redact(StudentVoteAtmosphereInfoReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; question_id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
