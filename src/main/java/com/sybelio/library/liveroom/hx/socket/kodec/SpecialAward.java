/*
 * Holds one award entry as a Wire protobuf message: five optional fields under tags 1 to 5, plus
 * any unrecognised tags kept as raw bytes. Decoding fills a Builder tag by tag, and build() runs
 * the constructor, which turns the id, url and name strings into absent values when they are null
 * or read "null". Encoding walks the same fields in tag order and then appends the kept unknown
 * bytes, so encodedSize must count exactly the bytes encode writes. newBuilder copies an instance
 * back into a Builder, so a message is changed by copying, setting and building again.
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

public final class SpecialAward extends Message<SpecialAward, SpecialAward.Builder> {
    /**
     * The adapter is created when the class is initialised and handed to the Message superclass by
     * every constructor call, so encoding, decoding and sizing of any instance go through this one
     * object.
     */
    public static final ProtoAdapter<SpecialAward> ADAPTER = new ProtoAdapter_SpecialAward();
    public static final String DEFAULT_AWARD_NAME = "";
    public static final String DEFAULT_COMMODITY_ID = "";
    public static final boolean DEFAULT_HAS_BEEN_SENT = false;
    public static final String DEFAULT_SRC_URL = "";
    public static final SpecialAwardType DEFAULT_TYPE = SpecialAwardType.OTHER_SPECIAL_AWARD;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String award_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String commodity_id;
    /**
     * A primitive, so "absent" and false are the same thing: false is never written and an absent
     * tag 5 decodes back to false.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public boolean has_been_sent;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    @Nullable
    public String src_url;
    /**
     * An enum number with no SpecialAwardType constant is never stored here; decode keeps it among
     * the unknown fields instead.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SpecialAwardType#ADAPTER", tag = 1)
    @Nullable
    public SpecialAwardType type;

    private static final class ProtoAdapter_SpecialAward extends ProtoAdapter<SpecialAward> {
        ProtoAdapter_SpecialAward() {
            super(FieldEncoding.LENGTH_DELIMITED, SpecialAward.class);
        }

        @Override
        public int encodedSize(SpecialAward value) {
            boolean z = true;
            // Each field counts only when encode would write it, so a null field adds 0 bytes. For
            // commodity_id "ab" the count is 1 key byte for tag 2, 1 length byte and 2 UTF-8
            // bytes, giving 4.
            int encodedSizeWithTag = (value.type != null ? SpecialAwardType.ADAPTER.encodedSizeWithTag(1, value.type) : 0) + (value.commodity_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.commodity_id) : 0);
            if (value.src_url != null) {
                encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(3, value.src_url);
            }
            encodedSizeWithTag += value.award_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.award_name) : 0;
            // z ends up equal to has_been_sent. True adds 2 bytes (the key for tag 5 plus one
            // varint byte) and false adds nothing, which matches encode writing the flag only when
            // it is set.
            if (!value.has_been_sent) {
                z = false;
            }
            // Unknown fields are added as their raw byte length because encode copies them
            // verbatim at the end.
            return encodedSizeWithTag + (z ? ProtoAdapter.BOOL.encodedSizeWithTag(5, Boolean.valueOf(true)) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpecialAward value) throws IOException {
            // Fields go out in ascending tag order, so equal messages produce byte-identical
            // output.
            if (value.type != null) {
                SpecialAwardType.ADAPTER.encodeWithTag(writer, 1, value.type);
            }
            if (value.commodity_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.commodity_id);
            }
            if (value.src_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.src_url);
            }
            if (value.award_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.award_name);
            }
            if (value.has_been_sent) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_been_sent);
            }
            // Tags that decode did not recognise are written back after the known fields, so a
            // message passing through this class keeps data it does not understand.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpecialAward decode(ProtoReader reader) throws IOException {
            SpecialAward.Builder builder = new SpecialAward.Builder();
            // The token from beginMessage must be handed to endMessage after the loop; nextTag
            // returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        try {
                            builder.type(SpecialAwardType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.commodity_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.src_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.award_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.has_been_sent(ProtoAdapter.BOOL.decode(reader).booleanValue());
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // rather than dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SpecialAward redact(SpecialAward value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SpecialAward, Builder> {
        public String award_name;
        public String commodity_id;
        /**
         * Starts false, so a builder with nothing set builds a message with has_been_sent false
         * and every other field null.
         */
        public boolean has_been_sent = false;
        public String src_url;
        public SpecialAwardType type;

        public Builder type(SpecialAwardType type) {
            this.type = type;
            return this;
        }

        public Builder commodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
            return this;
        }

        public Builder src_url(String src_url) {
            this.src_url = src_url;
            return this;
        }

        public Builder award_name(String award_name) {
            this.award_name = award_name;
            return this;
        }

        public Builder has_been_sent(boolean has_been_sent) {
            this.has_been_sent = has_been_sent;
            return this;
        }

        @Override
        public SpecialAward build() {
            // buildUnknownFields gathers the bytes collected through addUnknownField and
            // addUnknownFields.
            return new SpecialAward(this, super.buildUnknownFields());
        }
    }

    public SpecialAward(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = builder.type;
        // The literal text "null" (any case) is treated as an absent value
        this.commodity_id = (builder.commodity_id == null || "null".equals(builder.commodity_id.toLowerCase())) ? null : builder.commodity_id;
        // Example: a src_url of "NULL" becomes null, so it is not encoded and a decode-then-encode
        // round trip drops it, while an empty string "" is kept.
        this.src_url = (builder.src_url == null || "null".equals(builder.src_url.toLowerCase())) ? null : builder.src_url;
        this.award_name = (builder.award_name == null || "null".equals(builder.award_name.toLowerCase())) ? null : builder.award_name;
        this.has_been_sent = builder.has_been_sent;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.commodity_id = this.commodity_id;
        builder.src_url = this.src_url;
        builder.award_name = this.award_name;
        builder.has_been_sent = this.has_been_sent;
        // The unknown bytes are copied too, so calling build() on the returned builder gives an
        // equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpecialAward)) {
            return false;
        }
        SpecialAward o = (SpecialAward) other;
        // Unknown fields take part, so two messages with the same declared fields but different
        // unrecognised bytes are unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.commodity_id, o.commodity_id) && Internal.equals(this.src_url, o.src_url) && Internal.equals(this.award_name, o.award_name) && this.has_been_sent == o.has_been_sent) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies by 37 and adds the next field's hash, going through tags 1 to 5;
        // null and false each add 0.
        int result2 = (((((((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.commodity_id != null ? this.commodity_id.hashCode() : 0)) * 37) + (this.src_url != null ? this.src_url.hashCode() : 0)) * 37) + (this.award_name != null ? this.award_name.hashCode() : 0)) * 37) + (this.has_been_sent ? 1 : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.commodity_id != null) {
            builder.append(", commodity_id=");
            builder.append(this.commodity_id);
        }
        if (this.src_url != null) {
            builder.append(", src_url=");
            builder.append(this.src_url);
        }
        if (this.award_name != null) {
            builder.append(", award_name=");
            builder.append(this.award_name);
        }
        // has_been_sent is appended unconditionally, so the text always begins with ", ", which
        // the replace below relies on.
        builder.append(", has_been_sent=");
        builder.append(this.has_been_sent);
        // Replacing the leading ", " with the class name gives, for type REAL_COMMODITY and
        // nothing else set, "SpecialAward{type=REAL_COMMODITY, has_been_sent=false}".
        return builder.replace(0, 2, "SpecialAward{").append('}').toString();
    }
}
