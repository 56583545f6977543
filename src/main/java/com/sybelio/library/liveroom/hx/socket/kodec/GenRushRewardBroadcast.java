/*
 * Wraps a nested RewardDetail message and an identifier string as one protobuf message, assembled
 * through Builder and converted by the nested adapter. Decode reads tag 1 by delegating to
 * RewardDetail.ADAPTER, so that class parses the nested fields, and it stores any other tag as an
 * unknown field. The constructor drops the text "null" for the identifier on every path that
 * builds an instance, including decoding. Redact recurses into the nested message before clearing
 * this message's own unknown fields.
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

public final class GenRushRewardBroadcast extends Message<GenRushRewardBroadcast, GenRushRewardBroadcast.Builder> {
    public static final ProtoAdapter<GenRushRewardBroadcast> ADAPTER = new ProtoAdapter_GenRushRewardBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardDetail#ADAPTER"
    )
    @Nullable
    public RewardDetail reward_detail;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    public GenRushRewardBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The nested message is taken as is; only the string field below is normalised, and an
        // empty rush_reward_id stays "" and is still encoded.
        this.reward_detail = builder.reward_detail;
        // the literal text "null" (any case) is treated as an absent value
        this.rush_reward_id = builder.rush_reward_id != null && !"null".equals(builder.rush_reward_id.toLowerCase())
                ? builder.rush_reward_id : null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_detail = reward_detail;
        builder.rush_reward_id = rush_reward_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GenRushRewardBroadcast)) return false;
        GenRushRewardBroadcast o = (GenRushRewardBroadcast) other;
        // The nested message is compared through RewardDetail.equals; Internal.equals treats null
        // on both sides as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reward_detail, o.reward_detail)
                && Internal.equals(rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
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
        // Both parts are optional, so the builder may be empty. StringBuilder.replace then clamps
        // its end index to the length and the result is GenRushRewardBroadcast{}.
        return builder.replace(0, 2, "GenRushRewardBroadcast{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GenRushRewardBroadcast, Builder> {
        public RewardDetail reward_detail;

        public String rush_reward_id;

        public Builder() {
        }

        public Builder reward_detail(RewardDetail reward_detail) {
            this.reward_detail = reward_detail;
            return this;
        }

        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        @Override
        public GenRushRewardBroadcast build() {
            return new GenRushRewardBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GenRushRewardBroadcast extends ProtoAdapter<GenRushRewardBroadcast> {
        ProtoAdapter_GenRushRewardBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, GenRushRewardBroadcast.class);
        }

        @Override
        public int encodedSize(GenRushRewardBroadcast value) {
            // The nested size from encodedSizeWithTag includes its key and length prefix. For
            // example, a RewardDetail that encodes to 10 bytes costs 1 + 1 + 10 = 12.
            return (value.reward_detail != null ? RewardDetail.ADAPTER.encodedSizeWithTag(1, value.reward_detail) : 0)
                    + (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rush_reward_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GenRushRewardBroadcast value) throws IOException {
            if (value.reward_detail != null) {
                // The nested message is written as a length-prefixed block under tag 1.
                RewardDetail.ADAPTER.encodeWithTag(writer, 1, value.reward_detail);
            }
            if (value.rush_reward_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rush_reward_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GenRushRewardBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 replaces the earlier reward_detail through the setter
                    // instead of merging with it.
                    case 1: builder.reward_detail(RewardDetail.ADAPTER.decode(reader)); break;
                    case 2: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding ends in build(), so an identifier read as "null" in any case comes out as
            // null.
            return builder.build();
        }

        @Override
        public GenRushRewardBroadcast redact(GenRushRewardBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message through its own adapter, so its rules
            // apply too. This step is skipped when there is no nested message.
            if (builder.reward_detail != null) builder.reward_detail = RewardDetail.ADAPTER.redact(builder.reward_detail);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
