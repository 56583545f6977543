/*
 * Represents a reply with no declared fields, so the message holds only the unrecognised bytes
 * captured during decoding. Decode sends every tag it meets to the unknown-field set. Encode
 * writes those bytes back unchanged, and equals and hashCode compare only them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopRedPacketRes extends Message<StopRedPacketRes, StopRedPacketRes.Builder> {
    public static final ProtoAdapter<StopRedPacketRes> ADAPTER = new ProtoAdapter_StopRedPacketRes();

    private static final long serialVersionUID = 0L;

    public StopRedPacketRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null. Two replies are equal only when their unknown field bytes
        // match, so any two replies built empty are equal.
        return other instanceof StopRedPacketRes
            && unknownFields().equals(((StopRedPacketRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // There is no caching here; the hash is recomputed from the unknown bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so replace clamps its end index to 0. The text is always
        // "StopRedPacketRes{}", whatever unknown bytes are held.
        return builder.replace(0, 2, "StopRedPacketRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown bytes is all newBuilder can do, since they are the message's only
        // content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRedPacketRes, Builder> {
        @Override
        public StopRedPacketRes build() {
            return new StopRedPacketRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRedPacketRes extends ProtoAdapter<StopRedPacketRes> {
        ProtoAdapter_StopRedPacketRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StopRedPacketRes.class);
        }

        @Override
        public int encodedSize(StopRedPacketRes value) {
            // The size is just the stored unknown bytes, matching encode, which writes nothing
            // else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRedPacketRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRedPacketRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no declared tags, every field read here lands in the unknown-field set,
                    // keeping its tag and encoding for re-encoding.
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
        public StopRedPacketRes redact(StopRedPacketRes value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields leaves a reply with no content at all.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
