/*
 * Holds a response with a single optional string id and converts it to and from the protobuf wire
 * format through Wire. The Builder collects the id and the constructor normalises it. The static
 * ADAPTER writes tag 1 only when the stored id is non-null and preserves any unknown tags across a
 * decode followed by an encode. equals, hashCode and toString use the id after normalisation
 * together with the unknown-field bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import org.jetbrains.annotations.Nullable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 自动PK开始响应
 */
public final class AutoStartPkRes extends Message<AutoStartPkRes, AutoStartPkRes.Builder> {
    public static final ProtoAdapter<AutoStartPkRes> ADAPTER = new ProtoAdapter_AutoStartPkRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public AutoStartPkRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null id, or one equal to "null" in any letter case, is stored as null; for example
        // pk_id("NULL") builds a response whose id is null and which encodes without tag 1.
        this.pk_id = builder.pk_id != null && !"null".equals(builder.pk_id.toLowerCase()) ? builder.pk_id : null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AutoStartPkRes)) return false;
        AutoStartPkRes other = (AutoStartPkRes) o;
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(pk_id, other.pk_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
        // non-null id adds its string hash after the unknown-field hash is multiplied by 37.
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
        // Without an id the StringBuilder stays empty and replace clamps to its length, which
        // gives AutoStartPkRes{}; with id "a" the result is AutoStartPkRes{pk_id=a}.
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "AutoStartPkRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoStartPkRes, Builder> {

        public String pk_id;

        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public AutoStartPkRes build() {
            return new AutoStartPkRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStartPkRes extends ProtoAdapter<AutoStartPkRes> {
        ProtoAdapter_AutoStartPkRes() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStartPkRes.class);
        }

        @Override
        public int encodedSize(AutoStartPkRes value) {
            // This must match encode's null check, because a parent message uses the size as the
            // length prefix for the nested bytes.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStartPkRes value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStartPkRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, and normalisation happens
                    // only when build() calls the constructor.
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their peeked
                        // encoding and kept, so they are written again by encode.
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
        public AutoStartPkRes redact(AutoStartPkRes value) {
            // Only unknown fields are dropped; the id is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
