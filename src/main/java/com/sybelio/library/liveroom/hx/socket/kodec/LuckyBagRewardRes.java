/*
 * Defines a Wire protobuf message with an optional string id (tag 1), two unsigned 32-bit counters
 * held as Java ints (tags 2 and 5) and two optional nested messages (tags 3 and 4), together with
 * its adapter and builder. The adapter's decode fills a Builder and calls build(). encode skips
 * null references and zero counters, so an absent counter decodes back as the builder's default 0.
 * The nested messages are sized, written, read and redacted by their own ADAPTER objects. Unknown
 * tags read from the wire are carried along and written back after the known fields.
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

public final class LuckyBagRewardRes extends Message<LuckyBagRewardRes, LuckyBagRewardRes.Builder> {
    /**
     * A single shared adapter, also passed to the superclass constructor, through which all
     * serialization of this type goes.
     */
    public static final ProtoAdapter<LuckyBagRewardRes> ADAPTER = new ProtoAdapter_LuckyBagRewardRes();

    public static final String DEFAULT_LUCKY_BAG_ID = "";
    public static final int DEFAULT_REWARD_TYPE = 0;
    public static final int DEFAULT_PET_REWARD_COUNT = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String lucky_bag_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int reward_type;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward#ADAPTER", tag = 3)
    @Nullable
    public LuckyBagFixedReward fixed_reward;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward#ADAPTER", tag = 4)
    @Nullable
    public LuckyBagProbabilityReward probability_reward;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public int pet_reward_count;

    public LuckyBagRewardRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // As in the request type, a null id or any-case "null" text is stored as null and so is
        // left out when encoding.
        this.lucky_bag_id = (builder.lucky_bag_id == null || "null".equals(builder.lucky_bag_id.toLowerCase())) ? null : builder.lucky_bag_id;
        this.reward_type = builder.reward_type;
        // The nested messages are assigned by reference, so the message and any builder from
        // newBuilder share the same nested objects.
        this.fixed_reward = builder.fixed_reward;
        this.probability_reward = builder.probability_reward;
        this.pet_reward_count = builder.pet_reward_count;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LuckyBagRewardRes)) {
            return false;
        }
        LuckyBagRewardRes that = (LuckyBagRewardRes) other;
        // Every field takes part, plus the retained unknown fields. Counters are compared with !=
        // and nullable fields with the null-tolerant Internal.equals.
        if (!unknownFields().equals(that.unknownFields()) || !Internal.equals(this.lucky_bag_id, that.lucky_bag_id) || this.reward_type != that.reward_type || !Internal.equals(this.fixed_reward, that.fixed_reward) || !Internal.equals(this.probability_reward, that.probability_reward) || this.pet_reward_count != that.pet_reward_count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i3 = 0;
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each step
        // multiplies by 37 and adds the next field, with null references adding 0 and int overflow
        // wrapping. With unknown hash h, null id, reward_type 2, both nested null and
        // pet_reward_count 1, the result is ((((h*37+0)*37+2)*37+0)*37+0)*37+1.
        int result = this.hashCode;
        if (result == 0) {
            int result2 = ((((unknownFields().hashCode() * 37) + (this.lucky_bag_id != null ? this.lucky_bag_id.hashCode() : 0)) * 37) + this.reward_type) * 37;
            if (this.fixed_reward != null) {
                i = this.fixed_reward.hashCode();
            } else {
                i = 0;
            }
            int result3 = (result2 + i) * 37;
            if (this.probability_reward != null) {
                i3 = this.probability_reward.hashCode();
            }
            result = ((result3 + i3) * 37) + this.pet_reward_count;
            this.hashCode = result;
        }
        return result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lucky_bag_id = this.lucky_bag_id;
        builder.reward_type = this.reward_type;
        builder.fixed_reward = this.fixed_reward;
        builder.probability_reward = this.probability_reward;
        builder.pet_reward_count = this.pet_reward_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.lucky_bag_id != null) {
            builder.append(", lucky_bag_id=").append(this.lucky_bag_id);
        }
        // Counters are always printed, even when 0, unlike the nullable fields.
        builder.append(", reward_type=").append(this.reward_type);
        if (this.fixed_reward != null) {
            builder.append(", fixed_reward=").append(this.fixed_reward);
        }
        if (this.probability_reward != null) {
            builder.append(", probability_reward=").append(this.probability_reward);
        }
        builder.append(", pet_reward_count=").append(this.pet_reward_count);
        // Because reward_type is always appended, the first two characters are always ", " and can
        // be replaced by the prefix. For example, reward_type 1 with everything else null or 0
        // gives "LuckyBagRewardRes{reward_type=1, pet_reward_count=0}".
        return builder.replace(0, 2, "LuckyBagRewardRes{").append('}').toString();
    }

    private static final class ProtoAdapter_LuckyBagRewardRes extends ProtoAdapter<LuckyBagRewardRes> {
        ProtoAdapter_LuckyBagRewardRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardRes.class);
        }

        public int encodedSize(LuckyBagRewardRes value) {
            int i;
            int i2 = 0;
            if (value.lucky_bag_id != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id);
            } else {
                i = 0;
            }
            // A zero counter adds nothing, mirroring encode. reward_type 3 adds 2 bytes: one key
            // byte for tag 2 and one varint byte. A negative int, treated as unsigned, needs a
            // 5-byte varint.
            if (value.reward_type != 0) {
                i += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.reward_type));
            }
            if (value.fixed_reward != null) {
                i += LuckyBagFixedReward.ADAPTER.encodedSizeWithTag(3, value.fixed_reward);
            }
            if (value.probability_reward != null) {
                i += LuckyBagProbabilityReward.ADAPTER.encodedSizeWithTag(4, value.probability_reward);
            }
            // Unknown fields are added here before the pet count although encode writes them last.
            // Only the total has to equal what encode writes.
            i += value.unknownFields().size();
            if (value.pet_reward_count != 0) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(5, Integer.valueOf(value.pet_reward_count));
            }
            return i + i2;
        }

        public void encode(ProtoWriter writer, LuckyBagRewardRes value) throws IOException {
            if (value.lucky_bag_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            }
            // Zero is not written at all, so a reader cannot tell 0 apart from an absent field.
            if (value.reward_type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.reward_type));
            }
            if (value.fixed_reward != null) {
                LuckyBagFixedReward.ADAPTER.encodeWithTag(writer, 3, value.fixed_reward);
            }
            if (value.probability_reward != null) {
                LuckyBagProbabilityReward.ADAPTER.encodeWithTag(writer, 4, value.probability_reward);
            }
            if (value.pet_reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, Integer.valueOf(value.pet_reward_count));
            }
            // Retained unknown fields always come last, after every known field.
            writer.writeBytes(value.unknownFields());
        }

        public LuckyBagRewardRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // UINT32 decodes to an Integer whose bits are kept by intValue. Wire
                        // values above Integer.MAX_VALUE therefore land as negative ints and
                        // re-encode to the same bytes.
                        builder.reward_type(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        // If tag 3 appears more than once, the setter overwrites, so the last
                        // occurrence wins; tag 4 behaves the same way.
                        builder.fixed_reward(LuckyBagFixedReward.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.probability_reward(LuckyBagProbabilityReward.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are kept with their wire encoding so a later encode
                        // writes them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public LuckyBagRewardRes redact(LuckyBagRewardRes value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters, and null ones are skipped.
            // Unknown fields are then cleared, while the id and both counters are kept unchanged.
            if (builder.fixed_reward != null) {
                builder.fixed_reward = LuckyBagFixedReward.ADAPTER.redact(builder.fixed_reward);
            }
            if (builder.probability_reward != null) {
                builder.probability_reward = LuckyBagProbabilityReward.ADAPTER.redact(builder.probability_reward);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LuckyBagRewardRes, Builder> {
        public LuckyBagFixedReward fixed_reward;
        public String lucky_bag_id;
        public LuckyBagProbabilityReward probability_reward;
        /**
         * Counters start at 0, the same as the DEFAULT_ constants, so a decode that never sees tag
         * 2 or 5 builds a message with 0 there.
         */
        public int reward_type = 0;
        public int pet_reward_count = 0;

        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        public Builder reward_type(int reward_type) {
            this.reward_type = reward_type;
            return this;
        }

        public Builder fixed_reward(LuckyBagFixedReward fixed_reward) {
            this.fixed_reward = fixed_reward;
            return this;
        }

        public Builder probability_reward(LuckyBagProbabilityReward probability_reward) {
            this.probability_reward = probability_reward;
            return this;
        }

        public Builder pet_reward_count(int pet_reward_count) {
            this.pet_reward_count = pet_reward_count;
            return this;
        }

        public LuckyBagRewardRes build() {
            // Hands the collected unknown fields to the constructor, where the "null" id rule is
            // applied.
            LuckyBagRewardRes luckyBagRewardRes = new LuckyBagRewardRes(this, buildUnknownFields());
            return luckyBagRewardRes;
        }
    }
}
