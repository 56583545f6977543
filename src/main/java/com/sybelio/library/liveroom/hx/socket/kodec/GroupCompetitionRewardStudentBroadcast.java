/*
 * Defines a protobuf message for the Wire library with an optional string id at tag 1 and an
 * unsigned 32-bit count at tag 2, along with the adapter that sizes, writes, reads and redacts it.
 * The Builder holds the values until build() hands them to the constructor, and newBuilder()
 * copies a message's values back into a fresh Builder. A count of 0 is never written, and a
 * missing tag decodes to the Builder default of 0, so a sent 0 and an absent field read back
 * alike. Unrecognised tags are kept as unknown fields and written after the known ones.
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

public final class GroupCompetitionRewardStudentBroadcast extends Message<GroupCompetitionRewardStudentBroadcast, GroupCompetitionRewardStudentBroadcast.Builder> {
    public static final ProtoAdapter<GroupCompetitionRewardStudentBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionRewardStudentBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    public static final int DEFAULT_REWARD_COUNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_competition_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    public GroupCompetitionRewardStudentBroadcast(GroupCompetitionRewardStudentBroadcast.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id that reads "null" in any letter case, such as "Null", is stored as null and then
        // left out of the encoding and of toString(). Every other string is kept.
        this.group_competition_id = builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()) ? builder.group_competition_id : null;
        this.reward_count = builder.reward_count;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GroupCompetitionRewardStudentBroadcast)) {
            return false;
        } else {
            GroupCompetitionRewardStudentBroadcast o = (GroupCompetitionRewardStudentBroadcast)other;
            // The unknown fields must match first, then the ids through the null-safe
            // Internal.equals, then the counts as plain ints.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.group_competition_id, o.group_competition_id)?false:this.reward_count == o.reward_count);
        }
    }

    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that truly is 0 is rebuilt on each
        // call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.group_competition_id != null?this.group_competition_id.hashCode():0);
            // The count is added as its raw int. An unknown-field hash of 1, a null id and a count
            // of 5 give (1*37+0)*37+5 = 1374.
            result = result * 37 + this.reward_count;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.group_competition_id != null) {
            builder.append(", group_competition_id=");
            builder.append(this.group_competition_id);
        }

        // Unlike the id, the count is printed even when it is 0, so an empty message prints
        // GroupCompetitionRewardStudentBroadcast{reward_count=0} once replace has swapped the
        // leading ", " for the name.
        builder.append(", reward_count=");
        builder.append(this.reward_count);
        return builder.replace(0, 2, "GroupCompetitionRewardStudentBroadcast{").append('}').toString();
    }

    public GroupCompetitionRewardStudentBroadcast.Builder newBuilder() {
        GroupCompetitionRewardStudentBroadcast.Builder builder = new GroupCompetitionRewardStudentBroadcast.Builder();
        builder.group_competition_id = this.group_competition_id;
        builder.reward_count = this.reward_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupCompetitionRewardStudentBroadcast extends ProtoAdapter<GroupCompetitionRewardStudentBroadcast> {
        ProtoAdapter_GroupCompetitionRewardStudentBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionRewardStudentBroadcast.class);
        }

        public int encodedSize(GroupCompetitionRewardStudentBroadcast value) {
            // This mirrors encode(): a null id and a count of 0 each add nothing, so a message
            // with neither sizes to its unknown bytes alone.
            return (value.group_competition_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id):0) + (value.reward_count != 0?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_count):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GroupCompetitionRewardStudentBroadcast value) throws IOException {
            if(value.group_competition_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            }

            // A count of 0 is skipped here, and decoding leaves the builder at its default of 0,
            // so the value round-trips unchanged.
            if(value.reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_count);
            }

            writer.writeBytes(value.unknownFields());
        }

        public GroupCompetitionRewardStudentBroadcast decode(ProtoReader reader) throws IOException {
            GroupCompetitionRewardStudentBroadcast.Builder builder = new GroupCompetitionRewardStudentBroadcast.Builder();
            long token = reader.beginMessage();

            while(true) {
                int e;
                while((e = reader.nextTag()) != -1) {
                    switch(e) {
                        case 1:
                            builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // UINT32 decodes to an Integer, which is unboxed here. A repeated tag
                            // 2 overwrites the earlier value, so the last count read wins.
                            builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            // An unrecognised tag is read by the raw adapter for its wire encoding
                            // and kept, so encode() writes it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(e, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GroupCompetitionRewardStudentBroadcast redact(GroupCompetitionRewardStudentBroadcast value) {
            // No field is marked redacted, so this keeps the id and the count and drops only the
            // unknown fields.
            GroupCompetitionRewardStudentBroadcast.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupCompetitionRewardStudentBroadcast, GroupCompetitionRewardStudentBroadcast.Builder> {
        public String group_competition_id;

        /**
         * The default of 0 is what a decoded message without tag 2 builds with, and it is the same
         * value encode() leaves out.
         */
        public int reward_count = 0;

        public Builder() {
        }

        public GroupCompetitionRewardStudentBroadcast.Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public GroupCompetitionRewardStudentBroadcast.Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public GroupCompetitionRewardStudentBroadcast build() {
            return new GroupCompetitionRewardStudentBroadcast(this, super.buildUnknownFields());
        }
    }
}
