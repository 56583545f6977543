/*
 * Defines a Wire protobuf message with six scalar fields: a string id under tag 1, four unsigned
 * 32-bit values under tags 2 to 5 and an unsigned 64-bit timestamp under tag 6. Callers fill the
 * Builder and call build(); the constructor normalises the id as the message is frozen. The nested
 * adapter writes only fields that differ from their defaults (null or zero), reads records by tag
 * into a fresh Builder, and carries unrecognised tags through as unknown fields. TMinusNoFinishP2P
 * decodes its list elements with this type's adapter.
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

public final class TMinusNoFinish extends Message<TMinusNoFinish, TMinusNoFinish.Builder> {
    public static final ProtoAdapter<TMinusNoFinish> ADAPTER = new ProtoAdapter_TMinusNoFinish();

    /**
     * The constructor leaves an unset id as null rather than this value, and null is what encode
     * treats as absent.
     */
    public static final String DEFAULT_T_MINUS_ID = "";

    public static final int DEFAULT_T_MINUS = 0;

    public static final int DEFAULT_T_MINUS_TYPE = 0;

    public static final int DEFAULT_CURTAIN_STATUS = 0;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Null means unset and is never written; the constructor also maps the text "null" in any
     * letter case to null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1) @Nullable
    public String t_minus_id;

    /**
     * UINT32 values are held in a Java int, so anything above 2147483647 appears negative; the
     * same holds for tags 3 to 5.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int t_minus;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int t_minus_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public int curtain_status;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public int reward_count;

    /**
     * UINT64 values are held in a Java long, so values above 9223372036854775807 appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public long timestamp;

    public TMinusNoFinish(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A missing id or the string "null", compared after toLowerCase, becomes null; e.g. "NULL"
        // and "Null" both give null and are then not encoded, while "abc" is kept unchanged.
        this.t_minus_id = builder.t_minus_id == null || "null".equals(builder.t_minus_id.toLowerCase()) ? null : builder.t_minus_id;
        this.t_minus = builder.t_minus;
        this.t_minus_type = builder.t_minus_type;
        this.curtain_status = builder.curtain_status;
        this.reward_count = builder.reward_count;
        this.timestamp = builder.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TMinusNoFinish)) return false;
        TMinusNoFinish o = (TMinusNoFinish) other;
        // Internal.equals treats two null ids as equal; unknown fields have to match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(t_minus_id, o.t_minus_id)
                && t_minus == o.t_minus
                && t_minus_type == o.t_minus_type
                && curtain_status == o.curtain_status
                && reward_count == o.reward_count
                && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; each field is folded in with multiplier 37 in
        // declaration order, and a zero result is treated as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (t_minus_id != null ? t_minus_id.hashCode() : 0);
            result = result * 37 + t_minus;
            result = result * 37 + t_minus_type;
            result = result * 37 + curtain_status;
            result = result * 37 + reward_count;
            // Folds the 64-bit timestamp into 32 bits by XOR of its two halves; e.g. 4294967301
            // (2^32 + 5) gives 5 XOR 1 = 4.
            result = result * 37 + (int) (timestamp ^ (timestamp >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null id is left out of the text, while the numeric fields are always shown, even when
        // zero.
        if (t_minus_id != null) builder.append(", t_minus_id=").append(t_minus_id);
        builder.append(", t_minus=").append(t_minus);
        builder.append(", t_minus_type=").append(t_minus_type);
        builder.append(", curtain_status=").append(curtain_status);
        builder.append(", reward_count=").append(reward_count);
        builder.append(", timestamp=").append(timestamp);
        // The leading ", " of the first appended part is replaced with the class name and opening
        // brace.
        return builder.replace(0, 2, "TMinusNoFinish{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Strings and primitives are immutable, so plain assignment gives the builder independent
        // values.
        builder.t_minus_id = t_minus_id;
        builder.t_minus = t_minus;
        builder.t_minus_type = t_minus_type;
        builder.curtain_status = curtain_status;
        builder.reward_count = reward_count;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<TMinusNoFinish, Builder> {
        public String t_minus_id;

        public int t_minus;

        public int t_minus_type;

        public int curtain_status;

        public int reward_count;

        public long timestamp;

        /**
         * The id stays null, meaning unset, while the numbers start at their zero defaults.
         */
        public Builder() {
            t_minus = 0;
            t_minus_type = 0;
            curtain_status = 0;
            reward_count = 0;
            timestamp = 0L;
        }

        public Builder t_minus_id(String t_minus_id) {
            this.t_minus_id = t_minus_id;
            return this;
        }

        public Builder t_minus(int t_minus) {
            this.t_minus = t_minus;
            return this;
        }

        public Builder t_minus_type(int t_minus_type) {
            this.t_minus_type = t_minus_type;
            return this;
        }

        public Builder curtain_status(int curtain_status) {
            this.curtain_status = curtain_status;
            return this;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public TMinusNoFinish build() {
            return new TMinusNoFinish(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TMinusNoFinish extends ProtoAdapter<TMinusNoFinish> {
        ProtoAdapter_TMinusNoFinish() {
            super(FieldEncoding.LENGTH_DELIMITED, TMinusNoFinish.class);
        }

        @Override
        public int encodedSize(TMinusNoFinish value) {
            // Each field adds its key plus value size only when non-default; e.g. t_minus=5 with
            // everything else unset gives 2 bytes, one key byte for tag 2 and one varint byte.
            return (value.t_minus_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id) : 0)
                    + (value.t_minus != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.t_minus) : 0)
                    + (value.t_minus_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.t_minus_type) : 0)
                    + (value.curtain_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.curtain_status) : 0)
                    + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reward_count) : 0)
                    + (value.timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TMinusNoFinish value) throws IOException {
            // Writes follow tag order; skipped defaults decode back to null or zero, so decoding
            // these bytes yields an equal message.
            if (value.t_minus_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            if (value.t_minus != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.t_minus);
            if (value.t_minus_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.t_minus_type);
            if (value.curtain_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.curtain_status);
            if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reward_count);
            if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TMinusNoFinish decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads records until nextTag reports -1 at the end of this message's frame; if a
            // scalar tag appears twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.t_minus_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.t_minus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.t_minus_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.curtain_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.reward_count(ProtoAdapter.UINT32.decode(reader)); break;
                    // UINT64.decode returns a boxed Long, which is unboxed for the long setter.
                    case 6: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire
                        // encoding and kept as unknown fields for re-encoding.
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
        public TMinusNoFinish redact(TMinusNoFinish value) {
            // No field here is marked for redaction, so the copy keeps every known value and loses
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
