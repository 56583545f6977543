/*
 * Defines a Wire protobuf message holding two uint32 counts at tags 1 and 2, with its adapter and
 * builder. A Builder starts both counts at zero, and build() copies them into a new message along
 * with any unknown fields. The adapter decodes tags into the Builder and encodes only counts that
 * differ from zero, so an all-zero message with no unknown fields encodes to zero bytes. equals
 * and hashCode compare the unknown fields as well as both counts.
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

public final class SignUpStakeRewardRes extends Message<SignUpStakeRewardRes, SignUpStakeRewardRes.Builder> {
    /**
     * Shared codec instance; it is also passed to the superclass so the message can encode itself.
     */
    public static final ProtoAdapter<SignUpStakeRewardRes> ADAPTER = new ProtoAdapter_SignUpStakeRewardRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_STARFISH_COUNT = 0;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    /**
     * A negative int is carried as its unsigned 32-bit value, so values above the signed range
     * read back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int starfish_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int pet_reward_count;

    public SignUpStakeRewardRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.starfish_count = builder.starfish_count;
        this.pet_reward_count = builder.pet_reward_count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.starfish_count = starfish_count;
        builder.pet_reward_count = pet_reward_count;
        // Keeping unknown fields here preserves them when a caller modifies and rebuilds the
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SignUpStakeRewardRes extends ProtoAdapter<SignUpStakeRewardRes> {
        ProtoAdapter_SignUpStakeRewardRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SignUpStakeRewardRes.class);
        }

        @Override
        public SignUpStakeRewardRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes stop.
            final long token = reader.beginMessage();
            // A missing tag leaves its count at zero, the same value an explicit zero would give.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.starfish_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are stored raw with their encoding rather than
                        // rejected, so newer senders stay readable.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SignUpStakeRewardRes value) throws IOException {
            // Zero is the default, so it is omitted and a reader restores it from the default.
            if (value.starfish_count != DEFAULT_STARFISH_COUNT)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.starfish_count);
            if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pet_reward_count);
            // Unknown fields go after the known ones on re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignUpStakeRewardRes redact(SignUpStakeRewardRes value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields; both counts are kept.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public int encodedSize(SignUpStakeRewardRes value) {
            int size = 0;
            // Example: starfish_count 5 costs 1 key byte plus 1 varint byte, so 2;
            // pet_reward_count 0 adds nothing, giving 2 with no unknown fields.
            size += value.starfish_count != DEFAULT_STARFISH_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.starfish_count) : 0;
            size += value.pet_reward_count != DEFAULT_PET_REWARD_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pet_reward_count) : 0;
            size += value.unknownFields().size();
            return size;
        }
    }

    public static final class Builder extends Message.Builder<SignUpStakeRewardRes, Builder> {
        public int starfish_count;

        public int pet_reward_count;

        public Builder() {
            // Starting at the defaults means a decode that sees neither tag still yields zeros.
            starfish_count = DEFAULT_STARFISH_COUNT;
            pet_reward_count = DEFAULT_PET_REWARD_COUNT;
        }

        public Builder starfish_count(int starfish_count) {
            this.starfish_count = starfish_count;
            return this;
        }

        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        @Override
        public SignUpStakeRewardRes build() {
            return new SignUpStakeRewardRes(this, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignUpStakeRewardRes)) return false;
        SignUpStakeRewardRes o = (SignUpStakeRewardRes) other;
        // Unknown fields take part, so equal counts with different extra bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && starfish_count == o.starfish_count
                && pet_reward_count == o.pet_reward_count;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with zero standing for not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + starfish_count;
            result = result * 37 + pet_reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", starfish_count=").append(starfish_count);
        builder.append(", pet_reward_count=").append(pet_reward_count);
        // Both counts are always appended, so replacing the first two characters removes the
        // leading ", " and puts the class name in its place.
        return builder.replace(0, 2, "SignUpStakeRewardRes{").append('}').toString();
    }
}
