/*
 * Defines a Wire protobuf message with one unsigned 32-bit preparation_time at tag 1. Builder
 * starts the value at 0, and build() fixes it into an instance together with any unknown bytes.
 * ADAPTER measures and writes the value only when it is non-zero, then appends the unknown bytes.
 * Decoding reads tags until the end of the message and keeps any unrecognised ones. newBuilder
 * gives a changeable copy, and redact drops the unknown bytes.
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

public final class ReadyToStartClass extends Message<ReadyToStartClass, ReadyToStartClass.Builder> {
    public static final ProtoAdapter<ReadyToStartClass> ADAPTER = new ProtoAdapter_ReadyToStartClass();

    public static final int DEFAULT_PREPARATION_TIME = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 准备开课的时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int preparation_time;

    public ReadyToStartClass(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.preparation_time = builder.preparation_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReadyToStartClass)) {
            return false;
        }
        ReadyToStartClass o = (ReadyToStartClass) other;
        // Unknown fields are part of equality, so matching times with different extra tags compare
        // false.
        return unknownFields().equals(o.unknownFields())
                && preparation_time == o.preparation_time;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A result of 0 is not kept as cached and is recomputed each call. Example:
            // unknown-field hash u and preparation_time 30 give u*37+30.
            result = result * 37 + preparation_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", preparation_time=").append(preparation_time);
        // The ", " at the front is replaced by the class name, e.g.
        // ReadyToStartClass{preparation_time=30}.
        return builder.replace(0, 2, "ReadyToStartClass{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.preparation_time = preparation_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReadyToStartClass, Builder> {
        public int preparation_time;

        public Builder() {
            preparation_time = DEFAULT_PREPARATION_TIME;
        }

        /**
         * 准备开课的时间
         */
        public Builder preparation_time(int preparation_time) {
            this.preparation_time = preparation_time;
            return this;
        }

        @Override
        public ReadyToStartClass build() {
            return new ReadyToStartClass(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReadyToStartClass extends ProtoAdapter<ReadyToStartClass> {
        ProtoAdapter_ReadyToStartClass() {
            super(FieldEncoding.LENGTH_DELIMITED, ReadyToStartClass.class);
        }

        @Override
        public int encodedSize(ReadyToStartClass value) {
            // Has to agree with encode. 0 adds nothing, 60 takes 2 bytes (key and one varint byte)
            // and 200 takes 3, since values above 127 need a second varint byte.
            return (value.preparation_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.preparation_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReadyToStartClass value) throws IOException {
            // A 0 is left off the wire and comes back as 0 from the builder default on decode.
            if (value.preparation_time != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.preparation_time);
            }
            // Unknown bytes follow the known field so that unrecognised tags survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReadyToStartClass decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1. A repeated tag 1 overwrites, so the last
            // value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    builder.preparation_time(ProtoAdapter.UINT32.decode(reader));
                } else {
                    // Other tags are consumed by their peeked wire type and stored raw in the
                    // builder.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReadyToStartClass redact(ReadyToStartClass value) {
            Builder builder = value.newBuilder();
            // Removes unknown fields only; preparation_time stays as it was.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
