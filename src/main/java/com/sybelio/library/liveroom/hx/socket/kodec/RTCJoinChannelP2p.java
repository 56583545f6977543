/*
 * Defines a Wire protobuf message with one unsigned 32-bit op_type at tag 1, set through Builder
 * and serialised by ADAPTER. The adapter writes op_type only when it is non-zero and then appends
 * any unknown bytes captured while decoding. Unrecognised tags therefore survive a round trip,
 * because newBuilder and build carry those bytes along. redact returns a copy without them.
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

public final class RTCJoinChannelP2p extends Message<RTCJoinChannelP2p, RTCJoinChannelP2p.Builder> {
    public static final ProtoAdapter<RTCJoinChannelP2p> ADAPTER = new ProtoAdapter_RTCJoinChannelP2p();

    public static final int DEFAULT_OP_TYPE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int op_type;

    public RTCJoinChannelP2p(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.op_type = builder.op_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RTCJoinChannelP2p)) {
            return false;
        }
        RTCJoinChannelP2p o = (RTCJoinChannelP2p) other;
        // Unknown fields take part in equality, so extra tags alone make two otherwise equal
        // messages differ.
        return unknownFields().equals(o.unknownFields())
                && op_type == o.op_type;
    }

    @Override
    public int hashCode() {
        // A result of 0 cannot be told apart from "not yet computed" and is recomputed each time.
        // Example: unknown-field hash u and op_type 7 give u*37+7.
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
        // op_type is printed even at 0, giving RTCJoinChannelP2p{op_type=0}.
        return builder.replace(0, 2, "RTCJoinChannelP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.op_type = op_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RTCJoinChannelP2p, Builder> {
        public int op_type;

        public Builder() {
            op_type = DEFAULT_OP_TYPE;
        }

        public Builder op_type(int op_type) {
            this.op_type = op_type;
            return this;
        }

        @Override
        public RTCJoinChannelP2p build() {
            return new RTCJoinChannelP2p(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCJoinChannelP2p extends ProtoAdapter<RTCJoinChannelP2p> {
        ProtoAdapter_RTCJoinChannelP2p() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCJoinChannelP2p.class);
        }

        @Override
        public int encodedSize(RTCJoinChannelP2p value) {
            // A zero op_type adds nothing, so a default message with no unknown bytes measures 0.
            // op_type 1 measures 2 bytes: one key byte and one varint byte.
            return (value.op_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.op_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCJoinChannelP2p value) throws IOException {
            if (value.op_type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.op_type);
            }
            // Unknown bytes are written after op_type whether or not op_type was written.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCJoinChannelP2p decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A second tag 1 replaces the first value. Input with no tags at all yields op_type 0.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    builder.op_type(ProtoAdapter.UINT32.decode(reader));
                } else {
                    // Other tags are kept as raw unknown fields in the builder instead of being
                    // dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCJoinChannelP2p redact(RTCJoinChannelP2p value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are cleared; op_type is copied across unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
