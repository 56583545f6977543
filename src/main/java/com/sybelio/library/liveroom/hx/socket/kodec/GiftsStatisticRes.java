/*
 * Describes a protobuf message that pairs an optional string id (tag 1) with a repeated list of
 * GiftDetail entries (tag 2), and supplies the adapter that sizes, writes, reads and redacts it.
 * Instances come from Builder.build(), whose constructor nulls a "null" id and freezes the gift
 * list. The adapter's decode fills a Builder and calls build(), so decoded and hand-built messages
 * follow the same rules. Unknown tags survive decoding and are written back after the known
 * fields.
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

public final class GiftsStatisticRes extends Message<GiftsStatisticRes, GiftsStatisticRes.Builder> {

    /**
     * The constructor hands this stateless codec to the superclass, so Message's encoding methods
     * delegate to it.
     */
    public static final ProtoAdapter<GiftsStatisticRes> ADAPTER = new ProtoAdapter_GiftsStatisticRes();

    /**
     * The Builder does not apply this default, so an unset id stays null.
     */
    public static final String DEFAULT_PRESENT_GIFT_ID = "";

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

    public GiftsStatisticRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        //不允许“null”字符串出现
        String tempPresent_gift_id = builder.present_gift_id;
        // The case-insensitive check also clears "Null" or "NULL"; any other string from the
        // builder is stored unchanged.
        present_gift_id = (tempPresent_gift_id == null ||
                "null".equals(tempPresent_gift_id.toLowerCase())) ? null : builder.present_gift_id;
        // The list is copied into an unmodifiable list, so changing the builder after build() does
        // not affect this message.
        gifts = Internal.immutableCopyOf("gifts", builder.gifts);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftsStatisticRes)) return false;
        GiftsStatisticRes o = (GiftsStatisticRes) other;
        // The messages are equal when unknown fields, ids and gift lists all match. List equality
        // compares elements in order, so the same gifts in a different order are unequal.
        return !(((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(present_gift_id, o.present_gift_id)))
                || (!gifts.equals(o.gifts)));
    }

    @Override
    public int hashCode() {
        // This is Message's cached hash, where 0 marks it as not computed, so a true hash of 0 is
        // recalculated every time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (present_gift_id != null ? present_gift_id.hashCode() : 0);
            result = (result * 37) + (gifts != null ? gifts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (present_gift_id != null) builder.append(", present_gift_id=").append(present_gift_id);
        if (gifts != null && !gifts.isEmpty()) builder.append(", gifts=").append(gifts);
        // This drops the leading ", " of the first appended part. With no id and no gifts the
        // buffer is empty, replace clamps to its length, and the result is GiftsStatisticRes{}.
        return builder.replace(0, 2, "GiftsStatisticRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = present_gift_id;
        // The builder gets a mutable copy it can add to without touching this message's list.
        builder.gifts = Internal.copyOf("gifts", gifts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    private static final class ProtoAdapter_GiftsStatisticRes extends ProtoAdapter<GiftsStatisticRes> {
        ProtoAdapter_GiftsStatisticRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftsStatisticRes.class);
        }

        @Override
        public int encodedSize(GiftsStatisticRes value) {
            // This must match encode exactly: a null id costs nothing, and the repeated adapter
            // sizes every gift with its own tag-2 prefix, which comes to zero bytes for an empty
            // list.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0)
                    + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gifts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftsStatisticRes value) throws IOException {
            if (value.present_gift_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            // Each gift becomes one tag-2 record, in list order.
            GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gifts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftsStatisticRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage below, and the loop ends when nextTag returns -1 at
            // this message's boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record is appended to the list the Builder constructor
                        // created, which preserves wire order.
                        builder.gifts.add(GiftDetail.ADAPTER.decode(reader));
                        break;
                    default:
                        // Other tags are read raw by their wire type and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GiftsStatisticRes redact(GiftsStatisticRes value) {
            Builder builder = value.newBuilder();
            // Each gift is rebuilt in redacted form by GiftDetail's adapter; the id is kept and
            // the unknown fields are dropped.
            Internal.redactElements(builder.gifts, GiftDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GiftsStatisticRes, Builder> {
        public String present_gift_id;

        public List<GiftDetail> gifts;

        public Builder() {
            gifts = Internal.newMutableList();
        }

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        public Builder gifts(List<GiftDetail> gifts) {
            // This rejects a list with null elements; the list is held by reference until build()
            // copies it.
            Internal.checkElementsNotNull(gifts);
            this.gifts = gifts;
            return this;
        }

        @Override
        public GiftsStatisticRes build() {
            return new GiftsStatisticRes(this, super.buildUnknownFields());
        }
    }
}
