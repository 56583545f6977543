/*
 * Wire protobuf message with an optional string draw_id at tag 1 and a uint32 screen_type at tag
 * 2, carrying unrecognised fields as raw bytes. Builder holds values until build(), whose
 * constructor turns the text "null" in any letter case into null. ADAPTER sizes, writes, reads and
 * redacts the message, and decode goes through a new Builder, so decoded strings are filtered the
 * same way. A null draw_id or zero screen_type is skipped identically by encodedSize and encode.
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

public final class DrawtoolAddDrawingRes extends Message<DrawtoolAddDrawingRes, DrawtoolAddDrawingRes.Builder> {
    public static final ProtoAdapter<DrawtoolAddDrawingRes> ADAPTER = new ProtoAdapter_DrawtoolAddDrawingRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DRAW_ID = "";

    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_id;

    /**
     * Unsigned varint; 0 is never written, so an absent tag and 0 read back alike.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolAddDrawingRes(Builder builder, ByteString unknownFields) {
        // After the filter below, "" stays a non-null empty string that encode still writes, while
        // "Null" becomes null and is dropped on encode.
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is treated as an absent value
        this.draw_id = builder.draw_id == null ? null : (
                "null".equals(builder.draw_id.toLowerCase()) ? null : builder.draw_id
        );
        this.screen_type = builder.screen_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolAddDrawingRes)) return false;
        DrawtoolAddDrawingRes o = (DrawtoolAddDrawingRes) other;
        // Unrecognised bytes take part in equality as well as the two known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draw_id, o.draw_id)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // Lazily cached in the inherited hashCode field. A computed 0 is not cached, and the value
        // is not refreshed if the public fields are reassigned later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (draw_id != null ? draw_id.hashCode() : 0);
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draw_id != null) builder.append(", draw_id=").append(draw_id);
        builder.append(", screen_type=").append(screen_type);
        // Removes the leading ", " and prefixes the class name. For example, ", draw_id=x,
        // screen_type=1" becomes "DrawtoolAddDrawingRes{draw_id=x, screen_type=1}".
        return builder.replace(0, 2, "DrawtoolAddDrawingRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draw_id = draw_id;
        builder.screen_type = screen_type;
        // Copying unknown fields keeps them through a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DrawtoolAddDrawingRes extends ProtoAdapter<DrawtoolAddDrawingRes> {
        ProtoAdapter_DrawtoolAddDrawingRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolAddDrawingRes.class);
        }

        @Override
        public int encodedSize(DrawtoolAddDrawingRes value) {
            // Must use the same null and zero guards as encode so the size equals the bytes
            // written.
            return (value.draw_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.draw_id) : 0)
                    + (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolAddDrawingRes value) throws IOException {
            if (value.draw_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draw_id);
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolAddDrawingRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1. A tag repeated in the input overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.draw_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.screen_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is read by its wire type and stored, then written back by
                        // encode.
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
        public DrawtoolAddDrawingRes redact(DrawtoolAddDrawingRes value) {
            // Clears unknown fields only; draw_id and screen_type pass through.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolAddDrawingRes, Builder> {
        public String draw_id;

        public int screen_type;

        public Builder() {
            // Matches the value decode leaves when tag 2 is missing.
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Builder draw_id(String draw_id) {
            this.draw_id = draw_id;
            return this;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolAddDrawingRes build() {
            return new DrawtoolAddDrawingRes(this, super.buildUnknownFields());
        }
    }
}
