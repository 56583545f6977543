/*
 * Defines a protobuf message holding a single optional string, present_gift_id, under tag 1, built
 * with the Wire library. The constructor, reached through Builder.build, normalises a literal
 * "null" string of any case to an absent field. This affects what equals, hashCode, toString and
 * encoding see. The nested ProtoAdapter decodes through the same builder, so decoded values are
 * normalised the same way. Unknown fields are carried as raw bytes and written back on encode.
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

public final class PresentGiftsStartRes extends Message<PresentGiftsStartRes, PresentGiftsStartRes.Builder> {
    public static final ProtoAdapter<PresentGiftsStartRes> ADAPTER = new ProtoAdapter_PresentGiftsStartRes();
    public static final String DEFAULT_PRESENT_GIFT_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * Null means absent: tag 1 is then neither encoded nor printed by toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String present_gift_id;

    public PresentGiftsStartRes(PresentGiftsStartRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is stored as no value
        String checkNullStr = builder.present_gift_id;
        // For example, a builder value of "NULL" lowercases to "null" and is stored as null, so
        // the built message encodes as if the field had never been set.
        this.present_gift_id = (checkNullStr != null && !"null".equals(checkNullStr.toLowerCase()) ? builder.present_gift_id : null);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PresentGiftsStartRes)) {
            return false;
        } else {
            PresentGiftsStartRes o = (PresentGiftsStartRes) other;
            // Unknown fields take part in equality; Internal.equals treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.present_gift_id, o.present_gift_id) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Zero stands for not-yet-computed, so a hash that truly equals 0 is recalculated on each
        // call.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += this.present_gift_id != null ? this.present_gift_id.hashCode() : 0;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.present_gift_id != null) {
            builder.append(", present_gift_id=");
            builder.append(this.present_gift_id);
        }
        // The leading ", " of the first appended field is replaced by the class prefix; with no
        // field set, the empty builder yields "PresentGiftsStartRes{}".
        return builder
                .replace(0, 2, "PresentGiftsStartRes{")
                .append('}').toString();
    }

    @Override
    public PresentGiftsStartRes.Builder newBuilder() {
        PresentGiftsStartRes.Builder builder = new PresentGiftsStartRes.Builder();
        builder.present_gift_id = this.present_gift_id;
        // The unknown fields travel into the builder, so rebuilding keeps them; a "null" string
        // value cannot come back out, since the constructor already stored it as null.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PresentGiftsStartRes, PresentGiftsStartRes.Builder> {
        public String present_gift_id;

        public Builder() {
        }

        public PresentGiftsStartRes.Builder present_gift_id(String present_gift_id) {
            this.present_gift_id = present_gift_id;
            return this;
        }

        @Override
        public PresentGiftsStartRes build() {
            // Building runs the constructor, so the "null" normalisation applies to every message
            // built here, decoded ones included.
            return new PresentGiftsStartRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PresentGiftsStartRes extends ProtoAdapter<PresentGiftsStartRes> {
        ProtoAdapter_PresentGiftsStartRes() {
            // LENGTH_DELIMITED makes this message be written as a length-prefixed block when it is
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PresentGiftsStartRes.class);
        }

        @Override
        public int encodedSize(PresentGiftsStartRes value) {
            // This must equal the byte count encode writes: the tagged UTF-8 string plus the raw
            // unknown bytes.
            return (value.present_gift_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.present_gift_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PresentGiftsStartRes value) throws IOException {
            if (value.present_gift_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.present_gift_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PresentGiftsStartRes decode(ProtoReader reader) throws IOException {
            PresentGiftsStartRes.Builder builder = new PresentGiftsStartRes.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message's bytes, and endMessage then checks and
                // closes the token from beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.present_gift_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with their own wire encoding and kept, so
                        // they survive a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public PresentGiftsStartRes redact(PresentGiftsStartRes value) {
            // No field here is marked for redaction, so redaction only strips the unknown fields
            // and keeps present_gift_id.
            PresentGiftsStartRes.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
