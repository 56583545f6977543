/*
 * Wire protobuf message with two optional strings, content at tag 1 and draw_tag at tag 2, a
 * uint32 screen_type at tag 3, and any unrecognised fields kept as raw bytes. Instances come from
 * Builder.build(), whose constructor maps the text "null" to an absent string. ADAPTER sizes,
 * writes, reads and redacts the message. Its decode fills a fresh Builder and builds it, so
 * decoded strings pass the same filter. encodedSize and encode skip a null string or a zero
 * screen_type under identical conditions, and they must stay in step so the computed size matches
 * the bytes written.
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

public final class DrawtoolAddDrawingReq extends Message<DrawtoolAddDrawingReq, DrawtoolAddDrawingReq.Builder> {
    public static final ProtoAdapter<DrawtoolAddDrawingReq> ADAPTER = new ProtoAdapter_DrawtoolAddDrawingReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_DRAW_TAG = "";

    public static final int DEFAULT_SCREEN_TYPE = 0;

    /**
     * The tag numbers here must match those used in encodedSize, encode and decode below.
     */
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

    /**
     * Written as an unsigned varint and left off the wire when 0, so an absent tag and an explicit
     * 0 both decode as 0.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolAddDrawingReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is treated as an absent value
        this.content = builder.content == null ? null : (
                "null".equals(builder.content.toLowerCase()) ? null : builder.content
        );
        // The empty string is not filtered: it stays non-null and encode still writes it as an
        // empty field. A decoded "NULL", by contrast, becomes null and is dropped on the next
        // encode.
        this.draw_tag = builder.draw_tag == null ? null : (
                "null".equals(builder.draw_tag.toLowerCase()) ? null : builder.draw_tag
        );
        this.screen_type = builder.screen_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolAddDrawingReq)) return false;
        DrawtoolAddDrawingReq o = (DrawtoolAddDrawingReq) other;
        // Unknown fields count, so messages with equal known fields but different unrecognised
        // bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(content, o.content)
                && Internal.equals(draw_tag, o.draw_tag)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. A hash
        // that really is 0 is recomputed on each call, and the cache reflects the public fields as
        // they stood at the first call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (draw_tag != null ? draw_tag.hashCode() : 0);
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
        builder.append(", screen_type=").append(screen_type);
        // Each part begins with ", ", and screen_type is always appended, so the first two
        // characters exist to be replaced. For example, ", content=a, screen_type=2" becomes
        // "DrawtoolAddDrawingReq{content=a, screen_type=2}".
        return builder.replace(0, 2, "DrawtoolAddDrawingReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.content = content;
        builder.draw_tag = draw_tag;
        builder.screen_type = screen_type;
        // Unknown fields are copied as well, so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DrawtoolAddDrawingReq extends ProtoAdapter<DrawtoolAddDrawingReq> {
        ProtoAdapter_DrawtoolAddDrawingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolAddDrawingReq.class);
        }

        @Override
        public int encodedSize(DrawtoolAddDrawingReq value) {
            // Each term mirrors a guard in encode; if one changes without the other, the size
            // disagrees with the bytes actually written.
            return (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) : 0)
                    + (value.draw_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.draw_tag) : 0)
                    + (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolAddDrawingReq value) throws IOException {
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            if (value.draw_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.draw_tag);
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.screen_type);
            // Unknown fields go after the known ones, in the raw form decode stored them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolAddDrawingReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the builder
            // field, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.draw_tag(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.screen_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read by their wire type and stored, so they
                        // survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back so the reader returns to the
            // enclosing limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DrawtoolAddDrawingReq redact(DrawtoolAddDrawingReq value) {
            // Only unknown fields are removed; all three known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolAddDrawingReq, Builder> {
        public String content;

        public String draw_tag;

        public int screen_type;

        public Builder() {
            // Strings start null and screen_type starts at 0, the same values decode yields when
            // their tags are absent.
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

        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        @Override
        public DrawtoolAddDrawingReq build() {
            // buildUnknownFields gathers everything added through addUnknownField into one byte
            // string.
            return new DrawtoolAddDrawingReq(this, super.buildUnknownFields());
        }
    }
}
