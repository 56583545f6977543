/*
 * Defines a Wire protobuf message with an optional string under tag 1 and an unsigned 32-bit
 * status under tag 2, together with its Builder and codec. Decoding reads tags into a Builder and
 * keeps unknown tags as raw bytes. build() then normalises the string, replacing any
 * case-insensitive "null" text with a real null. Encoding writes the string only when it is
 * non-null and the status only when it is non-zero, then appends the unknown bytes. encodedSize
 * mirrors those checks.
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
import java.util.Objects;

import okio.ByteString;

public final class ChangeCurtainStatusBroadcast extends Message<ChangeCurtainStatusBroadcast, ChangeCurtainStatusBroadcast.Builder> {
    /**
     * The shared codec instance, which every constructed message passes to the Message base.
     */
    public static final ProtoAdapter<ChangeCurtainStatusBroadcast> ADAPTER = new ProtoAdapter_ChangeCurtainStatusBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_T_MINUS_ID = "";

    public static final int DEFAULT_CURTAIN_STATUS = 0;

    /**
     * This field is null when unset, or when the builder held the text "null" in any letter case.
     */
    @Nullable
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public String t_minus_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int curtain_status;

    public ChangeCurtainStatusBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The conversion happens here, so it applies both to decoded messages and to hand-built
        // ones. For example, a builder holding "NULL" yields a message with a null field, and that
        // field is then not encoded. An empty string is kept as-is.
        this.t_minus_id = builder.t_minus_id != null && !"null".equals(builder.t_minus_id.toLowerCase()) ? builder.t_minus_id : null;
        this.curtain_status = builder.curtain_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeCurtainStatusBroadcast)) return false;
        ChangeCurtainStatusBroadcast o = (ChangeCurtainStatusBroadcast) other;
        // Internal.equals treats two nulls as equal. The unknown bytes must also match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(t_minus_id, o.t_minus_id)
                && curtain_status == o.curtain_status;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with zero meaning "not computed", and a null
        // string contributes 0. A public field changed after the first call leaves the cached hash
        // in place.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (t_minus_id != null ? t_minus_id.hashCode() : 0);
            result = result * 37 + curtain_status;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null string is omitted from the text. The replace below still works, because
        // curtain_status always adds a ", "-prefixed entry.
        if (t_minus_id != null) builder.append(", t_minus_id=").append(t_minus_id);
        builder.append(", curtain_status=").append(curtain_status);
        return builder.replace(0, 2, "ChangeCurtainStatusBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = t_minus_id;
        builder.curtain_status = curtain_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeCurtainStatusBroadcast, Builder> {
        public String t_minus_id;

        public int curtain_status;

        /**
         * t_minus_id starts as null rather than an empty string, so an unset builder produces a
         * message without tag 1.
         */
        public Builder() {
            curtain_status = DEFAULT_CURTAIN_STATUS;
        }

        public Builder curtain_status(int curtain_status) {
            this.curtain_status = curtain_status;
            return this;
        }

        public Builder t_minus_id(String t_minus_id) {
            this.t_minus_id = t_minus_id;
            return this;
        }

        @Override
        public ChangeCurtainStatusBroadcast build() {
            return new ChangeCurtainStatusBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeCurtainStatusBroadcast extends ProtoAdapter<ChangeCurtainStatusBroadcast> {
        ProtoAdapter_ChangeCurtainStatusBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeCurtainStatusBroadcast.class);
        }

        @Override
        public ChangeCurtainStatusBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 overwrites the earlier value. A decoded "null" text
                        // becomes null only when build() runs.
                        builder.t_minus_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.curtain_status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are stored raw and re-emitted by encode after the
                        // known fields.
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
        public void encode(ProtoWriter writer, ChangeCurtainStatusBroadcast value) throws IOException {
            // Only null is skipped here, not the empty string. An empty string is written as a key
            // byte plus a zero length byte, two bytes in all.
            if (value.t_minus_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            }
            // A status of zero is never written and decodes back as zero from the Builder default.
            if (!Objects.equals(value.curtain_status, DEFAULT_CURTAIN_STATUS)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.curtain_status);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChangeCurtainStatusBroadcast value) {
            int size = 0;
            // These conditions must stay identical to encode's, or the length prefix will not
            // match the bytes written.
            if (value.t_minus_id != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id);
            }
            if (!Objects.equals(value.curtain_status, DEFAULT_CURTAIN_STATUS)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.curtain_status);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public ChangeCurtainStatusBroadcast redact(ChangeCurtainStatusBroadcast value) {
            Builder builder = value.newBuilder();
            // The copy drops only the unknown fields; both declared fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
