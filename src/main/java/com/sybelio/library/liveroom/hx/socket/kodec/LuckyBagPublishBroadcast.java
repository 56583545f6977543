/*
 * Carries the announcement of one lucky bag as a Wire protobuf message: an id string, two unsigned
 * countdowns, a repeated list of RuleDesc entries, a nested LuckyBagReward and a LuckyBagVersion
 * enum. The Builder collects values from callers or from the adapter's decode loop. build()
 * freezes the rule list into an immutable copy and clears an id that spells "null". The private
 * adapter writes only non-default fields and hands the nested types to their own ADAPTERs. It
 * keeps unrecognised tags and unknown enum numbers as unknown fields, so they are written back on
 * re-encoding.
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

public final class LuckyBagPublishBroadcast extends Message<LuckyBagPublishBroadcast, LuckyBagPublishBroadcast.Builder> {
    public static final ProtoAdapter<LuckyBagPublishBroadcast> ADAPTER = new ProtoAdapter_LuckyBagPublishBroadcast();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_LUCKY_BAG_ID = "";

    public static final int DEFAULT_COUNTDOWN = 0;

    /**
     * The Builder never applies this default, so a decoded message without tag 6 has a null
     * lucky_bag_version rather than VERSION_DEFAULT.
     */
    public static final LuckyBagVersion DEFAULT_LUCKY_BAG_VERSION = LuckyBagVersion.VERSION_DEFAULT;

    public static final int DEFAULT_END_COUNTDOWN = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String lucky_bag_id;

    /**
     * Both countdowns are plain ints read as UINT32; encode never writes 0, so an absent tag and
     * an explicit 0 decode alike.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int countdown;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int end_countdown;

    /**
     * Repeated message field: each element goes on the wire as its own tag-4 record, and decode
     * appends them in arrival order.
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RuleDesc#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<RuleDesc> rule_desc;

    /**
     * Nested message; if tag 5 appears more than once while decoding, the later value replaces the
     * earlier one.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward#ADAPTER", tag = 5)
    @Nullable
    public LuckyBagReward lucky_bag_reward;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion#ADAPTER", tag = 6)
    @Nullable
    public LuckyBagVersion lucky_bag_version;

    /**
     * Called from Builder.build(); after it, rule_desc is an immutable copy, so later changes to
     * the builder's list do not reach this message.
     */
    public LuckyBagPublishBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent value.
        this.lucky_bag_id = (builder.lucky_bag_id == null || "null".equals(builder.lucky_bag_id.toLowerCase())) ? null : builder.lucky_bag_id;
        this.countdown = builder.countdown;
        this.end_countdown = builder.end_countdown;
        this.rule_desc = Internal.immutableCopyOf("rule_desc", builder.rule_desc);
        this.lucky_bag_reward = builder.lucky_bag_reward;
        this.lucky_bag_version = builder.lucky_bag_version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagPublishBroadcast)) return false;
        LuckyBagPublishBroadcast o = (LuckyBagPublishBroadcast) other;
        // rule_desc is compared directly, relying on the constructor having set it; unknown fields
        // also count, so extra decoded tags make otherwise equal broadcasts unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lucky_bag_id, o.lucky_bag_id)
                && countdown == o.countdown
                && end_countdown == o.end_countdown
                && rule_desc.equals(o.rule_desc)
                && Internal.equals(lucky_bag_reward, o.lucky_bag_reward)
                && Internal.equals(lucky_bag_version, o.lucky_bag_version);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; an empty rule
        // list contributes 1, the hash of an empty List, not 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
            result = result * 37 + countdown;
            result = result * 37 + end_countdown;
            result = result * 37 + (rule_desc != null ? rule_desc.hashCode() : 0);
            result = result * 37 + (lucky_bag_reward != null ? lucky_bag_reward.hashCode() : 0);
            result = result * 37 + (lucky_bag_version != null ? lucky_bag_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
        builder.append(", countdown=").append(countdown);
        builder.append(", end_countdown=").append(end_countdown);
        // An empty rule list is left out of the text just like a null one.
        if (rule_desc != null && !rule_desc.isEmpty()) builder.append(", rule_desc=").append(rule_desc);
        if (lucky_bag_reward != null) builder.append(", lucky_bag_reward=").append(lucky_bag_reward);
        if (lucky_bag_version != null) builder.append(", lucky_bag_version=").append(lucky_bag_version);
        // countdown is always appended, so the leading ", " is always there to replace: id "b" and
        // countdown 3 with nothing else set give "LuckyBagPublishBroadcast{lucky_bag_id=b,
        // countdown=3, end_countdown=0}".
        return builder.replace(0, 2, "LuckyBagPublishBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lucky_bag_id = lucky_bag_id;
        builder.countdown = countdown;
        builder.end_countdown = end_countdown;
        // The builder gets a mutable copy of the rules, so adding to it neither touches this
        // message nor fails on its immutable list.
        builder.rule_desc = Internal.copyOf("rule_desc", rule_desc);
        builder.lucky_bag_reward = lucky_bag_reward;
        builder.lucky_bag_version = lucky_bag_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagPublishBroadcast, Builder> {
        public String lucky_bag_id;

        public int countdown;

        public int end_countdown;

        public List<RuleDesc> rule_desc;

        public LuckyBagReward lucky_bag_reward;

        public LuckyBagVersion lucky_bag_version;

        public Builder() {
            this.countdown = DEFAULT_COUNTDOWN;
            this.end_countdown = DEFAULT_END_COUNTDOWN;
            // Starts with an empty mutable list because decode adds rule entries to it one at a
            // time instead of calling the setter.
            this.rule_desc = Internal.newMutableList();
        }

        public Builder countdown(int countdown) {
            this.countdown = countdown;
            return this;
        }

        public Builder end_countdown(int end_countdown) {
            this.end_countdown = end_countdown;
            return this;
        }

        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        public Builder lucky_bag_reward(LuckyBagReward lucky_bag_reward) {
            this.lucky_bag_reward = lucky_bag_reward;
            return this;
        }

        public Builder lucky_bag_version(LuckyBagVersion lucky_bag_version) {
            this.lucky_bag_version = lucky_bag_version;
            return this;
        }

        public Builder rule_desc(List<RuleDesc> rule_desc) {
            // Rejects a list holding null elements; the list itself is stored as given and is only
            // copied later by build().
            Internal.checkElementsNotNull(rule_desc);
            this.rule_desc = rule_desc;
            return this;
        }

        @Override
        public LuckyBagPublishBroadcast build() {
            return new LuckyBagPublishBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagPublishBroadcast extends ProtoAdapter<LuckyBagPublishBroadcast> {
        ProtoAdapter_LuckyBagPublishBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPublishBroadcast.class);
        }

        @Override
        public LuckyBagPublishBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1 at
            // the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.countdown(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 3: builder.end_countdown(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Each tag-4 occurrence appends one decoded RuleDesc, so the final list order
                    // is the wire order.
                    case 4: builder.rule_desc.add(RuleDesc.ADAPTER.decode(reader)); break;
                    case 5: builder.lucky_bag_reward(LuckyBagReward.ADAPTER.decode(reader)); break;
                    case 6: {
                        try {
                            // A number that is not a known LuckyBagVersion constant throws; it is
                            // then kept as an unknown VARINT field on tag 6, for example 99
                            // becomes (6, VARINT, 99L), while lucky_bag_version stays null unless
                            // an earlier tag 6 set it.
                            builder.lucky_bag_version(LuckyBagVersion.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode writes it back.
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
        public void encode(ProtoWriter writer, LuckyBagPublishBroadcast value) throws IOException {
            if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            if (value.countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.countdown);
            if (value.end_countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_countdown);
            // Written unconditionally: the repeated adapter emits one tagged record per element
            // and nothing for an empty list.
            RuleDesc.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rule_desc);
            if (value.lucky_bag_reward != null) LuckyBagReward.ADAPTER.encodeWithTag(writer, 5, value.lucky_bag_reward);
            if (value.lucky_bag_version != null) LuckyBagVersion.ADAPTER.encodeWithTag(writer, 6, value.lucky_bag_version);
            // Unknown fields, including unrecognised version numbers, are written after all known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(LuckyBagPublishBroadcast value) {
            // Mirrors encode condition for condition; Wire writes this total as the length prefix
            // when the broadcast is nested, so the two must stay in step.
            return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
                    + (value.countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.countdown) : 0)
                    + (value.end_countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_countdown) : 0)
                    + RuleDesc.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rule_desc)
                    + (value.lucky_bag_reward != null ? LuckyBagReward.ADAPTER.encodedSizeWithTag(5, value.lucky_bag_reward) : 0)
                    + (value.lucky_bag_version != null ? LuckyBagVersion.ADAPTER.encodedSizeWithTag(6, value.lucky_bag_version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public LuckyBagPublishBroadcast redact(LuckyBagPublishBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction is passed down to each RuleDesc in the builder's copy and to the reward
            // through their own adapters; the version enum is kept unchanged.
            Internal.redactElements(builder.rule_desc, RuleDesc.ADAPTER);
            if (builder.lucky_bag_reward != null) builder.lucky_bag_reward = LuckyBagReward.ADAPTER.redact(builder.lucky_bag_reward);
            // At this level only unknown fields are dropped; the id and both countdowns pass
            // through.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
