/*
 * Defines a Wire protobuf message with no declared fields, so any tags that arrive are kept only
 * as unknown fields. Decoding stores every tag that way, encoding writes those bytes back
 * unchanged, and equality and hashing depend on them alone. Redaction therefore always yields an
 * empty message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionShowVictoryStatusRes extends Message<GroupCompetitionShowVictoryStatusRes, GroupCompetitionShowVictoryStatusRes.Builder> {
    public static final ProtoAdapter<GroupCompetitionShowVictoryStatusRes> ADAPTER = new ProtoAdapter_GroupCompetitionShowVictoryStatusRes();

    private static final long serialVersionUID = 0L;

    public GroupCompetitionShowVictoryStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match; a null argument
        // fails the instanceof test and returns false.
        return other instanceof GroupCompetitionShowVictoryStatusRes
            && unknownFields().equals(((GroupCompetitionShowVictoryStatusRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash comes straight from the unknown fields and is not cached.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace(0, 2, ...) only inserts the prefix and the result
        // is always "GroupCompetitionShowVictoryStatusRes{}", even when unknown fields are
        // present.
        return builder.replace(0, 2, "GroupCompetitionShowVictoryStatusRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupCompetitionShowVictoryStatusRes, Builder> {
        public Builder() {
        }

        @Override
        public GroupCompetitionShowVictoryStatusRes build() {
            return new GroupCompetitionShowVictoryStatusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionShowVictoryStatusRes extends ProtoAdapter<GroupCompetitionShowVictoryStatusRes> {
        ProtoAdapter_GroupCompetitionShowVictoryStatusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionShowVictoryStatusRes.class);
        }

        @Override
        public int encodedSize(GroupCompetitionShowVictoryStatusRes value) {
            // The size is just the unknown-field bytes, so a message without them encodes to zero
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionShowVictoryStatusRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupCompetitionShowVictoryStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // With no case labels, every tag falls to the default branch and is kept as an
                // unknown field read by its wire type.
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
        public GroupCompetitionShowVictoryStatusRes redact(GroupCompetitionShowVictoryStatusRes value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so the redacted copy is equal to a
            // freshly built empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
