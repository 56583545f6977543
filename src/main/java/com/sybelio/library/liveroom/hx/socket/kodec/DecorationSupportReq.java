/*
 * Holds a single-field protobuf message, a boolean enable under tag 1, plus any unknown fields,
 * encoded and decoded by its nested Wire adapter. A Builder gathers the value, and build() creates
 * the message. decode() reads tags into a Builder, and newBuilder() turns a message back into a
 * Builder along with its unknown fields. A false enable is the default and is never written, so
 * such a message encodes to its unknown fields alone, or to zero bytes if there are none.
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

public final class DecorationSupportReq extends Message<DecorationSupportReq, DecorationSupportReq.Builder> {
    public static final ProtoAdapter<DecorationSupportReq> ADAPTER = new ProtoAdapter_DecorationSupportReq();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_ENABLE = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean enable;

    public DecorationSupportReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable = builder.enable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DecorationSupportReq)) return false;
        DecorationSupportReq o = (DecorationSupportReq) other;
        // Two requests with the same enable still differ when their unknown fields differ.
        return unknownFields().equals(o.unknownFields())
                && enable == o.enable;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not cached; the result is the unknown fields' hash times 37, plus 1 for true
        // or 0 for false.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enable ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", enable=").append(enable);
        // replace(0, 2, ...) swaps the leading ", " for the class prefix, giving for example
        // "DecorationSupportReq{enable=false}".
        return builder.replace(0, 2, "DecorationSupportReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DecorationSupportReq, Builder> {
        public boolean enable;

        public Builder() {
            enable = false;
        }

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        @Override
        public DecorationSupportReq build() {
            return new DecorationSupportReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DecorationSupportReq extends ProtoAdapter<DecorationSupportReq> {
        ProtoAdapter_DecorationSupportReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DecorationSupportReq.class);
        }

        @Override
        public int encodedSize(DecorationSupportReq value) {
            // This must agree with encode(): 2 bytes when enable is true, otherwise only the
            // length of the unknown fields.
            return (value.enable ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DecorationSupportReq value) throws IOException {
            if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DecorationSupportReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; tag 1 may repeat with the last value kept, and any
            // other tag goes to the unknown fields below.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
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
        public DecorationSupportReq redact(DecorationSupportReq value) {
            // Only unknown fields are removed; enable stays as it was.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
