/*
 * Defines a Wire protobuf message carrying one unsigned 32-bit lesson_segment_id, together with
 * its adapter and builder. Decode fills a Builder and builds through the constructor, and encode
 * writes the id plus any preserved unknown tags. An id of 0 is not written and reads back as 0.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SignUpSignReq extends Message<SignUpSignReq, SignUpSignReq.Builder> {
    public static final ProtoAdapter<SignUpSignReq> ADAPTER = new ProtoAdapter_SignUpSignReq();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_LESSON_SEGMENT_ID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int lesson_segment_id;

    /**
     * Unlike a string field, the id is taken as is, with no filtering.
     */
    public SignUpSignReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lesson_segment_id = builder.lesson_segment_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpSignReq)) return false;
        SignUpSignReq o = (SignUpSignReq) other;
        // Messages are equal only when the id and the preserved unknown fields both match.
        return ((!unknownFields().equals(o.unknownFields())) || (lesson_segment_id != o.lesson_segment_id)) ? false : true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; a computed value of 0 is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + lesson_segment_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The only field is always appended, so the leading ", " always exists for the replace
        // below; for example, id 7 gives "SignUpSignReq{lesson_segment_id=7}".
        builder.append(", lesson_segment_id=").append(lesson_segment_id);
        return builder.replace(0, 2, "SignUpSignReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lesson_segment_id = lesson_segment_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpSignReq extends ProtoAdapter<SignUpSignReq> {
        ProtoAdapter_SignUpSignReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpSignReq.class);
        }

        @Override
        public int encodedSize(SignUpSignReq value) {
            // An id of 0 adds no bytes, and id 300 adds 3 bytes: one key byte for tag 1 and two
            // varint bytes. A negative int counts as its unsigned value and takes 5 varint bytes.
            return (value.lesson_segment_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lesson_segment_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpSignReq value) throws IOException {
            if (value.lesson_segment_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lesson_segment_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpSignReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message's end; if tag 1 appears twice,
            // the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.lesson_segment_id(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept raw, so re-encoding reproduces them.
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
        public SignUpSignReq redact(SignUpSignReq value) {
            Builder builder = value.newBuilder();
            // The id is kept; redaction only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SignUpSignReq, Builder> {
        public int lesson_segment_id;

        /**
         * Starts at 0, the same value a message with tag 1 absent decodes to.
         */
        public Builder() {
            lesson_segment_id = 0;
        }

        public Builder lesson_segment_id(int lesson_segment_id) {
            this.lesson_segment_id = lesson_segment_id;
            return this;
        }

        @Override
        public SignUpSignReq build() {
            return new SignUpSignReq(this, super.buildUnknownFields());
        }
    }
}
