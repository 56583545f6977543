/*
 * Defines a Wire protocol-buffer message with an optional string draw_tag on tag 1 and an unsigned
 * 32-bit screen_type on tag 2, plus unrecognised fields kept from decoding. Callers fill a Builder
 * and call build(), whose constructor turns a literal "null" tag into null. ADAPTER's decode fills
 * the same Builder from bytes. Its encode writes a non-null tag, then a nonzero screen_type, then
 * the unknown bytes, so null and 0 mark absent fields in both directions.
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

public final class DrawtoolQueryDrawingReq extends Message<DrawtoolQueryDrawingReq, DrawtoolQueryDrawingReq.Builder> {
    public static final ProtoAdapter<DrawtoolQueryDrawingReq> ADAPTER = new ProtoAdapter_DrawtoolQueryDrawingReq();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_DRAW_TAG = "";

    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_tag;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolQueryDrawingReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is treated as no value
        this.draw_tag = builder.draw_tag != null && !"null".equals(builder.draw_tag.toLowerCase()) ? builder.draw_tag : null;
        this.screen_type = builder.screen_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draw_tag = draw_tag;
        builder.screen_type = screen_type;
        // Copying the unknown fields keeps them through a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolQueryDrawingReq)) return false;
        DrawtoolQueryDrawingReq o = (DrawtoolQueryDrawingReq) other;
        // Unknown bytes take part in the comparison, so matching draw_tag and screen_type alone do
        // not make two messages equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draw_tag, o.draw_tag)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The result is cached in the inherited hashCode field, with 0 meaning not yet
            // computed. Once cached, later writes to the public fields are not reflected.
            result = unknownFields().hashCode();
            result = result * 37 + (draw_tag != null ? draw_tag.hashCode() : 0);
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draw_tag != null) builder.append(", draw_tag=").append(draw_tag);
        builder.append(", screen_type=").append(screen_type);
        // The leading ", " of the first piece is replaced by the opening; for example, tag "t"
        // with screen_type 1 gives DrawtoolQueryDrawingReq{draw_tag=t, screen_type=1}.
        return builder.replace(0, 2, "DrawtoolQueryDrawingReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DrawtoolQueryDrawingReq, Builder> {
        public String draw_tag;

        public int screen_type;

        public Builder() {
            screen_type = 0;
        }

        public Builder draw_tag(String draw_tag) {
            this.draw_tag = draw_tag;
            return this;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolQueryDrawingReq build() {
            return new DrawtoolQueryDrawingReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DrawtoolQueryDrawingReq extends ProtoAdapter<DrawtoolQueryDrawingReq> {
        ProtoAdapter_DrawtoolQueryDrawingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolQueryDrawingReq.class);
        }

        @Override
        public int encodedSize(DrawtoolQueryDrawingReq value) {
            // This counts exactly what encode writes. For example, draw_tag "abc" costs 5 bytes
            // (key, length, three characters), and screen_type 0 costs nothing.
            return (value.draw_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.draw_tag) : 0)
                    + (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolQueryDrawingReq value) throws IOException {
            if (value.draw_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draw_tag);
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolQueryDrawingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1. Fields may come in any order, and a repeated
            // tag keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.draw_tag(ProtoAdapter.STRING.decode(reader)); break;
                    // The varint becomes a Java int, so wire values above 2147483647 turn
                    // negative.
                    case 2: builder.screen_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded raw for their wire type and kept on the
                        // builder, so encode writes them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Going through build() applies the constructor's "null" rule to the decoded tag as
            // well.
            return builder.build();
        }

        @Override
        public DrawtoolQueryDrawingReq redact(DrawtoolQueryDrawingReq value) {
            Builder builder = value.newBuilder();
            // Only unrecognised fields are dropped; draw_tag and screen_type stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
