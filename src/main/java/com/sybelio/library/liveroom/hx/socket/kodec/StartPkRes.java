/*
 * Defines the start-PK response as a Wire protobuf message holding an optional PK id string, along
 * with its Builder and codec. The constructor turns a case-insensitive "null" string into a real
 * null, and the codec omits a null pk_id, so such a value is sent as an absent field and read back
 * as null. Unknown tags met while decoding are stored and written again after pk_id.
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

/**
 * 开始PK响应
 */
public final class StartPkRes extends Message<StartPkRes, StartPkRes.Builder> {
    /**
     * Shared codec that the constructor passes to the superclass so each instance can serialize
     * itself.
     */
    public static final ProtoAdapter<StartPkRes> ADAPTER = new ProtoAdapter_StartPkRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Example: a pk_id of "NuLL" is stored as null, while "42" is kept; unknownFields holds the
     * raw bytes of tags this class does not model.
     */
    public StartPkRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is treated as absent
        String pk_id = builder.pk_id;
        this.pk_id = pk_id != null && !"null".equals(pk_id.toLowerCase()) ? builder.pk_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartPkRes)) return false;
        StartPkRes o = (StartPkRes) other;
        // Unknown fields count toward equality as well as pk_id, and two null ids compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, and a result of 0 is recomputed on
        // each call.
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
        // When pk_id is null the builder stays empty, and replace(0, 2, ...) on an empty builder
        // only inserts the prefix, giving StartPkRes{}.
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "StartPkRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StartPkRes, Builder> {
        public String pk_id;

        /**
         * pk_id starts as null rather than DEFAULT_PK_ID, so an unset id is omitted on encode.
         */
        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public StartPkRes build() {
            return new StartPkRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartPkRes extends ProtoAdapter<StartPkRes> {
        ProtoAdapter_StartPkRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StartPkRes.class);
        }

        @Override
        public int encodedSize(StartPkRes value) {
            // Must match encode byte for byte. Example: pk_id "ab" costs 4 bytes (tag, length, two
            // characters), while null costs nothing beyond the unknown-field bytes.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartPkRes value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartPkRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. A repeated tag 1 keeps the last string, and any
            // other tag is decoded by its wire type and stored as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.pk_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StartPkRes redact(StartPkRes value) {
            // Drops only the unknown fields and keeps pk_id as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
