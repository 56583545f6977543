/*
 * Defines the start-PK request as a Wire protobuf message with one unsigned integer field, pk_op,
 * together with its Builder and codec. A Builder set by hand or filled by decode becomes an
 * immutable message through build(). The codec writes pk_op only when it is non-zero, followed by
 * any unknown-field bytes kept from decoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 开始PK请求
 */
public final class StartPkReq extends Message<StartPkReq, StartPkReq.Builder> {
    /**
     * Shared codec that the constructor passes to the superclass so each instance can serialize
     * itself.
     */
    public static final ProtoAdapter<StartPkReq> ADAPTER = new ProtoAdapter_StartPkReq();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PK_OP = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_op;

    public StartPkReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pk_op = builder.pk_op;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartPkReq)) return false;
        StartPkReq o = (StartPkReq) other;
        // Both the unknown fields and pk_op must match for two requests to be equal.
        return unknownFields().equals(o.unknownFields())
                && pk_op == o.pk_op;
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, but a computed value of 0 is not
        // kept and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + pk_op;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: pk_op 2 gives ", pk_op=2", and replacing the leading ", " yields
        // StartPkReq{pk_op=2}.
        builder.append(", pk_op=").append(pk_op);
        return builder.replace(0, 2, "StartPkReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_op = pk_op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StartPkReq, Builder> {
        public int pk_op;

        public Builder() {
            // Starts at 0, the same value encode omits, so an unset pk_op and a zero pk_op look
            // the same on the wire.
            this.pk_op = DEFAULT_PK_OP;
        }

        public Builder pk_op(int pk_op) {
            this.pk_op = pk_op;
            return this;
        }

        @Override
        public StartPkReq build() {
            return new StartPkReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartPkReq extends ProtoAdapter<StartPkReq> {
        ProtoAdapter_StartPkReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StartPkReq.class);
        }

        @Override
        public int encodedSize(StartPkReq value) {
            // Mirrors encode: pk_op 0 adds nothing, while pk_op 1 adds 2 bytes (one tag byte and
            // one varint byte).
            return (value.pk_op != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pk_op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartPkReq value) throws IOException {
            if (value.pk_op != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pk_op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartPkReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the message end; if tag 1 repeats, the last
            // value wins, and other tags are kept as unknown fields for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.pk_op(ProtoAdapter.UINT32.decode(reader).intValue());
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
        public StartPkReq redact(StartPkReq value) {
            // Clears only the unknown fields and keeps pk_op.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
