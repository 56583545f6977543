/*
 * Defines a Wire message with no declared fields, so every tag that arrives is kept as an unknown
 * field. Decoding stores each tag raw and encoding writes those bytes back as they are. equals and
 * hashCode compare only those bytes, so two instances with no unknown fields are equal.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LotteryActivitySubmitRes extends Message<LotteryActivitySubmitRes, LotteryActivitySubmitRes.Builder> {
    public static final ProtoAdapter<LotteryActivitySubmitRes> ADAPTER = new ProtoAdapter_LotteryActivitySubmitRes();

    private static final long serialVersionUID = 0L;

    /**
     * The builder carries nothing except unknown fields, so only those reach the superclass.
     */
    public LotteryActivitySubmitRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LotteryActivitySubmitRes
            && unknownFields().equals(((LotteryActivitySubmitRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached; the result is just the hash of the unknown bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // The StringBuilder is empty and replace clamps the end index to the length, so the result
        // is LotteryActivitySubmitRes{} whatever unknown fields are held.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "LotteryActivitySubmitRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LotteryActivitySubmitRes, Builder> {
        public Builder() {
        }

        @Override
        public LotteryActivitySubmitRes build() {
            return new LotteryActivitySubmitRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryActivitySubmitRes extends ProtoAdapter<LotteryActivitySubmitRes> {
        ProtoAdapter_LotteryActivitySubmitRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryActivitySubmitRes.class);
        }

        @Override
        public int encodedSize(LotteryActivitySubmitRes value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryActivitySubmitRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryActivitySubmitRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag goes into the unknown fields together with its wire type, and encodedSize
            // and encode then reproduce them byte for byte.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LotteryActivitySubmitRes redact(LotteryActivitySubmitRes value) {
            // Clearing the unknown fields leaves an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
