/*
 * Defines a protocol-buffer message holding a stream status enum under tag 1 and a stream id
 * string under tag 2. Values are set on the nested Builder, and build passes them to the
 * constructor, which normalizes the id. The static ADAPTER converts messages to and from bytes:
 * decode fills a fresh Builder tag by tag and then calls build. Unrecognized tags and unrecognized
 * enum numbers are kept as unknown fields, and encode writes them back after the known fields.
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

public final class StreamStatusChange extends Message<StreamStatusChange, StreamStatusChange.Builder> {
    public static final ProtoAdapter<StreamStatusChange> ADAPTER = new ProtoAdapter_StreamStatusChange();

    private static final long serialVersionUID = 0L;

    public static final StreamStatus DEFAULT_STATUS = StreamStatus.DISCONNECTED;

    public static final String DEFAULT_STREAM_ID = "";

    /**
     * Null means absent: encodedSize and encode then skip tag 1 entirely.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StreamStatus#ADAPTER", tag = 1)
    @Nullable
    public StreamStatus status;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String stream_id;

    public StreamStatusChange(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = builder.status;
        // The normalization runs in the constructor, so every path that builds a message applies
        // it, decode included. A wire value such as "NuLl" lowercases to "null" and is stored as
        // null, so re-encoding drops tag 2.
        String stream_id = builder.stream_id;
        // the literal text "null" (any case) is treated as an absent id
        this.stream_id = stream_id != null && "null".equals(stream_id.toLowerCase())?null:stream_id;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same field values plus the preserved unknown fields, so
        // building it without edits gives a message with identical wire content.
        Builder builder = new Builder();
        builder.status = status;
        builder.stream_id = stream_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StreamStatusChange)) return false;
        StreamStatusChange o = (StreamStatusChange) other;
        // Unknown fields count too: two messages with equal status and id but different preserved
        // unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(stream_id, o.stream_id);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // equals 0 is recomputed on every call. Each step multiplies by 37 and adds the next
        // field's hash, with null adding 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (stream_id != null ? stream_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        if (stream_id != null) builder.append(", stream_id=").append(stream_id);
        // Every part starts with ", ", and replace(0, 2) swaps the first separator for the prefix.
        // With status DISCONNECTED and no id, ", status=DISCONNECTED" becomes
        // "StreamStatusChange{status=DISCONNECTED}". With both fields null, the builder is empty
        // and the result is "StreamStatusChange{}".
        return builder.replace(0, 2, "StreamStatusChange{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StreamStatusChange, Builder> {
        public StreamStatus status;

        public String stream_id;

        public Builder() {
        }

        public Builder status(StreamStatus status) {
            this.status = status;
            return this;
        }

        public Builder stream_id(String stream_id) {
            this.stream_id = stream_id;
            return this;
        }

        @Override
        public StreamStatusChange build() {
            return new StreamStatusChange(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StreamStatusChange extends ProtoAdapter<StreamStatusChange> {
        ProtoAdapter_StreamStatusChange() {
            // A nested message is written as a length prefix followed by its bytes, hence
            // LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, StreamStatusChange.class);
        }

        @Override
        public int encodedSize(StreamStatusChange value) {
            // The null checks must match encode exactly, because this size becomes the length
            // prefix when the message is nested.
            return (value.status != null ? StreamStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
                    + (value.stream_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.stream_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StreamStatusChange value) throws IOException {
            if (value.status != null) StreamStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            if (value.stream_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stream_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StreamStatusChange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.status(StreamStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.stream_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw according to its wire encoding and kept as an
                        // unknown field.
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
        public StreamStatusChange redact(StreamStatusChange value) {
            // Only the unknown fields are dropped; status and stream_id are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
