/*
 * Defines the immutable Wire protobuf message that carries a countdown, an optional version enum
 * and a list of reward entries, together with its builder and binary adapter. Callers fill a
 * Builder and call build(), which copies the list into the message, and newBuilder() copies the
 * values back out for edits. The nested adapter writes fields in tag order 1 to 3 and then the
 * preserved unknown fields. Its decode fills a fresh Builder tag by tag and keeps unrecognised
 * tags and enum numbers as unknown fields, so they survive re-encoding.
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

public final class LuckyBagPublishReq extends Message<LuckyBagPublishReq, LuckyBagPublishReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Passed to Message in the constructor, so operations such as encode() on any instance go
     * through this adapter.
     */
    public static final ProtoAdapter<LuckyBagPublishReq> ADAPTER = new ProtoAdapter_LuckyBagPublishReq();

    public static final int DEFAULT_COUNTDOWN = 0;

    public static final LuckyBagVersion DEFAULT_LUCKY_BAG_VERSION = LuckyBagVersion.VERSION_DEFAULT;

    /**
     * Written only when non-zero, so after a round trip 0 and absent cannot be told apart.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int countdown;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion#ADAPTER"
    )
    @Nullable
    public LuckyBagVersion lucky_bag_version;

    /**
     * Each element is encoded as its own tag-3 record, and an empty list writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<LuckyBagRewardTwo> lucky_bag_reward_two;

    public LuckyBagPublishReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.countdown = builder.countdown;
        this.lucky_bag_version = builder.lucky_bag_version;
        // Copying means that later changes to the builder's list cannot alter this message.
        this.lucky_bag_reward_two = Internal.immutableCopyOf("lucky_bag_reward_two", builder.lucky_bag_reward_two);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagPublishReq)) return false;
        LuckyBagPublishReq o = (LuckyBagPublishReq) other;
        // Unknown fields take part in the comparison, so two messages that differ only in
        // preserved unrecognised data are unequal.
        return unknownFields().equals(o.unknownFields())
                && countdown == o.countdown
                && Internal.equals(lucky_bag_version, o.lucky_bag_version)
                && lucky_bag_reward_two.equals(o.lucky_bag_reward_two);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + countdown;
            result = result * 37 + (lucky_bag_version != null ? lucky_bag_version.hashCode() : 0);
            result = result * 37 + (lucky_bag_reward_two != null ? lucky_bag_reward_two.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Countdown is always appended, so the buffer is never empty when replace(0, 2, ...) swaps
        // the leading ", " for the class name; countdown 5 alone gives
        // LuckyBagPublishReq{countdown=5}.
        builder.append(", countdown=").append(countdown);
        if (lucky_bag_version != null) builder.append(", lucky_bag_version=").append(lucky_bag_version);
        if (lucky_bag_reward_two != null && !lucky_bag_reward_two.isEmpty()) builder.append(", lucky_bag_reward_two=").append(lucky_bag_reward_two);
        return builder.replace(0, 2, "LuckyBagPublishReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.countdown = countdown;
        builder.lucky_bag_version = lucky_bag_version;
        // A mutable copy, so edits through the builder leave this message's list untouched.
        builder.lucky_bag_reward_two = Internal.copyOf("lucky_bag_reward_two", lucky_bag_reward_two);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagPublishReq, Builder> {
        public int countdown;

        public LuckyBagVersion lucky_bag_version;

        public List<LuckyBagRewardTwo> lucky_bag_reward_two;

        /**
         * The version is left null rather than set to DEFAULT_LUCKY_BAG_VERSION, so a fresh
         * builder encodes no field 2.
         */
        public Builder() {
            countdown = DEFAULT_COUNTDOWN;
            lucky_bag_reward_two = Internal.newMutableList();
        }

        public Builder countdown(int countdown) {
            this.countdown = countdown;
            return this;
        }

        public Builder lucky_bag_version(LuckyBagVersion lucky_bag_version) {
            this.lucky_bag_version = lucky_bag_version;
            return this;
        }

        public Builder lucky_bag_reward_two(List<LuckyBagRewardTwo> lucky_bag_reward_two) {
            // Rejects lists that contain null elements; the list itself is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(lucky_bag_reward_two);
            this.lucky_bag_reward_two = lucky_bag_reward_two;
            return this;
        }

        @Override
        public LuckyBagPublishReq build() {
            return new LuckyBagPublishReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagPublishReq extends ProtoAdapter<LuckyBagPublishReq> {
        ProtoAdapter_LuckyBagPublishReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPublishReq.class);
        }

        @Override
        public int encodedSize(LuckyBagPublishReq value) {
            // Must match encode field for field, because Wire relies on this size when writing
            // length prefixes.
            return (value.countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.countdown) : 0)
                    + (value.lucky_bag_version != null ? LuckyBagVersion.ADAPTER.encodedSizeWithTag(2, value.lucky_bag_version) : 0)
                    + LuckyBagRewardTwo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lucky_bag_reward_two)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagPublishReq value) throws IOException {
            if (value.countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.countdown);
            if (value.lucky_bag_version != null) LuckyBagVersion.ADAPTER.encodeWithTag(writer, 2, value.lucky_bag_version);
            LuckyBagRewardTwo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lucky_bag_reward_two);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagPublishReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The uint32 is read into a Java int, so values above Integer.MAX_VALUE come
                    // back negative.
                    case 1: builder.countdown(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: {
                        try {
                            builder.lucky_bag_version(LuckyBagVersion.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Each tag-3 record appends one element, so elements spread across the stream
                    // are all collected in order.
                    case 3: builder.lucky_bag_reward_two.add(LuckyBagRewardTwo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw by their wire type and stored, so
                        // encode writes them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LuckyBagPublishReq redact(LuckyBagPublishReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into each reward element and drops unknown fields, while
            // countdown and version are kept.
            Internal.redactElements(builder.lucky_bag_reward_two, LuckyBagRewardTwo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
