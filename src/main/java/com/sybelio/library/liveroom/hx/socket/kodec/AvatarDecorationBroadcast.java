/*
 * Defines an immutable Wire protobuf message with a single boolean, enable, at tag 1, plus any
 * unrecognized fields. The Builder starts enable at false, and build() passes it and the collected
 * unknown fields to the constructor; the private adapter reads and writes the bytes. Because false
 * is the default, the adapter leaves it off the wire, and decoding a message without tag 1 gives
 * false again.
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

public final class AvatarDecorationBroadcast extends Message<AvatarDecorationBroadcast, AvatarDecorationBroadcast.Builder> {
    public static final ProtoAdapter<AvatarDecorationBroadcast> ADAPTER = new ProtoAdapter_AvatarDecorationBroadcast();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_ENABLE = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean enable;

    public AvatarDecorationBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable = builder.enable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AvatarDecorationBroadcast)) return false;
        AvatarDecorationBroadcast o = (AvatarDecorationBroadcast) other;
        // Equal only when enable matches and the unknown-field bytes are identical.
        return unknownFields().equals(o.unknownFields())
                && enable == o.enable;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field with 0 meaning not computed. true adds 1 and false adds 0,
        // so for unknown-field hash u the result is u*37 + 1 or u*37.
        int result = hashCode;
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
        // enable is a primitive and is always appended, so the buffer always starts with ", " for
        // replace to strip, giving for example "AvatarDecorationBroadcast{enable=false}".
        builder.append(", enable=").append(enable);
        return builder.replace(0, 2, "AvatarDecorationBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AvatarDecorationBroadcast, Builder> {
        public boolean enable;

        public Builder() {
            // Same as DEFAULT_ENABLE, so a decoded message that lacks tag 1 ends up false.
            this.enable = false;
        }

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        @Override
        public AvatarDecorationBroadcast build() {
            return new AvatarDecorationBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AvatarDecorationBroadcast extends ProtoAdapter<AvatarDecorationBroadcast> {
        ProtoAdapter_AvatarDecorationBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, AvatarDecorationBroadcast.class);
        }

        @Override
        public int encodedSize(AvatarDecorationBroadcast value) {
            // false contributes no bytes, mirroring encode. true costs two bytes under the
            // protobuf varint encoding, one for tag 1 and one for the value, plus any unknown
            // bytes.
            return (value.enable ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AvatarDecorationBroadcast value) throws IOException {
            // Only true is written, so a message with enable false and no unknown fields encodes
            // to zero bytes.
            if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AvatarDecorationBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The last occurrence of tag 1 wins, and an explicit false on the wire decodes
                    // the same as an absent tag.
                    case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw for its wire type and stored, so a later
                        // encode writes it back unchanged.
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
        public AvatarDecorationBroadcast redact(AvatarDecorationBroadcast value) {
            // Redaction keeps enable as it is and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
