/*
 * Defines a protobuf message with no declared fields, so everything it decodes is kept as
 * unknown-field bytes. The nested adapter exposed as ADAPTER sizes and writes exactly those bytes,
 * and decode sends every tag it reads into the Builder's unknown fields. Equality and hashing
 * depend on those bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LiveMiddleAdShowEndRes extends Message<LiveMiddleAdShowEndRes, LiveMiddleAdShowEndRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<LiveMiddleAdShowEndRes> ADAPTER = new ProtoAdapter_LiveMiddleAdShowEndRes();

    /**
     * The builder contributes nothing beyond the unknown fields already passed in by build().
     */
    public LiveMiddleAdShowEndRes(LiveMiddleAdShowEndRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their retained unknown bytes are equal; an empty
        // message equals any other empty one.
        return o instanceof LiveMiddleAdShowEndRes
                && unknownFields().equals(((LiveMiddleAdShowEndRes) o).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the sibling messages, the hash here is not cached; it is taken from the unknown
        // bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The buffer is always empty, so replace only inserts the prefix, and the result is always
        // "LiveMiddleAdShowEndRes{}".
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "LiveMiddleAdShowEndRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LiveMiddleAdShowEndRes, Builder> {
        @Override
        public LiveMiddleAdShowEndRes build() {
            return new LiveMiddleAdShowEndRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveMiddleAdShowEndRes extends ProtoAdapter<LiveMiddleAdShowEndRes> {
        ProtoAdapter_LiveMiddleAdShowEndRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMiddleAdShowEndRes.class);
        }

        @Override
        public int encodedSize(LiveMiddleAdShowEndRes value) {
            // The encoded size is just the length of the retained unknown bytes, which is 0 for a
            // freshly built message.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMiddleAdShowEndRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMiddleAdShowEndRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls into this path: each is read with the raw adapter for its wire
            // encoding and stored until nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveMiddleAdShowEndRes redact(LiveMiddleAdShowEndRes value) {
            // Clearing the unknown fields leaves nothing, so a redacted message always encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
