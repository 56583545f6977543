/*
 * Holds the reply to a drawing query as a Wire protobuf message: a repeated list of Drawing
 * messages under tag 1 and an unsigned screen type under tag 2. The nested adapter reads bytes
 * into a Builder and builds the message, and writes a message back out, leaving out an empty list
 * and a zero screen type. The constructor copies the builder's list into an immutable list, and
 * newBuilder copies it back into a mutable one, so a message and a builder made from it never
 * share a list. Unrecognized tags are kept as unknown fields and written back after the known
 * ones.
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
import java.util.List;

import okio.ByteString;

public final class DrawtoolQueryDrawingRes extends Message<DrawtoolQueryDrawingRes, DrawtoolQueryDrawingRes.Builder> {
    public static final ProtoAdapter<DrawtoolQueryDrawingRes> ADAPTER = new ProtoAdapter_DrawtoolQueryDrawingRes();

    private static final long serialVersionUID = 0L;

    /**
     * Zero is both the builder's starting value and the value the encoder leaves off the wire, so
     * a missing tag 2 decodes back to 0.
     */
    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Drawing#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<Drawing> drawings;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolQueryDrawingRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the builder's list into an immutable one, so later changes to the builder do not
        // reach this message.
        this.drawings = Internal.immutableCopyOf("drawings", builder.drawings);
        this.screen_type = builder.screen_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so the builder can be edited and redact can replace elements in place
        // without touching this message's list.
        builder.drawings = Internal.copyOf("drawings", drawings);
        builder.screen_type = screen_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolQueryDrawingRes)) return false;
        DrawtoolQueryDrawingRes o = (DrawtoolQueryDrawingRes) other;
        return unknownFields().equals(o.unknownFields())
                && drawings.equals(o.drawings)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (drawings != null ? drawings.hashCode() : 0);
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (drawings != null && !drawings.isEmpty()) builder.append(", drawings=").append(drawings);
        builder.append(", screen_type=").append(screen_type);
        // screen_type is always appended, so the buffer always starts with ", ", which is swapped
        // for the class name; no drawings and screen_type 3 give
        // DrawtoolQueryDrawingRes{screen_type=3}.
        return builder.replace(0, 2, "DrawtoolQueryDrawingRes{").append('}').toString();
    }

    private static final class ProtoAdapter_DrawtoolQueryDrawingRes extends ProtoAdapter<DrawtoolQueryDrawingRes> {
        ProtoAdapter_DrawtoolQueryDrawingRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolQueryDrawingRes.class);
        }

        @Override
        public int encodedSize(DrawtoolQueryDrawingRes value) {
            // The repeated adapter sums each element's tagged size and gives 0 for an empty list;
            // screen_type 5 adds 2 bytes, one for the tag 2 key and one for the varint.
            return Drawing.ADAPTER.asRepeated().encodedSizeWithTag(1, value.drawings)
                    + (value.screen_type != DEFAULT_SCREEN_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolQueryDrawingRes value) throws IOException {
            Drawing.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.drawings);
            if (value.screen_type != DEFAULT_SCREEN_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolQueryDrawingRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; each tag 1 occurrence appends one
            // Drawing, so the list keeps wire order, while a repeated tag 2 overwrites and the
            // last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.drawings.add(Drawing.ADAPTER.decode(reader)); break;
                    case 2: builder.screen_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // kept, so encode writes them back unchanged.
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
        public DrawtoolQueryDrawingRes redact(DrawtoolQueryDrawingRes value) {
            Builder builder = value.newBuilder();
            // Replaces each element with Drawing's redacted form in the builder's copy;
            // screen_type is not marked redacted, so apart from that only unknown fields are
            // removed.
            Internal.redactElements(builder.drawings, Drawing.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolQueryDrawingRes, Builder> {
        public List<Drawing> drawings;

        public int screen_type;

        public Builder() {
            // Starts with an empty mutable list so decode can add elements without a null check.
            drawings = Internal.newMutableList();
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Builder drawings(List<Drawing> drawings) {
            // Rejects null elements; the list is stored as given and is only copied when build
            // constructs the message.
            Internal.checkElementsNotNull(drawings);
            this.drawings = drawings;
            return this;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolQueryDrawingRes build() {
            return new DrawtoolQueryDrawingRes(this, super.buildUnknownFields());
        }
    }
}
