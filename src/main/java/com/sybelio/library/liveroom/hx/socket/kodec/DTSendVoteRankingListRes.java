/*
 * Wire protobuf message carrying an optional string under tag 1 and repeated GroupRankingList
 * entries under tag 2. Decoding fills a Builder tag by tag, and build() hands it to the
 * constructor, which turns a "null" string into a real null and freezes the list. encode and
 * encodedSize walk the same fields under the same null checks and put unknown fields last, so
 * unrecognised tags survive a round trip. newBuilder turns the frozen list back into a mutable
 * copy for editing.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class DTSendVoteRankingListRes extends Message<DTSendVoteRankingListRes, DTSendVoteRankingListRes.Builder> {
    public static final ProtoAdapter<DTSendVoteRankingListRes> ADAPTER = new ProtoAdapter_DTSendVoteRankingListRes();
    public static final String DEFAULT_RANDOM_ID = "";
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public String random_id;
    /**
     * Each tag-2 record on the wire adds one element, and wire order is kept.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupRankingList#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public List<GroupRankingList> group_ranking_list;

    public DTSendVoteRankingListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A random_id that lowercases to "null", such as "NULL", is stored as null like a missing
        // value, so it is not encoded and toString leaves it out.
        if (builder.random_id != null && !"null".equals(builder.random_id.toLowerCase())) {
            this.random_id = builder.random_id;
        } else {
            this.random_id = null;
        }
        // Frozen copy, so later edits to the builder's list do not change the built message.
        this.group_ranking_list = Internal.immutableCopyOf("group_ranking_list", builder.group_ranking_list);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DTSendVoteRankingListRes)) {
            return false;
        }
        DTSendVoteRankingListRes dTSendVoteRankingListRes = (DTSendVoteRankingListRes) object;
        // Unknown bytes are compared first, then the id and the list; Internal.equals treats two
        // null ids as equal.
        if (!unknownFields().equals(dTSendVoteRankingListRes.unknownFields()) || !Internal.equals(this.random_id, dTSendVoteRankingListRes.random_id) || !this.group_ranking_list.equals(dTSendVoteRankingListRes.group_ranking_list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Message keeps a cached hash in this field; 0 means not yet computed, so a hash that
        // happens to come out as 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // With unknown-field hash u, id hash r and list hash l the result is (u*37 + r)*37 + l,
        // and a null id adds 0.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.random_id != null ? this.random_id.hashCode() : 0)) * 37;
        int listHash = 0;
        if (this.group_ranking_list != null) {
            listHash = this.group_ranking_list.hashCode();
        }
        int result = hashCode + listHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.random_id != null) {
            builder.append(", random_id=");
            builder.append(this.random_id);
        }
        if (this.group_ranking_list != null && !this.group_ranking_list.isEmpty()) {
            builder.append(", group_ranking_list=");
            builder.append(this.group_ranking_list);
        }
        // Each present field added a ", name=value" piece; replace(0, 2, ...) swaps the first
        // leading ", " for the prefix, so a message holding only random_id "x" prints
        // DTSendVoteRankingListRes{random_id=x}.
        return builder.replace(0, 2, "DTSendVoteRankingListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.random_id = this.random_id;
        // A mutable copy is needed because the message's own list is frozen and the builder's list
        // may be appended to.
        builder.group_ranking_list = Internal.copyOf("group_ranking_list", this.group_ranking_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTSendVoteRankingListRes extends ProtoAdapter<DTSendVoteRankingListRes> {
        ProtoAdapter_DTSendVoteRankingListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTSendVoteRankingListRes.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTSendVoteRankingListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // -1 signals the end of this message's bytes.
                    break;
                } else if (nextTag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.random_id(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are read raw with their peeked encoding and kept as
                    // unknown fields for re-encoding.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.group_ranking_list.add(GroupRankingList.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, DTSendVoteRankingListRes dTSendVoteRankingListRes) throws IOException {
            if (dTSendVoteRankingListRes.random_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, dTSendVoteRankingListRes.random_id);
            }
            // asRepeated writes one tag-2 record per element, so an empty list writes nothing.
            GroupRankingList.ADAPTER.asRepeated().encodeWithTag(writer, 2, dTSendVoteRankingListRes.group_ranking_list);
            // Unknown fields follow the known ones, matching the order counted in encodedSize.
            writer.writeBytes(dTSendVoteRankingListRes.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(DTSendVoteRankingListRes dTSendVoteRankingListRes) {
            // Mirrors encode term by term; an outer writer relies on this count for the length
            // prefix.
            return (dTSendVoteRankingListRes.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, dTSendVoteRankingListRes.random_id) : 0) + GroupRankingList.ADAPTER.asRepeated().encodedSizeWithTag(2, dTSendVoteRankingListRes.group_ranking_list) + dTSendVoteRankingListRes.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTSendVoteRankingListRes redact(DTSendVoteRankingListRes dTSendVoteRankingListRes) {
            Builder builder = dTSendVoteRankingListRes.newBuilder();
            // Each ranking entry is replaced by its own redacted form before unknown fields are
            // dropped.
            Internal.redactElements(builder.group_ranking_list, GroupRankingList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DTSendVoteRankingListRes, Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<GroupRankingList> group_ranking_list = Internal.newMutableList();
        public String random_id;

        public Builder random_id(String random_id) {
            this.random_id = random_id;
            return this;
        }

        public Builder group_ranking_list(List<GroupRankingList> group_ranking_list) {
            // Rejects lists with null elements; the list is held by reference until build() copies
            // it.
            Internal.checkElementsNotNull(group_ranking_list);
            this.group_ranking_list = group_ranking_list;
            return this;
        }

        public DTSendVoteRankingListRes build() {
            return new DTSendVoteRankingListRes(this, super.buildUnknownFields());
        }
    }
}
