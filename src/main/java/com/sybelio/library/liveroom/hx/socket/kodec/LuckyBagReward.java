/*
 * Holds one lucky bag reward as an immutable Wire protobuf message. It has an optional fixed
 * reward (tag 1), an optional probability reward (tag 2) and a repeated list of LuckyBagRewardTwo
 * entries (tag 3). Instances come from Builder.build(), called either directly or by the nested
 * adapter's decode, which fills a Builder tag by tag from a ProtoReader. The adapter's encodedSize
 * and encode apply the same null checks to the same fields and then append the kept unknown-field
 * bytes, so decoding and re-encoding preserves fields this class does not model. newBuilder turns
 * a message back into a Builder, and redact builds its stripped copy from that Builder.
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

public final class LuckyBagReward extends Message<LuckyBagReward, LuckyBagReward.Builder> {
    /**
     * Single codec instance for this type, handed to the Message constructor and used by the
     * equals, encode and decode paths through its overrides below.
     */
    public static final ProtoAdapter<LuckyBagReward> ADAPTER = new ProtoAdapter_LuckyBagReward();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; null means absent, and the adapter then neither counts nor writes it.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward#ADAPTER"
    )
    @Nullable
    public LuckyBagFixedReward fixed_reward;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward#ADAPTER"
    )
    @Nullable
    public LuckyBagProbabilityReward probability_reward;

    /**
     * Tag 3; each occurrence read from the wire appends one element, in arrival order.
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardTwo> lucky_bag_reward_two;

    /**
     * Takes the builder's values as they are at build time; the list goes through
     * Internal.immutableCopyOf, Wire's helper for read-only message lists.
     */
    public LuckyBagReward(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fixed_reward = builder.fixed_reward;
        this.probability_reward = builder.probability_reward;
        this.lucky_bag_reward_two = Internal.immutableCopyOf("lucky_bag_reward_two", builder.lucky_bag_reward_two);
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        if (other == this) return true;
        if (!(other instanceof LuckyBagReward)) return false;
        LuckyBagReward o = (LuckyBagReward) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fixed_reward, o.fixed_reward)
                && Internal.equals(probability_reward, o.probability_reward)
                && lucky_bag_reward_two.equals(o.lucky_bag_reward_two);
    }

    @Override
    public int hashCode() {
        // hashCode is the lazily cached field inherited from Message, where 0 means not computed
        // yet; a hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent singular field contributes 0 before the next multiply by 37.
            result = result * 37 + (fixed_reward != null ? fixed_reward.hashCode() : 0);
            result = result * 37 + (probability_reward != null ? probability_reward.hashCode() : 0);
            result = result * 37 + (lucky_bag_reward_two != null ? lucky_bag_reward_two.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends ", name=value", and the replace below swaps the first leading
        // ", " for the class prefix. For example, with only probability_reward set the result is
        // "LuckyBagReward{probability_reward=...}". With nothing set the builder is empty, replace
        // clamps its end to length 0, and the result is "LuckyBagReward{}". An empty list is left
        // out, like a null one.
        StringBuilder builder = new StringBuilder();
        if (fixed_reward != null) builder.append(", fixed_reward=").append(fixed_reward);
        if (probability_reward != null) builder.append(", probability_reward=").append(probability_reward);
        if (lucky_bag_reward_two != null && !lucky_bag_reward_two.isEmpty()) builder.append(", lucky_bag_reward_two=").append(lucky_bag_reward_two);
        return builder.replace(0, 2, "LuckyBagReward{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Unknown fields are carried over, so editing the builder and calling build() keeps them.
        Builder builder = new Builder();
        builder.fixed_reward = fixed_reward;
        builder.probability_reward = probability_reward;
        builder.lucky_bag_reward_two = Internal.copyOf("lucky_bag_reward_two", lucky_bag_reward_two);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagReward, Builder> {
        public LuckyBagFixedReward fixed_reward;

        public LuckyBagProbabilityReward probability_reward;

        public List<LuckyBagRewardTwo> lucky_bag_reward_two;

        public Builder() {
            // The list starts empty and mutable so that decode can add elements to it directly.
            lucky_bag_reward_two = Internal.newMutableList();
        }

        public Builder fixed_reward(LuckyBagFixedReward fixed_reward) {
            this.fixed_reward = fixed_reward;
            return this;
        }

        public Builder probability_reward(LuckyBagProbabilityReward probability_reward) {
            this.probability_reward = probability_reward;
            return this;
        }

        /**
         * checkElementsNotNull rejects a list that holds a null element; the list itself is stored
         * as passed until build().
         */
        public Builder lucky_bag_reward_two(List<LuckyBagRewardTwo> lucky_bag_reward_two) {
            Internal.checkElementsNotNull(lucky_bag_reward_two);
            this.lucky_bag_reward_two = lucky_bag_reward_two;
            return this;
        }

        @Override
        public LuckyBagReward build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put into
            // this builder.
            return new LuckyBagReward(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagReward extends ProtoAdapter<LuckyBagReward> {
        ProtoAdapter_LuckyBagReward() {
            // LENGTH_DELIMITED lets this message be nested inside another one as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagReward.class);
        }

        @Override
        public int encodedSize(LuckyBagReward value) {
            // This must count exactly the bytes that encode writes, under the same null checks; an
            // empty list adds 0 through the repeated adapter.
            return (value.fixed_reward != null ? LuckyBagFixedReward.ADAPTER.encodedSizeWithTag(1, value.fixed_reward) : 0)
                    + (value.probability_reward != null ? LuckyBagProbabilityReward.ADAPTER.encodedSizeWithTag(2, value.probability_reward) : 0)
                    + LuckyBagRewardTwo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lucky_bag_reward_two)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagReward value) throws IOException {
            if (value.fixed_reward != null) LuckyBagFixedReward.ADAPTER.encodeWithTag(writer, 1, value.fixed_reward);
            if (value.probability_reward != null) LuckyBagProbabilityReward.ADAPTER.encodeWithTag(writer, 2, value.probability_reward);
            // The repeated adapter writes each element as its own tag 3 entry, in list order.
            LuckyBagRewardTwo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lucky_bag_reward_two);
            // Unknown fields are written last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagReward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and endMessage must
            // receive the token returned here.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, each later value replaces the earlier one
                    // in the builder.
                    case 1: builder.fixed_reward(LuckyBagFixedReward.ADAPTER.decode(reader)); break;
                    case 2: builder.probability_reward(LuckyBagProbabilityReward.ADAPTER.decode(reader)); break;
                    case 3: builder.lucky_bag_reward_two.add(LuckyBagRewardTwo.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the raw value is read according to its wire
                        // encoding and stored, so encode can write it back out.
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
        public LuckyBagReward redact(LuckyBagReward value) {
            // Nested messages are redacted through their own adapters, and all unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            if (builder.fixed_reward != null) builder.fixed_reward = LuckyBagFixedReward.ADAPTER.redact(builder.fixed_reward);
            if (builder.probability_reward != null) builder.probability_reward = LuckyBagProbabilityReward.ADAPTER.redact(builder.probability_reward);
            Internal.redactElements(builder.lucky_bag_reward_two, LuckyBagRewardTwo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
