/*
 * Defines a Wire protobuf message with four optional strings and three unsigned 32-bit integers
 * under tags 1 to 7, along with its Builder and the adapter that converts it to bytes and back.
 * Callers fill a Builder and call build. The constructor turns any string equal to "null", in any
 * letter case, into a real null. The adapter then writes only non-null strings and non-zero
 * integers, followed by any unknown fields kept from decoding. Decoding reads tags into a fresh
 * Builder, so absent fields end up null or 0.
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

public final class LotteryActivitySubmitReq extends Message<LotteryActivitySubmitReq, LotteryActivitySubmitReq.Builder> {
    /**
     * Every constructor passes this one shared adapter to the superclass, so each instance encodes
     * and decodes through it.
     */
    public static final ProtoAdapter<LotteryActivitySubmitReq> ADAPTER = new ProtoAdapter_LotteryActivitySubmitReq();

    private static final long serialVersionUID = 0L;

    /**
     * These empty-string defaults are declared, but the Builder leaves its string fields null, so
     * an unset string stays null and is left out when encoding.
     */
    public static final String DEFAULT_REWARD_TYPE = "";

    public static final String DEFAULT_LOTTERY_ID = "";

    /**
     * The Builder constructor assigns these integer defaults of 0. The adapter also skips 0, so an
     * unset id and an explicit 0 look the same on the wire.
     */
    public static final int DEFAULT_ACTIVITY_ID = 0;

    public static final int DEFAULT_TURN_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final int DEFAULT_BUSSINESS_VAL = 0;

    public static final String DEFAULT_LOTTERY_DRAW_STATUS = "";

    /**
     * The tag numbers in these annotations must match the cases in encodedSize, encode and decode
     * below; changing one without the others breaks round-tripping.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )

    @Nullable
    public String reward_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )

    @Nullable
    public String lottery_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int activity_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int turn_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )

    @Nullable
    public String name;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )

    public int bussiness_val;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )

    @Nullable
    public String lottery_draw_status;

    /**
     * Copies the builder's values. Each string goes through the same test: "NULL" or "Null"
     * becomes null, while "" and "nullx" are kept, so the literal text null is never stored or
     * sent. The null check short-circuits before toLowerCase runs, so a null builder field causes
     * no exception.
     */
    public LotteryActivitySubmitReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reward_type = builder.reward_type == null || "null".equals(builder.reward_type.toLowerCase()) ? null : builder.reward_type;
        this.lottery_id = builder.lottery_id == null || "null".equals(builder.lottery_id.toLowerCase()) ? null : builder.lottery_id;
        // Integers are copied as they are, with no range check.
        this.activity_id = builder.activity_id;
        this.turn_id = builder.turn_id;
        this.name = builder.name == null || "null".equals(builder.name.toLowerCase()) ? null : builder.name;
        this.bussiness_val = builder.bussiness_val;
        this.lottery_draw_status = builder.lottery_draw_status == null || "null".equals(builder.lottery_draw_status.toLowerCase()) ? null : builder.lottery_draw_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryActivitySubmitReq)) return false;
        LotteryActivitySubmitReq o = (LotteryActivitySubmitReq) other;
        // Compares the unknown-field bytes first, then every field. Internal.equals treats two
        // nulls as equal, so a field cleared by the "null" rule matches one that was never set.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reward_type, o.reward_type)
                && Internal.equals(lottery_id, o.lottery_id)
                && activity_id == o.activity_id
                && turn_id == o.turn_id
                && Internal.equals(name, o.name)
                && bussiness_val == o.bussiness_val
                && Internal.equals(lottery_draw_status, o.lottery_draw_status);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, where 0 means not yet
        // computed; a message whose real hash is 0 is recomputed on every call. The cache is
        // filled from the public fields at the first call and is not refreshed if those fields are
        // assigned later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, unknown bytes hashing to h and a null reward_type
            // give h*37. Int overflow simply wraps.
            result = result * 37 + (reward_type != null ? reward_type.hashCode() : 0);
            result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
            result = result * 37 + activity_id;
            result = result * 37 + turn_id;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + bussiness_val;
            result = result * 37 + (lottery_draw_status != null ? lottery_draw_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each piece is prefixed with ", ", and replace(0, 2, ...) then swaps the first prefix for
        // the class name. For example, with all strings null, activity_id 5 and the rest 0, the
        // result is LotteryActivitySubmitReq{activity_id=5, turn_id=0, bussiness_val=0}.
        StringBuilder builder = new StringBuilder();
        if (reward_type != null) builder.append(", reward_type=").append(reward_type);
        if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
        builder.append(", activity_id=").append(activity_id);
        builder.append(", turn_id=").append(turn_id);
        if (name != null) builder.append(", name=").append(name);
        builder.append(", bussiness_val=").append(bussiness_val);
        if (lottery_draw_status != null) builder.append(", lottery_draw_status=").append(lottery_draw_status);
        return builder.replace(0, 2, "LotteryActivitySubmitReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_type = reward_type;
        builder.lottery_id = lottery_id;
        builder.activity_id = activity_id;
        builder.turn_id = turn_id;
        builder.name = name;
        builder.bussiness_val = bussiness_val;
        builder.lottery_draw_status = lottery_draw_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder with public fields. Its setters return this for chaining, and build hands the
     * fields plus the collected unknown fields to the constructor, which applies the "null" text
     * rule.
     */
    public static final class Builder extends Message.Builder<LotteryActivitySubmitReq, Builder> {
        public String reward_type;

        public String lottery_id;

        public int activity_id;

        public int turn_id;

        public String name;

        public int bussiness_val;

        public String lottery_draw_status;

        /**
         * Only the integers are set here; the string fields start as null.
         */
        public Builder() {
            activity_id = DEFAULT_ACTIVITY_ID;
            turn_id = DEFAULT_TURN_ID;
            bussiness_val = DEFAULT_BUSSINESS_VAL;
        }

        public Builder reward_type(String reward_type) {
            this.reward_type = reward_type;
            return this;
        }

        public Builder lottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        public Builder activity_id(int activity_id) {
            this.activity_id = activity_id;
            return this;
        }

        public Builder turn_id(int turn_id) {
            this.turn_id = turn_id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder bussiness_val(int bussiness_val) {
            this.bussiness_val = bussiness_val;
            return this;
        }

        public Builder lottery_draw_status(String lottery_draw_status) {
            this.lottery_draw_status = lottery_draw_status;
            return this;
        }

        @Override
        public LotteryActivitySubmitReq build() {
            return new LotteryActivitySubmitReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryActivitySubmitReq extends ProtoAdapter<LotteryActivitySubmitReq> {
        ProtoAdapter_LotteryActivitySubmitReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryActivitySubmitReq.class);
        }

        @Override
        public int encodedSize(LotteryActivitySubmitReq value) {
            // Must add up exactly what encode writes, under the same conditions, because Wire uses
            // this size as the length prefix when the message is nested. For example, activity_id
            // 300 alone costs 1 tag byte (3<<3 = 24) plus 2 varint bytes, so 3 bytes. A
            // reward_type of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so 5 bytes.
            return (value.reward_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reward_type) : 0)
                    + (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lottery_id) : 0)
                    + (value.activity_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.activity_id) : 0)
                    + (value.turn_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.turn_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.name) : 0)
                    + (value.bussiness_val != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.bussiness_val) : 0)
                    + (value.lottery_draw_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.lottery_draw_status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryActivitySubmitReq value) throws IOException {
            // Fields are written in tag order, skipping null strings and zero integers. The raw
            // unknown-field bytes are then appended unchanged, so decoding and re-encoding keeps
            // fields this class does not know.
            if (value.reward_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reward_type);
            if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lottery_id);
            if (value.activity_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.activity_id);
            if (value.turn_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.turn_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
            if (value.bussiness_val != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.bussiness_val);
            if (value.lottery_draw_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lottery_draw_status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryActivitySubmitReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to endMessage to close this
            // nested read; nextTag yields -1 once the message's length has been consumed.
            long token = reader.beginMessage();
            // Fields may arrive in any order, and a repeated tag overwrites the earlier value
            // through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Decoded strings pass through the Builder, so received "null" text becomes
                    // null at build time.
                    case 1: builder.reward_type(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.lottery_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.activity_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.turn_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.bussiness_val(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.lottery_draw_status(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags not listed above are read with the raw adapter for their wire type and
                    // stored, so encode can write them back.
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
        public LotteryActivitySubmitReq redact(LotteryActivitySubmitReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
