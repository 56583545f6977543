/*
 * Defines a protobuf response message with four int32 counters, together with its builder and wire
 * adapter. Decoding fills a Builder whose counters start at 0, and build() copies them into the
 * message along with any unrecognized tags. Encoding writes each counter only when it is non-zero
 * and then the preserved unknown bytes. Because zero is never written and an absent tag leaves the
 * builder's 0 in place, a zero counter and a missing one decode to the same value.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class StarfishBalanceRes extends Message<StarfishBalanceRes, StarfishBalanceRes.Builder> {
    public static final ProtoAdapter<StarfishBalanceRes> ADAPTER = new ProtoAdapter_StarfishBalanceRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_COUNT = 0;

    public static final int DEFAULT_TOTAL_COUNT = 0;

    public static final int DEFAULT_QUOTA = 0;

    public static final int DEFAULT_CASH_SURPLUS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int count;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int total_count;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int quota;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int cash_surplus;

    /**
     * The primitives are copied directly, with no null handling, because an unset counter is
     * simply 0.
     */
    public StarfishBalanceRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.count = builder.count;
        this.total_count = builder.total_count;
        this.quota = builder.quota;
        this.cash_surplus = builder.cash_surplus;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StarfishBalanceRes)) return false;
        StarfishBalanceRes o = (StarfishBalanceRes) other;
        return unknownFields().equals(o.unknownFields())
                && count == o.count
                && total_count == o.total_count
                && quota == o.quota
                && cash_surplus == o.cash_surplus;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The fields are combined in a fixed order using int arithmetic that wraps on
            // overflow, and the result is cached in the inherited hashCode field, with zero taken
            // to mean not yet computed.
            result = result * 37 + count;
            result = result * 37 + total_count;
            result = result * 37 + quota;
            result = result * 37 + cash_surplus;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every counter is printed even when it is zero, and replace swaps the leading ", " for
        // the prefix, giving for example "StarfishBalanceRes{count=3, total_count=10, quota=0,
        // cash_surplus=0}".
        builder.append(", count=").append(count);
        builder.append(", total_count=").append(total_count);
        builder.append(", quota=").append(quota);
        builder.append(", cash_surplus=").append(cash_surplus);
        return builder.replace(0, 2, "StarfishBalanceRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.count = count;
        builder.total_count = total_count;
        builder.quota = quota;
        builder.cash_surplus = cash_surplus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StarfishBalanceRes, Builder> {
        /**
         * These defaults of 0 are what decode leaves for any counter whose tag never arrives.
         */
        public int count = 0;

        public int total_count = 0;

        public int quota = 0;

        public int cash_surplus = 0;

        public Builder() {
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder total_count(int total_count) {
            this.total_count = total_count;
            return this;
        }

        public Builder quota(int quota) {
            this.quota = quota;
            return this;
        }

        public Builder cash_surplus(int cash_surplus) {
            this.cash_surplus = cash_surplus;
            return this;
        }

        @Override
        public StarfishBalanceRes build() {
            return new StarfishBalanceRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StarfishBalanceRes extends ProtoAdapter<StarfishBalanceRes> {
        ProtoAdapter_StarfishBalanceRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StarfishBalanceRes.class);
        }

        @Override
        public int encodedSize(StarfishBalanceRes value) {
            // Each non-zero counter costs a tag byte plus its varint. For example, count = 5 alone
            // gives 1 + 1 = 2 bytes, while a negative int32 is sign-extended to a ten-byte varint,
            // giving 11.
            return (value.count != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.count) : 0)
                    + (value.total_count != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_count) : 0)
                    + (value.quota != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.quota) : 0)
                    + (value.cash_surplus != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.cash_surplus) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StarfishBalanceRes value) throws IOException {
            // These non-zero checks must stay in step with encodedSize, because the length prefix
            // written when this message is nested comes from that size.
            if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
            if (value.total_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_count);
            if (value.quota != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quota);
            if (value.cash_surplus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cash_surplus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StarfishBalanceRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // INT32.decode returns a boxed Integer that is unboxed here, and a repeated
                    // tag overwrites the earlier value, so the last one wins.
                    case 1: builder.count(ProtoAdapter.INT32.decode(reader).intValue()); break;
                    case 2: builder.total_count(ProtoAdapter.INT32.decode(reader).intValue()); break;
                    case 3: builder.quota(ProtoAdapter.INT32.decode(reader).intValue()); break;
                    case 4: builder.cash_surplus(ProtoAdapter.INT32.decode(reader).intValue()); break;
                    default: {
                        // Unknown tags are read with the adapter for their wire type and kept, so
                        // they are re-encoded after the four counters.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Passing back the token from beginMessage closes this nested message scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public StarfishBalanceRes redact(StarfishBalanceRes value) {
            // Redaction keeps all four counters and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
