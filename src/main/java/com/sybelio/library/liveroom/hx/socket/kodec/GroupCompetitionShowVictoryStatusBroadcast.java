/*
 * Carries a group competition id, a victory status held as a nested GroupCompetitionInfo message,
 * and a completion flag as a Wire protobuf message, using tags 1, 2 and 3. Values are set on the
 * Builder, and build() passes them through the constructor, which turns a null-like id string into
 * null. The nested adapter writes only the fields that are present. It decodes by filling a fresh
 * Builder tag by tag and keeps unrecognised tags as unknown fields, so they are written back out
 * when the message is encoded again. equals and hashCode cover the three fields and the unknown
 * fields.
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

public final class GroupCompetitionShowVictoryStatusBroadcast extends Message<GroupCompetitionShowVictoryStatusBroadcast, GroupCompetitionShowVictoryStatusBroadcast.Builder> {
    /**
     * Shared adapter handed to the superclass by the constructor; its encodedSize must always
     * equal the number of bytes its encode writes.
     */
    public static final ProtoAdapter<GroupCompetitionShowVictoryStatusBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionShowVictoryStatusBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    public static final boolean DEFAULT_IS_GROUP_COMPETITION_COMPLETE = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_competition_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo#ADAPTER"
    )
    @Nullable
    public GroupCompetitionInfo victory_status;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_group_competition_complete;

    public GroupCompetitionShowVictoryStatusBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: an id of "NULL" or "Null" is stored as null, so it is neither written as tag 1
        // nor printed. The null test comes first, so toLowerCase is never called on a null id.
        String group_competition_id = builder.group_competition_id;
        // a "null" string in any letter case counts as absent
        this.group_competition_id = (group_competition_id == null || "null".equals(group_competition_id.toLowerCase())) ? null : builder.group_competition_id;
        this.victory_status = builder.victory_status;
        this.is_group_competition_complete = builder.is_group_competition_complete;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_competition_id = group_competition_id;
        builder.victory_status = victory_status;
        builder.is_group_competition_complete = is_group_competition_complete;
        // Copying the unknown fields keeps unrecognised tags across a newBuilder().build() round
        // trip; the id passes through the constructor again but is already normalised.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupCompetitionShowVictoryStatusBroadcast)) return false;
        GroupCompetitionShowVictoryStatusBroadcast o = (GroupCompetitionShowVictoryStatusBroadcast) other;
        // Unknown fields take part, so two messages with equal known fields but different extra
        // tags are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(group_competition_id, o.group_competition_id)
                && Internal.equals(victory_status, o.victory_status)
                && is_group_competition_complete == o.is_group_competition_complete;
    }

    @Override
    public int hashCode() {
        // hashCode is the superclass cache, where 0 means not yet computed, so a message whose
        // hash really is 0 is recomputed on every call. Example: with unknown-fields hash h, no
        // id, no status and the flag true, the result is h*37*37*37+1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
            result = result * 37 + (victory_status != null ? victory_status.hashCode() : 0);
            result = result * 37 + (is_group_competition_complete ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
        if (victory_status != null) builder.append(", victory_status=").append(victory_status);
        builder.append(", is_group_competition_complete=").append(is_group_competition_complete);
        // Each part begins with ", " and the flag is always appended, so replace(0, 2, ...) swaps
        // the first separator for the class name, giving e.g.
        // "GroupCompetitionShowVictoryStatusBroadcast{is_group_competition_complete=false}".
        return builder.replace(0, 2, "GroupCompetitionShowVictoryStatusBroadcast{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupCompetitionShowVictoryStatusBroadcast, Builder> {
        public String group_competition_id;

        public GroupCompetitionInfo victory_status;

        /**
         * Starts false, so a decoded message with no tag 3 reads as false, which is also the value
         * encode leaves out.
         */
        public boolean is_group_competition_complete = false;

        public Builder() {
        }

        public Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public Builder victory_status(GroupCompetitionInfo victory_status) {
            this.victory_status = victory_status;
            return this;
        }

        public Builder is_group_competition_complete(boolean is_group_competition_complete) {
            this.is_group_competition_complete = is_group_competition_complete;
            return this;
        }

        @Override
        public GroupCompetitionShowVictoryStatusBroadcast build() {
            // buildUnknownFields gathers what addUnknownField and addUnknownFields collected, and
            // the constructor then applies the id rule.
            return new GroupCompetitionShowVictoryStatusBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionShowVictoryStatusBroadcast extends ProtoAdapter<GroupCompetitionShowVictoryStatusBroadcast> {
        ProtoAdapter_GroupCompetitionShowVictoryStatusBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionShowVictoryStatusBroadcast.class);
        }

        @Override
        public int encodedSize(GroupCompetitionShowVictoryStatusBroadcast value) {
            // Absent fields add nothing and the flag counts only when true, mirroring encode.
            // Example: id "g1" with the flag true gives 1+1+2 bytes for the string (tag, length,
            // data) plus 1+1 for the bool, 6 bytes, plus the unknown fields.
            return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
                    + (value.victory_status != null ? GroupCompetitionInfo.ADAPTER.encodedSizeWithTag(2, value.victory_status) : 0)
                    + (value.is_group_competition_complete ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionShowVictoryStatusBroadcast value) throws IOException {
            if (value.group_competition_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            if (value.victory_status != null)
                GroupCompetitionInfo.ADAPTER.encodeWithTag(writer, 2, value.victory_status);
            if (value.is_group_competition_complete)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_group_competition_complete);
            // Unknown fields are appended after the known ones as raw bytes that already carry
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupCompetitionShowVictoryStatusBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds; nextTag returns -1 when those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; for tag 2 the later message replaces the earlier one rather than
                        // merging with it.
                        builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.victory_status(GroupCompetitionInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.is_group_competition_complete(ProtoAdapter.BOOL.decode(reader).booleanValue());
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so they survive a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupCompetitionShowVictoryStatusBroadcast redact(GroupCompetitionShowVictoryStatusBroadcast value) {
            // Redaction recurses into the nested status through its own adapter and drops every
            // unknown field, while the id and flag are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.victory_status != null) builder.victory_status = GroupCompetitionInfo.ADAPTER.redact(builder.victory_status);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
