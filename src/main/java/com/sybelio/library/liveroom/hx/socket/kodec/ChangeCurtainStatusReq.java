/*
 * Defines a Wire protobuf message with the same shape as the broadcast one: an optional string
 * under tag 1 and an unsigned 32-bit status under tag 2, with a Builder and codec. Decoding
 * collects tags into a Builder and keeps unknown tags as raw bytes. build() turns a
 * case-insensitive "null" string into a real null. Encoding writes only a non-null string and a
 * non-zero status, then the unknown bytes, and encodedSize mirrors those checks.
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

public final class ChangeCurtainStatusReq extends Message<ChangeCurtainStatusReq, ChangeCurtainStatusReq.Builder> {
    /**
     * The shared codec instance that every message passes to the Message base.
     */
    public static final ProtoAdapter<ChangeCurtainStatusReq> ADAPTER = new ProtoAdapter_ChangeCurtainStatusReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_T_MINUS_ID = "";

    public static final int DEFAULT_CURTAIN_STATUS = 0;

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

    public ChangeCurtainStatusReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // For example, t_minus_id "Null" becomes null and is left out when encoding. Any other
        // text, including an empty string, is stored unchanged.
        this.t_minus_id = builder.t_minus_id != null && !"null".equals(builder.t_minus_id.toLowerCase()) ? builder.t_minus_id : null;
        this.curtain_status = builder.curtain_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeCurtainStatusReq)) return false;
        ChangeCurtainStatusReq o = (ChangeCurtainStatusReq) other;
        // Messages are equal only when both fields and the unknown bytes match. Two null strings
        // count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(t_minus_id, o.t_minus_id)
                && curtain_status == o.curtain_status;
    }

    @Override
    public int hashCode() {
        // The cached hash uses zero as "not computed". A null string adds 0 before the status is
        // folded in with a factor of 37.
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
        // A null string is left out of the text. The status entry still supplies the leading ", "
        // that the replace below swaps for the class name.
        if (t_minus_id != null) builder.append(", t_minus_id=").append(t_minus_id);
        builder.append(", curtain_status=").append(curtain_status);
        return builder.replace(0, 2, "ChangeCurtainStatusReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = t_minus_id;
        builder.curtain_status = curtain_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeCurtainStatusReq, Builder> {
        public String t_minus_id;

        public int curtain_status;

        /**
         * The string starts null, so a request built without calling t_minus_id carries no tag 1.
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
        public ChangeCurtainStatusReq build() {
            return new ChangeCurtainStatusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeCurtainStatusReq extends ProtoAdapter<ChangeCurtainStatusReq> {
        ProtoAdapter_ChangeCurtainStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeCurtainStatusReq.class);
        }

        @Override
        public ChangeCurtainStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. For a repeated known tag, the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.t_minus_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.curtain_status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // An unknown tag is kept as raw bytes of its wire type, so encode can
                        // write it back.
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
        public void encode(ProtoWriter writer, ChangeCurtainStatusReq value) throws IOException {
            // An empty string passes this null check and is encoded as a zero-length field.
            if (value.t_minus_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            }
            if (!Objects.equals(value.curtain_status, DEFAULT_CURTAIN_STATUS)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.curtain_status);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChangeCurtainStatusReq value) {
            int size = 0;
            // This must skip exactly what encode skips, or the declared size will differ from the
            // bytes written.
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
        public ChangeCurtainStatusReq redact(ChangeCurtainStatusReq value) {
            // Only the unknown fields are removed; both declared fields survive.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
