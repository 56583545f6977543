/*
 * Carries four counters as a Wire protobuf message, each a uint32 stored in a Java int.
 * Builder.build() runs the constructor, which copies the four values and the unknown-field bytes.
 * The nested adapter writes only non-zero counters, followed by any unknown fields. Decoding fills
 * a Builder tag by tag and keeps unrecognized tags. Equality and the cached hash cover all four
 * counters plus the unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class TotalRightP2P extends Message<TotalRightP2P, TotalRightP2P.Builder> {
    public static final ProtoAdapter<TotalRightP2P> ADAPTER = new ProtoAdapter_TotalRightP2P();

    public static final int DEFAULT_TOTAL_RIGHT_NUM = 0;

    public static final int DEFAULT_ENERGY = 0;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 当前累计答对数量
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_right_num;

    /**
     * 爱心奖励
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int energy;

    /**
     * 金币数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    /**
     * 宠物金币奖励
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pet_reward_count;

    /**
     * Reached only through Builder.build(); fields are public and not final, so they can still be
     * reassigned after construction.
     */
    public TotalRightP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total_right_num = builder.total_right_num;
        this.energy = builder.energy;
        this.reward_count = builder.reward_count;
        this.pet_reward_count = builder.pet_reward_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TotalRightP2P)) return false;
        TotalRightP2P o = (TotalRightP2P) other;
        // Unknown fields take part in equality, so identical counters with different unrecognized
        // bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && total_right_num == o.total_right_num
                && energy == o.energy
                && reward_count == o.reward_count
                && pet_reward_count == o.pet_reward_count;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field with 0 meaning "not computed"; reassigning a
        // counter after the first call leaves the cached value stale.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + total_right_num;
            result = result * 37 + energy;
            result = result * 37 + reward_count;
            result = result * 37 + pet_reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", total_right_num=").append(total_right_num);
        builder.append(", energy=").append(energy);
        builder.append(", reward_count=").append(reward_count);
        builder.append(", pet_reward_count=").append(pet_reward_count);
        // All four entries are always appended, so the leading ", " always exists to be replaced,
        // e.g. "TotalRightP2P{total_right_num=3, energy=0, reward_count=0, pet_reward_count=0}".
        return builder.replace(0, 2, "TotalRightP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total_right_num = total_right_num;
        builder.energy = energy;
        builder.reward_count = reward_count;
        builder.pet_reward_count = pet_reward_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<TotalRightP2P, Builder> {
        public int total_right_num;

        public int energy;

        public int reward_count;

        public int pet_reward_count;

        /**
         * All counters start at 0, the same value an absent tag means, so decoding a message with
         * no fields yields all zeros.
         */
        public Builder() {
            total_right_num = 0;
            energy = 0;
            reward_count = 0;
            pet_reward_count = 0;
        }

        /**
         * 当前累计答对数量
         */
        public Builder total_right_num(int total_right_num) {
            this.total_right_num = total_right_num;
            return this;
        }

        /**
         * 爱心奖励
         */
        public Builder energy(int energy) {
            this.energy = energy;
            return this;
        }

        /**
         * 金币数
         */
        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        /**
         * 宠物金币奖励
         */
        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        @Override
        public TotalRightP2P build() {
            return new TotalRightP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TotalRightP2P extends ProtoAdapter<TotalRightP2P> {
        ProtoAdapter_TotalRightP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, TotalRightP2P.class);
        }

        @Override
        public int encodedSize(TotalRightP2P value) {
            // Must mirror the conditions in encode(). Example: total_right_num = 5 and
            // reward_count = 200, others 0, gives 2 bytes (key for tag 1 plus 5) plus 3 bytes (key
            // for tag 3 plus the 2-byte varint for 200), which is 5 bytes before unknown fields.
            return (value.total_right_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_right_num) : 0)
                    + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.energy) : 0)
                    + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_count) : 0)
                    + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pet_reward_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TotalRightP2P value) throws IOException {
            // Zero counters are skipped, so a counter explicitly set to 0 and one never set
            // produce the same bytes and cannot be told apart after decoding.
            if (value.total_right_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_right_num);
            if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.energy);
            if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_count);
            if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pet_reward_count);
            // Unknown fields go after the known tags, so their original position is not preserved.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TotalRightP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, so the last one wins; a
                    // uint32 above 2147483647 lands here as a negative int.
                    case 1: builder.total_right_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.energy(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.reward_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so encode() writes them back out.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TotalRightP2P redact(TotalRightP2P value) {
            Builder builder = value.newBuilder();
            // No counter is treated as sensitive, so redaction only removes unknown fields and
            // keeps the four values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
