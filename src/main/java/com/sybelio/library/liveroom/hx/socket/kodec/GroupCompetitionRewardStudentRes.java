/*
 * Defines a protobuf message with no declared fields, read and written through the Wire library.
 * Every field found in the input is kept as an unknown field, so decoding and then encoding writes
 * back the same field bytes. Equality, hashing, the builder and the adapter all work only on those
 * unknown-field bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 用于发奖反馈
 */
public final class GroupCompetitionRewardStudentRes extends Message<GroupCompetitionRewardStudentRes, GroupCompetitionRewardStudentRes.Builder> {
    /**
     * The constructor hands this single shared adapter to the superclass, and all decode, encode,
     * size and redact calls go through it.
     */
    public static final ProtoAdapter<GroupCompetitionRewardStudentRes> ADAPTER = new ProtoAdapter_GroupCompetitionRewardStudentRes();

    private static final long serialVersionUID = 0L;

    public GroupCompetitionRewardStudentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroupCompetitionRewardStudentRes)) return false;
        // With no declared fields, two instances are equal exactly when their unknown-field bytes
        // match, so two empty messages are equal.
        return unknownFields().equals(((GroupCompetitionRewardStudentRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace on 0 to 2 only inserts the prefix, and the result is
        // always GroupCompetitionRewardStudentRes{}.
        return builder.replace(0, 2, "GroupCompetitionRewardStudentRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Unknown fields are the only state this message has, so copying them is all a new builder
        // needs.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GroupCompetitionRewardStudentRes, Builder> {
        @Override
        public GroupCompetitionRewardStudentRes build() {
            return new GroupCompetitionRewardStudentRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionRewardStudentRes extends ProtoAdapter<GroupCompetitionRewardStudentRes> {
        ProtoAdapter_GroupCompetitionRewardStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionRewardStudentRes.class);
        }

        @Override
        public GroupCompetitionRewardStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Every tag reaches this branch, and its raw value is stored with its tag
                        // and encoding so that encode can write it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionRewardStudentRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GroupCompetitionRewardStudentRes value) {
            // This must equal the byte count that encode writes, which is the unknown-field bytes
            // alone.
            return value.unknownFields().size();
        }

        @Override
        public GroupCompetitionRewardStudentRes redact(GroupCompetitionRewardStudentRes value) {
            Builder builder = value.newBuilder();
            // With the unknown fields cleared, the redacted copy encodes to zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
