/*
 * Holds three unsigned star and red-envelope limits as an immutable Wire protobuf message and
 * converts it to and from bytes. Values are set through the nested Builder, whose build passes
 * itself and the collected unknown fields to the constructor, while newBuilder copies an instance
 * back into a Builder for edits. The private adapter behind ADAPTER sizes, writes and reads fields
 * 1 to 3 as UINT32 varints, leaves any zero field off the wire, and keeps unrecognised tags as
 * unknown fields so re-encoding still writes them.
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

public final class SmallClassRedRainUserConfig extends Message<SmallClassRedRainUserConfig, SmallClassRedRainUserConfig.Builder> {
    /**
     * Single shared codec; the constructor hands it to Message, so encoding any instance goes
     * through the adapter below.
     */
    public static final ProtoAdapter<SmallClassRedRainUserConfig> ADAPTER = new ProtoAdapter_SmallClassRedRainUserConfig();

    /**
     * All three defaults are zero, which is also the value the adapter leaves off the wire, so an
     * absent field and an explicit 0 decode the same.
     */
    public static final int DEFAULT_MIN_STAR_NUM = 0;

    public static final int DEFAULT_MAX_STAR_NUM = 0;

    public static final int DEFAULT_MAX_RED_ENVELOP_NUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 最小星星数
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int min_star_num;

    /**
     * 最大星星数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int max_star_num;

    /**
     * 最大红包数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int max_red_envelop_num;

    public SmallClassRedRainUserConfig(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.min_star_num = builder.min_star_num;
        this.max_star_num = builder.max_star_num;
        this.max_red_envelop_num = builder.max_red_envelop_num;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainUserConfig)) return false;
        SmallClassRedRainUserConfig o = (SmallClassRedRainUserConfig) other;
        // Unknown fields take part in equality, so two messages with the same three numbers but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && min_star_num == o.min_star_num
                && max_star_num == o.max_star_num
                && max_red_envelop_num == o.max_red_envelop_num;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // for unknown-field hash h and values 1, 5, 3 it is ((h*37+1)*37+5)*37+3.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + min_star_num;
            result = result * 37 + max_star_num;
            result = result * 37 + max_red_envelop_num;
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.min_star_num = min_star_num;
        builder.max_star_num = max_star_num;
        builder.max_red_envelop_num = max_red_envelop_num;
        // Unknown fields are carried over so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and space, and the replace below swaps the first two
        // characters for the class prefix, so values 1, 5, 3 give
        // SmallClassRedRainUserConfig{min_star_num=1, max_star_num=5, max_red_envelop_num=3}.
        builder.append(", min_star_num=").append(min_star_num);
        builder.append(", max_star_num=").append(max_star_num);
        builder.append(", max_red_envelop_num=").append(max_red_envelop_num);
        return builder.replace(0, 2, "SmallClassRedRainUserConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SmallClassRedRainUserConfig, Builder> {
        public int min_star_num;

        public int max_star_num;

        public int max_red_envelop_num;

        public Builder() {
            min_star_num = DEFAULT_MIN_STAR_NUM;
            max_star_num = DEFAULT_MAX_STAR_NUM;
            max_red_envelop_num = DEFAULT_MAX_RED_ENVELOP_NUM;
        }

        /**
         * 最小星星数
         */
        public Builder min_star_num(int min_star_num) {
            this.min_star_num = min_star_num;
            return this;
        }

        /**
         * 最大星星数
         */
        public Builder max_star_num(int max_star_num) {
            this.max_star_num = max_star_num;
            return this;
        }

        /**
         * 最大红包数
         */
        public Builder max_red_envelop_num(int max_red_envelop_num) {
            this.max_red_envelop_num = max_red_envelop_num;
            return this;
        }

        @Override
        public SmallClassRedRainUserConfig build() {
            // buildUnknownFields gathers what addUnknownField or addUnknownFields collected, from
            // decode or newBuilder.
            return new SmallClassRedRainUserConfig(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainUserConfig extends ProtoAdapter<SmallClassRedRainUserConfig> {
        ProtoAdapter_SmallClassRedRainUserConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainUserConfig.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainUserConfig value) {
            // Must match encode field for field: a zero adds nothing, a nonzero value adds its key
            // and varint, so min_star_num 5 alone gives 2 bytes plus the unknown bytes.
            return (value.min_star_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.min_star_num) : 0)
                    + (value.max_star_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_star_num) : 0)
                    + (value.max_red_envelop_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.max_red_envelop_num) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainUserConfig value) throws IOException {
            if (value.min_star_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.min_star_num);
            if (value.max_star_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_star_num);
            if (value.max_red_envelop_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.max_red_envelop_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassRedRainUserConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage after the loop, which stops when
            // nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice keeps the last value, since each setter overwrites.
                    case 1: builder.min_star_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.max_star_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.max_red_envelop_num(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept rather than dropped.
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
        public SmallClassRedRainUserConfig redact(SmallClassRedRainUserConfig value) {
            // No field is marked as redacted, so redaction keeps all three numbers and only clears
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
