/*
 * Defines a Wire protobuf message with no declared fields. Its whole content is the unknown fields
 * it has read, and its size, encoding, equality and hash all come from those bytes alone. The
 * Builder only collects unknown fields, and the adapter's decode stores every tag it meets as
 * unknown, so nothing read is discarded.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RemindStudentListenClassCarefullyRes extends Message<RemindStudentListenClassCarefullyRes, RemindStudentListenClassCarefullyRes.Builder> {
    public static final ProtoAdapter<RemindStudentListenClassCarefullyRes> ADAPTER = new ProtoAdapter_RemindStudentListenClassCarefullyRes();

    private static final long serialVersionUID = 0L;

    public RemindStudentListenClassCarefullyRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut here; any two instances with equal unknown-field bytes are
        // equal, including two empty ones.
        return other instanceof RemindStudentListenClassCarefullyRes && unknownFields().equals(((RemindStudentListenClassCarefullyRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; the hash is recomputed from the unknown-field bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so replace just inserts the prefix and the result is
        // RemindStudentListenClassCarefullyRes{} whatever unknown fields are held.
        return builder.replace(0, 2, "RemindStudentListenClassCarefullyRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RemindStudentListenClassCarefullyRes, Builder> {
        public Builder() {
        }
        
        @Override
        public RemindStudentListenClassCarefullyRes build() {
            return new RemindStudentListenClassCarefullyRes(this, super.buildUnknownFields());
        }
        
    }

    private static final class ProtoAdapter_RemindStudentListenClassCarefullyRes extends ProtoAdapter<RemindStudentListenClassCarefullyRes> {
        ProtoAdapter_RemindStudentListenClassCarefullyRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RemindStudentListenClassCarefullyRes.class);
        }

        @Override
        public int encodedSize(RemindStudentListenClassCarefullyRes value) {
            // The size is exactly the stored unknown bytes, which encode writes as they are.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemindStudentListenClassCarefullyRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemindStudentListenClassCarefullyRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // There is no switch, so every tag, whatever its number, is treated as unknown and
                // kept.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RemindStudentListenClassCarefullyRes redact(RemindStudentListenClassCarefullyRes value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves an empty message, so a redacted instance encodes
            // to zero bytes and equals any other empty one.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
