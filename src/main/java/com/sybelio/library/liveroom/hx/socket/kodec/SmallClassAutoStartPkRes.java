/*
 * Defines a Wire protobuf message with one optional string, pk_id, under field tag 1, along with
 * its Builder and its binary ProtoAdapter. Decoding goes through the adapter: decode fills a
 * Builder tag by tag, then build() passes it to the constructor, which stores a missing or literal
 * "null" id as null. Encoding does the reverse. It writes pk_id only when it is non-null, then
 * appends the unknown-field bytes kept from decoding, so tags this class does not recognise
 * survive a decode-then-encode round trip.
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

public final class SmallClassAutoStartPkRes extends Message<SmallClassAutoStartPkRes, SmallClassAutoStartPkRes.Builder> {
    /**
     * Shared codec handed to the Message superclass in the constructor; encode, decode and redact
     * all run through this single instance.
     */
    public static final ProtoAdapter<SmallClassAutoStartPkRes> ADAPTER = new ProtoAdapter_SmallClassAutoStartPkRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    /**
     * Field tag 1 on the wire; null means absent, and absent values are left out of both the size
     * and the encoded bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String pk_id;

    /**
     * Because normalisation happens here, a Builder holding "NULL" builds a message equal to one
     * built with pk_id null.
     */
    public SmallClassAutoStartPkRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is stored as an absent value.
        if (builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) {
            this.pk_id = null;
        } else {
            this.pk_id = builder.pk_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassAutoStartPkRes)) return false;
        SmallClassAutoStartPkRes o = (SmallClassAutoStartPkRes) other;
        // Unknown fields take part in equality, so two messages with the same pk_id but different
        // unrecognised tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a real hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // The first two characters are the leading ", ", replaced by the type name. With pk_id "a"
        // the result is "SmallClassAutoStartPkRes{pk_id=a}". When the builder is empty, replace
        // clamps the end index and the result is "SmallClassAutoStartPkRes{}".
        return builder.replace(0, 2, "SmallClassAutoStartPkRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        // Carrying unknown fields into the builder means that editing and rebuilding a decoded
        // message keeps the tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassAutoStartPkRes, Builder> {
        public String pk_id;

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassAutoStartPkRes build() {
            return new SmallClassAutoStartPkRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassAutoStartPkRes extends ProtoAdapter<SmallClassAutoStartPkRes> {
        ProtoAdapter_SmallClassAutoStartPkRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStartPkRes.class);
        }

        @Override
        public int encodedSize(SmallClassAutoStartPkRes value) {
            // This size must match what encode writes byte for byte. For pk_id "ab" it is 1 tag
            // byte + 1 length byte + 2 data bytes = 4.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassAutoStartPkRes value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassAutoStartPkRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bounds. A repeated tag 1 calls the
            // setter again, so the last value wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire type and kept, so
                        // encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope opened by beginMessage, and it needs the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassAutoStartPkRes redact(SmallClassAutoStartPkRes value) {
            Builder builder = value.newBuilder();
            // pk_id carries no redaction marker and is kept; redaction here removes only the
            // unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
