/*
 * Carries a request of four uint32 values as a Wire protobuf message. Builder collects the values,
 * build() creates the message, and the nested adapter exposed as ADAPTER converts it to and from
 * bytes. Any field equal to 0 is left off the wire, so a message with all four values at zero and
 * no unknown fields encodes to zero bytes. Decoding reverses this by starting from a Builder
 * preset to the same zero defaults. Unrecognised tags survive a decode and re-encode as unknown
 * fields.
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

public final class StartTMinusReq extends Message<StartTMinusReq, StartTMinusReq.Builder> {
    public static final ProtoAdapter<StartTMinusReq> ADAPTER = new ProtoAdapter_StartTMinusReq();

    public static final int DEFAULT_T_MINUS = 0;

    public static final int DEFAULT_T_MINUS_TYPE = 0;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_CURTAIN_STATUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Held in a signed int, so a wire value above 2147483647 reads back negative; the same holds
     * for the three other fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )

    public int t_minus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )

    public int t_minus_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )

    public int reward_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )

    public int curtain_status;

    /**
     * Plain copy of the four builder values; build() supplies the packed unknown fields.
     */
    public StartTMinusReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.t_minus = builder.t_minus;
        this.t_minus_type = builder.t_minus_type;
        this.reward_count = builder.reward_count;
        this.curtain_status = builder.curtain_status;
    }

    /**
     * Unknown fields take part as well, so messages equal in all four ints but with different
     * unrecognised tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartTMinusReq)) return false;
        StartTMinusReq o = (StartTMinusReq) other;
        return unknownFields().equals(o.unknownFields())
                && t_minus == o.t_minus
                && t_minus_type == o.t_minus_type
                && reward_count == o.reward_count
                && curtain_status == o.curtain_status;
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed. For example, if
     * unknownFields hashed to 1, t_minus were 2 and the rest 0, the steps would give 1 * 37 + 2 =
     * 39, then 1443, 53391 and 1975467.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + t_minus;
            result = result * 37 + t_minus_type;
            result = result * 37 + reward_count;
            result = result * 37 + curtain_status;
            hashCode = result;
        }
        return result;
    }

    /**
     * All four fields are always appended, so the leading ", " that replace overwrites always
     * exists; t_minus = 5 with the rest 0 gives "StartTMinusReq{t_minus=5, t_minus_type=0,
     * reward_count=0, curtain_status=0}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", t_minus=").append(t_minus);
        builder.append(", t_minus_type=").append(t_minus_type);
        builder.append(", reward_count=").append(reward_count);
        builder.append(", curtain_status=").append(curtain_status);
        return builder.replace(0, 2, "StartTMinusReq{").append('}').toString();
    }

    /**
     * Copies all values and unknown fields, so building the result unchanged gives an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus = t_minus;
        builder.t_minus_type = t_minus_type;
        builder.reward_count = reward_count;
        builder.curtain_status = curtain_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StartTMinusReq, Builder> {
        public int t_minus;

        public int t_minus_type;

        public int reward_count;

        public int curtain_status;

        /**
         * Presets every field to its default, so decode leaves a missing tag at 0, the same value
         * encode omits.
         */
        public Builder() {
            t_minus = DEFAULT_T_MINUS;
            t_minus_type = DEFAULT_T_MINUS_TYPE;
            reward_count = DEFAULT_REWARD_COUNT;
            curtain_status = DEFAULT_CURTAIN_STATUS;
        }

        public Builder t_minus(int t_minus) {
            this.t_minus = t_minus;
            return this;
        }

        public Builder t_minus_type(int t_minus_type) {
            this.t_minus_type = t_minus_type;
            return this;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public Builder curtain_status(int curtain_status) {
            this.curtain_status = curtain_status;
            return this;
        }

        @Override
        public StartTMinusReq build() {
            // buildUnknownFields packs the unknown fields gathered by decode or copied in by
            // newBuilder.
            return new StartTMinusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartTMinusReq extends ProtoAdapter<StartTMinusReq> {
        ProtoAdapter_StartTMinusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTMinusReq.class);
        }

        @Override
        public int encodedSize(StartTMinusReq value) {
            return (value.t_minus != DEFAULT_T_MINUS ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.t_minus) : 0)
                    + (value.t_minus_type != DEFAULT_T_MINUS_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.t_minus_type) : 0)
                    + (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_count) : 0)
                    + (value.curtain_status != DEFAULT_CURTAIN_STATUS ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.curtain_status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTMinusReq value) throws IOException {
            if (value.t_minus != DEFAULT_T_MINUS) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.t_minus);
            if (value.t_minus_type != DEFAULT_T_MINUS_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.t_minus_type);
            if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_count);
            if (value.curtain_status != DEFAULT_CURTAIN_STATUS) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.curtain_status);
            // Unknown fields are appended after the known ones as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartTMinusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.t_minus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.t_minus_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.reward_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.curtain_status(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its encoding and
                        // kept, so re-encoding preserves it.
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
        public StartTMinusReq redact(StartTMinusReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
