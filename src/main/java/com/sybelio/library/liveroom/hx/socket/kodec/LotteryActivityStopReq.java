/*
 * Wire protobuf message carrying a single optional lottery_id string at tag 1. Values are built
 * through Builder and pass through a constructor that treats null and case-insensitive "null" text
 * as absent. The private adapter behind ADAPTER reads fields from a ProtoReader into a Builder and
 * writes the known field and then the retained unknown bytes to a ProtoWriter. newBuilder and
 * build together let a decoded message be copied or edited without losing unrecognized fields.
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

public final class LotteryActivityStopReq extends Message<LotteryActivityStopReq, LotteryActivityStopReq.Builder> {
    public static final ProtoAdapter<LotteryActivityStopReq> ADAPTER = new ProtoAdapter_LotteryActivityStopReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOTTERY_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lottery_id;

    /**
     * Normalizes the builder's value on the way in: "Null" or "null" becomes null, any other text
     * is stored unchanged, and the builder itself is not modified.
     */
    public LotteryActivityStopReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String lottery_id = builder.lottery_id;
        // The literal string "null" (in any case) counts as an absent value
        this.lottery_id = lottery_id != null && !"null".equals(lottery_id.toLowerCase()) ? builder.lottery_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryActivityStopReq)) return false;
        LotteryActivityStopReq o = (LotteryActivityStopReq) other;
        // Equality needs both the retained unknown field bytes and lottery_id to match, so two
        // messages with the same id but different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lottery_id, o.lottery_id);
    }

    @Override
    public int hashCode() {
        // A zero in the inherited cache field triggers computation, mixing the unknown fields'
        // hash with the id's hash using the multiplier 37.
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
        // Strips the ", " in front of the first field by replacing the first two characters with
        // the type name, giving for example "LotteryActivityStopReq{lottery_id=abc}".
        return builder.replace(0, 2, "LotteryActivityStopReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lottery_id = lottery_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LotteryActivityStopReq, Builder> {
        public String lottery_id;

        public Builder() {
        }

        public Builder lottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        @Override
        public LotteryActivityStopReq build() {
            return new LotteryActivityStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryActivityStopReq extends ProtoAdapter<LotteryActivityStopReq> {
        ProtoAdapter_LotteryActivityStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStopReq.class);
        }

        @Override
        public int encodedSize(LotteryActivityStopReq value) {
            return (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryActivityStopReq value) throws IOException {
            // A null lottery_id writes nothing for tag 1; the unknown fields always follow the
            // known field.
            if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryActivityStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.lottery_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 is decoded raw according to its wire encoding and
                        // kept on the builder rather than discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LotteryActivityStopReq redact(LotteryActivityStopReq value) {
            // Redaction drops only the unknown fields; lottery_id is copied through newBuilder
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
