/*
 * Wraps a single optional url string as a Wire protobuf message under tag 1. Builder collects the
 * url, and the constructor stores null when it is null or any casing of "null". The nested adapter
 * decodes tags into a Builder and keeps unrecognised tags as unknown fields. It writes the url
 * only when it is not null, followed by those unknown fields.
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

/**
 * 扩展字段
 */
public final class ExtendedFields extends Message<ExtendedFields, ExtendedFields.Builder> {
    public static final ProtoAdapter<ExtendedFields> ADAPTER = new ProtoAdapter_ExtendedFields();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URL = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String url;

    public ExtendedFields(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: a url of "NULL" becomes null and is then skipped by encode and toString; any
        // other text is stored unchanged.
        if (builder.url == null || "null".equals(builder.url.toLowerCase())) {
            this.url = null;
        } else {
            this.url = builder.url;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExtendedFields)) return false;
        ExtendedFields o = (ExtendedFields) other;
        // Unknown fields count too, so equal urls with different extra tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that
        // comes out as 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        // With a null url the builder is empty. StringBuilder.replace treats an end index past the
        // length as the length, so the result is "ExtendedFields{}".
        return builder.replace(0, 2, "ExtendedFields{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        // Unknown fields are copied along, so building from this builder keeps any tags decode did
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ExtendedFields, Builder> {
        public String url;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public ExtendedFields build() {
            return new ExtendedFields(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExtendedFields extends ProtoAdapter<ExtendedFields> {
        ProtoAdapter_ExtendedFields() {
            super(FieldEncoding.LENGTH_DELIMITED, ExtendedFields.class);
        }

        @Override
        public ExtendedFields decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag 1 overwrites the earlier url. Other tags are read by their wire type
            // and stored as unknown fields for encode to write back.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
        public void encode(ProtoWriter writer, ExtendedFields value) throws IOException {
            // A null url is left out, matching what decode gives when tag 1 is absent.
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ExtendedFields value) {
            int size = 0;
            // Must count the same fields as encode, because this size becomes the message's length
            // prefix.
            if (value.url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public ExtendedFields redact(ExtendedFields value) {
            // Strips only the unknown fields; the url is not redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
