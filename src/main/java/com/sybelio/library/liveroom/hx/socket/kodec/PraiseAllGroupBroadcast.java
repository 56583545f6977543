/*
 * Defines a protobuf message with one optional string at tag 1, using the Wire library. Data
 * enters through the Builder or through ADAPTER.decode. Both routes end in build(), which calls
 * the constructor. The constructor copies the builder value and turns any case-insensitive "null"
 * text into a real null. ADAPTER.encode writes the field, if present, and then the unknown-field
 * bytes that decoding kept. That lets fields this class does not know survive a decode and encode
 * round trip.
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

public final class PraiseAllGroupBroadcast extends Message<PraiseAllGroupBroadcast, PraiseAllGroupBroadcast.Builder> {
    /**
     * The single codec instance; the constructor hands it to the base class, and every encode,
     * decode and size call goes through it.
     */
    public static final ProtoAdapter<PraiseAllGroupBroadcast> ADAPTER = new ProtoAdapter_PraiseAllGroupBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EMOJI_URL = "";
    /**
     * On the wire this is tag 1; null means absent, and an encoded message then leaves the field
     * out.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String emoji_url;

    public PraiseAllGroupBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A builder value equal to "null" in any letter case, such as "NULL" or "Null", is stored
        // as null, so it is neither encoded nor printed; any other string, the empty one included,
        // is kept unchanged.
        this.emoji_url = builder.emoji_url== null ? null : "null".equals(builder.emoji_url.toLowerCase()) ? null : builder.emoji_url;

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseAllGroupBroadcast)) return false;
        PraiseAllGroupBroadcast o = (PraiseAllGroupBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(emoji_url, o.emoji_url);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really comes to 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
        // Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first
        // ", " for the class prefix; "x.png" gives "PraiseAllGroupBroadcast{emoji_url=x.png}", and
        // with no field the empty text becomes "PraiseAllGroupBroadcast{}".
        return builder.replace(0, 2, "PraiseAllGroupBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emoji_url = emoji_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseAllGroupBroadcast, Builder> {
        public String emoji_url;

        public Builder() {
        }

        public Builder emoji_url(String emoji_url) {
            this.emoji_url = emoji_url;
            return this;
        }

        @Override
        public PraiseAllGroupBroadcast build() {
            return new PraiseAllGroupBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseAllGroupBroadcast extends ProtoAdapter<PraiseAllGroupBroadcast> {
        ProtoAdapter_PraiseAllGroupBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseAllGroupBroadcast.class);
        }

        @Override
        public int encodedSize(PraiseAllGroupBroadcast value) {
            // For example, emoji_url "abc" costs one key byte, one length byte and three UTF-8
            // bytes, 5 in all, plus the unknown-field bytes; this must match what encode writes.
            return (value.emoji_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoji_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseAllGroupBroadcast value) throws IOException {
            if (value.emoji_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoji_url);
            // Unknown fields kept during decoding are written back after the known field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseAllGroupBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag gives -1 at the end of this message; if tag 1 appears twice, the later value
            // overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw by its wire encoding and stored in the
                        // builder, so build() keeps it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() goes through the constructor, so a decoded "null" string ends up as a null
            // field.
            return builder.build();
        }

        @Override
        public PraiseAllGroupBroadcast redact(PraiseAllGroupBroadcast value) {
            // The copy keeps emoji_url and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
