/*
 * Defines a protobuf message with one optional string field (tag 1) and its Wire codec. Instances
 * come from Builder.build. Its constructor turns a missing value, or the text "null" in any letter
 * case, into null. The nested adapter writes the field only when it is non-null and reads tag 1
 * back through the builder. It keeps every other tag as an unknown field, which encode writes
 * back, so unrecognised data survives a decode and re-encode.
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

public final class GroupCompetitionStopReq extends Message<GroupCompetitionStopReq, GroupCompetitionStopReq.Builder> {
    /**
     * Shared codec instance handed to the Message superclass; encoding, decoding, size and
     * redaction of every instance all go through it.
     */
    public static final ProtoAdapter<GroupCompetitionStopReq> ADAPTER = new ProtoAdapter_GroupCompetitionStopReq();
    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    private static final long serialVersionUID = 0;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public String group_competition_id;

    public GroupCompetitionStopReq(GroupCompetitionStopReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Normalisation rule: null, "null", "NULL", "Null" and so on all become null, so such a
        // value is neither encoded nor printed; any other string is kept exactly as given.
        this.group_competition_id = null == builder.group_competition_id || "null".equals(builder.group_competition_id.toLowerCase()) ? null : builder.group_competition_id;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GroupCompetitionStopReq)) {
            return false;
        } else {
            GroupCompetitionStopReq req = (GroupCompetitionStopReq)object;
            return this.unknownFields().equals(req.unknownFields()) && Internal.equals(this.group_competition_id, req.group_competition_id);
        }
    }

    public int hashCode() {
        // The hash is cached in the field inherited from Message, where 0 means not yet computed,
        // so a hash that really comes out as 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.unknownFields().hashCode() * 37;
            hashCode += null != this.group_competition_id ? this.group_competition_id.hashCode() : 0;
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_competition_id != null) {
            builder.append(", group_competition_id=");
            builder.append(this.group_competition_id);
        }

        // Each present field is appended after a leading ", ", and replacing the first two
        // characters swaps that prefix for the header. For example, id "42" gives
        // GroupCompetitionStopReq{group_competition_id=42}. With no field the buffer is empty, the
        // replace just inserts the header, and the result is GroupCompetitionStopReq{}.
        return builder.replace(0, 2, "GroupCompetitionStopReq{").append('}').toString();
    }

    public GroupCompetitionStopReq.Builder newBuilder() {
        GroupCompetitionStopReq.Builder builder = new GroupCompetitionStopReq.Builder();
        builder.group_competition_id = this.group_competition_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionStopReq extends ProtoAdapter<GroupCompetitionStopReq> {
        ProtoAdapter_GroupCompetitionStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionStopReq.class);
        }

        public void encode(ProtoWriter writer, GroupCompetitionStopReq value) throws IOException {
            // A null field is left off the wire, so the receiving decode leaves it null too.
            if (null != value.group_competition_id) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            }

            // Unknown fields captured by decode are written after the known field, keeping
            // unrecognised tags intact through a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionStopReq decode(ProtoReader reader) throws IOException {
            GroupCompetitionStopReq.Builder builder = new GroupCompetitionStopReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up; endMessage needs
                    // the token from beginMessage to close this nested read.
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (nextTag) {
                        case 1:
                            builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 is read with the raw adapter for its wire type
                            // and stored, so fields this class does not declare are not lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(nextTag, fieldEncoding, value);
                    }
                }
            }
        }

        public int encodedSize(GroupCompetitionStopReq value) {
            // Must match encode byte for byte. For example, id "abc" costs one key byte, one
            // length byte and three data bytes, five in all, plus the byte count of the unknown
            // fields.
            return (null != value.group_competition_id ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0) + value.unknownFields().size();
        }

        public GroupCompetitionStopReq redact(GroupCompetitionStopReq value) {
            // Keeps the known field and drops only the unknown fields.
            GroupCompetitionStopReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionStopReq, GroupCompetitionStopReq.Builder> {
        public String group_competition_id;

        public Builder() {
        }

        public GroupCompetitionStopReq.Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public GroupCompetitionStopReq build() {
            return new GroupCompetitionStopReq(this, super.buildUnknownFields());
        }
    }
}
