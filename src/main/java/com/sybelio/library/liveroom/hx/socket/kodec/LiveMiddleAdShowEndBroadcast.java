/*
 * Defines a one-field protobuf message whose only known content is an optional string at tag 1.
 * Values pass from Builder through build() into the constructor, where a case-insensitive "null"
 * string becomes an absent field. The nested adapter, exposed as ADAPTER, sizes and writes the
 * field only when it is present, then appends any retained unknown-field bytes. Its decode fills a
 * Builder tag by tag and keeps unrecognised tags for later encoding.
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

public final class LiveMiddleAdShowEndBroadcast extends Message<LiveMiddleAdShowEndBroadcast, LiveMiddleAdShowEndBroadcast.Builder> {
    public static final String DEFAULT_AD_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<LiveMiddleAdShowEndBroadcast> ADAPTER = new ProtoAdapter_LiveMiddleAdShowEndBroadcast();

    /**
     * Tag 1. Null means absent: the field is then left out of both the encoded size and the output
     * bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String ad_id;

    /**
     * Example: ad_id = "Null" from the builder is stored as null, so the encoded message carries
     * only unknown fields, if it has any.
     */
    public LiveMiddleAdShowEndBroadcast(LiveMiddleAdShowEndBroadcast.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // A literal "null" string (any case) is treated as an absent value.
        ad_id = builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase()) ? null : builder.ad_id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveMiddleAdShowEndBroadcast)) return false;
        LiveMiddleAdShowEndBroadcast that = (LiveMiddleAdShowEndBroadcast) o;
        // Both the retained unknown bytes and ad_id must match, and two null ids count as equal.
        return unknownFields().equals(that.unknownFields())
                && Internal.equals(ad_id, that.ad_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not computed yet. A
        // genuine hash of 0 is therefore recomputed on each call, with the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With ad_id set to "7", the leading ", " is replaced to give
        // "LiveMiddleAdShowEndBroadcast{ad_id=7}". With ad_id null, the empty buffer gives
        // "LiveMiddleAdShowEndBroadcast{}".
        StringBuilder builder = new StringBuilder();
        if (ad_id != null) builder.append(", ad_id=").append(ad_id);
        return builder.replace(0, 2, "LiveMiddleAdShowEndBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ad_id = ad_id;
        // Keeping the unknown fields lets a copy made through this builder encode the same extra
        // tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Holds an unchecked ad_id until build(), where the constructor applies the "null" rule.
     */
    public static final class Builder extends Message.Builder<LiveMiddleAdShowEndBroadcast, Builder> {
        public String ad_id;

        public Builder ad_id(String ad_id) {
            this.ad_id = ad_id;
            return this;
        }

        @Override
        public LiveMiddleAdShowEndBroadcast build() {
            return new LiveMiddleAdShowEndBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveMiddleAdShowEndBroadcast extends ProtoAdapter<LiveMiddleAdShowEndBroadcast> {
        ProtoAdapter_LiveMiddleAdShowEndBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAdShowEndBroadcast.class);
        }

        @Override
        public int encodedSize(LiveMiddleAdShowEndBroadcast value) {
            // Must agree with encode. Example: ad_id = "abc" takes 1 key byte, 1 length byte and 3
            // payload bytes, 5 in all, plus the unknown-field bytes.
            return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMiddleAdShowEndBroadcast value) throws IOException {
            if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
            // Unknown fields are written last as raw bytes that include their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMiddleAdShowEndBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 when this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value wins.
                    case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are decoded with the raw adapter for their wire encoding and
                        // stored, so they are written back on the next encode.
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
        public LiveMiddleAdShowEndBroadcast redact(LiveMiddleAdShowEndBroadcast value) {
            // Only the unknown fields are dropped; ad_id is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
