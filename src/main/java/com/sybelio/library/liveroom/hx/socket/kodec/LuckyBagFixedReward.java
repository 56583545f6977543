/*
 * Defines a Wire message holding three unsigned 32-bit integers, an amount plus a minimum and
 * maximum, with its Builder and byte adapter. Values set on the Builder go to the constructor on
 * build. The adapter writes only non-zero fields in tag order, then the unknown fields, and
 * decoding reverses this into a fresh Builder. Nothing here checks that min is at most max, or
 * relates amount to either.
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

public final class LuckyBagFixedReward extends Message<LuckyBagFixedReward, LuckyBagFixedReward.Builder> {
    public static final ProtoAdapter<LuckyBagFixedReward> ADAPTER = new ProtoAdapter_LuckyBagFixedReward();

    private static final long serialVersionUID = 0L;

    /**
     * All three default to 0, which is also the value encode leaves out, so a field set to 0 and a
     * field never sent decode the same way.
     */
    public static final int DEFAULT_AMOUNT = 0;

    public static final int DEFAULT_MIN = 0;

    public static final int DEFAULT_MAX = 0;

    /**
     * Tags 1 to 3 here must stay in step with the cases in encodedSize, encode and decode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int amount;

    /**
     * 最小值
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int min;

    /**
     * 最大值
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int max;

    /**
     * Copies the values with no range or ordering check, so a builder with min 10 and max 5 still
     * builds.
     */
    public LuckyBagFixedReward(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount = builder.amount;
        this.min = builder.min;
        this.max = builder.max;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagFixedReward)) return false;
        LuckyBagFixedReward o = (LuckyBagFixedReward) other;
        return unknownFields().equals(o.unknownFields())
                && amount == o.amount
                && min == o.min
                && max == o.max;
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning not computed. For
        // example, unknown bytes hashing to u with amount 1, min 0 and max 0 give
        // ((u*37+1)*37+0)*37+0, which is stored for later calls.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + amount;
            result = result * 37 + min;
            result = result * 37 + max;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Always prints all three numbers, for example LuckyBagFixedReward{amount=3, min=1,
        // max=9}; the leading ", " is replaced by the class name.
        StringBuilder builder = new StringBuilder();
        builder.append(", amount=").append(amount);
        builder.append(", min=").append(min);
        builder.append(", max=").append(max);
        return builder.replace(0, 2, "LuckyBagFixedReward{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields and unknown bytes into a new Builder; redact builds from this copy
        // after clearing the unknown part.
        Builder builder = new Builder();
        builder.amount = amount;
        builder.min = min;
        builder.max = max;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagFixedReward, Builder> {
        public int amount;

        public int min;

        public int max;

        /**
         * Sets the three zero defaults explicitly, though Java would already start them at 0.
         */
        public Builder() {
            amount = DEFAULT_AMOUNT;
            min = DEFAULT_MIN;
            max = DEFAULT_MAX;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        /**
         * 最小值
         */
        public Builder min(int min) {
            this.min = min;
            return this;
        }

        /**
         * 最大值
         */
        public Builder max(int max) {
            this.max = max;
            return this;
        }

        @Override
        public LuckyBagFixedReward build() {
            return new LuckyBagFixedReward(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagFixedReward extends ProtoAdapter<LuckyBagFixedReward> {
        ProtoAdapter_LuckyBagFixedReward() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagFixedReward.class);
        }

        @Override
        public int encodedSize(LuckyBagFixedReward value) {
            // Must match encode exactly. For example, amount 5, min 0 and max 200 cost 2 bytes for
            // amount (tag byte 8 plus one varint byte) and 3 bytes for max (tag byte 24 plus two
            // varint bytes, since 200 exceeds 127), so 5 bytes in total.
            return (value.amount != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.amount) : 0)
                    + (value.min != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.min) : 0)
                    + (value.max != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagFixedReward value) throws IOException {
            // Zero fields are skipped, and the unknown bytes follow the known fields unchanged.
            if (value.amount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.amount);
            if (value.min != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.min);
            if (value.max != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagFixedReward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag signals the end with -1. A repeated tag keeps its last value,
            // and other tags are stored as unknown fields for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.amount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.min(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.max(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes back the token from beginMessage to close this nested read.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LuckyBagFixedReward redact(LuckyBagFixedReward value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
