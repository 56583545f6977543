/*
 * Holds one protobuf message made of an optional string id (tag 1), a repeated list of GiftDetail
 * entries (tag 2) and an unsigned 32-bit count (tag 3), and converts it to and from the wire
 * format through the nested adapter. Values are gathered in the mutable Builder, and build() hands
 * that builder to the constructor, which normalises the id and freezes the list. The adapter's
 * decode fills a Builder and calls build(), so decoded and hand-built instances pass the same id
 * filter. Tags the adapter does not recognise are kept as unknown fields and written back after
 * the known ones.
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

public final class GiftsDataRes extends Message<GiftsDataRes, GiftsDataRes.Builder> {
    /**
     * The constructor passes this stateless codec to the superclass, so Message's encoding methods
     * delegate to it.
     */
    public static final ProtoAdapter<GiftsDataRes> ADAPTER = new ProtoAdapter_GiftsDataRes();

    /**
     * The Builder does not apply this default, so an id left unset stays null and is omitted on
     * the wire instead of becoming this value.
     */
    public static final String DEFAULT_PRESENT_GIFT_ID = "";
    public static final int DEFAULT_FREQUENCY = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String present_gift_id;

    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    @Nullable
    public List<GiftDetail> gifts;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int frequency;

    public GiftsDataRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        //不允许“null”字符串出现
        String tempPresent_gift_id = builder.present_gift_id;
        // The match ignores case, so "NULL" or "Null" also becomes null; any other text is stored
        // as given.
        present_gift_id = (tempPresent_gift_id == null || "null".equals(tempPresent_gift_id.toLowerCase()))
                ? null : builder.present_gift_id;
        // The builder's list is copied into an unmodifiable list, so later edits to the builder do
        // not change this message.
        gifts = Internal.immutableCopyOf("gifts", builder.gifts);
        frequency = builder.frequency;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftsDataRes)) return false;
        GiftsDataRes o = (GiftsDataRes) other;
        // The nested negations amount to one AND: unknown fields, id, gift list (compared element
        // by element, in order) and count must all match.
        return !((((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(present_gift_id, o.present_gift_id)))
                || (!gifts.equals(o.gifts))) || (frequency != o.frequency));
    }

    @Override
    public int hashCode() {
        // This reads Message's cached hash, where 0 means not yet computed, so a message whose
        // real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (present_gift_id != null ? present_gift_id.hashCode() : 0);
            result = (result * 37) + (gifts != null ? gifts.hashCode() : 0);
            result = (result * 37) + frequency;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
        if (gifts != null && !gifts.isEmpty()) builder.append(", gifts=").append(gifts);
        builder.append(", frequency=").append(frequency);
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class name; frequency is always appended, so a separator is always present. For
        // example, id "a1" with no gifts and a count of 3 gives GiftsDataRes{present_gift_id=a1,
        // frequency=3}.
        return builder.replace(0, 2, "GiftsDataRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = present_gift_id;
        // The builder gets a mutable copy, so adding to its list leaves this immutable message
        // untouched.
        builder.gifts = Internal.copyOf("gifts", gifts);
        builder.frequency = frequency;
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    private static final class ProtoAdapter_GiftsDataRes extends ProtoAdapter<GiftsDataRes> {
        ProtoAdapter_GiftsDataRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftsDataRes.class);
        }

        @Override
        public int encodedSize(GiftsDataRes value) {
            // This must mirror encode term by term: a null id and a zero count add no bytes, and
            // an empty gift list adds none either.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
                    + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gifts)
                    + (value.frequency != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.frequency) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftsDataRes value) throws IOException {
            if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            // Each gift is written as its own tag-2 record, in list order.
            GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gifts);
            // Zero is the default and is left out, and decode restores it from the Builder
            // default. Because the field is UINT32, a negative int such as -1 is written as the
            // unsigned value 4294967295.
            if (value.frequency != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.frequency);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftsDataRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must go back to endMessage after the loop,
            // which reads tags until nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Repeated records are appended one at a time, so the list keeps wire
                        // order; it starts empty from the Builder constructor.
                        builder.gifts.add(GiftDetail.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.frequency(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with a raw adapter for their wire type and
                        // stored, so re-encoding keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            // build() goes through the constructor, so a decoded "null" id becomes null here.
            return builder.build();
        }

        @Override
        public GiftsDataRes redact(GiftsDataRes value) {
            Builder builder = value.newBuilder();
            // Each gift is replaced by its redacted form through GiftDetail's adapter, the id and
            // count are copied unchanged, and unknown fields are dropped.
            Internal.redactElements(builder.gifts, GiftDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GiftsDataRes, Builder> {
        public String present_gift_id;

        public List<GiftDetail> gifts;

        public int frequency;

        public Builder() {
            frequency = DEFAULT_FREQUENCY;
            gifts = Internal.newMutableList();
        }

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        public Builder gifts(List<GiftDetail> gifts) {
            // This rejects a list containing null elements; the list is stored by reference until
            // build() copies it.
            Internal.checkElementsNotNull(gifts);
            this.gifts = gifts;
            return this;
        }

        public Builder frequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        @Override
        public GiftsDataRes build() {
            return new GiftsDataRes(this, super.buildUnknownFields());
        }
    }
}
