/*
 * Defines a Wire protobuf message carrying three unsigned counters and two optional nested config
 * messages, plus the adapter that sizes, writes, reads and redacts it. Decoding fills a Builder
 * tag by tag and then calls build(), which hands the builder's values and collected unknown fields
 * to the constructor. newBuilder() goes the other way, so an instance can be copied and changed.
 * encodedSize and encode skip the same fields (zero counters and null configs), so the byte count
 * they report matches what is written. equals and hashCode cover the five fields plus unknown
 * fields, and toString covers the five fields.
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

public final class SmallClassRedRainInfo extends Message<SmallClassRedRainInfo, SmallClassRedRainInfo.Builder> {
    public static final ProtoAdapter<SmallClassRedRainInfo> ADAPTER = new ProtoAdapter_SmallClassRedRainInfo();
    private static final long serialVersionUID = 0L;
    /**
     * These defaults equal the Builder's initial values, and a counter left at its default is
     * never written on the wire.
     */
    public static final int DEFAULT_LEFT_RED_RAIN_COUNT = 0;
    public static final int DEFAULT_RED_RAIN_TIME = 0;
    public static final int DEFAULT_TOTAL_TIME = 0;
    /**
     * Tag numbers are the field's identity on the wire, so changing one breaks reading data
     * written by the other side; UINT32 values are held in a signed Java int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int left_red_rain_count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int total_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int red_rain_time;
    /**
     * Null means absent: the encoder skips tag 4 and the decoder leaves it null when the tag never
     * appears.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainRedEnvelopeConfig#ADAPTER", tag = 4)
    @Nullable
    public SmallClassRedRainRedEnvelopeConfig red_rain_red_envelope_config;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainUserConfig#ADAPTER", tag = 5)
    @Nullable
    public SmallClassRedRainUserConfig red_rain_user_config;

    /**
     * Takes every field from the builder; byteString holds the unknown fields the builder
     * collected, and the superclass keeps them so encode can write them back out.
     */
    public SmallClassRedRainInfo(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.left_red_rain_count = builder.left_red_rain_count;
        this.total_time = builder.total_time;
        this.red_rain_time = builder.red_rain_time;
        this.red_rain_red_envelope_config = builder.red_rain_red_envelope_config;
        this.red_rain_user_config = builder.red_rain_user_config;
    }

    private static final class ProtoAdapter_SmallClassRedRainInfo extends ProtoAdapter<SmallClassRedRainInfo> {
        ProtoAdapter_SmallClassRedRainInfo() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainInfo.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainInfo smallClassRedRainInfo) {
            int i = 0;
            // Example: a count of 300 costs 1 tag byte (field 1, varint) plus 2 varint bytes, 3 in
            // all; a count of 0 costs nothing because encode skips it.
            int encodedSizeWithTag = smallClassRedRainInfo.left_red_rain_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(smallClassRedRainInfo.left_red_rain_count)) : 0;
            if (smallClassRedRainInfo.total_time != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(smallClassRedRainInfo.total_time));
            }
            if (smallClassRedRainInfo.red_rain_time != 0) {
                encodedSizeWithTag += ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(smallClassRedRainInfo.red_rain_time));
            }
            // The nested size includes its own tag and length prefix; a null config adds 0,
            // matching encode, which writes nothing for it.
            int encodedSizeWithTag2 = encodedSizeWithTag + (smallClassRedRainInfo.red_rain_red_envelope_config != null ? SmallClassRedRainRedEnvelopeConfig.ADAPTER.encodedSizeWithTag(4, smallClassRedRainInfo.red_rain_red_envelope_config) : 0);
            if (smallClassRedRainInfo.red_rain_user_config != null) {
                i = SmallClassRedRainUserConfig.ADAPTER.encodedSizeWithTag(5, smallClassRedRainInfo.red_rain_user_config);
            }
            // Unknown fields add their raw byte size because encode appends them verbatim; the
            // total must equal what encode writes or an enclosing message's length prefix will be
            // wrong.
            return encodedSizeWithTag2 + i + smallClassRedRainInfo.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, SmallClassRedRainInfo smallClassRedRainInfo) throws IOException {
            if (smallClassRedRainInfo.left_red_rain_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, Integer.valueOf(smallClassRedRainInfo.left_red_rain_count));
            }
            if (smallClassRedRainInfo.total_time != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, Integer.valueOf(smallClassRedRainInfo.total_time));
            }
            if (smallClassRedRainInfo.red_rain_time != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, Integer.valueOf(smallClassRedRainInfo.red_rain_time));
            }
            if (smallClassRedRainInfo.red_rain_red_envelope_config != null) {
                SmallClassRedRainRedEnvelopeConfig.ADAPTER.encodeWithTag(protoWriter, 4, smallClassRedRainInfo.red_rain_red_envelope_config);
            }
            if (smallClassRedRainInfo.red_rain_user_config != null) {
                SmallClassRedRainUserConfig.ADAPTER.encodeWithTag(protoWriter, 5, smallClassRedRainInfo.red_rain_user_config);
            }
            // Writing unknown fields last lets tags this class does not define survive a decode
            // and re-encode.
            protoWriter.writeBytes(smallClassRedRainInfo.unknownFields());
        }

        @Override
        public SmallClassRedRainInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage, which checks that reading
            // stopped exactly at the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // If a tag appears twice, the later value overwrites the earlier one in the
                    // builder; for tag 4 the nested config is replaced, not merged.
                    builder.left_red_rain_count(ProtoAdapter.UINT32.decode(protoReader).intValue());
                } else if (nextTag == 2) {
                    builder.total_time(ProtoAdapter.UINT32.decode(protoReader).intValue());
                } else if (nextTag == 3) {
                    builder.red_rain_time(ProtoAdapter.UINT32.decode(protoReader).intValue());
                } else if (nextTag == 4) {
                    builder.red_rain_red_envelope_config(SmallClassRedRainRedEnvelopeConfig.ADAPTER.decode(protoReader));
                } else if (nextTag != 5) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.red_rain_user_config(SmallClassRedRainUserConfig.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public SmallClassRedRainInfo redact(SmallClassRedRainInfo smallClassRedRainInfo) {
            // Counters are copied unchanged, each non-null nested config goes through its own
            // redact, and unknown fields are cleared because their content cannot be inspected.
            Builder newBuilder = smallClassRedRainInfo.newBuilder();
            SmallClassRedRainRedEnvelopeConfig smallClassRedRainRedEnvelopeConfig = newBuilder.red_rain_red_envelope_config;
            if (smallClassRedRainRedEnvelopeConfig != null) {
                newBuilder.red_rain_red_envelope_config = SmallClassRedRainRedEnvelopeConfig.ADAPTER.redact(smallClassRedRainRedEnvelopeConfig);
            }
            SmallClassRedRainUserConfig smallClassRedRainUserConfig = newBuilder.red_rain_user_config;
            if (smallClassRedRainUserConfig != null) {
                newBuilder.red_rain_user_config = SmallClassRedRainUserConfig.ADAPTER.redact(smallClassRedRainUserConfig);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.left_red_rain_count = this.left_red_rain_count;
        builder.total_time = this.total_time;
        builder.red_rain_time = this.red_rain_time;
        builder.red_rain_red_envelope_config = this.red_rain_red_envelope_config;
        builder.red_rain_user_config = this.red_rain_user_config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Initial values match the DEFAULT_ constants and leave both configs null; each setter returns
     * this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<SmallClassRedRainInfo, Builder> {
        public int left_red_rain_count = 0;
        public SmallClassRedRainRedEnvelopeConfig red_rain_red_envelope_config;
        public SmallClassRedRainUserConfig red_rain_user_config;
        public int red_rain_time = 0;
        public int total_time = 0;

        public Builder left_red_rain_count(int num) {
            this.left_red_rain_count = num;
            return this;
        }

        public Builder total_time(int num) {
            this.total_time = num;
            return this;
        }

        public Builder red_rain_time(int num) {
            this.red_rain_time = num;
            return this;
        }

        public Builder red_rain_red_envelope_config(SmallClassRedRainRedEnvelopeConfig smallClassRedRainRedEnvelopeConfig) {
            this.red_rain_red_envelope_config = smallClassRedRainRedEnvelopeConfig;
            return this;
        }

        public Builder red_rain_user_config(SmallClassRedRainUserConfig smallClassRedRainUserConfig) {
            this.red_rain_user_config = smallClassRedRainUserConfig;
            return this;
        }

        @Override
        public SmallClassRedRainInfo build() {
            // buildUnknownFields packages whatever was added through addUnknownField or
            // addUnknownFields.
            return new SmallClassRedRainInfo(this, super.buildUnknownFields());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SmallClassRedRainInfo)) {
            return false;
        }
        SmallClassRedRainInfo smallClassRedRainInfo = (SmallClassRedRainInfo) obj;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different extra bytes are not equal.
        return unknownFields().equals(smallClassRedRainInfo.unknownFields()) && this.left_red_rain_count == smallClassRedRainInfo.left_red_rain_count && this.total_time == smallClassRedRainInfo.total_time && this.red_rain_time == smallClassRedRainInfo.red_rain_time && Internal.equals(this.red_rain_red_envelope_config, smallClassRedRainInfo.red_rain_red_envelope_config) && Internal.equals(this.red_rain_user_config, smallClassRedRainInfo.red_rain_user_config);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 before adding the next field, and a null config contributes
        // 0.
        int hashCode = (((((((((unknownFields().hashCode() * 37) + this.left_red_rain_count) * 37) + this.total_time) * 37) + this.red_rain_time) * 37) + (this.red_rain_red_envelope_config != null ? this.red_rain_red_envelope_config.hashCode() : 0)) * 37) + (this.red_rain_user_config != null ? this.red_rain_user_config.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", "; the replace below swaps the first two characters for the
        // class name, giving e.g. "SmallClassRedRainInfo{left_red_rain_count=1, total_time=2,
        // red_rain_time=3}".
        sb.append(", left_red_rain_count=");
        sb.append(this.left_red_rain_count);
        sb.append(", total_time=");
        sb.append(this.total_time);
        sb.append(", red_rain_time=");
        sb.append(this.red_rain_time);
        if (this.red_rain_red_envelope_config != null) {
            sb.append(", red_rain_red_envelope_config=");
            sb.append(this.red_rain_red_envelope_config);
        }
        if (this.red_rain_user_config != null) {
            sb.append(", red_rain_user_config=");
            sb.append(this.red_rain_user_config);
        }
        StringBuilder replace = sb.replace(0, 2, "SmallClassRedRainInfo{");
        replace.append('}');
        return replace.toString();
    }
}
