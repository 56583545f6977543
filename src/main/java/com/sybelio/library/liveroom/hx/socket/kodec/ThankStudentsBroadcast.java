/*
 * Carries a protobuf message with three optional fields, present_gift_id on tag 1, a nested
 * GiftDetail gift on tag 2 and svg_content on tag 3, encoded with Wire. Builder gathers the
 * values, and build() passes them with the unknown fields to the constructor, which turns "null"
 * strings into null but stores gift as given. ADAPTER computes sizes and writes the fields in tag
 * order, hands the nested gift to GiftDetail.ADAPTER for sizing, writing, reading and redaction,
 * and keeps unrecognized tags as unknown bytes. newBuilder copies an instance back for changes.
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

public final class ThankStudentsBroadcast extends Message<ThankStudentsBroadcast, ThankStudentsBroadcast.Builder> {
    public static final ProtoAdapter<ThankStudentsBroadcast> ADAPTER = new ProtoAdapter_ThankStudentsBroadcast();

    public static final String DEFAULT_PRESENT_GIFT_ID = "";

    public static final String DEFAULT_SVG_CONTENT = "";

    private static final long serialVersionUID = 0L;

    /**
     * A nested message field whose bytes are produced and read by GiftDetail.ADAPTER under tag 2.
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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String svg_content;

    public ThankStudentsBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Java null and "null" in any case, for example "Null", become null; svg_content follows
        // the same rule, while gift is taken without any check.
        this.present_gift_id = builder.present_gift_id == null || "null".equals(builder.present_gift_id.toLowerCase()) ? null : builder.present_gift_id;
        this.gift = builder.gift;
        this.svg_content = builder.svg_content == null || "null".equals(builder.svg_content.toLowerCase()) ? null : builder.svg_content;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ThankStudentsBroadcast)) {
            return false;
        } else {
            ThankStudentsBroadcast o = (ThankStudentsBroadcast) other;
            // The string fields are compared null-safely through Internal.equals, gift by its own
            // equals, and unknown fields must match as well.
            return (!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.present_gift_id, o.present_gift_id)
                    || !Internal.equals(this.gift, o.gift)
                    || !Internal.equals(this.svg_content, o.svg_content)) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning unset. Example:
        // with unknown-field hash h, present_gift_id "a" (hash 97), and gift and svg_content null,
        // the result is ((h*37+97)*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.present_gift_id != null ? this.present_gift_id.hashCode() : 0);
            result = result * 37 + (this.gift != null ? this.gift.hashCode() : 0);
            result = result * 37 + (this.svg_content != null ? this.svg_content.hashCode() : 0);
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

        if (this.svg_content != null) {
            builder.append(", svg_content=").append(this.svg_content);
        }

        // The leading ", " of the first set field is replaced by the prefix, and gift prints
        // through its own toString; with nothing set the result is "ThankStudentsBroadcast{}".
        return builder.replace(0, 2, "ThankStudentsBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.present_gift_id = this.present_gift_id;
        builder.gift = this.gift;
        builder.svg_content = this.svg_content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_ThankStudentsBroadcast extends ProtoAdapter<ThankStudentsBroadcast> {
        ProtoAdapter_ThankStudentsBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, ThankStudentsBroadcast.class);
        }

        @Override
        public int encodedSize(ThankStudentsBroadcast value) {
            // This is the sum of the sizes that encode produces: a null field contributes 0, and
            // the gift size, tag included, comes from GiftDetail.ADAPTER.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0) + (value.gift != null ? GiftDetail.ADAPTER.encodedSizeWithTag(2, value.gift) : 0) + (value.svg_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.svg_content) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThankStudentsBroadcast value) throws IOException {
            if (value.present_gift_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            }

            if (value.gift != null) {
                GiftDetail.ADAPTER.encodeWithTag(writer, 2, value.gift);
            }

            if (value.svg_content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.svg_content);
            }

            // Unknown fields are appended after the known ones as raw bytes that already hold
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThankStudentsBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A value of -1 marks the end of this message's bytes, and endMessage closes the
                // scope begun by beginMessage before the builder becomes a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Decodes the nested bytes into a GiftDetail; a repeated tag 2 replaces
                        // the earlier gift rather than merging with it.
                        builder.gift(GiftDetail.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.svg_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read by their wire type and stored, so a later
                        // encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ThankStudentsBroadcast redact(ThankStudentsBroadcast value) {
            Builder builder = value.newBuilder();
            // The nested gift is redacted through its own adapter and then unknown fields are
            // dropped; the two string fields pass through unchanged.
            if (builder.gift != null) {
                builder.gift = GiftDetail.ADAPTER.redact(builder.gift);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ThankStudentsBroadcast, Builder> {
        public GiftDetail gift;

        public String present_gift_id;

        public String svg_content;

        public Builder gift(GiftDetail gift) {
            this.gift = gift;
            return this;
        }

        public Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        public Builder svg_content(String svg_content) {
            this.svg_content = svg_content;
            return this;
        }

        @Override
        public ThankStudentsBroadcast build() {
            return new ThankStudentsBroadcast(this, super.buildUnknownFields());
        }
    }
}
