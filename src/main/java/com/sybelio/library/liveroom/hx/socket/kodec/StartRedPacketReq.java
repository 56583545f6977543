/*
 * Represents a protobuf message of three unsigned 32-bit counts, min_num (tag 1), max_num (tag 2)
 * and online_num (tag 3), and converts it to and from wire bytes through the Wire library. The
 * nested adapter, exposed as ADAPTER, computes sizes, encodes and decodes. decode fills a Builder
 * and calls build(), which copies the builder's fields into a new instance along with any unknown
 * tags. A count of 0 is never written and is restored as 0 when its tag is absent, so zeros
 * round-trip. newBuilder turns an instance back into a Builder for making modified copies.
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

public final class StartRedPacketReq extends Message<StartRedPacketReq, StartRedPacketReq.Builder> {
    /**
     * The static block assigns this shared adapter, and it is passed to the Message super
     * constructor so that instances can encode themselves.
     */
    public static final ProtoAdapter<StartRedPacketReq> ADAPTER;
    public static final int DEFAULT_MAX_NUM = 0;
    public static final int DEFAULT_MIN_NUM = 0;
    /**
     * All three defaults are 0, the value that encode skips and that an absent tag decodes to.
     */
    public static final int DEFAULT_ONLINE_NUM = 0;
    private static final long serialVersionUID = 0;
    /**
     * max_num carries tag 2 and min_num tag 1. The adapter's switch and its encode calls must use
     * these same numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int max_num;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public int min_num;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int online_num;

    private static final class ProtoAdapter_StartRedPacketReq extends ProtoAdapter<StartRedPacketReq> {
        ProtoAdapter_StartRedPacketReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StartRedPacketReq.class);
        }

        @Override
        public int encodedSize(StartRedPacketReq value) {
            int size = value.min_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(value.min_num)) : 0;
            int size2 = (size + (value.max_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.max_num)) : 0)) + (value.online_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.online_num)) : 0);
            return size2 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartRedPacketReq value) throws IOException {
            // Tags are written in ascending order, and each only when non-zero, the same condition
            // that encodedSize uses.
            if (value.min_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, Integer.valueOf(value.min_num));
            }
            if (value.max_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.max_num));
            }
            if (value.online_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.online_num));
            }
            // Unknown fields retained from decoding are appended last, so tags unknown to this
            // class are preserved on re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartRedPacketReq decode(ProtoReader reader) throws IOException {
            // The builder's counts start at 0, so any tag missing from the input leaves the value
            // that encode had omitted.
            Builder builer = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A return value of -1 from nextTag marks the end of this message.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag calls the setter again, so the last value read wins.
                        builer.min_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 2:
                        builer.max_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builer.online_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // An unrecognized tag is decoded raw according to its wire encoding and
                        // stored as an unknown field instead of being discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builer.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage must receive the token that beginMessage returned.
            reader.endMessage(token);
            return builer.build();
        }

        @Override
        public StartRedPacketReq redact(StartRedPacketReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartRedPacketReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.min_num = builder.min_num;
        this.max_num = builder.max_num;
        this.online_num = builder.online_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.min_num = this.min_num;
        builder.max_num = this.max_num;
        builder.online_num = this.online_num;
        // Copying unknown fields keeps them in any message built from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartRedPacketReq)) {
            return false;
        }
        StartRedPacketReq o = (StartRedPacketReq) other;
        // Equality also requires identical unknown fields, not just equal counts.
        if (!(unknownFields().equals(o.unknownFields()) && this.min_num == o.min_num && this.max_num == o.max_num && this.online_num == o.online_num)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field. A result of exactly 0 cannot be told apart
        // from "not yet computed", so it is recomputed each time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The unknown-field hash and the three counts are combined with a multiplier of 37 in that
        // fixed order.
        i = ((((unknownFields().hashCode() * 37) + this.min_num) * 37) + this.max_num) * 37 + this.online_num;
        this.hashCode = i;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", min_num=").append(this.min_num);
        builder.append(", max_num=").append(this.max_num);
        builder.append(", online_num=").append(this.online_num);
        // Each segment starts with ", ", and replace swaps the first two characters for the class
        // prefix. For example, counts 1, 5 and 20 yield "StartRedPacketReq{min_num=1, max_num=5,
        // online_num=20}".
        return builder.replace(0, 2, "StartRedPacketReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_StartRedPacketReq();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<StartRedPacketReq, Builder> {
        public int max_num;
        public int min_num;
        public int online_num;

        public Builder() {
            this.min_num = 0;
            this.max_num = 0;
            this.online_num = 0;
        }

        public Builder min_num(int min_num) {
            this.min_num = min_num;
            return this;
        }

        public Builder max_num(int max_num) {
            this.max_num = max_num;
            return this;
        }

        public Builder online_num(int online_num) {
            this.online_num = online_num;
            return this;
        }

        @Override
        public StartRedPacketReq build() {
            // buildUnknownFields returns the unknown fields accumulated through addUnknownField or
            // addUnknownFields.
            return new StartRedPacketReq(this, super.buildUnknownFields());
        }
    }
}
