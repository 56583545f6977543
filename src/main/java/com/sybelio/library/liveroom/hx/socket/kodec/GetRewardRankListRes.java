/*
 * Immutable protobuf message holding a repeated list of RewardRankList entries at tag 1, a string
 * id at tag 2 and an unsigned ratio at tag 3, read and written through ADAPTER. Data enters either
 * through decode, which fills a fresh Builder tag by tag, or through callers setting Builder
 * fields. Both paths end in build(), whose constructor freezes the list and normalizes the id.
 * newBuilder copies a message back into a mutable Builder, and encode writes only non-default
 * fields, followed by any unknown bytes kept from decoding.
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

public final class GetRewardRankListRes extends Message<GetRewardRankListRes, GetRewardRankListRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single shared adapter. The constructor hands it to Message, so every instance is serialized
     * through the private adapter class below.
     */
    public static final ProtoAdapter<GetRewardRankListRes> ADAPTER = new ProtoAdapter_GetRewardRankListRes();

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    /**
     * Equals the value decode leaves in rush_ratio when tag 3 is absent, and the value encode
     * skips.
     */
    public static final int DEFAULT_RUSH_RATIO = 0;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardRankList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<RewardRankList> reward_rank_list;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int rush_ratio;

    public GetRewardRankListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The builder's list is copied into a frozen list, so later changes to the Builder's list
        // do not reach this message; an empty list stays empty rather than null.
        this.reward_rank_list = Internal.immutableCopyOf("reward_rank_list", builder.reward_rank_list);
        // Any case-insensitive spelling of "null" becomes a real null. For example, "NULL" or
        // "Null" yields null, so that id is neither printed nor encoded under tag 2.
        this.rush_reward_id = builder.rush_reward_id==null||"null".equals(builder.rush_reward_id.toLowerCase())?null:builder.rush_reward_id;
        this.rush_ratio = builder.rush_ratio;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets a mutable copy, so adding to its list leaves this message's list
        // unchanged.
        builder.reward_rank_list = Internal.copyOf("reward_rank_list", reward_rank_list);
        builder.rush_reward_id = rush_reward_id;
        builder.rush_ratio = rush_ratio;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetRewardRankListRes)) {
            return false;
        }
        GetRewardRankListRes o = (GetRewardRankListRes) other;
        return unknownFields().equals(o.unknownFields())
                && reward_rank_list.equals(o.reward_rank_list)
                && Internal.equals(rush_reward_id, o.rush_reward_id)
                && rush_ratio == o.rush_ratio;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really comes out as 0 is recomputed on each call and gives the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reward_rank_list != null ? reward_rank_list.hashCode() : 0);
            result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
            result = result * 37 + rush_ratio;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is prefixed with ", ", and the final replace swaps the first two characters
        // for the class name. For example, only rush_ratio 5 set gives
        // "GetRewardRankListRes{rush_ratio=5}". Because rush_ratio is always appended, there is
        // always a prefix to replace.
        if (reward_rank_list != null && !reward_rank_list.isEmpty()) builder.append(", reward_rank_list=").append(reward_rank_list);
        if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
        builder.append(", rush_ratio=").append(rush_ratio);
        return builder.replace(0, 2, "GetRewardRankListRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRewardRankListRes, Builder> {
        public List<RewardRankList> reward_rank_list;

        public String rush_reward_id;

        public int rush_ratio;

        public Builder() {
            rush_ratio=0;
            // The list starts empty so decode can call add() on it directly, with no null check.
            reward_rank_list = Internal.newMutableList();
        }

        public Builder reward_rank_list(List<RewardRankList> reward_rank_list) {
            // Throws if the list or any element is null. The list is stored as given, not copied,
            // until build().
            Internal.checkElementsNotNull(reward_rank_list);
            this.reward_rank_list = reward_rank_list;
            return this;
        }

        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        public Builder rush_ratio(int rush_ratio) {
            this.rush_ratio = rush_ratio;
            return this;
        }

        @Override
        public GetRewardRankListRes build() {
            return new GetRewardRankListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRewardRankListRes extends ProtoAdapter<GetRewardRankListRes> {
        ProtoAdapter_GetRewardRankListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRewardRankListRes.class);
        }

        @Override
        public int encodedSize(GetRewardRankListRes value) {
            // Mirrors encode term by term. An empty list adds nothing, and so do a null id and a
            // zero ratio, because encode skips them.
            return RewardRankList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reward_rank_list)
                    + (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rush_reward_id) : 0)
                    + (value.rush_ratio != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rush_ratio) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRewardRankListRes value) throws IOException {
            RewardRankList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_rank_list);
            // A null id or a zero ratio is left off the wire. Decode restores them as null and 0,
            // so a round trip keeps the value.
            if (value.rush_reward_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rush_reward_id);
            }
            if (value.rush_ratio != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rush_ratio);
            }
            // Unknown tags captured during decode are written back after the known fields, so
            // relaying a message keeps fields this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRewardRankListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one decoded entry, so list order follows wire
                    // order.
                    case 1: builder.reward_rank_list.add(RewardRankList.ADAPTER.decode(reader)); break;
                    case 2: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 values arrive as Java ints, so a wire value above 2147483647 appears
                    // as a negative rush_ratio.
                    case 3: builder.rush_ratio(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // An unrecognized tag is read raw according to its wire type and kept as an
                    // unknown field rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRewardRankListRes redact(GetRewardRankListRes value) {
            Builder builder = value.newBuilder();
            // Each list entry is redacted in place through its own adapter, then unknown fields
            // are dropped. The id and the ratio are kept as they are.
            Internal.redactElements(builder.reward_rank_list, RewardRankList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
