/*
 * Carries a protobuf message that declares no fields, so its whole content is any unknown tags
 * that decode meets, kept as raw bytes. The nested adapter reads each tag into the Builder's
 * unknown-field store. encode writes those bytes back unchanged, so decoding and then encoding
 * gives the input bytes back. An empty instance encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckSmallClassSpokeTogetherStudentReq extends Message<CheckSmallClassSpokeTogetherStudentReq, CheckSmallClassSpokeTogetherStudentReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec handed to Message in the constructor.
     */
    public static final ProtoAdapter<CheckSmallClassSpokeTogetherStudentReq> ADAPTER = new ProtoAdapter_CheckSmallClassSpokeTogetherStudentReq();

    /**
     * The Builder holds nothing but unknown fields, and those arrive here already built.
     */
    public CheckSmallClassSpokeTogetherStudentReq(CheckSmallClassSpokeTogetherStudentReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut, and any two instances with no unknown bytes compare
        // equal.
        return other instanceof CheckSmallClassSpokeTogetherStudentReq
            && unknownFields().equals(((CheckSmallClassSpokeTogetherStudentReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed on every call; the inherited cache is not used.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // replace on the empty builder just inserts the name, because the end index 2 is clamped
        // to the length 0, giving CheckSmallClassSpokeTogetherStudentReq{}.
        return builder.replace(0, 2, "CheckSmallClassSpokeTogetherStudentReq{").append('}').toString();
    }

    @Override
    public CheckSmallClassSpokeTogetherStudentReq.Builder newBuilder() {
        Builder builder = new Builder();
        // Copies only the unknown bytes, the sole content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSmallClassSpokeTogetherStudentReq, CheckSmallClassSpokeTogetherStudentReq.Builder> {
        @Override
        public CheckSmallClassSpokeTogetherStudentReq build() {
            return new CheckSmallClassSpokeTogetherStudentReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSmallClassSpokeTogetherStudentReq extends ProtoAdapter<CheckSmallClassSpokeTogetherStudentReq> {
        ProtoAdapter_CheckSmallClassSpokeTogetherStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassSpokeTogetherStudentReq.class);
        }

        @Override
        public int encodedSize(CheckSmallClassSpokeTogetherStudentReq value) {
            // The size is the unknown bytes alone, matching what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassSpokeTogetherStudentReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassSpokeTogetherStudentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag takes the default branch, since this message knows no tags.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckSmallClassSpokeTogetherStudentReq redact(CheckSmallClassSpokeTogetherStudentReq value) {
            // Clearing removes the only content, so the redacted instance always encodes to zero
            // bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
