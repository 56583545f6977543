/*
 * Defines a protobuf message with two optional strings, group_name at tag 1 and emoji_url at tag
 * 2, using the Wire library. Instances are made by the Builder, either directly or from
 * ADAPTER.decode. build() calls the constructor, which turns each field equal to case-insensitive
 * "null" into null on its own. ADAPTER.encode writes group_name, then emoji_url, then the raw
 * unknown-field bytes kept from decoding. Decoding accepts the two tags in any order. equals,
 * hashCode and toString combine both fields with the unknown fields.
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

public final class PraiseGroupBroadcast extends Message<PraiseGroupBroadcast, PraiseGroupBroadcast.Builder> {
    /**
     * Single codec instance; the constructor registers it with the base class, and all wire work
     * goes through it.
     */
    public static final ProtoAdapter<PraiseGroupBroadcast> ADAPTER = new ProtoAdapter_PraiseGroupBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final String DEFAULT_EMOJI_URL = "";
    /**
     * Tag 1; leaving it null makes encode skip the field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String group_name;
    /**
     * Tag 2, handled the same way as group_name.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String emoji_url;

    public PraiseGroupBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each field is checked on its own: a group_name of "Null" becomes null while emoji_url
        // keeps its value, and only an exact case-insensitive match of "null" is dropped.
        this.group_name = builder.group_name== null ? null : "null".equals(builder.group_name.toLowerCase()) ? null : builder.group_name;
        this.emoji_url = builder.emoji_url== null ? null : "null".equals(builder.emoji_url.toLowerCase()) ? null : builder.emoji_url;

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseGroupBroadcast)) return false;
        PraiseGroupBroadcast o = (PraiseGroupBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_name, o.group_name)
                && Internal.equals(emoji_url, o.emoji_url);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited hashCode field means not yet computed; the fields are folded in with
        // a multiplier of 37 in a fixed order, unknown fields first, then group_name, then
        // emoji_url.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_name != null) builder.append(", group_name=").append(group_name);
        if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
        // Present fields each add ", name=value", and the first ", " becomes the prefix; with only
        // emoji_url "e.png" set, the result is "PraiseGroupBroadcast{emoji_url=e.png}", and with
        // neither set it is "PraiseGroupBroadcast{}".
        return builder.replace(0, 2, "PraiseGroupBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_name = group_name;
        builder.emoji_url = emoji_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseGroupBroadcast, Builder> {
        public String group_name;

        public String emoji_url;

        public Builder() {
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        public Builder emoji_url(String emoji_url) {
            this.emoji_url = emoji_url;
            return this;
        }

        @Override
        public PraiseGroupBroadcast build() {
            return new PraiseGroupBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseGroupBroadcast extends ProtoAdapter<PraiseGroupBroadcast> {
        ProtoAdapter_PraiseGroupBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseGroupBroadcast.class);
        }

        @Override
        public int encodedSize(PraiseGroupBroadcast value) {
            // Each present field costs one key byte, a length varint and its UTF-8 bytes; "ab" and
            // "xyz" give 4 + 5 = 9 bytes, plus the unknown-field bytes, and this must equal what
            // encode writes.
            return (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_name) : 0)
                    + (value.emoji_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.emoji_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PraiseGroupBroadcast value) throws IOException {
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name);
            if (value.emoji_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emoji_url);
            // Unknown fields follow the two known ones, so data this class does not know is
            // written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseGroupBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Runs until nextTag returns -1; tags may arrive in any order, and a repeated tag
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 or 2 is read raw by its wire encoding and saved in
                        // the builder for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the "null" normalisation to both decoded strings.
            return builder.build();
        }

        @Override
        public PraiseGroupBroadcast redact(PraiseGroupBroadcast value) {
            // Both known fields are kept; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
