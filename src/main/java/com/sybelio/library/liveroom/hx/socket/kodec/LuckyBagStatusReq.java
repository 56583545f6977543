/*
 * Request message with no declared fields, so its whole content is whatever unknown fields it
 * holds. ADAPTER writes only those retained bytes, and decode stores every tag it meets as
 * unknown, so anything parsed is carried through and written back on encode.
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
 * 获取福袋状态的 request
 */
public final class LuckyBagStatusReq extends Message<LuckyBagStatusReq, LuckyBagStatusReq.Builder> {
    public static final ProtoAdapter<LuckyBagStatusReq> ADAPTER = new ProtoAdapter_LuckyBagStatusReq();

    private static final long serialVersionUID = 0L;

    public LuckyBagStatusReq(LuckyBagStatusReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, two requests are equal when their unknown fields match, so any
        // two empty requests are equal.
        return other instanceof LuckyBagStatusReq
            && unknownFields().equals(((LuckyBagStatusReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Matches equals: only the unknown fields feed the hash.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts
        // the prefix, giving LuckyBagStatusReq{}.
        return builder.replace(0, 2, "LuckyBagStatusReq{").append('}').toString();
    }

    @Override
    public LuckyBagStatusReq.Builder newBuilder() {
        LuckyBagStatusReq.Builder builder = new LuckyBagStatusReq.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LuckyBagStatusReq, LuckyBagStatusReq.Builder> {
        @Override
        public LuckyBagStatusReq build() {
            return new LuckyBagStatusReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckyBagStatusReq extends ProtoAdapter<LuckyBagStatusReq> {
        ProtoAdapter_LuckyBagStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckyBagStatusReq.class);
        }

        @Override
        public int encodedSize(LuckyBagStatusReq value) {
            // A request with no unknown fields encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LuckyBagStatusReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LuckyBagStatusReq decode(ProtoReader reader) throws IOException {
            LuckyBagStatusReq.Builder builder = new LuckyBagStatusReq.Builder();
            long token = reader.beginMessage();
            // Every tag falls to default, since the message declares no fields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
        public LuckyBagStatusReq redact(LuckyBagStatusReq value) {
            // Redaction only drops unknown fields, which leaves an empty request.
            LuckyBagStatusReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
