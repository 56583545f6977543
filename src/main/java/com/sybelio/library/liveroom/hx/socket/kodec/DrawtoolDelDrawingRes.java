/*
 * Defines a Wire protocol-buffer message holding one unsigned 32-bit value, screen_type on tag 1,
 * plus any unrecognised fields kept from decoding. Builder collects the value, and build() passes
 * it with the unknown bytes to the constructor. ADAPTER converts between message and bytes and
 * skips the field when it is 0, so an absent field and a zero decode alike.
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

public final class DrawtoolDelDrawingRes extends Message<DrawtoolDelDrawingRes, DrawtoolDelDrawingRes.Builder> {
    public static final ProtoAdapter<DrawtoolDelDrawingRes> ADAPTER = new ProtoAdapter_DrawtoolDelDrawingRes();

    private static final long serialVersionUID = 0;

    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolDelDrawingRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.screen_type = builder.screen_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.screen_type = screen_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolDelDrawingRes)) return false;
        DrawtoolDelDrawingRes o = (DrawtoolDelDrawingRes) other;
        // Unknown bytes are compared too, so equal screen_type values alone do not make two
        // messages equal.
        return unknownFields().equals(o.unknownFields())
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // cached value does not follow later writes to the public screen_type.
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
        // The leading ", " is always present and is replaced by the opening; for example,
        // screen_type 3 gives DrawtoolDelDrawingRes{screen_type=3}.
        return builder.replace(0, 2, "DrawtoolDelDrawingRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DrawtoolDelDrawingRes, Builder> {
        public int screen_type;

        public Builder() {
            screen_type = 0;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolDelDrawingRes build() {
            return new DrawtoolDelDrawingRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DrawtoolDelDrawingRes extends ProtoAdapter<DrawtoolDelDrawingRes> {
        ProtoAdapter_DrawtoolDelDrawingRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolDelDrawingRes.class);
        }

        @Override
        public int encodedSize(DrawtoolDelDrawingRes value) {
            // This mirrors encode byte for byte. screen_type 0 costs nothing, and 300 costs 3
            // bytes: one key byte plus a two-byte varint.
            return (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolDelDrawingRes value) throws IOException {
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.screen_type);
            // Unrecognised fields are written after the known one, as the bytes captured at
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolDelDrawingRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1. A repeated tag 1 keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The varint becomes a Java int, so a wire value above 2147483647 turns
                    // negative.
                    case 1: builder.screen_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields this class does not define are read by the raw adapter for their
                        // wire type and stored on the builder, so encode writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DrawtoolDelDrawingRes redact(DrawtoolDelDrawingRes value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unrecognised fields; screen_type is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
