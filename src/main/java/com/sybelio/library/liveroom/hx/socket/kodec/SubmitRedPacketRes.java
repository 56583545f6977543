/*
 * Holds one unsigned count, pet_reward_count, as a protobuf response. The Builder sets the count
 * and build() produces the message. The nested adapter writes tag 1 only when the count is
 * non-zero, followed by any unknown fields. Decoding reads tag 1 back through the Builder and
 * keeps every other tag as an unknown field, so a decoded message with no tag 1 has a count of 0.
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

public final class SubmitRedPacketRes extends Message<SubmitRedPacketRes, SubmitRedPacketRes.Builder> {
    public static final ProtoAdapter<SubmitRedPacketRes> ADAPTER = new ProtoAdapter_SubmitRedPacketRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    /**
     * An unsigned 32-bit count kept in an int; counts above 2147483647 read as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pet_reward_count;

    public SubmitRedPacketRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pet_reward_count = builder.pet_reward_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubmitRedPacketRes)) return false;
        SubmitRedPacketRes o = (SubmitRedPacketRes) other;
        // Equality covers the unknown fields as well as the count.
        return unknownFields().equals(o.unknownFields())
                && pet_reward_count == o.pet_reward_count;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not computed yet, so a hash that itself comes out 0 is rebuilt on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + pet_reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, a count of 2 gives "SubmitRedPacketRes{pet_reward_count=2}" once the
        // leading ", " is replaced.
        builder.append(", pet_reward_count=").append(pet_reward_count);
        return builder.replace(0, 2, "SubmitRedPacketRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pet_reward_count = pet_reward_count;
        // Carrying unknown fields over lets the rebuilt message write them out again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SubmitRedPacketRes, Builder> {
        public int pet_reward_count;

        public Builder() {
            pet_reward_count = DEFAULT_PET_REWARD_COUNT;
        }

        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        @Override
        public SubmitRedPacketRes build() {
            return new SubmitRedPacketRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubmitRedPacketRes extends ProtoAdapter<SubmitRedPacketRes> {
        ProtoAdapter_SubmitRedPacketRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitRedPacketRes.class);
        }

        @Override
        public int encodedSize(SubmitRedPacketRes value) {
            int size = 0;
            // Zero is both the default and what decode produces for a missing tag, so skipping it
            // loses nothing; this check must match encode.
            if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pet_reward_count);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SubmitRedPacketRes value) throws IOException {
            // A count of 0 produces no bytes for tag 1, so an all-default message encodes to just
            // its unknown fields.
            if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pet_reward_count);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubmitRedPacketRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until -1 ends the message; if tag 1 appears twice, the later count wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader));
                    break;
                default:
                    // Other tags are decoded raw by their wire type and stored so encode can
                    // reproduce them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SubmitRedPacketRes redact(SubmitRedPacketRes value) {
            // The result differs from the input only by losing its unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
