/*
 * Wraps one optional enum, the hands-up operation, as a protobuf message encoded and decoded with
 * Wire. When the operation is set, the adapter writes it under tag 1 through
 * HandsUpOperationType.ADAPTER, then writes any retained unknown fields. Decode reads the same tag
 * back into the Builder, and its build() creates the message.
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

import okio.ByteString;

public final class HandsUp extends Message<HandsUp, HandsUp.Builder> {
    public static final ProtoAdapter<HandsUp> ADAPTER = new ProtoAdapter_HandsUp();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not assign this default, so a message built or decoded without tag 1 has a
     * null operation.
     */
    public static final HandsUpOperationType DEFAULT_OPERATION = HandsUpOperationType.HANDS_DOWN;

    /**
     * 操作类型
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HandsUpOperationType#ADAPTER",
            tag = 1
    )
    @Nullable
    public HandsUpOperationType operation;

    public HandsUp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as given. Null means the operation was absent or carried a number that
        // HandsUpOperationType does not define.
        this.operation = builder.operation;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HandsUp)) return false;
        HandsUp o = (HandsUp) other;
        // Equality needs both the operation and the unknown bytes to match. An unrecognized enum
        // number kept as an unknown field therefore makes two messages with a null operation
        // differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(operation, o.operation);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operation != null ? operation.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With no operation the builder is empty, and replace clamps its end index, producing
        // HandsUp{}.
        StringBuilder builder = new StringBuilder();
        if (operation != null) builder.append(", operation=").append(operation);
        return builder.replace(0, 2, "HandsUp{").append('}').toString();
    };

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operation = operation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HandsUp, Builder> {
        public HandsUpOperationType operation;

        public Builder() {
        }

        /**
         * 操作类型
         */
        public Builder operation(HandsUpOperationType operation) {
            this.operation = operation;
            return this;
        }

        @Override
        public HandsUp build() {
            return new HandsUp(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HandsUp extends ProtoAdapter<HandsUp> {
        ProtoAdapter_HandsUp() {
            super(FieldEncoding.LENGTH_DELIMITED, HandsUp.class);
        }

        @Override
        public int encodedSize(HandsUp value) {
            // A null operation adds nothing; otherwise the size is the tag key plus the varint
            // size of the enum's number.
            return (value.operation != null ? HandsUpOperationType.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HandsUp value) throws IOException {
            if (value.operation != null) HandsUpOperationType.ADAPTER.encodeWithTag(writer, 1, value.operation);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HandsUp redact(HandsUp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public HandsUp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // For an enum number HandsUpOperationType does not define, decode
                            // throws instead of returning. The catch keeps the raw number as an
                            // unknown varint under tag 1, so operation stays null and encode
                            // writes the number back unchanged.
                            builder.operation(HandsUpOperationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read by their wire type and kept as unknown fields for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
