/*
 * Wire protobuf request for stopping a red rain, holding an optional string id at tag 1 and any
 * unrecognised fields. A caller fills the Builder and calls build(). The constructor stores the
 * id, treating null or any letter case of "null" as absent. ADAPTER is the codec used to read the
 * request from bytes and write it back. Fields it does not know are carried along unchanged for a
 * later encode.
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
 * 结束红包雨请求
 */
public final class SmallClassRedRainStopReq extends Message<SmallClassRedRainStopReq, SmallClassRedRainStopReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The shared codec for this request type. The constructor passes it to Message, which uses it
     * for serialisation.
     */
    public static final ProtoAdapter<SmallClassRedRainStopReq> ADAPTER = new ProtoAdapter_SmallClassRedRainStopReq();

    /**
     * Declared default for the id. The constructor and decode never apply it, so a missing id
     * reads as null, not "".
     */
    public static final String DEFAULT_RED_RAIN_ID = "";

    /**
     * 红包雨id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String red_rain_id;

    public SmallClassRedRainStopReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
          // Example: an id of "Null" is stored as null, and an id of "r1" is stored as "r1".
          // Because encode skips a null id, such a value never reaches the wire.
          this.red_rain_id = builder.red_rain_id == null ? null : (("null".equals(builder.red_rain_id.toLowerCase())) ? null : builder.red_rain_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainStopReq)) return false;
        SmallClassRedRainStopReq o = (SmallClassRedRainStopReq) other;
        // Unknown fields are compared before the id.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(red_rain_id, o.red_rain_id);
    }

    @Override
    public int hashCode() {
        // A zero in the inherited cache means no hash yet. The result starts from the unknown
        // fields' hash, and each field adds 37 times the running value plus its own hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
              result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
              hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
        // Drops the leading ", " of the first field, or simply inserts the prefix when no field
        // was appended.
        return builder.replace(0, 2, "SmallClassRedRainStopReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.red_rain_id = red_rain_id;
        // The builder takes the current id and unknown fields, so build() on an untouched copy
        // yields an equal request.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * 结束红包雨请求
     */
    public static final class Builder extends Message.Builder<SmallClassRedRainStopReq, Builder> {
        /**
         * 红包雨id
         */
          public String red_rain_id;

        public Builder() {
        }

        /**
         * 红包雨id
         */
          public Builder red_rain_id(String red_rain_id) {
              this.red_rain_id = red_rain_id;
              return this;
          }

        @Override
        public SmallClassRedRainStopReq build() {
            // buildUnknownFields gathers everything added through addUnknownField during decode or
            // newBuilder.
            return new SmallClassRedRainStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainStopReq extends ProtoAdapter<SmallClassRedRainStopReq> {
        ProtoAdapter_SmallClassRedRainStopReq() {
            // Length-delimited encoding means this request is written with a length prefix when
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStopReq.class);
        }

        @Override
        public SmallClassRedRainStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads field keys until the end of this message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 is read according to its wire type and stored raw,
                        // so later tags still parse correctly.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage above and must be given the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainStopReq value) throws IOException {
            // Tag 1 is written only for a non-null id, so an absent id costs no bytes.
            if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassRedRainStopReq value) {
            // Example: id "ab" gives 1 + 1 + 2 = 4 bytes, the key, length and UTF-8 data, plus the
            // raw unknown bytes.
            return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public SmallClassRedRainStopReq redact(SmallClassRedRainStopReq value) {
            Builder builder = value.newBuilder();
            // Redaction clears unknown fields and leaves the id intact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
