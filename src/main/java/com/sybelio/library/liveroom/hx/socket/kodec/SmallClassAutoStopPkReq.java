/*
 * Defines a Wire protobuf message with a single optional string, pk_id, under tag 1, plus its
 * Builder and ProtoAdapter. Bytes are read by the adapter's decode into a Builder, and build()
 * passes that to the constructor, which turns a missing or literal "null" pk_id into null. encode
 * writes pk_id when non-null, followed by any unknown-field bytes collected while decoding, so
 * unrecognised tags pass through a round trip unchanged.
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

public final class SmallClassAutoStopPkReq extends Message<SmallClassAutoStopPkReq, SmallClassAutoStopPkReq.Builder> {
    /**
     * The codec the constructor gives the Message superclass; all serialisation of this type goes
     * through it.
     */
    public static final ProtoAdapter<SmallClassAutoStopPkReq> ADAPTER = new ProtoAdapter_SmallClassAutoStopPkReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    /**
     * Tag 1 string; a null value is treated as absent and is neither counted nor written.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String pk_id;

    /**
     * Builders holding "null", "Null" or null all produce instances that compare equal, because
     * the normalisation happens here.
     */
    public SmallClassAutoStopPkReq(Builder builder, ByteString unknownFields) {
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
        if (!(other instanceof SmallClassAutoStopPkReq)) return false;
        SmallClassAutoStopPkReq o = (SmallClassAutoStopPkReq) other;
        // Unknown fields count toward equality alongside pk_id.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 marks it as uncomputed, so it is
        // recomputed whenever the real result is 0.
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
        // The first two characters are replaced by the type name. pk_id "x" gives
        // "SmallClassAutoStopPkReq{pk_id=x}", and an unset pk_id gives "SmallClassAutoStopPkReq{}"
        // because replace clamps the end index.
        return builder.replace(0, 2, "SmallClassAutoStopPkReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        // Unknown fields are copied so that a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassAutoStopPkReq, Builder> {
        public String pk_id;

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassAutoStopPkReq build() {
            return new SmallClassAutoStopPkReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassAutoStopPkReq extends ProtoAdapter<SmallClassAutoStopPkReq> {
        ProtoAdapter_SmallClassAutoStopPkReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStopPkReq.class);
        }

        @Override
        public int encodedSize(SmallClassAutoStopPkReq value) {
            // This count has to equal the bytes encode writes. pk_id "abc" gives 1 tag byte + 1
            // length byte + 3 data bytes = 5.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassAutoStopPkReq value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassAutoStopPkReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message. If tag 1 appears twice, the second
            // value overwrites the first.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag's value is read raw by its wire type and stored for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the read scope opened by beginMessage using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassAutoStopPkReq redact(SmallClassAutoStopPkReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; pk_id has no redaction marker and survives.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
