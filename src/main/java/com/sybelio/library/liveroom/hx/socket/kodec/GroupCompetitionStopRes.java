/*
 * Defines a protobuf message with no declared fields, and its Wire codec. The nested adapter
 * stores every tag it reads as an unknown field, and encode writes those bytes back unchanged. The
 * message's whole content, equality, hash and encoded size therefore come from its unknown fields
 * alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GroupCompetitionStopRes extends Message<GroupCompetitionStopRes, GroupCompetitionStopRes.Builder> {
    public static final ProtoAdapter<GroupCompetitionStopRes> ADAPTER = new ProtoAdapter_GroupCompetitionStopRes();

    private static final long serialVersionUID = 0;

    public GroupCompetitionStopRes(GroupCompetitionStopRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public boolean equals(Object object) {
        // Two instances are equal whenever they hold the same unknown-field bytes, so any two
        // freshly built instances are equal.
        return object instanceof GroupCompetitionStopRes
                && unknownFields().equals(((GroupCompetitionStopRes) object).unknownFields());
    }

    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so the replace on the empty buffer only inserts the header and
        // the result is always GroupCompetitionStopRes{}.
        return builder.replace(0, 2, "GroupCompetitionStopRes{").append('}').toString();
    }

    public GroupCompetitionStopRes.Builder newBuilder() {
        GroupCompetitionStopRes.Builder builder = new GroupCompetitionStopRes.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionStopRes extends ProtoAdapter<GroupCompetitionStopRes> {
        ProtoAdapter_GroupCompetitionStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStopRes.class);
        }

        public void encode(ProtoWriter writer, GroupCompetitionStopRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionStopRes decode(ProtoReader reader) throws IOException {
            GroupCompetitionStopRes.Builder builder = new GroupCompetitionStopRes.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // With no known tags, each field read goes straight into the builder's unknown
                    // fields, whatever its tag number.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(nextTag, fieldEncoding, value);
                }
            }
        }

        public int encodedSize(GroupCompetitionStopRes value) {
            // Encode writes nothing but the unknown fields, so the size is just their byte count.
            return value.unknownFields().size();
        }

        public GroupCompetitionStopRes redact(GroupCompetitionStopRes value) {
            GroupCompetitionStopRes.Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted value equals a freshly
            // built one.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionStopRes, GroupCompetitionStopRes.Builder> {
        public Builder() {
        }

        public GroupCompetitionStopRes build() {
            return new GroupCompetitionStopRes(this, super.buildUnknownFields());
        }
    }
}
