/*
 * Wraps one optional question ID in a Wire protobuf message, sent the other way from the broadcast
 * of the same shape. The nested adapter reads bytes into a Builder; build() hands the builder to
 * the constructor, which normalizes the ID. Encoding writes the ID followed by any unrecognised
 * field bytes captured at decode time. newBuilder copies both back into a Builder, so unknown
 * fields are preserved when a decoded message is edited and re-sent.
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

public final class StopRedPacketReq extends Message<StopRedPacketReq, StopRedPacketReq.Builder> {
    public static final ProtoAdapter<StopRedPacketReq> ADAPTER = new ProtoAdapter_StopRedPacketReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 红包问题ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    public StopRedPacketReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Null, or any case form of "null" such as "NULL", leaves the field null. A null field is
        // then left out of the encoded bytes and of toString. Other strings are stored unchanged.
        this.question_id = builder.question_id!=null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopRedPacketReq)) return false;
        StopRedPacketReq o = (StopRedPacketReq) other;
        // Equality requires matching unknown field bytes as well as an equal ID, so two messages
        // with the same ID can still differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
        // example, with no unknown fields and a null ID the result is the empty bytes' hash times
        // 37 plus 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // replace(0, 2, ...) turns the leading ", " of the first field into the class prefix. When
        // the ID is null nothing was appended, the end index is clamped, and the result is
        // "StopRedPacketReq{}".
        return builder.replace(0, 2, "StopRedPacketReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        // Unknown fields are handed to the builder so that rebuilding keeps every byte the message
        // arrived with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRedPacketReq, Builder> {
        public String question_id;

        /**
         * 红包问题ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public StopRedPacketReq build() {
            return new StopRedPacketReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRedPacketReq extends ProtoAdapter<StopRedPacketReq> {
        ProtoAdapter_StopRedPacketReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StopRedPacketReq.class);
        }

        @Override
        public int encodedSize(StopRedPacketReq value) {
            // This has to match encode byte for byte: the ID is counted with its tag only when
            // non-null, plus the stored unknown bytes.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRedPacketReq value) throws IOException {
            // Field 1 is written only when present, and the preserved unknown bytes always follow
            // it.
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRedPacketReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag signals the end of the message with -1. If tag 1 appears
            // twice, the second value replaces the first.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag other than 1 is decoded by its wire encoding and stored as an
                        // unknown field, so it is written back on encode instead of being lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the constructor's filtering, so a decoded "Null" string becomes a
            // null ID.
            return builder.build();
        }

        @Override
        public StopRedPacketReq redact(StopRedPacketReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared; the question ID is not altered.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
