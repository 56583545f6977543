/*
 * Defines a Wire protobuf message with no declared fields, together with its Builder and codec.
 * The decoder treats every tag as unknown and stores it as raw bytes. Those bytes are the
 * message's entire content: equality, hashing, encoding and size all depend on them alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ChangeCurtainStatusRes extends Message<ChangeCurtainStatusRes, ChangeCurtainStatusRes.Builder> {
    public static final ProtoAdapter<ChangeCurtainStatusRes> ADAPTER = new ProtoAdapter_ChangeCurtainStatusRes();

    private static final long serialVersionUID = 0L;

    /**
     * The builder has no fields to copy, so the message holds only the unknown bytes given to the
     * Message base.
     */
    public ChangeCurtainStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Two instances are equal exactly when their unknown bytes match, so all freshly built
        // empty ones are equal.
        return other instanceof ChangeCurtainStatusRes
            && unknownFields().equals(((ChangeCurtainStatusRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The cached hash comes from the unknown bytes alone, and zero means "not computed yet".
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
        // replace on the empty builder substitutes the class name for the zero characters present,
        // so the result is always ChangeCurtainStatusRes{}.
        return builder.replace(0, 2, "ChangeCurtainStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Only the unknown bytes carry over, so build() on this builder gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeCurtainStatusRes, Builder> {
        public Builder() {
        }

        @Override
        public ChangeCurtainStatusRes build() {
            return new ChangeCurtainStatusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeCurtainStatusRes extends ProtoAdapter<ChangeCurtainStatusRes> {
        ProtoAdapter_ChangeCurtainStatusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeCurtainStatusRes.class);
        }

        @Override
        public ChangeCurtainStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Because there are no known tags, every field on the wire lands here and is
                    // kept verbatim.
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
        public void encode(ProtoWriter writer, ChangeCurtainStatusRes value) throws IOException {
            // Encoding just replays the stored unknown bytes, so a decoded message re-encodes to
            // those same fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChangeCurtainStatusRes value) {
            int size = 0;
            // The size is the length of the unknown bytes, which matches what encode writes.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public ChangeCurtainStatusRes redact(ChangeCurtainStatusRes value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown bytes leaves nothing behind, so the redacted copy equals new
            // Builder().build().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
