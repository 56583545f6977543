/*
 * Defines the protobuf reply message for the Wire runtime, holding only an optional gift ID string
 * in field 1. The Builder collects the value and build passes it to the constructor, which treats
 * any case-variant of "null" as absent. The nested adapter sizes, writes and reads the message,
 * keeping unknown fields from decoding so a later encode writes them back.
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

public final class SendGiftsRes extends Message<SendGiftsRes, SendGiftsRes.Builder> {

    public static final ProtoAdapter<SendGiftsRes> ADAPTER = new ProtoAdapter_SendGiftsRes();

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
     * Reached from Builder.build, including after decode, so a received ID of "Null" also ends up
     * null.
     */
    public SendGiftsRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // 字符串 "null"（不区分大小写）按空值处理
        this.present_gift_id = builder.present_gift_id != null && !"null".equals(builder.present_gift_id.toLowerCase())
                ? builder.present_gift_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGiftsRes)) return false;
        SendGiftsRes o = (SendGiftsRes) other;
        // Equality covers the ID and the raw unknown field bytes, so two replies with the same ID
        // but different unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(present_gift_id, o.present_gift_id);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message; 0 means not yet computed, so a hash that
        // works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (present_gift_id != null ? present_gift_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
        // Replaces the leading ", " with the class name; with no ID set the output is
        // "SendGiftsRes{}".
        return builder.replace(0, 2, "SendGiftsRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = present_gift_id;
        // Unknown fields are carried over so a rebuilt message still writes them on encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SendGiftsRes, Builder> {
        public String present_gift_id;

        public Builder() {
        }

        /**
         * 礼物ID
         */
        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public SendGiftsRes build() {
            return new SendGiftsRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGiftsRes extends ProtoAdapter<SendGiftsRes> {
        ProtoAdapter_SendGiftsRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGiftsRes.class);
        }

        @Override
        public int encodedSize(SendGiftsRes value) {
            // An ID of "ab" costs 4 bytes: a key byte for tag 1, a length byte and two data bytes;
            // a null ID costs nothing.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendGiftsRes value) throws IOException {
            if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendGiftsRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a repeated tag 1 leaves
            // the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.present_gift_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are decoded by their wire type and stored so encode can write
                        // them back unchanged.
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
        public SendGiftsRes redact(SendGiftsRes value) {
            Builder builder = value.newBuilder();
            // The ID is kept as is and only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
