/*
 * Wire protobuf message holding only a uint32 screen_type at tag 1, with any other fields kept as
 * raw unknown bytes. Builder sets the value and build() wraps it with the collected unknown
 * fields. ADAPTER writes screen_type only when non-zero, and decode fills a fresh Builder, so a
 * missing tag reads as 0.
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

public final class DrawtoolClearRes extends Message<DrawtoolClearRes, DrawtoolClearRes.Builder> {
    public static final ProtoAdapter<DrawtoolClearRes> ADAPTER = new ProtoAdapter_DrawtoolClearRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SCREEN_TYPE = 0;

    /**
     * Unsigned varint at tag 1, omitted when 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolClearRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.screen_type = builder.screen_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolClearRes)) return false;
        DrawtoolClearRes o = (DrawtoolClearRes) other;
        // Unknown bytes count toward equality along with screen_type.
        return unknownFields().equals(o.unknownFields())
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // Lazily cached in the inherited hashCode field; a result of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", screen_type=").append(screen_type);
        // The buffer always holds ", screen_type=", so the replace is always in range. For
        // example, ", screen_type=0" becomes "DrawtoolClearRes{screen_type=0}".
        return builder.replace(0, 2, "DrawtoolClearRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.screen_type = screen_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DrawtoolClearRes extends ProtoAdapter<DrawtoolClearRes> {
        ProtoAdapter_DrawtoolClearRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolClearRes.class);
        }

        @Override
        public int encodedSize(DrawtoolClearRes value) {
            // Mirrors the zero check in encode so the size equals the bytes written.
            return (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolClearRes value) throws IOException {
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolClearRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Every tag other than 1 is stored as an unknown field by its wire type and
                // re-emitted on encode. A repeated tag 1 overwrites the earlier value.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                } else {
                    builder.screen_type(ProtoAdapter.UINT32.decode(reader));
                }
            }
            // The token from beginMessage must be returned here so the reader resumes the
            // enclosing limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DrawtoolClearRes redact(DrawtoolClearRes value) {
            // Redaction clears unknown fields only; screen_type is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolClearRes, Builder> {
        public int screen_type;

        public Builder() {
            // Same 0 that decode leaves when tag 1 is absent.
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolClearRes build() {
            return new DrawtoolClearRes(this, super.buildUnknownFields());
        }
    }
}
