/*
 * Wire protobuf message for one gift: an id, a name, two URL strings, a UINT32 price and a UINT32
 * count. Values are set on the Builder, and build() passes them to the constructor.
 * ProtoAdapter_GiftDetail reads and writes the message and is also the element codec GiftData uses
 * for its repeated tag-5 list. Zero numbers and null strings are not written, and unknown tags
 * pass through decode and are written again after the known fields.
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

public final class GiftDetail extends Message<GiftDetail, GiftDetail.Builder> {
    public static final ProtoAdapter<GiftDetail> ADAPTER = new ProtoAdapter_GiftDetail();

    /**
     * The Builder never applies these string defaults, so an absent string field stays null rather
     * than becoming this value.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_GIFT_URL = "";

    public static final int DEFAULT_GIFT_PRICE = 0;

    public static final String DEFAULT_GIFT_DYNAMIC_URL = "";

    public static final int DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public  String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public  String name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public  String gift_url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public  int gift_price;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public  String gift_dynamic_url;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public  int count;

    public GiftDetail(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each of the four strings is turned into a real null when it equals "null" ignoring case,
        // such as "NULL" or "Null", so that text is treated the same as absence; gift_price and
        // count are copied as they are.
        this.id = (builder.id == null || "null".equals(builder.id.toLowerCase())) ? null : builder.id;
        this.name = (builder.name == null || "null".equals(builder.name.toLowerCase())) ? null : builder.name;
        this.gift_url = (builder.gift_url == null || "null".equals(builder.gift_url.toLowerCase())) ? null : builder.gift_url;
        this.gift_price = builder.gift_price;
        this.gift_dynamic_url = (builder.gift_dynamic_url == null || "null".equals(builder.gift_dynamic_url.toLowerCase()))? null : builder.gift_dynamic_url;
        this.count = builder.count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftDetail)) return false;
        GiftDetail o = (GiftDetail) other;
        // Internal.equals treats two nulls as equal, so two gifts that both lack a field still
        // match; unknown-field bytes must match too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(gift_url, o.gift_url)
                && gift_price == o.gift_price
                && Internal.equals(gift_dynamic_url, o.gift_dynamic_url)
                && count == o.count;
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in Message; 0 marks it as not yet computed, so a true hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (gift_url != null ? gift_url.hashCode() : 0);
            result = result * 37 + gift_price;
            result = result * 37 + (gift_dynamic_url != null ? gift_dynamic_url.hashCode() : 0);
            result = result * 37 + count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only gift_price and count are always printed; with just id "a" and count 2 the result is
        // GiftDetail{id=a, gift_price=0, count=2}.
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (gift_url != null) builder.append(", gift_url=").append(gift_url);
        builder.append(", gift_price=").append(gift_price);
        if (gift_dynamic_url != null) builder.append(", gift_dynamic_url=").append(gift_dynamic_url);
        builder.append(", count=").append(count);
        return builder.replace(0, 2, "GiftDetail{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.gift_url = gift_url;
        builder.gift_price = gift_price;
        builder.gift_dynamic_url = gift_dynamic_url;
        builder.count = count;
        // Carries the unknown fields over so a rebuilt message encodes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GiftDetail, Builder> {
        public  String id;

        public  String name;

        public  String gift_url;

        public  int gift_price;

        public  String gift_dynamic_url;

        public  int count;

        /**
         * Java already starts both ints at 0, and the four strings are left null, so a bare
         * build() gives a message that encodes to zero bytes.
         */
        public Builder()  {
            gift_price = DEFAULT_GIFT_PRICE;
            count = DEFAULT_COUNT;
        }
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder gift_url(String gift_url) {
            this.gift_url = gift_url;
            return this;
        }

        public Builder gift_price(int gift_price) {
            this.gift_price = gift_price;
            return this;
        }

        public Builder gift_dynamic_url(String gift_dynamic_url) {
            this.gift_dynamic_url = gift_dynamic_url;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        @Override
        public GiftDetail build() {
            return new GiftDetail(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftDetail extends ProtoAdapter<GiftDetail> {
        ProtoAdapter_GiftDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftDetail.class);
        }

        @Override
        public int encodedSize(GiftDetail value) {
            // Mirrors encode field by field; an id of five ASCII characters costs 7 bytes, one key
            // byte for tag 1, one length byte and five data bytes.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.gift_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_url) : 0)
                    + (value.gift_price != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gift_price) : 0)
                    + (value.gift_dynamic_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.gift_dynamic_url) : 0)
                    + (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftDetail value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.gift_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_url);
            // A price or count of 0 is not written, so after a round trip it cannot be told apart
            // from an unset value; the builder default gives back the same 0.
            if (value.gift_price != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gift_price);
            if (value.gift_dynamic_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gift_dynamic_url);
            if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message; a tag seen twice keeps the last
            // value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.gift_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.gift_price(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.gift_dynamic_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 6 are read raw by their wire type and stored as unknown
                    // fields, so encode writes them back.
                    default: {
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
        public GiftDetail redact(GiftDetail value) {
            // No field here is marked for redaction, so this only drops unknown fields; GiftData's
            // redact calls it for each gift.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
