/*
 * Carries a request to update one drawing as a Wire protobuf message with three optional strings
 * under tags 1 to 3 and an unsigned screen type under tag 4. A Builder collects values, set by
 * hand or by decode, and build passes them to the constructor, which turns a null or any-case
 * "null" string into an absent field. The adapter writes only non-null strings and a non-zero
 * screen type, followed by any unknown fields kept from decoding, so absent and default values
 * take no bytes. Changes to a built message go through newBuilder and a fresh build.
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

public final class DrawtoolUpdateDrawingReq extends Message<DrawtoolUpdateDrawingReq, DrawtoolUpdateDrawingReq.Builder> {
    public static final ProtoAdapter<DrawtoolUpdateDrawingReq> ADAPTER = new ProtoAdapter_DrawtoolUpdateDrawingReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_DRAW_TAG = "";

    public static final String DEFAULT_DRAW_ID = "";

    /**
     * Zero is the builder's starting value and is never written, so a missing tag 4 reads back as
     * 0.
     */
    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String content;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_tag;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolUpdateDrawingReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (in any case) is treated as an absent value.
        this.content = builder.content==null||"null".equals(builder.content.toLowerCase())?null:builder.content;
        // Same rule for draw_tag; because encode skips null strings, a draw_tag of "NULL" is built
        // as null and tag 2 is left out of the encoded bytes.
        this.draw_tag = builder.draw_tag==null||"null".equals(builder.draw_tag.toLowerCase())?null:builder.draw_tag;
        this.draw_id = builder.draw_id==null||"null".equals(builder.draw_id.toLowerCase())?null:builder.draw_id;
        this.screen_type = builder.screen_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the already normalized values, so a builder taken from a message never holds a
        // "null" string that the constructor turned into null.
        builder.content = content;
        builder.draw_tag = draw_tag;
        builder.draw_id = draw_id;
        builder.screen_type = screen_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolUpdateDrawingReq)) return false;
        DrawtoolUpdateDrawingReq o = (DrawtoolUpdateDrawingReq) other;
        // Compares after normalization, so a message built with content "null" equals one built
        // with content left unset.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(content, o.content)
                && Internal.equals(draw_tag, o.draw_tag)
                && Internal.equals(draw_id, o.draw_id)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field; each null string adds 0 to the 37-based sum, and a
        // computed hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (draw_tag != null ? draw_tag.hashCode() : 0);
            result = result * 37 + (draw_id != null ? draw_id.hashCode() : 0);
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (content != null) builder.append(", content=").append(content);
        if (draw_tag != null) builder.append(", draw_tag=").append(draw_tag);
        if (draw_id != null) builder.append(", draw_id=").append(draw_id);
        builder.append(", screen_type=").append(screen_type);
        // screen_type is always appended, so the leading ", " is always there to replace; with
        // only draw_id "a" set and screen_type 0 the result is DrawtoolUpdateDrawingReq{draw_id=a,
        // screen_type=0}.
        return builder.replace(0, 2, "DrawtoolUpdateDrawingReq{").append('}').toString();
    }

    private static final class ProtoAdapter_DrawtoolUpdateDrawingReq extends ProtoAdapter<DrawtoolUpdateDrawingReq> {
        ProtoAdapter_DrawtoolUpdateDrawingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolUpdateDrawingReq.class);
        }

        @Override
        public int encodedSize(DrawtoolUpdateDrawingReq value) {
            // Mirrors encode field by field so the size matches the bytes written; content "ab"
            // alone costs 4 bytes: one tag byte, one length byte and two UTF-8 bytes.
            return (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) : 0)
                    + (value.draw_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.draw_tag) : 0)
                    + (value.draw_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.draw_id) : 0)
                    + (value.screen_type != DEFAULT_SCREEN_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolUpdateDrawingReq value) throws IOException {
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            if (value.draw_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.draw_tag);
            if (value.draw_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.draw_id);
            if (value.screen_type != DEFAULT_SCREEN_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.screen_type);
            // Unknown fields kept from decoding go last, after every known tag.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolUpdateDrawingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Decoded strings still pass through build, so a wire value of "null" in any
                    // case also ends up as null.
                    case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.draw_tag(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.draw_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.screen_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // for re-encoding.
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
        public DrawtoolUpdateDrawingReq redact(DrawtoolUpdateDrawingReq value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction only strips unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolUpdateDrawingReq, Builder> {
        public String content;

        public String draw_tag;

        public String draw_id;

        public int screen_type;

        /**
         * Strings start as null, meaning absent; only screen_type needs an explicit default.
         */
        public Builder() {
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder draw_tag(String draw_tag) {
            this.draw_tag = draw_tag;
            return this;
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
        public DrawtoolUpdateDrawingReq build() {
            return new DrawtoolUpdateDrawingReq(this, super.buildUnknownFields());
        }
    }
}
