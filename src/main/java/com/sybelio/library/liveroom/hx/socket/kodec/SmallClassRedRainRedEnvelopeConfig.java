/*
 * Wire protobuf message holding a minimum and a maximum star count (tags 1 and 2, both uint32).
 * The Builder gathers the two values, and build() copies them into the message. The nested adapter
 * encodes only the non-zero fields and appends any unknown fields. It decodes tag by tag into a
 * fresh Builder, and tags it does not recognise are preserved.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassRedRainRedEnvelopeConfig extends Message<SmallClassRedRainRedEnvelopeConfig, SmallClassRedRainRedEnvelopeConfig.Builder> {
    public static final ProtoAdapter<SmallClassRedRainRedEnvelopeConfig> ADAPTER = new ProtoAdapter_SmallClassRedRainRedEnvelopeConfig();

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, which is also the value encode() leaves off the wire.
     */
    public static final int DEFAULT_MIN_STAR_NUM = 0;

    public static final int DEFAULT_MAX_STAR_NUM = 0;

    /**
     * 红包能获得的最小星星数
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int min_star_num;

    /**
     * 红包能获得的最大星星数
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int max_star_num;

    public SmallClassRedRainRedEnvelopeConfig(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.min_star_num = builder.min_star_num;
        this.max_star_num = builder.max_star_num;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainRedEnvelopeConfig)) return false;
        SmallClassRedRainRedEnvelopeConfig o = (SmallClassRedRainRedEnvelopeConfig) other;
        return unknownFields().equals(o.unknownFields())
                && min_star_num == o.min_star_num
                && max_star_num == o.max_star_num;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // with unknown-field hash U, min 2 and max 5 the result is (U*37+2)*37+5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + min_star_num;
            result = result * 37 + max_star_num;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", min_star_num=").append(min_star_num);
        builder.append(", max_star_num=").append(max_star_num);
        // Replaces the leading ", " with the class name, so min 1 and max 3 print
        // "SmallClassRedRainRedEnvelopeConfig{min_star_num=1, max_star_num=3}".
        return builder.replace(0, 2, "SmallClassRedRainRedEnvelopeConfig{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.min_star_num = min_star_num;
        builder.max_star_num = max_star_num;
        // Copies unknown fields as well, so rebuilding an unchanged builder gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassRedRainRedEnvelopeConfig, Builder> {
        public int min_star_num;

        public int max_star_num;

        public Builder() {
            this.min_star_num = DEFAULT_MIN_STAR_NUM;
            this.max_star_num = DEFAULT_MAX_STAR_NUM;
        }

        /**
         * 红包能获得的最小星星数
         */
        public Builder min_star_num(int min_star_num) {
            this.min_star_num = min_star_num;
            return this;
        }

        /**
         * 红包能获得的最大星星数
         */
        public Builder max_star_num(int max_star_num) {
            this.max_star_num = max_star_num;
            return this;
        }

        @Override
        public SmallClassRedRainRedEnvelopeConfig build() {
            return new SmallClassRedRainRedEnvelopeConfig(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainRedEnvelopeConfig extends ProtoAdapter<SmallClassRedRainRedEnvelopeConfig> {
        ProtoAdapter_SmallClassRedRainRedEnvelopeConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainRedEnvelopeConfig.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainRedEnvelopeConfig value) {
            // Each zero field adds no bytes, matching encode(); min 0 and max 0 size to the
            // unknown-field bytes alone.
            return (value.min_star_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.min_star_num) : 0)
                    + (value.max_star_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_star_num) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainRedEnvelopeConfig value) throws IOException {
            // Zero values are skipped, and a decoder reading the result falls back to the Builder
            // default of 0 for each missing tag.
            if (value.min_star_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.min_star_num);
            if (value.max_star_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_star_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassRedRainRedEnvelopeConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1; if a tag appears twice, the later value wins
            // because the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.min_star_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.max_star_num(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unknown tag is read by its wire type and stored, so encode() writes
                        // it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage(); the token must come from that call.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassRedRainRedEnvelopeConfig redact(SmallClassRedRainRedEnvelopeConfig value) {
            // Neither star field is redacted; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
