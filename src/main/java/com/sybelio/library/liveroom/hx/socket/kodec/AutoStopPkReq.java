/*
 * Defines an immutable Wire protobuf message whose only known field is the string pk_id at tag 1,
 * carried alongside any unrecognized fields. The Builder collects the value, and build() passes it
 * with the gathered unknown fields to the constructor. The private adapter writes pk_id when
 * present and then the unknown bytes, and it decodes by filling a Builder tag by tag.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
import org.jetbrains.annotations.Nullable;

public final class AutoStopPkReq extends Message<AutoStopPkReq, AutoStopPkReq.Builder> {
    public static final ProtoAdapter<AutoStopPkReq> ADAPTER = new ProtoAdapter_AutoStopPkReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public AutoStopPkReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A pk_id of null or of "null" in any letter case, for example "Null", is stored as null,
        // so encode leaves tag 1 out.
        this.pk_id = ((builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) ? null : builder.pk_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AutoStopPkReq)) return false;
        AutoStopPkReq o = (AutoStopPkReq) other;
        // Unknown-field bytes are part of equality, so the same pk_id with different extra tags
        // compares unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, where 0 means not yet computed. With unknown-field hash u
        // and pk_id hash p the result is u*37 + p, and a null pk_id gives u*37.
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
        // With pk_id null nothing is appended, replace clamps to the empty buffer, and the text is
        // "AutoStopPkReq{}"; otherwise the leading ", " gives way to the prefix.
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "AutoStopPkReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoStopPkReq, Builder> {
        public String pk_id;

        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public AutoStopPkReq build() {
            return new AutoStopPkReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStopPkReq extends ProtoAdapter<AutoStopPkReq> {
        ProtoAdapter_AutoStopPkReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStopPkReq.class);
        }

        @Override
        public int encodedSize(AutoStopPkReq value) {
            // The tag, length and bytes of pk_id when present, plus the raw unknown bytes, which
            // is exactly what encode writes.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag( 1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStopPkReq value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            // Unknown bytes are appended verbatim, so unrecognized tags survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStopPkReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears twice the last value wins. A decoded "null" string becomes
                    // null when build() runs.
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw for its wire type and kept as an unknown
                        // field, so a later encode writes it back.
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
        public AutoStopPkReq redact(AutoStopPkReq value) {
            // Only the unknown fields are dropped; pk_id passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
