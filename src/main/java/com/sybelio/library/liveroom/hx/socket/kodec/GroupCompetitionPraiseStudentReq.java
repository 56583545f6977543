/*
 * Defines a protobuf message for the Wire library with an optional string id at tag 1 and a
 * repeated unsigned 32-bit list at tag 2, along with the adapter that sizes, writes, reads and
 * redacts it. Values are set on the mutable Builder, and build() passes them to the constructor,
 * which fixes the message state. newBuilder() goes the other way, so a message can be edited into
 * a new one. Decoding fills a fresh Builder tag by tag and keeps unrecognised tags as unknown
 * fields, which encode() writes back after the known ones.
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

public final class GroupCompetitionPraiseStudentReq extends Message<GroupCompetitionPraiseStudentReq, GroupCompetitionPraiseStudentReq.Builder> {
    /**
     * A single adapter instance is passed to super in the constructor, so every instance of this
     * class is encoded and decoded through it.
     */
    public static final ProtoAdapter<GroupCompetitionPraiseStudentReq> ADAPTER = new ProtoAdapter_GroupCompetitionPraiseStudentReq();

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

    public GroupCompetitionPraiseStudentReq(GroupCompetitionPraiseStudentReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A builder id that reads "null" in any letter case, such as "NULL", is stored as null, so
        // encode() and toString() leave it out. Any other string, including an empty one, is kept
        // as given and is still written, because only null is skipped.
        this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id : null;
        this.group_list = Internal.immutableCopyOf("group_list", builder.group_list);
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GroupCompetitionPraiseStudentReq)) {
            return false;
        } else {
            GroupCompetitionPraiseStudentReq o = (GroupCompetitionPraiseStudentReq)other;
            // Unknown fields are compared first, then the ids null-safely through Internal.equals,
            // then the lists element by element in order.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.group_competition_id, o.group_competition_id)?false:this.group_list.equals(o.group_list));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash works out to 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result*37 plus its hash, with 0 for a null id. For
            // example, an unknown-field hash of 1, a null id and a list hash of 5 give
            // (1*37+0)*37+5 = 1374.
            result = result * 37 + (this.group_competition_id != null?this.group_competition_id.hashCode():0);
            result = result * 37 + (this.group_list != null?this.group_list.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the class name and brace. So id "g1" with list [3, 4] prints
        // GroupCompetitionPraiseStudentReq{group_competition_id=g1, group_list=[3, 4]}.
        if(this.group_competition_id != null) {
            builder.append(", group_competition_id=");
            builder.append(this.group_competition_id);
        }

        if(this.group_list != null && !this.group_list.isEmpty()) {
            builder.append(", group_list=");
            builder.append(this.group_list);
        }

        return builder.replace(0, 2, "GroupCompetitionPraiseStudentReq{").append('}').toString();
    }

    public GroupCompetitionPraiseStudentReq.Builder newBuilder() {
        GroupCompetitionPraiseStudentReq.Builder builder = new GroupCompetitionPraiseStudentReq.Builder();
        builder.group_competition_id = this.group_competition_id;
        builder.group_list = Internal.copyOf("group_list", this.group_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionPraiseStudentReq extends ProtoAdapter<GroupCompetitionPraiseStudentReq> {
        ProtoAdapter_GroupCompetitionPraiseStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionPraiseStudentReq.class);
        }

        public int encodedSize(GroupCompetitionPraiseStudentReq value) {
            // This must agree with encode(). The id counts only when it is non-null, the repeated
            // adapter gives 0 for an empty list, and unknown fields add their raw byte length.
            return (value.group_competition_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id):0) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.group_list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupCompetitionPraiseStudentReq value) throws IOException {
            if(value.group_competition_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            }

            // Each element is written under tag 2, and an empty list writes nothing.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.group_list);
            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionPraiseStudentReq decode(ProtoReader reader) throws IOException {
            GroupCompetitionPraiseStudentReq.Builder builder = new GroupCompetitionPraiseStudentReq.Builder();
            // The token from beginMessage() is handed to endMessage() once nextTag() returns -1 at
            // the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int e;
                while((e = reader.nextTag()) != -1) {
                    switch(e) {
                        case 1:
                            builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.group_list.add(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // kept as an unknown field, so it survives a later encode().
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(e, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GroupCompetitionPraiseStudentReq redact(GroupCompetitionPraiseStudentReq value) {
            // No field here is marked redacted, so redaction only drops the unknown fields and
            // keeps the id and the list.
            GroupCompetitionPraiseStudentReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionPraiseStudentReq, GroupCompetitionPraiseStudentReq.Builder> {
        public String group_competition_id;

        public List<Integer> group_list = Internal.newMutableList();

        public Builder() {
        }

        public GroupCompetitionPraiseStudentReq.Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public GroupCompetitionPraiseStudentReq.Builder group_list(List<Integer> group_list) {
            // Rejects a list holding nulls. The caller's list object itself becomes the builder's
            // list, so later changes to it show up at build().
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        public GroupCompetitionPraiseStudentReq build() {
            return new GroupCompetitionPraiseStudentReq(this, super.buildUnknownFields());
        }
    }
}
