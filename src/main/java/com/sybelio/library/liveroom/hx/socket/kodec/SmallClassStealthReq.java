/*
 * Holds a single protobuf boolean, stealth_status at tag 1, as a Wire message. Values are set on
 * Builder and fixed by build(), which also takes in any unknown fields gathered so far. ADAPTER
 * turns instances into wire bytes and back, and newBuilder() copies an instance into a fresh
 * Builder for changes. Tags other than 1 met while decoding are kept as unknown fields and written
 * back after tag 1 when encoding, so they survive a decode and encode round trip.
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

public final class SmallClassStealthReq extends Message<SmallClassStealthReq, SmallClassStealthReq.Builder> {
    public static final ProtoAdapter<SmallClassStealthReq> ADAPTER = new ProtoAdapter_SmallClassStealthReq();

    public static final boolean DEFAULT_STEALTH_STATUS = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean stealth_status;

    public SmallClassStealthReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stealth_status = builder.stealth_status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stealth_status = stealth_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassStealthReq)) {
            return false;
        }
        SmallClassStealthReq o = (SmallClassStealthReq) other;
        // Unknown fields take part in equality, so two messages with the same stealth_status but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && stealth_status == o.stealth_status;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // result that happens to be 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stealth_status ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", stealth_status=").append(stealth_status);
        // The leading ", " of the first appended field is overwritten by the class name and brace,
        // giving for example "SmallClassStealthReq{stealth_status=true}".
        return builder.replace(0, 2, "SmallClassStealthReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SmallClassStealthReq extends ProtoAdapter<SmallClassStealthReq> {
        ProtoAdapter_SmallClassStealthReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassStealthReq.class);
        }

        @Override
        public int encodedSize(SmallClassStealthReq value) {
            // false is the proto3 default and is not written, so it costs 0 bytes; true costs 2
            // bytes, one tag byte for field 1 as a varint and one value byte.
            return (value.stealth_status ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassStealthReq value) throws IOException {
            // Matches encodedSize by writing the field only when true; a decoder that finds no tag
            // 1 falls back to the Builder default of false.
            if (value.stealth_status) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.stealth_status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassStealthReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.stealth_status(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with a raw adapter for its wire type and
                        // stored on the builder, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here to close this message before
            // the builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassStealthReq redact(SmallClassStealthReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; stealth_status is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassStealthReq, Builder> {
        public boolean stealth_status;

        public Builder() {
            stealth_status = DEFAULT_STEALTH_STATUS;
        }

        public Builder stealth_status(boolean stealth_status) {
            this.stealth_status = stealth_status;
            return this;
        }

        @Override
        public SmallClassStealthReq build() {
            return new SmallClassStealthReq(this, super.buildUnknownFields());
        }
    }
}
