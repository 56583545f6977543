/*
 * Defines a protobuf request message for the Wire runtime. It carries a gift ID string in field 1
 * and a repeated list of GiftDetail entries in field 2. Values are gathered in the mutable Builder
 * and frozen by build, whose constructor treats any case-variant of "null" as an absent ID. The
 * nested adapter sizes, writes, reads and redacts instances, and keeps unrecognised fields so that
 * encode can write them back.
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

public final class SendGiftsReq extends Message<SendGiftsReq, SendGiftsReq.Builder> {

    public static final ProtoAdapter<SendGiftsReq> ADAPTER = new ProtoAdapter_SendGiftsReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PRESENT_GIFT_ID = "";

    /**
     * 礼物ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String present_gift_id;

    /**
     * 礼物明细列表
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<GiftDetail> gifts;

    /**
     * Reached from Builder.build, including after decode, so an ID of "NULL" ends up null and
     * encode writes no tag 1.
     */
    public SendGiftsReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // 字符串 "null"（不区分大小写）按空值处理
        this.present_gift_id = builder.present_gift_id != null && !"null".equals(builder.present_gift_id.toLowerCase())
                ? builder.present_gift_id : null;
        this.gifts = Internal.immutableCopyOf("gifts", builder.gifts);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGiftsReq)) return false;
        SendGiftsReq o = (SendGiftsReq) other;
        // Two requests are equal only when the ID, the gifts in order and the raw unknown field
        // bytes all match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(present_gift_id, o.present_gift_id)
                && gifts.equals(o.gifts);
    }

    @Override
    public int hashCode() {
        // Caches the result in the hashCode field inherited from Message; 0 means not yet
        // computed, so a hash that works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (present_gift_id != null ? present_gift_id.hashCode() : 0);
            result = result * 37 + (gifts != null ? gifts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
        if (gifts != null && !gifts.isEmpty()) builder.append(", gifts=").append(gifts);
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name; with nothing set the output is "SendGiftsReq{}".
        return builder.replace(0, 2, "SendGiftsReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = present_gift_id;
        // Gives the builder its own mutable list, so adding to builder.gifts does not alter this
        // message.
        builder.gifts = Internal.copyOf("gifts", gifts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SendGiftsReq, Builder> {
        public String present_gift_id;

        public List<GiftDetail> gifts;

        public Builder() {
            // Starting with an empty mutable list lets decode append one element per tag-2 record
            // without a null check.
            gifts = Internal.newMutableList();
        }

        /**
         * 礼物明细列表
         */
        public Builder gifts(List<GiftDetail> gifts) {
            // Rejects null elements before the list is stored as passed.
            Internal.checkElementsNotNull(gifts);
            this.gifts = gifts;
            return this;
        }

        /**
         * 礼物ID
         */
        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public SendGiftsReq build() {
            return new SendGiftsReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGiftsReq extends ProtoAdapter<SendGiftsReq> {
        ProtoAdapter_SendGiftsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGiftsReq.class);
        }

        @Override
        public int encodedSize(SendGiftsReq value) {
            // A two-character ID costs 4 bytes: a key byte for tag 1, a length byte and two data
            // bytes; an empty gifts list adds 0.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
                    + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gifts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendGiftsReq value) throws IOException {
            // Known fields go first in tag order, followed by the unknown bytes kept from
            // decoding.
            if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gifts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendGiftsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value wins.
                    case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.gifts.add(GiftDetail.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored so re-encoding does not drop them.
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
        public SendGiftsReq redact(SendGiftsReq value) {
            Builder builder = value.newBuilder();
            // Each gift is replaced by its redacted form, while the ID is kept as is and unknown
            // fields are dropped.
            Internal.redactElements(builder.gifts, GiftDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
