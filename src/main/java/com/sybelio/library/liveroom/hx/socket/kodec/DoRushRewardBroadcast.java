/*
 * Holds a protobuf message with a nested RewardDetail (tag 1) and a string rush_reward_id (tag 2),
 * serialized by the nested Wire adapter. A Builder collects both, and build() passes them with
 * unknown fields to the constructor. decode() fills a Builder from the wire, and newBuilder()
 * copies a message back into one. The nested RewardDetail is sized, encoded, decoded and redacted
 * through RewardDetail.ADAPTER, so this message's bytes depend on that adapter. Null fields are
 * skipped in both encode() and encodedSize(), which keeps the declared length in step with the
 * bytes written.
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

public final class DoRushRewardBroadcast extends Message<DoRushRewardBroadcast, DoRushRewardBroadcast.Builder> {
    public static final ProtoAdapter<DoRushRewardBroadcast> ADAPTER = new ProtoAdapter_DoRushRewardBroadcast();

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

    public DoRushRewardBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // reward_detail keeps the same reference the builder holds; the assignment makes no copy
        // of it.
        this.reward_detail = builder.reward_detail;
        // A null id or any casing of the text "null" is stored as null, so it is left out when
        // encoding.
        if (builder.rush_reward_id == null || "null".equals(builder.rush_reward_id.toLowerCase())) {
            this.rush_reward_id = null;
        } else {
            this.rush_reward_id = builder.rush_reward_id;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoRushRewardBroadcast)) return false;
        DoRushRewardBroadcast o = (DoRushRewardBroadcast) other;
        // Nested details are compared by their own equals, and unknown fields also count toward
        // equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reward_detail, o.reward_detail)
                && Internal.equals(rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet cached; the nested detail's hash, or 0 if it is absent, is folded in
        // before the id.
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
        // Absent fields are left out of the text; with both null, replace(0, 2, ...) on the empty
        // builder yields just "DoRushRewardBroadcast{}".
        return builder.replace(0, 2, "DoRushRewardBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_detail = reward_detail;
        builder.rush_reward_id = rush_reward_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DoRushRewardBroadcast, Builder> {
        public RewardDetail reward_detail;

        public String rush_reward_id;

        /**
         * There are no defaults to set: both fields start null and stay absent unless a setter is
         * called.
         */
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
        public DoRushRewardBroadcast build() {
            return new DoRushRewardBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoRushRewardBroadcast extends ProtoAdapter<DoRushRewardBroadcast> {
        ProtoAdapter_DoRushRewardBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRushRewardBroadcast.class);
        }

        @Override
        public int encodedSize(DoRushRewardBroadcast value) {
            // encodedSizeWithTag counts the tag and length prefix around the nested RewardDetail,
            // matching what encodeWithTag writes in encode().
            return (value.reward_detail != null ? RewardDetail.ADAPTER.encodedSizeWithTag(1, value.reward_detail) : 0)
                    + (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rush_reward_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoRushRewardBroadcast value) throws IOException {
            if (value.reward_detail != null) RewardDetail.ADAPTER.encodeWithTag(writer, 1, value.reward_detail);
            if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rush_reward_id);
            // Unknown fields go last, so unrecognised tags are written back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoRushRewardBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 occurs more than once, the later RewardDetail replaces the earlier
                    // one instead of being merged into it.
                    case 1: builder.reward_detail(RewardDetail.ADAPTER.decode(reader)); break;
                    case 2: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by wire type and kept in the builder.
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
        public DoRushRewardBroadcast redact(DoRushRewardBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction also runs the nested detail through RewardDetail's own redact before
            // dropping this message's unknown fields; rush_reward_id is kept.
            if (builder.reward_detail != null) builder.reward_detail = RewardDetail.ADAPTER.redact(builder.reward_detail);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
