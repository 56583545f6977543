/*
 * Represents a protobuf message with an optional present_gift_id string on tag 1 and a nested
 * GiftDetail on tag 2, read and written through Wire. Builder collects the values, and build()
 * passes them with the accumulated unknown fields to the constructor. ADAPTER sizes and writes the
 * set fields in tag order, delegates the nested gift to GiftDetail.ADAPTER, and retains
 * unrecognized tags, so encoding an instance reproduces them. Its tags 1 and 2 match those of
 * ThankStudentsBroadcast, which adds svg_content on tag 3.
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

public final class ThankStudentsReq extends Message<ThankStudentsReq, ThankStudentsReq.Builder> {
    public static final ProtoAdapter<ThankStudentsReq> ADAPTER = new ProtoAdapter_ThankStudentsReq();

    public static final String DEFAULT_PRESENT_GIFT_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Nested message on tag 2; it is declared before present_gift_id but written after it, because
     * encode follows tag order.
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail#ADAPTER"
    )
    @Nullable
    public GiftDetail gift;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String present_gift_id;

    public ThankStudentsReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A present_gift_id of null or of "null" in any case, for example "NULL", is stored as
        // null, while gift is kept exactly as the builder holds it.
        this.present_gift_id = builder.present_gift_id == null || "null".equals(builder.present_gift_id.toLowerCase()) ? null : builder.present_gift_id;
        this.gift = builder.gift;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ThankStudentsReq)) {
            return false;
        } else {
            ThankStudentsReq o = (ThankStudentsReq) other;
            // Two messages are equal only when their unknown fields, present_gift_id and gift all
            // match, each compared null-safely.
            return (!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.present_gift_id, o.present_gift_id)
                    || !Internal.equals(this.gift, o.gift)) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 as the unset marker, so a message that
        // hashes to 0 recomputes it every time; gift contributes its own hashCode, or 0 when null.
        int result = hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.present_gift_id != null ? this.present_gift_id.hashCode() : 0);
            result = result * 37 + (this.gift != null ? this.gift.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.present_gift_id != null) {
            builder.append(", present_gift_id=").append(this.present_gift_id);
        }

        if (this.gift != null) {
            builder.append(", gift=").append(this.gift);
        }

        // Replaces the leading ", " with the prefix; with both fields null the output is
        // "ThankStudentsReq{}".
        return builder.replace(0, 2, "ThankStudentsReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = this.present_gift_id;
        builder.gift = this.gift;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_ThankStudentsReq extends ProtoAdapter<ThankStudentsReq> {
        ProtoAdapter_ThankStudentsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ThankStudentsReq.class);
        }

        @Override
        public int encodedSize(ThankStudentsReq value) {
            // Has to equal the byte count that encode writes: null fields add 0, the gift adds
            // what GiftDetail.ADAPTER reports for tag 2, and unknown bytes add their raw length.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0) + (value.gift != null ? GiftDetail.ADAPTER.encodedSizeWithTag(2, value.gift) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThankStudentsReq value) throws IOException {
            if (value.present_gift_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            }

            if (value.gift != null) {
                GiftDetail.ADAPTER.encodeWithTag(writer, 2, value.gift);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThankStudentsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A value of -1 means the message's bytes are consumed, and endMessage with the
                // saved token closes the nested scope before build.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // The last tag 2 seen replaces any earlier gift.
                        builder.gift(GiftDetail.ADAPTER.decode(reader));
                        break;
                    default:
                        // Other tags are decoded by their wire type and kept as unknown fields for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ThankStudentsReq redact(ThankStudentsReq value) {
            Builder builder = value.newBuilder();
            // The nested gift is redacted by its own adapter before unknown fields are removed,
            // and present_gift_id is kept.
            if (builder.gift != null) {
                builder.gift = GiftDetail.ADAPTER.redact(builder.gift);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ThankStudentsReq, Builder> {
        public GiftDetail gift;

        public String present_gift_id;

        public Builder gift(GiftDetail gift) {
            this.gift = gift;
            return this;
        }

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public ThankStudentsReq build() {
            return new ThankStudentsReq(this, super.buildUnknownFields());
        }
    }
}
