/*
 * Defines the immutable Wire protobuf message that carries an optional id string, two unsigned
 * countdowns, an optional nested reward message and an optional version enum, with its builder and
 * binary adapter. Every instance, whether built by hand or decoded, passes through the
 * constructor, which drops an id spelled as "null". Encoding writes tags 1 to 5 in order, skips
 * null references and zero countdowns, then appends the preserved unknown fields. Decoding fills a
 * Builder tag by tag and keeps unrecognised tags and enum numbers so they can be re-encoded.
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

public final class LuckyBagPublishRes extends Message<LuckyBagPublishRes, LuckyBagPublishRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<LuckyBagPublishRes> ADAPTER = new ProtoAdapter_LuckyBagPublishRes();

    public static final String DEFAULT_LUCKY_BAG_ID = "";

    public static final int DEFAULT_COUNTDOWN = 0;

    public static final int DEFAULT_END_COUNTDOWN = 0;

    public static final LuckyBagVersion DEFAULT_LUCKY_BAG_VERSION = LuckyBagVersion.VERSION_DEFAULT;

    /**
     * Null means absent, and field 1 is written whenever this is non-null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lucky_bag_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int countdown;

    /**
     * Like countdown, this is written only when non-zero, so a zero end countdown never reaches
     * the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int end_countdown;

    /**
     * A nested message; a later tag-4 record during decode replaces an earlier one rather than
     * merging with it.
     */
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward#ADAPTER"
    )
    @Nullable
    public LuckyBagReward lucky_bag_reward;

    @WireField(
            tag = 5,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion#ADAPTER"
    )
    @Nullable
    public LuckyBagVersion lucky_bag_version;

    public LuckyBagPublishRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" id (any case) is treated as absent
        if (builder.lucky_bag_id != null && !"null".equals(builder.lucky_bag_id.toLowerCase()))
            this.lucky_bag_id = builder.lucky_bag_id;
        else
            this.lucky_bag_id = null;
        this.countdown = builder.countdown;
        this.end_countdown = builder.end_countdown;
        this.lucky_bag_reward = builder.lucky_bag_reward;
        this.lucky_bag_version = builder.lucky_bag_version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagPublishRes)) return false;
        LuckyBagPublishRes o = (LuckyBagPublishRes) other;
        // Compares the stored id after the "null" filtering, so a message built with "Null" equals
        // one built with no id at all.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lucky_bag_id, o.lucky_bag_id)
                && countdown == o.countdown
                && end_countdown == o.end_countdown
                && Internal.equals(lucky_bag_reward, o.lucky_bag_reward)
                && Internal.equals(lucky_bag_version, o.lucky_bag_version);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed; fields are
        // folded in the same order that equals compares them, and each null contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
            result = result * 37 + countdown;
            result = result * 37 + end_countdown;
            result = result * 37 + (lucky_bag_reward != null ? lucky_bag_reward.hashCode() : 0);
            result = result * 37 + (lucky_bag_version != null ? lucky_bag_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Absent id, reward and version are left out, but both countdowns always print, which also
        // keeps the buffer non-empty for replace(0, 2, ...); countdown 3 with end_countdown 0
        // gives LuckyBagPublishRes{countdown=3, end_countdown=0}.
        if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
        builder.append(", countdown=").append(countdown);
        builder.append(", end_countdown=").append(end_countdown);
        if (lucky_bag_reward != null) builder.append(", lucky_bag_reward=").append(lucky_bag_reward);
        if (lucky_bag_version != null) builder.append(", lucky_bag_version=").append(lucky_bag_version);
        return builder.replace(0, 2, "LuckyBagPublishRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The id copied here has already been filtered, so a builder from newBuilder() holds no
        // "null" spelling unless one is set afterwards.
        builder.lucky_bag_id = lucky_bag_id;
        builder.countdown = countdown;
        builder.end_countdown = end_countdown;
        builder.lucky_bag_reward = lucky_bag_reward;
        builder.lucky_bag_version = lucky_bag_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagPublishRes, Builder> {
        public String lucky_bag_id;

        public int countdown;

        public int end_countdown;

        public LuckyBagReward lucky_bag_reward;

        public LuckyBagVersion lucky_bag_version;

        /**
         * Id, reward and version stay null rather than taking DEFAULT_LUCKY_BAG_VERSION or the
         * other constants, so an untouched builder encodes no known fields.
         */
        public Builder() {
            countdown = DEFAULT_COUNTDOWN;
            end_countdown = DEFAULT_END_COUNTDOWN;
        }

        /**
         * Any string is accepted here; the "null" check happens only when build() runs the
         * constructor.
         */
        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        public Builder countdown(int countdown) {
            this.countdown = countdown;
            return this;
        }

        public Builder end_countdown(int end_countdown) {
            this.end_countdown = end_countdown;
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

        @Override
        public LuckyBagPublishRes build() {
            return new LuckyBagPublishRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagPublishRes extends ProtoAdapter<LuckyBagPublishRes> {
        ProtoAdapter_LuckyBagPublishRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPublishRes.class);
        }

        @Override
        public int encodedSize(LuckyBagPublishRes value) {
            // Must equal what encode writes, field for field, because Wire relies on this size for
            // length prefixes.
            return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
                    + (value.countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.countdown) : 0)
                    + (value.end_countdown != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_countdown) : 0)
                    + (value.lucky_bag_reward != null ? LuckyBagReward.ADAPTER.encodedSizeWithTag(4, value.lucky_bag_reward) : 0)
                    + (value.lucky_bag_version != null ? LuckyBagVersion.ADAPTER.encodedSizeWithTag(5, value.lucky_bag_version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagPublishRes value) throws IOException {
            // Order and skip rules mirror encodedSize. A version equal to VERSION_DEFAULT is still
            // written, since only null is skipped.
            if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            if (value.countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.countdown);
            if (value.end_countdown != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_countdown);
            if (value.lucky_bag_reward != null) LuckyBagReward.ADAPTER.encodeWithTag(writer, 4, value.lucky_bag_reward);
            if (value.lucky_bag_version != null) LuckyBagVersion.ADAPTER.encodeWithTag(writer, 5, value.lucky_bag_version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagPublishRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier id, and only the final value is
                    // filtered in the constructor.
                    case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each uint32 is read into a signed int, so a value above Integer.MAX_VALUE
                    // becomes negative; the same holds for tag 3.
                    case 2: builder.countdown(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 3: builder.end_countdown(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.lucky_bag_reward(LuckyBagReward.ADAPTER.decode(reader)); break;
                    case 5: {
                        try {
                            builder.lucky_bag_version(LuckyBagVersion.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read raw by their wire type and stored, which keeps
                        // unrecognised data for re-encoding.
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
        public LuckyBagPublishRes redact(LuckyBagPublishRes value) {
            Builder builder = value.newBuilder();
            // The nested reward is redacted through its own adapter when present; id, countdowns
            // and version pass through unchanged, and unknown fields are then cleared.
            if (builder.lucky_bag_reward != null) builder.lucky_bag_reward = LuckyBagReward.ADAPTER.redact(builder.lucky_bag_reward);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
