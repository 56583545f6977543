/*
 * Holds the reply to a drawing update as a Wire protobuf message whose only known field is an
 * unsigned screen type under tag 1. The nested adapter decodes bytes into a Builder and builds the
 * message, and encodes a message back, leaving out a zero screen type and appending any unknown
 * fields kept from decoding. Empty input therefore decodes to screen_type 0 with no unknown
 * fields, and that message encodes to zero bytes.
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

public final class DrawtoolUpdateDrawingRes extends Message<DrawtoolUpdateDrawingRes, DrawtoolUpdateDrawingRes.Builder> {
    public static final ProtoAdapter<DrawtoolUpdateDrawingRes> ADAPTER = new ProtoAdapter_DrawtoolUpdateDrawingRes();

    private static final long serialVersionUID = 0L;

    /**
     * Set by the builder at start and skipped by the encoder, so encoding and decoding a 0 gives 0
     * back.
     */
    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolUpdateDrawingRes(Builder builder, ByteString unknownFields) {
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
        if (!(other instanceof DrawtoolUpdateDrawingRes)) return false;
        DrawtoolUpdateDrawingRes o = (DrawtoolUpdateDrawingRes) other;
        return unknownFields().equals(o.unknownFields())
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The result is the unknown-fields hash times 37 plus screen_type, cached in the
            // inherited field; a result of 0 is recomputed on every call.
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", screen_type=").append(screen_type);
        // The leading ", " is replaced by the class name, giving for example
        // DrawtoolUpdateDrawingRes{screen_type=1}.
        return builder.replace(0, 2, "DrawtoolUpdateDrawingRes{").append('}').toString();
    }

    private static final class ProtoAdapter_DrawtoolUpdateDrawingRes extends ProtoAdapter<DrawtoolUpdateDrawingRes> {
        ProtoAdapter_DrawtoolUpdateDrawingRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolUpdateDrawingRes.class);
        }

        @Override
        public int encodedSize(DrawtoolUpdateDrawingRes value) {
            // For screen_type 1 this is 2 bytes, one for the tag 1 key and one for the varint,
            // plus the length of any kept unknown fields; for 0 it is just the unknown fields.
            return (value.screen_type != DEFAULT_SCREEN_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolUpdateDrawingRes value) throws IOException {
            if (value.screen_type != DEFAULT_SCREEN_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolUpdateDrawingRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated occurrences of tag 1 overwrite each other, so the last one read
                    // wins.
                    case 1: builder.screen_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Other tags are decoded by their wire type and stored, so encode writes
                        // them back after screen_type.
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
        public DrawtoolUpdateDrawingRes redact(DrawtoolUpdateDrawingRes value) {
            Builder builder = value.newBuilder();
            // screen_type is not marked redacted, so only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolUpdateDrawingRes, Builder> {
        public int screen_type;

        /**
         * Matches DEFAULT_SCREEN_TYPE, the value decode leaves in place when tag 1 is absent.
         */
        public Builder() {
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolUpdateDrawingRes build() {
            return new DrawtoolUpdateDrawingRes(this, super.buildUnknownFields());
        }
    }
}
