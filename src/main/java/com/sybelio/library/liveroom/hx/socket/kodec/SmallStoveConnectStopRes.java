/*
 * Defines a Wire protobuf message with no declared fields, so its entire content is whatever
 * unknown fields it carries. decode stores every tag it reads as an unknown field, and encode and
 * encodedSize simply write out or count those bytes. equals, hashCode and toString depend only on
 * the unknown fields or on nothing at all. An instance with no unknown fields encodes to zero
 * bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStoveConnectStopRes extends Message<SmallStoveConnectStopRes, SmallStoveConnectStopRes.Builder> {

    private static final long serialVersionUID = 0;

    /**
     * Created at class load and passed to Message by the constructor, so each instance encodes
     * through this adapter.
     */
    public static final ProtoAdapter<SmallStoveConnectStopRes> ADAPTER = new ProtoAdapter_SmallStoveConnectStopRes();

    public SmallStoveConnectStopRes(Builder builder, ByteString unknownFields) {
        // The builder contributes no values; only the unknown fields passed in are stored.
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallStoveConnectStopRes)) return false;
        // With no declared fields, equality rests entirely on the unknown-field bytes.
        return unknownFields().equals(((SmallStoveConnectStopRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached in the inherited hashCode field; the unknown fields' hash is computed on
        // every call.
        int result = unknownFields().hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace(0, 2, …) clamps its end index to 0 and the result
        // is always SmallStoveConnectStopRes{}.
        return builder.replace(0, 2, "SmallStoveConnectStopRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Only the unknown fields exist to copy, so building the result gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallStoveConnectStopRes, Builder> {

        public Builder() {
        }

        @Override
        public SmallStoveConnectStopRes build() {
            return new SmallStoveConnectStopRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallStoveConnectStopRes extends ProtoAdapter<SmallStoveConnectStopRes> {
        ProtoAdapter_SmallStoveConnectStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStopRes.class);
        }

        @Override
        public int encodedSize(SmallStoveConnectStopRes value) {
            // The size is exactly the unknown-field byte count, which is 0 when none were read.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallStoveConnectStopRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallStoveConnectStopRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag falls through to default, so each field is read with its peeked
                    // wire encoding and kept as an unknown field.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallStoveConnectStopRes redact(SmallStoveConnectStopRes value) {
            // Clearing the unknown fields leaves a message that equals a freshly built empty one.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
