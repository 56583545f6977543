/*
 * Wire protobuf message that declares no fields, so its only content is whatever unknown fields
 * arrive with it. Builder, constructor and ProtoAdapter_NoticeDelete all just carry those bytes:
 * decode stores every tag as unknown, and encode writes them back unchanged. Equality, hash and
 * encoded size rest on those bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 删除公告
 */
public final class NoticeDelete extends Message<NoticeDelete, NoticeDelete.Builder> {
    public static final ProtoAdapter<NoticeDelete> ADAPTER = new ProtoAdapter_NoticeDelete();

    private static final long serialVersionUID = 0L;

    public NoticeDelete(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances whose unknown bytes match are equal, so two freshly built empty ones
        // compare equal.
        return other instanceof NoticeDelete
            && unknownFields().equals(((NoticeDelete) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field; 0 means not computed yet, so an unknown-field hash of 0
        // is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace clamps its end index to the length, so the result is
        // just "NoticeDelete{}".
        return builder.replace(0, 2, "NoticeDelete{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NoticeDelete, Builder> {
        @Override
        public NoticeDelete build() {
            return new NoticeDelete(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NoticeDelete extends ProtoAdapter<NoticeDelete> {
        ProtoAdapter_NoticeDelete() {
            super(FieldEncoding.LENGTH_DELIMITED, NoticeDelete.class);
        }

        @Override
        public int encodedSize(NoticeDelete value) {
            // An instance with no unknown fields encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NoticeDelete value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NoticeDelete decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // With no declared tags, every field read ends up as an unknown field, keeping its
            // wire encoding.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NoticeDelete redact(NoticeDelete value) {
            // Dropping the unknown fields leaves a message equal to a newly built empty one.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
