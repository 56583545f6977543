/*
 * Represents a protobuf message with no declared fields, read and written through the Wire
 * library. Its adapter stores every tag it decodes as an unknown field and writes those bytes back
 * unchanged, so the message round-trips data it does not model. Equality, hashing, size and the
 * builder all depend only on those unknown-field bytes, and redaction discards them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassTeamUnitRes extends Message<SmallClassTeamUnitRes, SmallClassTeamUnitRes.Builder> {
    public static final ProtoAdapter<SmallClassTeamUnitRes> ADAPTER = new ProtoAdapter_SmallClassTeamUnitRes();

    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown-field bytes reach the parent; the builder has no fields of its own to copy.
     */
    public SmallClassTeamUnitRes(SmallClassTeamUnitRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SmallClassTeamUnitRes
            && unknownFields().equals(((SmallClassTeamUnitRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace clamps its end to length 0 and just inserts the prefix,
        // giving SmallClassTeamUnitRes{}.
        builder.replace(0, 2, "SmallClassTeamUnitRes{");
        builder.append('}');
        return builder.toString();
    }

    @Override
    public SmallClassTeamUnitRes.Builder newBuilder() {
        SmallClassTeamUnitRes.Builder builder = new SmallClassTeamUnitRes.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassTeamUnitRes extends ProtoAdapter<SmallClassTeamUnitRes> {
        ProtoAdapter_SmallClassTeamUnitRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassTeamUnitRes.class);
        }

        @Override
        public SmallClassTeamUnitRes decode(ProtoReader reader) throws IOException {
            SmallClassTeamUnitRes.Builder builder = new SmallClassTeamUnitRes.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; each tag's encoding is peeked first
            // so its raw value can be read and kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassTeamUnitRes value) throws IOException {
            // Writing only the stored bytes is why encodedSize returns exactly their count.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassTeamUnitRes value) {
            return value.unknownFields().size();
        }

        @Override
        public SmallClassTeamUnitRes redact(SmallClassTeamUnitRes value) {
            // With the unknown fields cleared, a redacted copy is always an empty message.
            SmallClassTeamUnitRes.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassTeamUnitRes, SmallClassTeamUnitRes.Builder> {
        @Override
        public SmallClassTeamUnitRes build() {
            return new SmallClassTeamUnitRes(this, super.buildUnknownFields());
        }
    }
}
