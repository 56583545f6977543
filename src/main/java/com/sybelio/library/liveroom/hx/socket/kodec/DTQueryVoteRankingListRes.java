/*
 * Reply message holding a request id and a repeated list of DTRankingList entries, converted to
 * and from protobuf bytes. The Builder starts with an empty mutable list, and decode appends one
 * entry to it for each tag-2 record. build() hands that list to the constructor, which stores it
 * through Internal.immutableCopyOf and turns a case-insensitive "null" random_id into null. The
 * adapter writes each entry as its own tag-2 field through DTRankingList.ADAPTER, and redaction
 * passes every entry through that adapter as well.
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

public final class DTQueryVoteRankingListRes extends Message<DTQueryVoteRankingListRes, DTQueryVoteRankingListRes.Builder> {
    public static final ProtoAdapter<DTQueryVoteRankingListRes> ADAPTER = new ProtoAdapter_DTQueryVoteRankingListRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RANDOM_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String random_id;

    /**
     * Repeated field: on the wire each element is a separate length-delimited tag-2 record, so an
     * empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTRankingList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<DTRankingList> dt_ranking_list;

    public DTQueryVoteRankingListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.random_id = (builder.random_id == null || "null".equals(builder.random_id.toLowerCase())) ? null : builder.random_id;
        // The message keeps the list produced by Internal.immutableCopyOf rather than the
        // builder's own list object.
        this.dt_ranking_list = Internal.immutableCopyOf("dt_ranking_list", builder.dt_ranking_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTQueryVoteRankingListRes)) return false;
        DTQueryVoteRankingListRes o = (DTQueryVoteRankingListRes) other;
        // List equality goes element by element in order, so the same entries in a different order
        // make two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(random_id, o.random_id)
                && dt_ranking_list.equals(o.dt_ranking_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
            result = result * 37 + (dt_ranking_list != null ? dt_ranking_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (random_id != null) builder.append(", random_id=").append(random_id);
        // The list is shown only when it has entries, so a reply with a null id and an empty list
        // prints "DTQueryVoteRankingListRes{}".
        if (dt_ranking_list != null && !dt_ranking_list.isEmpty())
            builder.append(", dt_ranking_list=").append(dt_ranking_list);
        return builder.replace(0, 2, "DTQueryVoteRankingListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.random_id = random_id;
        // The builder gets its list from Internal.copyOf rather than the message's own list, so it
        // has a list it can add to.
        builder.dt_ranking_list = Internal.copyOf("dt_ranking_list", dt_ranking_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTQueryVoteRankingListRes, Builder> {
        public String random_id;

        public List<DTRankingList> dt_ranking_list;

        public Builder() {
            // Starts with an empty mutable list because decode adds to builder.dt_ranking_list
            // directly instead of calling the setter.
            dt_ranking_list = Internal.newMutableList();
        }

        public Builder random_id(String random_id) {
            this.random_id = random_id;
            return this;
        }

        public Builder dt_ranking_list(List<DTRankingList> dt_ranking_list) {
            // Every element is checked to be non-null, then the caller's list object itself is
            // stored and is what build() later passes on.
            Internal.checkElementsNotNull(dt_ranking_list);
            this.dt_ranking_list = dt_ranking_list;
            return this;
        }

        @Override
        public DTQueryVoteRankingListRes build() {
            return new DTQueryVoteRankingListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTQueryVoteRankingListRes extends ProtoAdapter<DTQueryVoteRankingListRes> {
        ProtoAdapter_DTQueryVoteRankingListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryVoteRankingListRes.class);
        }

        @Override
        public int encodedSize(DTQueryVoteRankingListRes value) {
            // asRepeated sums the size of every element as its own tag-2 record; an empty list
            // adds 0.
            return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
                    + DTRankingList.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dt_ranking_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTQueryVoteRankingListRes value) throws IOException {
            if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
            DTRankingList.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dt_ranking_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTQueryVoteRankingListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.random_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes one nested DTRankingList and appends it, so
                        // entries keep their order on the wire.
                        builder.dt_ranking_list.add(DTRankingList.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DTQueryVoteRankingListRes redact(DTQueryVoteRankingListRes value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form from DTRankingList.ADAPTER before
            // the unknown fields are cleared.
            Internal.redactElements(builder.dt_ranking_list, DTRankingList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
