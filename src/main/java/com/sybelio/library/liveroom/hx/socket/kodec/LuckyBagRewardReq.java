/*
 * Defines a Wire protobuf message that carries one optional string at tag 1, along with its
 * adapter and a mutable builder. Reading goes through the adapter's decode, which fills a Builder
 * and calls build(). The constructor then turns a null or any-case "null" text into a null field.
 * Writing emits the field only when it is non-null, then any unknown fields kept from decoding.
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

public final class LuckyBagRewardReq extends Message<LuckyBagRewardReq, LuckyBagRewardReq.Builder> {
    /**
     * A single shared adapter instance, also handed to the superclass constructor, so every
     * instance is serialized through ProtoAdapter_LuckyBagRewardReq.
     */
    public static final ProtoAdapter<LuckyBagRewardReq> ADAPTER = new ProtoAdapter_LuckyBagRewardReq();

    public static final String DEFAULT_LUCKY_BAG_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String lucky_bag_id;

    public LuckyBagRewardReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // A null builder value stays null, and text equal to "null" ignoring case (for example
        // "NULL") is also stored as null. Such a value is therefore never encoded, and a decoded
        // "null" string does not round-trip.
        this.lucky_bag_id = (builder.lucky_bag_id == null || "null".equals(builder.lucky_bag_id.toLowerCase())) ? null : builder.lucky_bag_id;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LuckyBagRewardReq)) {
            return false;
        }
        LuckyBagRewardReq that = (LuckyBagRewardReq) other;
        // Unknown fields take part in equality, so two messages with the same id but different
        // retained unknown bytes are unequal. Internal.equals handles a null id on either side.
        if (!unknownFields().equals(that.unknownFields()) || !Internal.equals(this.lucky_bag_id, that.lucky_bag_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that happens to work out to 0 is therefore recomputed on every call, and a null id
        // contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            int result2 = unknownFields().hashCode() * 37;
            if (this.lucky_bag_id != null) {
                i = this.lucky_bag_id.hashCode();
            }
            result = result2 + i;
            this.hashCode = result;
        }
        return result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lucky_bag_id = this.lucky_bag_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.lucky_bag_id != null) {
            builder.append(", lucky_bag_id=").append(this.lucky_bag_id);
        }
        // Every entry starts with ", ", which replace(0, 2, ...) swaps for the class prefix. Id
        // "abc" gives "LuckyBagRewardReq{lucky_bag_id=abc}". A null id leaves the builder empty,
        // so the result is "LuckyBagRewardReq{}".
        return builder.replace(0, 2, "LuckyBagRewardReq{").append('}').toString();
    }

    private static final class ProtoAdapter_LuckyBagRewardReq extends ProtoAdapter<LuckyBagRewardReq> {
        ProtoAdapter_LuckyBagRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardReq.class);
        }

        public int encodedSize(LuckyBagRewardReq value) {
            // Counts the key byte, the length prefix and the UTF-8 bytes of the id, plus the raw
            // size of retained unknown fields. For example, "abc" takes 1 + 1 + 3 = 5 bytes. This
            // total must match what encode writes.
            return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LuckyBagRewardReq value) throws IOException {
            if (value.lucky_bag_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
            }
            // Unknown fields are written after the known field, byte for byte as they were
            // retained.
            writer.writeBytes(value.unknownFields());
        }

        public LuckyBagRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop
                // and closes the message with the token from beginMessage.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognized tags are read with the encoding found on the wire and
                            // kept in the builder, so re-encoding preserves them.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public LuckyBagRewardReq redact(LuckyBagRewardReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the id is kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LuckyBagRewardReq, Builder> {
        /**
         * This field is set directly by newBuilder as well as through the chained setter, and no
         * check is applied until the constructor runs.
         */
        public String lucky_bag_id;

        public Builder lucky_bag_id(String lucky_bag_id) {
            this.lucky_bag_id = lucky_bag_id;
            return this;
        }

        public LuckyBagRewardReq build() {
            LuckyBagRewardReq luckyBagRewardReq = new LuckyBagRewardReq(this, buildUnknownFields());
            return luckyBagRewardReq;
        }
    }
}
