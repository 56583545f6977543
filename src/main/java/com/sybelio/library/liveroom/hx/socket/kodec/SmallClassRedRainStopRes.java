/*
 * Wire protobuf response to a stop-red-rain request, echoing an optional string id at tag 1
 * alongside any unrecognised fields. Construction always goes through the Builder. Its build()
 * applies a rule that turns null or any letter case of "null" into a null id. The private adapter
 * behind ADAPTER drives decode, encode, size and redact, and the message's equality, hashing and
 * copying cover the id plus the unknown fields.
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
 * 结束红包雨响应
 */
public final class SmallClassRedRainStopRes extends Message<SmallClassRedRainStopRes, SmallClassRedRainStopRes.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The codec that both the Message superclass and external callers use to turn this response
     * into bytes and back.
     */
    public static final ProtoAdapter<SmallClassRedRainStopRes> ADAPTER = new ProtoAdapter_SmallClassRedRainStopRes();

    /**
     * Empty-string default for the id. The code here leaves a missing id as null and does not
     * replace it with this value.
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

    public SmallClassRedRainStopRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
          // A null builder id is checked first, so toLowerCase is only called on a real string.
          // "NULL" yields null, while "" is kept as an empty id.
          this.red_rain_id = builder.red_rain_id == null ? null : (("null".equals(builder.red_rain_id.toLowerCase())) ? null : builder.red_rain_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainStopRes)) return false;
        SmallClassRedRainStopRes o = (SmallClassRedRainStopRes) other;
        // Equal only when both the unrecognised bytes and the ids match. Null ids compare equal to
        // each other.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(red_rain_id, o.red_rain_id);
    }

    @Override
    public int hashCode() {
        // The hash is reused from the inherited cache when non-zero. Otherwise it is computed from
        // the unknown fields and the id and stored.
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
        // Only a non-null id is printed. An empty response prints as SmallClassRedRainStopRes{}.
        if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
        return builder.replace(0, 2, "SmallClassRedRainStopRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The id and unknown fields are copied into a fresh Builder. Rebuilding re-runs the
        // constructor's "null" check.
        builder.red_rain_id = red_rain_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * 结束红包雨响应
     */
    public static final class Builder extends Message.Builder<SmallClassRedRainStopRes, Builder> {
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
        public SmallClassRedRainStopRes build() {
            // The builder's collected unknown fields become this response's unknown fields.
            return new SmallClassRedRainStopRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainStopRes extends ProtoAdapter<SmallClassRedRainStopRes> {
        ProtoAdapter_SmallClassRedRainStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStopRes.class);
        }

        @Override
        public SmallClassRedRainStopRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag reports -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Later copies of tag 1 replace earlier ones.
                    case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The tag, wire type and raw value are recorded so encode can write them
                        // back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Finishes the message that beginMessage started and must use the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainStopRes value) throws IOException {
            if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
            // Unknown bytes always follow the known field in the output.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassRedRainStopRes value) {
            // The byte count must match encode. For example, "xyz" costs 1 key byte, 1 length byte
            // and 3 data bytes, 5 in all.
            return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public SmallClassRedRainStopRes redact(SmallClassRedRainStopRes value) {
            Builder builder = value.newBuilder();
            // Redacting keeps the id and clears the unknown fields only.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
