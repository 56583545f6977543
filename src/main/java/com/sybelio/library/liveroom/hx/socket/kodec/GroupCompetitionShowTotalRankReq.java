/*
 * Holds a string id and a repeated list of GroupCompetitionInfo entries, and its nested Wire
 * adapter turns it into protobuf bytes and back. The adapter's decode loop fills a Builder, and
 * build hands it to the constructor, which turns a "null" id into a real null and takes an
 * immutable copy of the list. Edits go through newBuilder, which copies the fields back into a
 * mutable Builder. Unknown tags survive a round trip because they are stored during decode and
 * appended during encode.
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

public final class GroupCompetitionShowTotalRankReq extends Message<GroupCompetitionShowTotalRankReq, GroupCompetitionShowTotalRankReq.Builder> {
    public static final ProtoAdapter<GroupCompetitionShowTotalRankReq> ADAPTER = new ProtoAdapter_GroupCompetitionShowTotalRankReq();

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

    public GroupCompetitionShowTotalRankReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The id becomes null when it is missing or equals "null" ignoring case, so "Null" reads
        // back as an absent id and encode skips tag 1.
        this.group_competition_id = (builder.group_competition_id != null && !"null".equals(builder.group_competition_id.toLowerCase()))? builder.group_competition_id : null;
        // An immutable copy is taken, so the builder's list can keep changing without affecting
        // the built message.
        this.group_competition_rank = Internal.immutableCopyOf("group_competition_rank", builder.group_competition_rank);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupCompetitionShowTotalRankReq)) return false;
        GroupCompetitionShowTotalRankReq o = (GroupCompetitionShowTotalRankReq) other;
        // Unknown fields, the id (null-safe) and the rank list must all match for two messages to
        // be equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_competition_id, o.group_competition_id)
                && group_competition_rank.equals(o.group_competition_rank);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field, and 0 marks it as not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
            // The rank list contributes through List.hashCode, so the same entries in a different
            // order usually give a different hash.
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
        // Every field part begins with ", ", and the first two characters are replaced by the
        // class prefix: a list of two entries with no id prints
        // GroupCompetitionShowTotalRankReq{group_competition_rank=[...]}.
        return builder.replace(0, 2, "GroupCompetitionShowTotalRankReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_competition_id = group_competition_id;
        // The copy gives the builder a list it can modify, because the message's own list is
        // immutable.
        builder.group_competition_rank = Internal.copyOf("group_competition_rank", group_competition_rank);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GroupCompetitionShowTotalRankReq, Builder> {
        public String group_competition_id;

        public List<GroupCompetitionInfo> group_competition_rank;

        public Builder() {
            // An empty mutable list is needed up front because decode appends to it directly
            // instead of calling the setter.
            group_competition_rank = Internal.newMutableList();
        }

        public Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        public Builder group_competition_rank(List<GroupCompetitionInfo> group_competition_rank) {
            // Null elements fail here rather than later in build, but the caller's list is kept by
            // reference until build copies it.
            Internal.checkElementsNotNull(group_competition_rank);
            this.group_competition_rank = group_competition_rank;
            return this;
        }

        @Override
        public GroupCompetitionShowTotalRankReq build() {
            return new GroupCompetitionShowTotalRankReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionShowTotalRankReq extends ProtoAdapter<GroupCompetitionShowTotalRankReq> {
        ProtoAdapter_GroupCompetitionShowTotalRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionShowTotalRankReq.class);
        }

        @Override
        public GroupCompetitionShowTotalRankReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so only the last id survives.
                    case 1: builder.group_competition_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Entries are appended in the order they arrive, one GroupCompetitionInfo per
                    // tag-2 record.
                    case 2: builder.group_competition_rank.add(GroupCompetitionInfo.ADAPTER.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is kept with its wire encoding, so encode can reproduce
                        // it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionShowTotalRankReq value) throws IOException {
            if (value.group_competition_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            // Each list element is written as a separate tag-2 record, and an empty list adds no
            // bytes.
            GroupCompetitionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_competition_rank);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GroupCompetitionShowTotalRankReq value) {
            // This must equal exactly what encode writes: the optional tag 1, each tag-2 record,
            // and the retained unknown bytes.
            return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
                    + GroupCompetitionInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_competition_rank)
                    + value.unknownFields().size();
        }

        @Override
        public GroupCompetitionShowTotalRankReq redact(GroupCompetitionShowTotalRankReq value) {
            Builder builder = value.newBuilder();
            // The rank entries are redacted one by one through their own adapter, while the id
            // passes through unchanged.
            Internal.redactElements(builder.group_competition_rank, GroupCompetitionInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
