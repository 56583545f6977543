/*
 * Carries an optional nested reward detail (tag 1) and an optional rush reward ID string (tag 2)
 * as a Wire protobuf message. Decoding fills a Builder, using RewardDetail's own adapter for tag
 * 1, and build() passes the builder to the constructor. Encoding writes tag 1, then tag 2, then
 * any unknown field bytes kept from decoding. newBuilder carries all three back into a Builder for
 * editing. Redaction recurses into the nested detail before clearing unknown fields.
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

public final class StopRushRewardBroadCast extends Message<StopRushRewardBroadCast, StopRushRewardBroadCast.Builder> {
    public static final ProtoAdapter<StopRushRewardBroadCast> ADAPTER = new ProtoAdapter_StopRushRewardBroadCast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    /**
     * 奖励详情
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardDetail#ADAPTER"
    )
    @Nullable
    public RewardDetail reward_detail;

    /**
     * 抢奖励ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    public StopRushRewardBroadCast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The nested detail is copied from the builder as given, with no normalization.
        this.reward_detail = builder.reward_detail;
        // Only the string field is filtered: null or any case variant of "null", such as "NULL",
        // becomes null. The ID is then omitted from encoding and from toString.
        this.rush_reward_id = builder.rush_reward_id!=null && !"null".equals(builder.rush_reward_id.toLowerCase())?builder.rush_reward_id:null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopRushRewardBroadCast)) return false;
        StopRushRewardBroadCast o = (StopRushRewardBroadCast) other;
        // Both fields and the unknown bytes must match. The nested details are compared through
        // their own equals via Internal.equals, which also treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reward_detail, o.reward_detail)
                && Internal.equals(rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields fold in declaration order: hash = (unknownHash * 37 + detailHash) * 37 +
            // idHash, counting 0 for each null field. The sum is stored in the cached field, where
            // 0 means not yet computed.
            result = unknownFields().hashCode();
            result = result * 37 + (reward_detail != null ? reward_detail.hashCode() : 0);
            result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (reward_detail != null) builder.append(", reward_detail=").append(reward_detail);
        if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
        // Each present field adds ", name=value", and replace(0, 2, ...) turns the first separator
        // into the class prefix. With both fields null the result is "StopRushRewardBroadCast{}".
        return builder.replace(0, 2, "StopRushRewardBroadCast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives the same RewardDetail reference, so this message and the builder
        // share one nested object.
        builder.reward_detail = reward_detail;
        builder.rush_reward_id = rush_reward_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRushRewardBroadCast, Builder> {
        public RewardDetail reward_detail;

        public String rush_reward_id;

        /**
         * 奖励详情
         */
        public Builder reward_detail(RewardDetail reward_detail) {
            this.reward_detail = reward_detail;
            return this;
        }

        /**
         * 抢奖励ID
         */
        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        @Override
        public StopRushRewardBroadCast build() {
            return new StopRushRewardBroadCast(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRushRewardBroadCast extends ProtoAdapter<StopRushRewardBroadCast> {
        ProtoAdapter_StopRushRewardBroadCast() {
            super(FieldEncoding.LENGTH_DELIMITED, StopRushRewardBroadCast.class);
        }

        @Override
        public int encodedSize(StopRushRewardBroadCast value) {
            // This must sum the same parts encode writes: each non-null field with its tag, plus
            // the stored unknown bytes. A mismatch would corrupt the length prefix when this
            // message is nested in another.
            return (value.reward_detail != null ? RewardDetail.ADAPTER.encodedSizeWithTag(1, value.reward_detail) : 0)
                    + (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rush_reward_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRushRewardBroadCast value) throws IOException {
            // Fields are written in tag order and only when non-null. The unknown bytes come last.
            if (value.reward_detail != null) RewardDetail.ADAPTER.encodeWithTag(writer, 1, value.reward_detail);
            if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rush_reward_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRushRewardBroadCast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice keeps its last
            // value, because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Tag 1 is handed to RewardDetail's adapter, which reads the nested message's
                    // bytes.
                    case 1: builder.reward_detail(RewardDetail.ADAPTER.decode(reader)); break;
                    case 2: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are decoded by wire encoding and kept as unknown
                        // fields for later re-encoding.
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
        public StopRushRewardBroadCast redact(StopRushRewardBroadCast value) {
            Builder builder = value.newBuilder();
            // The nested detail is redacted by its own adapter first, so its redaction rules also
            // apply. Then this message's unknown bytes are dropped. A null detail is left null.
            if (builder.reward_detail != null) builder.reward_detail = RewardDetail.ADAPTER.redact(builder.reward_detail);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
