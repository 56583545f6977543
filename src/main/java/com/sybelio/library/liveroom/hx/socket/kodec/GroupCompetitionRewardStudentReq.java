/*
 * Defines a protobuf message for the Wire library holding an optional string id at tag 1 and a
 * repeated unsigned 32-bit list at tag 2, along with its adapter for sizing, writing, reading and
 * redacting. Callers fill the mutable Builder and call build(), which hands the values to the
 * constructor. newBuilder() turns a message back into a Builder for edits. While decoding, each
 * tag 2 value is appended to the Builder's list, and unrecognised tags become unknown fields that
 * encode() writes after the known ones, so they survive a round trip.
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
import java.util.List;

import okio.ByteString;

public final class GroupCompetitionRewardStudentReq extends Message<GroupCompetitionRewardStudentReq, GroupCompetitionRewardStudentReq.Builder> {
    public static final ProtoAdapter<GroupCompetitionRewardStudentReq> ADAPTER = new ProtoAdapter_GroupCompetitionRewardStudentReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_competition_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> group_list;

    public GroupCompetitionRewardStudentReq(GroupCompetitionRewardStudentReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructor turns "null", "NULL" or any other casing of that word into a real null,
        // which encode() and toString() then skip. An empty string is kept and still encoded.
        this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id : null;
        this.group_list = Internal.immutableCopyOf("group_list", builder.group_list);
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GroupCompetitionRewardStudentReq)) {
            return false;
        } else {
            GroupCompetitionRewardStudentReq o = (GroupCompetitionRewardStudentReq)other;
            // Each check can end the comparison: differing unknown fields, then differing ids
            // through the null-safe Internal.equals, then lists that differ in any element or in
            // order.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.group_competition_id, o.group_competition_id)?false:this.group_list.equals(o.group_list));
        }
    }

    public int hashCode() {
        // The inherited hashCode field doubles as a cache, with 0 read as empty, so a hash of
        // exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // For an unknown-field hash of 2, an id hash of 3 and a list hash of 4, this gives
            // (2*37+3)*37+4 = 2853.
            result = result * 37 + (this.group_competition_id != null?this.group_competition_id.hashCode():0);
            result = result * 37 + (this.group_list != null?this.group_list.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields are appended behind ", " separators, and the replace at the end turns the first
        // two characters into the class name and brace. With nothing appended, replace clamps to
        // the empty length and the result is GroupCompetitionRewardStudentReq{}.
        if(this.group_competition_id != null) {
            builder.append(", group_competition_id=");
            builder.append(this.group_competition_id);
        }

        if(this.group_list != null && !this.group_list.isEmpty()) {
            builder.append(", group_list=");
            builder.append(this.group_list);
        }

        return builder.replace(0, 2, "GroupCompetitionRewardStudentReq{").append('}').toString();
    }

    public GroupCompetitionRewardStudentReq.Builder newBuilder() {
        GroupCompetitionRewardStudentReq.Builder builder = new GroupCompetitionRewardStudentReq.Builder();
        builder.group_competition_id = this.group_competition_id;
        builder.group_list = Internal.copyOf("group_list", this.group_list);
        // The unknown fields travel into the new builder, so a rebuilt message still encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionRewardStudentReq extends ProtoAdapter<GroupCompetitionRewardStudentReq> {
        ProtoAdapter_GroupCompetitionRewardStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionRewardStudentReq.class);
        }

        public int encodedSize(GroupCompetitionRewardStudentReq value) {
            // The conditions here must match encode() byte for byte: a null id adds 0, an empty
            // list adds 0 through the repeated adapter, and the unknown fields add their length.
            return (value.group_competition_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id):0) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.group_list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupCompetitionRewardStudentReq value) throws IOException {
            if(value.group_competition_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            }

            // The repeated adapter writes one tag-2 entry per element and writes nothing for an
            // empty list.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.group_list);
            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionRewardStudentReq decode(ProtoReader reader) throws IOException {
            GroupCompetitionRewardStudentReq.Builder builder = new GroupCompetitionRewardStudentReq.Builder();
            // beginMessage() returns a token that endMessage() needs after nextTag() reports -1,
            // which closes this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int e;
                while((e = reader.nextTag()) != -1) {
                    switch(e) {
                        case 1:
                            // Should tag 1 appear more than once, each later value replaces the
                            // earlier one.
                            builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Values are appended in wire order, and duplicates are kept.
                            builder.group_list.add(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is decoded by the raw adapter for its wire
                            // encoding and stored, so it is written back later.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(e, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GroupCompetitionRewardStudentReq redact(GroupCompetitionRewardStudentReq value) {
            // Redaction strips only the unknown fields, since neither declared field is marked
            // redacted.
            GroupCompetitionRewardStudentReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionRewardStudentReq, GroupCompetitionRewardStudentReq.Builder> {
        public String group_competition_id;

        public List<Integer> group_list = Internal.newMutableList();

        public Builder() {
        }

        public GroupCompetitionRewardStudentReq.Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public GroupCompetitionRewardStudentReq.Builder group_list(List<Integer> group_list) {
            // Lists containing nulls are refused. The caller's list object is then held as is, so
            // later changes to it reach build().
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        public GroupCompetitionRewardStudentReq build() {
            return new GroupCompetitionRewardStudentReq(this, super.buildUnknownFields());
        }
    }
}
