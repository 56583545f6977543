/*
 * Describes one vote reward as a Wire protobuf message: a currency channel enum (tag 1), a
 * quantity (tag 2) and level_1v1 (tag 3). Builder values pass straight to the constructor with no
 * filtering. ADAPTER writes only a non-null channel and non-zero numbers, and keeps unrecognised
 * tags in unknownFields. A channel number that ChannelName does not know is not lost on decode: it
 * is kept as an unknown varint under tag 1 and written back on encode.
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

public final class VoteRewardType extends Message<VoteRewardType, VoteRewardType.Builder> {
    public static final ProtoAdapter<VoteRewardType> ADAPTER = new ProtoAdapter_VoteRewardType();
    /**
     * Builder leaves currency_channel_name null, so a message built without it, or decoded without
     * tag 1, holds null rather than this constant.
     */
    public static final ChannelName DEFAULT_CURRENCY_CHANNEL_NAME = ChannelName.DEFAULT_CHANNEL;
    public static final int DEFAULT_LEVEL_1V1 = 0;
    public static final int DEFAULT_QUANTITY = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER", tag = 1)
    @Nullable
    public ChannelName currency_channel_name;
    /**
     * UINT32 values are held in a Java int, and 0 means the tag is absent on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int level_1v1;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int quantity;

    public static final class Builder extends com.squareup.wire.Message.Builder<VoteRewardType, Builder> {
        public ChannelName currency_channel_name;
        public int level_1v1 = 0;
        public int quantity = 0;

        public Builder currency_channel_name(ChannelName currency_channel_name) {
            this.currency_channel_name = currency_channel_name;
            return this;
        }

        public Builder level_1v1(int level_1v1) {
            this.level_1v1 = level_1v1;
            return this;
        }

        public Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public VoteRewardType build() {
            return new VoteRewardType(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoteRewardType extends ProtoAdapter<VoteRewardType> {
        ProtoAdapter_VoteRewardType() {
            super(FieldEncoding.LENGTH_DELIMITED, VoteRewardType.class);
        }

        @Override
        public int encodedSize(VoteRewardType value) {
            // i adds up tags 1 and 2 and i2 holds tag 3; each part is 0 when encode would skip
            // that field. Example: no channel, quantity 5 and level_1v1 0 give 2 bytes (one key
            // byte, one varint byte) plus the size of the unknown fields.
            int i;
            int i2 = 0;
            if (value.currency_channel_name != null) {
                i = ChannelName.ADAPTER.encodedSizeWithTag(1, value.currency_channel_name);
            } else {
                i = 0;
            }
            if (value.quantity != 0) {
                i += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.quantity));
            }
            if (value.level_1v1 != 0) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.level_1v1));
            }
            return (i + i2) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoteRewardType value) throws IOException {
            if (value.currency_channel_name != null) {
                ChannelName.ADAPTER.encodeWithTag(writer, 1, value.currency_channel_name);
            }
            // Zero is not written; a decoder that finds no tag 2 keeps the builder's 0, so both
            // forms read back the same.
            if (value.quantity != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.quantity));
            }
            if (value.level_1v1 != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.level_1v1));
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoteRewardType decode(ProtoReader reader) throws IOException {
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
                        // ChannelName.ADAPTER throws EnumConstantNotFoundException for a number
                        // with no constant. The catch stores that number (e.value) as a VARINT
                        // unknown field under tag 1 and leaves currency_channel_name null.
                        // Example: an unrecognised 9 decodes to a null channel plus unknown field
                        // (1, 9), which encode writes back out.
                        try {
                            builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        builder.quantity(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builder.level_1v1(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public VoteRewardType redact(VoteRewardType value) {
            // Only unknown fields are dropped, and these include any unrecognised channel number
            // kept from decode.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public VoteRewardType(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unlike the string fields of the other messages, nothing is filtered here; the builder's
        // values are taken as they are.
        this.currency_channel_name = builder.currency_channel_name;
        this.quantity = builder.quantity;
        this.level_1v1 = builder.level_1v1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VoteRewardType)) {
            return false;
        }
        VoteRewardType o = (VoteRewardType) other;
        // Unknown fields count, so two messages that both have a null channel but kept different
        // unrecognised channel numbers are not equal.
        return !unknownFields().equals(o.unknownFields()) || !Internal.equals(this.currency_channel_name, o.currency_channel_name) || this.quantity != o.quantity || this.level_1v1 != o.level_1v1 ? false : true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a true hash of 0 is worked out again on every call. The
        // cached value ignores later writes to the public fields.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = unknownFields().hashCode() * 37;
        int hashCode2;
        if (this.currency_channel_name != null) {
            hashCode2 = this.currency_channel_name.hashCode();
        } else {
            hashCode2 = 0;
        }
        // The channel hash is added to unknown*37 first, then quantity and level_1v1 each follow a
        // ×37 step: ((unknown*37 + channelHash)*37 + quantity)*37 + level_1v1.
        hashCode = (((hashCode2 + result) * 37) + this.quantity) * 37 + this.level_1v1;
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.currency_channel_name != null) {
            builder.append(", currency_channel_name=").append(this.currency_channel_name);
        }
        // quantity and level_1v1 are always printed, even when 0, so the buffer always has a
        // leading ", " for the replace below.
        builder.append(", quantity=").append(this.quantity);
        builder.append(", level_1v1=").append(this.level_1v1);
        return builder.replace(0, 2, "VoteRewardType{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.currency_channel_name = this.currency_channel_name;
        builder.quantity = this.quantity;
        builder.level_1v1 = this.level_1v1;
        // Unknown fields are copied, including an unrecognised channel number, so a rebuilt
        // message keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
