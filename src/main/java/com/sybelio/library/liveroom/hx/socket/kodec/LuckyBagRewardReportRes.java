/*
 * Carries the reply to a lucky bag reward report as an immutable Wire protobuf message. It holds
 * one unsigned 32-bit count (tag 1) in a Java int, plus any unknown fields. The adapter leaves the
 * count out when it is 0, so a zero count and a missing one encode the same way, and both decode
 * to 0 from the Builder's default. decode, newBuilder and redact all go through the Builder and
 * its build().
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

public final class LuckyBagRewardReportRes extends Message<LuckyBagRewardReportRes, LuckyBagRewardReportRes.Builder> {
    public static final ProtoAdapter<LuckyBagRewardReportRes> ADAPTER = new ProtoAdapter_LuckyBagRewardReportRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    /**
     * A uint32 stored in a signed int, so counts above 2147483647 show up as negative numbers in
     * Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pet_reward_count;

    public LuckyBagRewardReportRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pet_reward_count = builder.pet_reward_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagRewardReportRes)) return false;
        LuckyBagRewardReportRes o = (LuckyBagRewardReportRes) other;
        // Unknown fields take part in equality together with the count.
        return unknownFields().equals(o.unknownFields())
                && pet_reward_count == o.pet_reward_count;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with an unknown-field hash h and a count of 5, the cached hash is h * 37 +
            // 5.
            result = result * 37 + pet_reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The count is always appended, so the leading ", " always exists for the replace below; a
        // count of 3 gives "LuckyBagRewardReportRes{pet_reward_count=3}".
        builder.append(", pet_reward_count=").append(pet_reward_count);
        return builder.replace(0, 2, "LuckyBagRewardReportRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pet_reward_count = pet_reward_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagRewardReportRes, Builder> {
        /**
         * Starts at 0, which is also the value decode ends with when tag 1 is missing.
         */
        public int pet_reward_count = 0;

        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        @Override
        public LuckyBagRewardReportRes build() {
            return new LuckyBagRewardReportRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagRewardReportRes extends ProtoAdapter<LuckyBagRewardReportRes> {
        ProtoAdapter_LuckyBagRewardReportRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardReportRes.class);
        }

        @Override
        public int encodedSize(LuckyBagRewardReportRes value) {
            // A zero count with no unknown fields sizes to 0, so the message encodes as empty.
            return (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pet_reward_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagRewardReportRes value) throws IOException {
            // This zero check must match the one in encodedSize so the size and the written bytes
            // agree.
            if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pet_reward_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagRewardReportRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32.decode returns a boxed Integer, which intValue unboxes into the
                    // builder's int.
                    case 1: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is stored as raw data and written back out by
                        // encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LuckyBagRewardReportRes redact(LuckyBagRewardReportRes value) {
            // Only unknown fields are removed; the count is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
