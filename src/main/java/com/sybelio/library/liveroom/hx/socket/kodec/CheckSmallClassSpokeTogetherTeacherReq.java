/*
 * Carries a protobuf message with no declared fields, so everything it holds is the unknown tags
 * seen while decoding, kept as raw bytes. The nested adapter stores each tag in the Builder as an
 * unknown field. encode replays those bytes exactly, so a decode followed by an encode gives back
 * the input. With nothing stored it has zero encoded size.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckSmallClassSpokeTogetherTeacherReq extends Message<CheckSmallClassSpokeTogetherTeacherReq, CheckSmallClassSpokeTogetherTeacherReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec handed to Message by the constructor.
     */
    public static final ProtoAdapter<CheckSmallClassSpokeTogetherTeacherReq> ADAPTER = new ProtoAdapter_CheckSmallClassSpokeTogetherTeacherReq();

    /**
     * Only unknown fields exist; they come in already built from the Builder.
     */
    public CheckSmallClassSpokeTogetherTeacherReq(CheckSmallClassSpokeTogetherTeacherReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // No identity check; two instances that both lack unknown bytes are equal.
        return other instanceof CheckSmallClassSpokeTogetherTeacherReq
            && unknownFields().equals(((CheckSmallClassSpokeTogetherTeacherReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed on each call instead of being cached.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The end index 2 is clamped to the empty length, so replace inserts the name and the
        // result is CheckSmallClassSpokeTogetherTeacherReq{}.
        return builder.replace(0, 2, "CheckSmallClassSpokeTogetherTeacherReq{").append('}').toString();
    }

    @Override
    public CheckSmallClassSpokeTogetherTeacherReq.Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown bytes are the only thing to copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckSmallClassSpokeTogetherTeacherReq, CheckSmallClassSpokeTogetherTeacherReq.Builder> {
        @Override
        public CheckSmallClassSpokeTogetherTeacherReq build() {
            return new CheckSmallClassSpokeTogetherTeacherReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckSmallClassSpokeTogetherTeacherReq extends ProtoAdapter<CheckSmallClassSpokeTogetherTeacherReq> {
        ProtoAdapter_CheckSmallClassSpokeTogetherTeacherReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckSmallClassSpokeTogetherTeacherReq.class);
        }

        @Override
        public int encodedSize(CheckSmallClassSpokeTogetherTeacherReq value) {
            // Just the unknown byte count, in step with encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckSmallClassSpokeTogetherTeacherReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckSmallClassSpokeTogetherTeacherReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // All tags fall to the default branch because none are declared.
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
        public CheckSmallClassSpokeTogetherTeacherReq redact(CheckSmallClassSpokeTogetherTeacherReq value) {
            // Dropping the unknown fields leaves nothing, so the redacted copy always encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
