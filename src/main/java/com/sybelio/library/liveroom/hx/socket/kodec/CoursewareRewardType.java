/*
 * Holds a courseware reward: a currency channel from the ChannelName enum plus two unsigned
 * numbers, quantity and level_1v1, and converts it to and from protobuf bytes through the Wire
 * library. The Builder collects values, by hand or from ADAPTER.decode, and build() hands them
 * with any unknown fields to the constructor, which copies them unchanged. On encode a null
 * channel and zero numbers are skipped, so they read back as null and 0. A channel number the enum
 * does not know is kept as an unknown field instead of failing the decode, and unknown fields
 * count in equals and hashCode.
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

/**
 * Courseware reward type
 */
public final class CoursewareRewardType extends Message<CoursewareRewardType, CoursewareRewardType.Builder> {
    public static final ProtoAdapter<CoursewareRewardType> ADAPTER = new ProtoAdapter_CoursewareRewardType();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not apply this constant, so a reward with no channel set or decoded has a
     * null channel.
     */
    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;

    public static final int DEFAULT_QUANTITY = 0;

    public static final int DEFAULT_LEVEL_1V1 = 0;

    /**
     * Courseware currency channel name
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER"
    )
    @Nullable
    public ChannelName currency_channel_name;

    /**
     * Quantity
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int quantity;

    /**
     * Level
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int level_1v1;

    public CoursewareRewardType(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied as given: there is no text to check, and null stays null.
        this.currency_channel_name = builder.currency_channel_name;
        this.quantity = builder.quantity;
        this.level_1v1 = builder.level_1v1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoursewareRewardType)) return false;
        CoursewareRewardType o = (CoursewareRewardType) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(currency_channel_name, o.currency_channel_name)
                && quantity == o.quantity
                && level_1v1 == o.level_1v1;
    }

    @Override
    public int hashCode() {
        // Caches the result in the Message hashCode field. Zero means not computed, so a hash that
        // really is 0 is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
            result = result * 37 + quantity;
            result = result * 37 + level_1v1;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (currency_channel_name != null) builder.append(", currency_channel_name=").append(currency_channel_name);
        builder.append(", quantity=").append(quantity);
        builder.append(", level_1v1=").append(level_1v1);
        // Drops the leading ", " of the first part. Quantity 5 and level 2 with no channel give
        // CoursewareRewardType{quantity=5, level_1v1=2}.
        return builder.replace(0, 2, "CoursewareRewardType{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.currency_channel_name = currency_channel_name;
        builder.quantity = quantity;
        builder.level_1v1 = level_1v1;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareRewardType, Builder> {
        public ChannelName currency_channel_name;

        public int quantity;

        public int level_1v1;

        public Builder() {
            quantity = DEFAULT_QUANTITY;
            level_1v1 = DEFAULT_LEVEL_1V1;
        }

        /**
         * Courseware currency channel name
         */
        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        /**
         * Quantity
         */
        public Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Level
         */
        public Builder level_1v1(int level_1v1) {
            this.level_1v1 = level_1v1;
            return this;
        }

        @Override
        public CoursewareRewardType build() {
            return new CoursewareRewardType(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CoursewareRewardType extends ProtoAdapter<CoursewareRewardType> {
        ProtoAdapter_CoursewareRewardType() {
            super(FieldEncoding.LENGTH_DELIMITED, CoursewareRewardType.class);
        }

        @Override
        public int encodedSize(CoursewareRewardType value) {
            // Must match encode: each field costs a key byte plus its varint. For example,
            // quantity 300 needs 2 varint bytes, so 3 in all, and level 1 needs 1 + 1 = 2.
            return (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(1, value.currency_channel_name) : 0)
                    + (value.quantity != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.quantity) : 0)
                    + (value.level_1v1 != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.level_1v1) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CoursewareRewardType value) throws IOException {
            // A non-null channel is written even when it is the default constant; only null leaves
            // tag 1 out.
            if (value.currency_channel_name != null) {
                ChannelName.ADAPTER.encodeWithTag(writer, 1, value.currency_channel_name);
            }
            if (value.quantity != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quantity);
            }
            if (value.level_1v1 != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.level_1v1);
            }
            // Unknown fields follow the known tags, including any channel number that decode kept
            // there.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CoursewareRewardType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message. A repeated tag overwrites
            // through its setter, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The enum adapter throws here for a number with no matching constant.
                            // The number is kept as a varint unknown field under tag 1, so the
                            // channel stays null but encode writes the same number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.quantity(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Both numbers come back as Java ints, so values above 2147483647 appear
                    // negative.
                    case 3: builder.level_1v1(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept
                        // for re-encoding.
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
        public CoursewareRewardType redact(CoursewareRewardType value) {
            // Clears the unknown fields, which also drops any channel number that decode kept
            // there. The known fields stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
