/*
 * Defines an immutable Wire protobuf message holding one string, pk_id at tag 1, together with any
 * unrecognized fields. The Builder gathers the value, and build() hands it and the unknown fields
 * to the constructor. The private adapter sizes, writes and reads the bytes, skipping a null pk_id
 * on output and keeping unknown tags on input.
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

public final class AutoStopPkRes extends Message<AutoStopPkRes, AutoStopPkRes.Builder> {
    public static final ProtoAdapter<AutoStopPkRes> ADAPTER = new ProtoAdapter_AutoStopPkRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public AutoStopPkRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A pk_id that is null, or that lowercases to "null" as "NULL" does, is stored as null and
        // is then omitted from the encoded bytes.
        this.pk_id = ((builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) ? null : builder.pk_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AutoStopPkRes)) return false;
        AutoStopPkRes o = (AutoStopPkRes) other;
        // Equality needs matching unknown-field bytes as well as a matching pk_id; Internal.equals
        // counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // 0 in the inherited cache means not computed yet. For unknown-field hash u and pk_id hash
        // p the value is u*37 + p, or u*37 when pk_id is null.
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
        // When pk_id is absent the buffer stays empty and replace yields "AutoStopPkRes{}";
        // otherwise its leading ", " is overwritten by the prefix.
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "AutoStopPkRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoStopPkRes, Builder> {
        public String pk_id;

        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public AutoStopPkRes build() {
            return new AutoStopPkRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStopPkRes extends ProtoAdapter<AutoStopPkRes> {
        ProtoAdapter_AutoStopPkRes() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStopPkRes.class);
        }

        @Override
        public int encodedSize(AutoStopPkRes value) {
            // The sum must equal what encode writes: tag, length and text of pk_id if non-null,
            // then the stored unknown bytes.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag( 1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStopPkRes value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStopPkRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A later tag 1 replaces an earlier one. Any other tag is read raw for its
                    // wire type and saved as an unknown field for re-encoding.
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the region opened by beginMessage once nextTag has reported -1.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AutoStopPkRes redact(AutoStopPkRes value) {
            // Redaction keeps pk_id and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
