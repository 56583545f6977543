/*
 * Wire protobuf message with an optional string draw_tag at tag 1 and a uint32 screen_type at tag
 * 2, plus unrecognised fields held as raw bytes. Builder gathers values, and build() passes them
 * to the constructor, which maps any-case "null" text to null. ADAPTER measures, writes, reads and
 * redacts; decode builds through a new Builder, so the same mapping applies to received strings.
 * Null strings and a zero screen_type are skipped in both encodedSize and encode.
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

public final class DrawtoolClearReq extends Message<DrawtoolClearReq, DrawtoolClearReq.Builder> {
    public static final ProtoAdapter<DrawtoolClearReq> ADAPTER = new ProtoAdapter_DrawtoolClearReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DRAW_TAG = "";

    public static final int DEFAULT_SCREEN_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String draw_tag;

    /**
     * Sent as an unsigned varint only when non-zero, so 0 and absent are indistinguishable after
     * decode.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    public DrawtoolClearReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is treated as an absent value
        this.draw_tag = builder.draw_tag == null ? null : (
                "null".equals(builder.draw_tag.toLowerCase()) ? null : builder.draw_tag
        );
        // By this point a draw_tag of "NULL" is null and will not be encoded, while "" remains and
        // is encoded as an empty field.
        this.screen_type = builder.screen_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DrawtoolClearReq)) return false;
        DrawtoolClearReq o = (DrawtoolClearReq) other;
        // Two messages differing only in unrecognised bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(draw_tag, o.draw_tag)
                && screen_type == o.screen_type;
    }

    @Override
    public int hashCode() {
        // Uses the hashCode cache inherited from Message: 0 means not yet computed, so a hash of
        // exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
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
        // screen_type is always appended, so the two-character ", " prefix is always present to
        // replace. For example, ", screen_type=3" becomes "DrawtoolClearReq{screen_type=3}".
        return builder.replace(0, 2, "DrawtoolClearReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.draw_tag = draw_tag;
        builder.screen_type = screen_type;
        // Carries unknown fields into the builder so rebuilding keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DrawtoolClearReq extends ProtoAdapter<DrawtoolClearReq> {
        ProtoAdapter_DrawtoolClearReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DrawtoolClearReq.class);
        }

        @Override
        public int encodedSize(DrawtoolClearReq value) {
            // Same conditions as encode; the two must change together.
            return (value.draw_tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.draw_tag) : 0)
                    + (value.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.screen_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DrawtoolClearReq value) throws IOException {
            if (value.draw_tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draw_tag);
            if (value.screen_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.screen_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DrawtoolClearReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Ends when nextTag returns -1. The last occurrence of a repeated tag wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.draw_tag(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.screen_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Fields this class does not define are kept by wire type and re-emitted
                        // by encode.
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
        public DrawtoolClearReq redact(DrawtoolClearReq value) {
            // Only unknown fields are dropped by redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DrawtoolClearReq, Builder> {
        public String draw_tag;

        public int screen_type;

        public Builder() {
            // Gives screen_type the same 0 that an absent tag 2 leaves after decode.
            screen_type = DEFAULT_SCREEN_TYPE;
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
        public DrawtoolClearReq build() {
            return new DrawtoolClearReq(this, super.buildUnknownFields());
        }
    }
}
