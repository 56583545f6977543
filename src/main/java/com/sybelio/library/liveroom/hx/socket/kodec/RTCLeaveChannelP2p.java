/*
 * Defines a Wire protobuf message with one unsigned 32-bit op_type at tag 1, the same shape as the
 * join message but a separate type with its own adapter. Builder collects op_type and unknown
 * bytes, and build() fixes them into an instance. ADAPTER measures, writes and reads the bytes,
 * skipping op_type when it is 0. Tags it does not handle are kept so they can be written back.
 * equals and hashCode cover unknown bytes as well as op_type.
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

public final class RTCLeaveChannelP2p extends Message<RTCLeaveChannelP2p, RTCLeaveChannelP2p.Builder> {
    public static final ProtoAdapter<RTCLeaveChannelP2p> ADAPTER = new ProtoAdapter_RTCLeaveChannelP2p();

    public static final int DEFAULT_OP_TYPE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int op_type;

    public RTCLeaveChannelP2p(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.op_type = builder.op_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RTCLeaveChannelP2p)) {
            return false;
        }
        RTCLeaveChannelP2p o = (RTCLeaveChannelP2p) other;
        // Unknown fields are compared as well, so the same op_type with different extra tags gives
        // false.
        return unknownFields().equals(o.unknownFields())
                && op_type == o.op_type;
    }

    @Override
    public int hashCode() {
        // Cached after the first non-zero result. Example: unknown-field hash u and op_type 2 give
        // u*37+2.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + op_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", op_type=").append(op_type);
        // Replacing the first two characters turns ", op_type=4" into
        // "RTCLeaveChannelP2p{op_type=4", and the closing brace is appended after.
        return builder.replace(0, 2, "RTCLeaveChannelP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.op_type = op_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RTCLeaveChannelP2p, Builder> {
        public int op_type;

        public Builder() {
            op_type = DEFAULT_OP_TYPE;
        }

        public Builder op_type(int op_type) {
            this.op_type = op_type;
            return this;
        }

        @Override
        public RTCLeaveChannelP2p build() {
            return new RTCLeaveChannelP2p(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCLeaveChannelP2p extends ProtoAdapter<RTCLeaveChannelP2p> {
        ProtoAdapter_RTCLeaveChannelP2p() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCLeaveChannelP2p.class);
        }

        @Override
        public int encodedSize(RTCLeaveChannelP2p value) {
            // Mirrors encode byte for byte. op_type 0 contributes nothing, and op_type 200 takes 3
            // bytes: one key byte and a 2-byte varint, since 200 is above 127.
            return (value.op_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.op_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCLeaveChannelP2p value) throws IOException {
            // The zero check keeps a default op_type off the wire; decoding then leaves the
            // builder default of 0 in place.
            if (value.op_type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.op_type);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCLeaveChannelP2p decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag reports -1. If tag 1 appears more than once, the last value read
            // is kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    builder.op_type(ProtoAdapter.UINT32.decode(reader));
                } else {
                    // The wire type is peeked before reading so an unfamiliar tag is consumed
                    // whole and stored raw.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Has to pair with beginMessage so the reader leaves this message's bytes before
            // build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCLeaveChannelP2p redact(RTCLeaveChannelP2p value) {
            Builder builder = value.newBuilder();
            // Drops unknown fields only, since op_type has no redaction marker.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
