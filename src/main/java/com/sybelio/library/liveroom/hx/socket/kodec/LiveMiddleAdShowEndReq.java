/*
 * Defines a one-field protobuf message carrying an optional string at tag 1, with the same
 * Builder, constructor and adapter flow as its sibling messages. build() passes the builder and
 * the collected unknown fields to the constructor, which stores the id unless it is null or reads
 * "null" in any case. The adapter exposed as ADAPTER writes the id only when it is present and
 * then the raw unknown bytes. decode rebuilds a message through a Builder and preserves tags it
 * does not recognise.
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

public final class LiveMiddleAdShowEndReq extends Message<LiveMiddleAdShowEndReq, LiveMiddleAdShowEndReq.Builder> {
    public static final String DEFAULT_AD_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<LiveMiddleAdShowEndReq> ADAPTER = new ProtoAdapter_LiveMiddleAdShowEndReq();

    /**
     * Tag 1. When null, the field contributes nothing to encodedSize and nothing to encode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String ad_id;

    /**
     * Example: ad_id = "nUlL" becomes null here, while "abc" is stored unchanged.
     */
    public LiveMiddleAdShowEndReq(LiveMiddleAdShowEndReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // A literal "null" string (any case) is treated as an absent value.
        ad_id = builder.ad_id == null || "null".equals(builder.ad_id.toLowerCase()) ? null : builder.ad_id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveMiddleAdShowEndReq)) return false;
        LiveMiddleAdShowEndReq that = (LiveMiddleAdShowEndReq) o;
        // Equality requires identical unknown-field bytes as well as equal ids; a null id equals
        // only another null id.
        return unknownFields().equals(that.unknownFields())
                && Internal.equals(ad_id, that.ad_id);
    }

    @Override
    public int hashCode() {
        // The hash is computed once into the inherited hashCode field. A value of 0 is treated as
        // not yet computed and is recomputed, giving the same number.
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
        StringBuilder builder = new StringBuilder();
        // The leading ", " written for a present id is overwritten by the class prefix, so an
        // absent id prints as "LiveMiddleAdShowEndReq{}".
        if (ad_id != null) builder.append(", ad_id=").append(ad_id);
        return builder.replace(0, 2, "LiveMiddleAdShowEndReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ad_id = ad_id;
        // Unknown fields are copied so that a rebuilt message keeps the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters only record values; the "null" filtering happens when build() invokes the
     * constructor.
     */
    public static final class Builder extends Message.Builder<LiveMiddleAdShowEndReq, Builder> {
        public String ad_id;

        public Builder ad_id(String ad_id) {
            this.ad_id = ad_id;
            return this;
        }

        @Override
        public LiveMiddleAdShowEndReq build() {
            return new LiveMiddleAdShowEndReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveMiddleAdShowEndReq extends ProtoAdapter<LiveMiddleAdShowEndReq> {
        ProtoAdapter_LiveMiddleAdShowEndReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAdShowEndReq.class);
        }

        @Override
        public int encodedSize(LiveMiddleAdShowEndReq value) {
            // Mirrors encode. Example: ad_id = "ab" gives 1 key byte, 1 length byte and 2 payload
            // bytes, 4 in all, before the unknown fields are added.
            return (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMiddleAdShowEndReq value) throws IOException {
            if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_id);
            // Unknown-field bytes already hold their tags, so they are written as they are, after
            // ad_id.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMiddleAdShowEndReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop runs until nextTag returns -1, and the token must then be handed back to
            // endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A later tag 1 replaces an earlier one in the builder.
                    case 1: builder.ad_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by wire encoding and stored on the builder,
                        // so encoding again writes them back.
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
        public LiveMiddleAdShowEndReq redact(LiveMiddleAdShowEndReq value) {
            // ad_id survives redaction; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
