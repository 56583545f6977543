/*
 * Defines a Wire protocol-buffer message with two optional strings (draw_id on tag 1, draw_tag on
 * tag 2) and an unsigned 32-bit screen_type on tag 3, plus any unrecognised fields kept from
 * decoding. Values are set on Builder, and build() hands them with the unknown bytes to the
 * constructor. ADAPTER's decode fills that same Builder from bytes, and encode writes only
 * non-null strings and a nonzero screen_type. A field the sender left out therefore comes back as
 * the Builder default, null or 0.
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

public final class DrawtoolDelDrawingReq extends Message<DrawtoolDelDrawingReq, DrawtoolDelDrawingReq.Builder> {
    public static final ProtoAdapter<DrawtoolDelDrawingReq> ADAPTER = new ProtoAdapter_DrawtoolDelDrawingReq();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_DRAW_ID = "";

    public static final String DEFAULT_DRAW_TAG = "";

    public static final int DEFAULT_SCREEN_TYPE = 0;

    /**
     * 作画id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_tag;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolDelDrawingReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is treated as no value
        this.draw_id = builder.draw_id == null || "null".equals(builder.draw_id.toLowerCase()) ? null : builder.draw_id;
        // This applies the same rule as draw_id with the test inverted. Because the check runs
        // before any encoding, a tag of "NULL" is never written and is read back as null.
        this.draw_tag = builder.draw_tag != null && !"null".equals(builder.draw_tag.toLowerCase()) ? builder.draw_tag : null;
        this.screen_type = builder.screen_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draw_id = draw_id;
        builder.draw_tag = draw_tag;
        builder.screen_type = screen_type;
        // Copying the unrecognised fields lets a newBuilder().build() round trip re-encode them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolDelDrawingReq)) return false;
        DrawtoolDelDrawingReq o = (DrawtoolDelDrawingReq) other;
        // Unknown bytes take part in the comparison, so two messages with equal known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draw_id, o.draw_id)
                && Internal.equals(draw_tag, o.draw_tag)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that truly comes out 0 is recomputed on every call. Once cached, the value does not
        // follow later writes to the public fields.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (draw_id != null ? draw_id.hashCode() : 0);
            result = result * 37 + (draw_tag != null ? draw_tag.hashCode() : 0);
            result = result * 37 + screen_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (draw_id != null) builder.append(", draw_id=").append(draw_id);
        if (draw_tag != null) builder.append(", draw_tag=").append(draw_tag);
        builder.append(", screen_type=").append(screen_type);
        // Every piece starts with ", " and screen_type is always appended, so the first two
        // characters exist and are swapped for the opening. For example, draw_id "a", no tag and
        // screen_type 2 give DrawtoolDelDrawingReq{draw_id=a, screen_type=2}.
        return builder.replace(0, 2, "DrawtoolDelDrawingReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DrawtoolDelDrawingReq, Builder> {
        public String draw_id;

        public String draw_tag;

        public int screen_type;

        public Builder() {
            screen_type = 0;
        }

        /**
         * 作画id
         */
        public Builder draw_id(String draw_id) {
            this.draw_id = draw_id;
            return this;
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
        public DrawtoolDelDrawingReq build() {
            return new DrawtoolDelDrawingReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DrawtoolDelDrawingReq extends ProtoAdapter<DrawtoolDelDrawingReq> {
        ProtoAdapter_DrawtoolDelDrawingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolDelDrawingReq.class);
        }

        @Override
        public int encodedSize(DrawtoolDelDrawingReq value) {
            // The conditions mirror encode, because this must count exactly the bytes it writes.
            // For example, draw_id "ab" costs 4 bytes (key, length, two characters) and
            // screen_type 5 costs 2 (key, one-byte varint), giving 6 before unknown fields.
            return (value.draw_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.draw_id) : 0)
                    + (value.draw_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.draw_tag) : 0)
                    + (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolDelDrawingReq value) throws IOException {
            if (value.draw_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draw_id);
            if (value.draw_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.draw_tag);
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.screen_type);
            // Unrecognised fields are written last, after the known tags, as the bytes captured at
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolDelDrawingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a
            // repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.draw_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.draw_tag(ProtoAdapter.STRING.decode(reader)); break;
                    // The varint becomes a Java int, so wire values above 2147483647 turn
                    // negative; for example, 4294967295 becomes -1.
                    case 3: builder.screen_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A tag this class does not define is read with the raw adapter for its
                        // wire type and kept on the builder, so encode writes it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Going through build() applies the constructor's "null" rule to the decoded strings
            // too.
            return builder.build();
        }

        @Override
        public DrawtoolDelDrawingReq redact(DrawtoolDelDrawingReq value) {
            Builder builder = value.newBuilder();
            // Only the unrecognised fields are dropped, so all three known values survive
            // redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
