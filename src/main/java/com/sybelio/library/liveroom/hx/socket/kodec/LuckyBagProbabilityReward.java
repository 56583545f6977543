/*
 * Holds one reward entry (a string id, a string url and an unsigned 32-bit amount) as a Wire
 * protobuf message, and converts it to and from the wire format. Values are collected in the
 * nested Builder, by hand or by the adapter's decode loop. build() turns them into a message and
 * drops an id or url that spells "null". The private adapter writes only non-default fields and
 * keeps tags it did not recognise, so a decode-encode round trip preserves them.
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

public final class LuckyBagProbabilityReward extends Message<LuckyBagProbabilityReward, LuckyBagProbabilityReward.Builder> {
    /**
     * Shared codec instance; the constructor hands it to Message, and fields of other messages
     * that hold this type refer to it as ADAPTER.
     */
    public static final ProtoAdapter<LuckyBagProbabilityReward> ADAPTER = new ProtoAdapter_LuckyBagProbabilityReward();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_URL = "";

    public static final int DEFAULT_AMOUNT = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String url;

    /**
     * Held as a Java int and read with UINT32; encode skips 0, so an explicit 0 and an absent tag
     * decode alike.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int amount;

    /**
     * Called from Builder.build(), which supplies the unknown fields gathered while decoding;
     * amount is copied unchanged while id and url may be cleared.
     */
    public LuckyBagProbabilityReward(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent value.
        this.id = (builder.id == null || "null".equals(builder.id.toLowerCase())) ? null : builder.id;
        this.url = (builder.url == null || "null".equals(builder.url.toLowerCase())) ? null : builder.url;
        this.amount = builder.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LuckyBagProbabilityReward)) return false;
        LuckyBagProbabilityReward o = (LuckyBagProbabilityReward) other;
        // Unknown fields take part in equality, so two rewards with equal id, url and amount still
        // differ if one was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(url, o.url)
                && amount == o.amount;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + amount;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (url != null) builder.append(", url=").append(url);
        builder.append(", amount=").append(amount);
        // amount is always appended, so the first two characters are always a ", " separator and
        // get swapped for the prefix: id "a" and amount 5 give "LuckyBagProbabilityReward{id=a,
        // amount=5}".
        return builder.replace(0, 2, "LuckyBagProbabilityReward{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.url = url;
        builder.amount = amount;
        // Carrying the unknown fields over lets a rebuilt message re-encode them; redact clears
        // them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagProbabilityReward, Builder> {
        public String id;

        public String url;

        public int amount;

        public Builder() {
        	this.amount = DEFAULT_AMOUNT;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public LuckyBagProbabilityReward build() {
            return new LuckyBagProbabilityReward(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagProbabilityReward extends ProtoAdapter<LuckyBagProbabilityReward> {
        ProtoAdapter_LuckyBagProbabilityReward() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagProbabilityReward.class);
        }

        @Override
        public LuckyBagProbabilityReward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.amount(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and stored, so encode can write them back.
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
        public void encode(ProtoWriter writer, LuckyBagProbabilityReward value) throws IOException {
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            // A zero amount and null strings are left out, but an empty string is still written
            // because only null is checked.
            if (value.amount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.amount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(LuckyBagProbabilityReward value) {
            // Mirrors the conditions in encode field for field; Wire writes this size as the
            // length prefix when the message is nested, so the two must stay in step.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
                    + (value.amount != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.amount) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public LuckyBagProbabilityReward redact(LuckyBagProbabilityReward value) {
            // No field is marked redacted, so id, url and amount pass through and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
