/*
 * Holds a string id and a repeated list of GroupCompetitionInfo entries, and a nested Wire adapter
 * converts it to and from protobuf bytes. Decoding fills a Builder field by field, and build
 * passes that Builder to the constructor, which normalizes the id and freezes the list. To change
 * a message, call newBuilder, which copies the fields back into a fresh Builder. The encode and
 * encodedSize methods must describe the same bytes. Unrecognized tags are kept as unknown fields
 * and written back after the known ones.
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

public final class GroupCompetitionShowTotalRankBroadcast extends Message<GroupCompetitionShowTotalRankBroadcast, GroupCompetitionShowTotalRankBroadcast.Builder> {
    public static final ProtoAdapter<GroupCompetitionShowTotalRankBroadcast> ADAPTER = new ProtoAdapter_GroupCompetitionShowTotalRankBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    /**
     * 总排行榜id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_competition_id;

    /**
     * 总排行榜组员信息
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<GroupCompetitionInfo> group_competition_rank;

    public GroupCompetitionShowTotalRankBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null id, or the text "null" in any case, is stored as null, so "NULL" sent by a peer
        // becomes an absent field and is not encoded again.
        this.group_competition_id = (builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()))? builder.group_competition_id : null;
        // The message keeps its own immutable copy of the list, so later edits to the builder's
        // list do not reach this instance.
        this.group_competition_rank = Internal.immutableCopyOf("group_competition_rank", builder.group_competition_rank);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupCompetitionShowTotalRankBroadcast)) return false;
        GroupCompetitionShowTotalRankBroadcast o = (GroupCompetitionShowTotalRankBroadcast) other;
        // The id is compared null-safely, and the rank lists are compared element by element
        // through List.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_competition_id, o.group_competition_id)
                && group_competition_rank.equals(o.group_competition_rank);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really is 0
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds in one field with multiplier 37: an unknown-fields hash of 1 and an
            // id hash of 5 give 1*37+5 = 42 before the list is folded in.
            result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
            result = result * 37 + (group_competition_rank != null ? group_competition_rank.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
        if (group_competition_rank != null && !group_competition_rank.isEmpty()) builder.append(", group_competition_rank=").append(group_competition_rank);
        // Each part starts with ", ", and replace on 0 to 2 swaps the first separator for the
        // prefix: id "g1" with an empty list gives
        // GroupCompetitionShowTotalRankBroadcast{group_competition_id=g1}, and with no fields set
        // only the prefix and "}" remain.
        return builder.replace(0, 2, "GroupCompetitionShowTotalRankBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_competition_id = group_competition_id;
        // The builder gets a mutable copy, so edits to it leave this message's list untouched.
        builder.group_competition_rank = Internal.copyOf("group_competition_rank", group_competition_rank);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GroupCompetitionShowTotalRankBroadcast, Builder> {
        public String group_competition_id;

        public List<GroupCompetitionInfo> group_competition_rank;

        public Builder() {
            // The builder starts with an empty mutable list so that decode can append rank entries
            // one at a time.
            group_competition_rank = Internal.newMutableList();
        }

        public Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public Builder group_competition_rank(List<GroupCompetitionInfo> group_competition_rank) {
            // Null entries are rejected here, but the list object is stored as given and is copied
            // only when build runs.
            Internal.checkElementsNotNull(group_competition_rank);
            this.group_competition_rank = group_competition_rank;
            return this;
        }

        @Override
        public GroupCompetitionShowTotalRankBroadcast build() {
            return new GroupCompetitionShowTotalRankBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionShowTotalRankBroadcast extends ProtoAdapter<GroupCompetitionShowTotalRankBroadcast> {
        ProtoAdapter_GroupCompetitionShowTotalRankBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionShowTotalRankBroadcast.class);
        }

        @Override
        public GroupCompetitionShowTotalRankBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value read wins.
                    case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record holds one GroupCompetitionInfo and is appended, so three
                    // records give a list of three in wire order.
                    case 2: builder.group_competition_rank.add(GroupCompetitionInfo.ADAPTER.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionShowTotalRankBroadcast value) throws IOException {
            if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            // Each element gets its own tag-2 record, and an empty list writes nothing for tag 2.
            GroupCompetitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_competition_rank);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GroupCompetitionShowTotalRankBroadcast value) {
            // This sum must match the bytes encode writes, field by field, so any change to encode
            // needs the same change here.
            return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
                    + GroupCompetitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_competition_rank)
                    + value.unknownFields().size();
        }

        @Override
        public GroupCompetitionShowTotalRankBroadcast redact(GroupCompetitionShowTotalRankBroadcast value) {
            Builder builder = value.newBuilder();
            // Each rank entry is replaced by its own redacted form, the id is kept as it is, and
            // unknown fields are dropped next.
            Internal.redactElements(builder.group_competition_rank, GroupCompetitionInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
