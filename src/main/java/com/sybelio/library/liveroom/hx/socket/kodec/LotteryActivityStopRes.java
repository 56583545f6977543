/*
 * Wire protobuf message with one optional text field, lottery_id at tag 1, plus any unrecognized
 * fields kept as raw bytes. Construction goes Builder, then build(), then the constructor, which
 * stores null for a missing id or for the text "null" in any letter case. The nested adapter
 * behind ADAPTER decodes a stream into a Builder and encodes the id before the retained unknown
 * bytes. encodedSize is kept in step with encode, so the size it reports matches what encode
 * writes.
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

public final class LotteryActivityStopRes extends Message<LotteryActivityStopRes, LotteryActivityStopRes.Builder> {
    public static final ProtoAdapter<LotteryActivityStopRes> ADAPTER = new ProtoAdapter_LotteryActivityStopRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOTTERY_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lottery_id;

    /**
     * buildUnknownFields supplies the raw bytes of fields collected on the builder; lottery_id is
     * kept only when it is non-null and not the word "null" in any case, otherwise it is stored as
     * null.
     */
    public LotteryActivityStopRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String lottery_id = builder.lottery_id;
        // The literal string "null" (in any case) counts as an absent value
        this.lottery_id = lottery_id != null && !"null".equals(lottery_id.toLowerCase()) ? builder.lottery_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryActivityStopRes)) return false;
        LotteryActivityStopRes o = (LotteryActivityStopRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lottery_id, o.lottery_id);
    }

    @Override
    public int hashCode() {
        // Caches in the inherited field; because 0 marks an empty cache, a computed value of 0 is
        // simply recomputed next time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
        // With no id the buffer is empty, the two-character replace clamps to length 0, and the
        // output is "LotteryActivityStopRes{}"; with id "abc" it is
        // "LotteryActivityStopRes{lottery_id=abc}".
        return builder.replace(0, 2, "LotteryActivityStopRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies the already normalized id and the unknown fields, so build() on the result gives
        // a message equal to this one.
        Builder builder = new Builder();
        builder.lottery_id = lottery_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LotteryActivityStopRes, Builder> {
        public String lottery_id;

        public Builder() {
        }

        public Builder lottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        @Override
        public LotteryActivityStopRes build() {
            return new LotteryActivityStopRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryActivityStopRes extends ProtoAdapter<LotteryActivityStopRes> {
        ProtoAdapter_LotteryActivityStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStopRes.class);
        }

        @Override
        public int encodedSize(LotteryActivityStopRes value) {
            // A null id costs 0 bytes; otherwise the key, a varint length and the UTF-8 bytes are
            // counted, for example 5 for "abc", then the unknown fields' byte count is added.
            return (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryActivityStopRes value) throws IOException {
            if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryActivityStopRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag signals -1 at the message end; a repeated tag 1 overwrites the
            // earlier value on the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.lottery_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LotteryActivityStopRes redact(LotteryActivityStopRes value) {
            // Only unknown fields are cleared; lottery_id passes through newBuilder and build
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
