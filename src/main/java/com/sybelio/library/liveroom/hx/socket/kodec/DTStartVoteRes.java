/*
 * Holds a three-field protocol buffer message (a string identifier, an unsigned 64-bit value and
 * an unsigned 32-bit value) and converts it with the Wire library. The Builder collects values and
 * build() passes them to the constructor. The nested adapter decodes bytes into a Builder and
 * encodes a message back, skipping null strings and zero numbers and keeping unrecognised tags as
 * unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DTStartVoteRes extends Message<DTStartVoteRes, DTStartVoteRes.Builder> {

    public static final ProtoAdapter<DTStartVoteRes> ADAPTER = new ProtoAdapter_DTStartVoteRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final long DEFAULT_TIMESTAMP = 0L;

    public static final int DEFAULT_T_MINUS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    /**
     * UINT64 held in a Java long, so a value above Long.MAX_VALUE reads back negative; 0 is never
     * written, so an absent field and 0 decode alike.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public long timestamp;

    /**
     * Unsigned 32-bit held in a signed int, so a value above 2147483647 reads back negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int t_minus;

    public DTStartVoteRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A question_id equal to "null" in any letter case becomes null and is then left out by
        // encode.
        this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
        this.timestamp = builder.timestamp;
        this.t_minus = builder.t_minus;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTStartVoteRes)) return false;
        DTStartVoteRes o = (DTStartVoteRes) other;
        // Unknown fields count toward equality along with the three known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && timestamp == o.timestamp
                && t_minus == o.t_minus;
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field inherited from Message, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; for
            // example, 2^32 + 1 gives 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
            result = result * 37 + (int) (timestamp ^ (timestamp >>> 32));
            result = result * 37 + t_minus;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only question_id can be missing; timestamp and t_minus are always appended, so the
        // leading ", " removed by replace() is always there. With defaults the result is
        // DTStartVoteRes{timestamp=0, t_minus=0}.
        if (question_id != null) builder.append(", question_id=").append(question_id);
        builder.append(", timestamp=").append(timestamp);
        builder.append(", t_minus=").append(t_minus);
        return builder.replace(0, 2, "DTStartVoteRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // The three values and the unknown fields are carried over, so building from this builder
        // encodes to the same bytes.
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.timestamp = timestamp;
        builder.t_minus = t_minus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTStartVoteRes, Builder> {
        public String question_id;

        public long timestamp;

        public int t_minus;

        /**
         * question_id starts as null, so a message built without setting it writes nothing for tag
         * 1.
         */
        public Builder() {
            timestamp = 0L;
            t_minus = 0;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder t_minus(int t_minus) {
            this.t_minus = t_minus;
            return this;
        }

        @Override
        public DTStartVoteRes build() {
            return new DTStartVoteRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStartVoteRes extends ProtoAdapter<DTStartVoteRes> {
        ProtoAdapter_DTStartVoteRes() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStartVoteRes.class);
        }

        @Override
        public DTStartVoteRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.timestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.t_minus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DTStartVoteRes value) throws IOException {
            // Skips a null question_id and zero numbers, then writes the unknown fields; these
            // skip rules must stay identical to encodedSize below.
            if (value.question_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.timestamp != 0L)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            if (value.t_minus != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.t_minus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DTStartVoteRes value) {
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + (value.timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) : 0)
                    + (value.t_minus != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.t_minus) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public DTStartVoteRes redact(DTStartVoteRes value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
