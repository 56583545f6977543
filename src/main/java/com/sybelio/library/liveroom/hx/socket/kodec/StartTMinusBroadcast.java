/*
 * Carries a broadcast record as a protobuf message through the Wire runtime: an optional string
 * id, three uint32 values held in Java ints, a uint64 timestamp held in a long, and a boolean
 * flag. Callers set values on Builder and call build(), which runs the constructor. The nested
 * adapter, exposed as ADAPTER, turns messages into bytes and back. A null id, numbers equal to
 * their defaults and a false flag are left off the wire. Tags the adapter does not recognise are
 * kept as unknown fields and written back out after the known ones.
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

public final class StartTMinusBroadcast extends Message<StartTMinusBroadcast, StartTMinusBroadcast.Builder> {
    /**
     * Single shared adapter, handed to super in the constructor; encoding and decoding for this
     * type go through it.
     */
    public static final ProtoAdapter<StartTMinusBroadcast> ADAPTER = new ProtoAdapter_StartTMinusBroadcast();

    public static final String DEFAULT_T_MINUS_ID = "";

    public static final int DEFAULT_T_MINUS = 0;

    public static final int DEFAULT_T_MINUS_TYPE = 0;

    public static final int DEFAULT_CURTAIN_STATUS = 0;

    public static final long DEFAULT_TIMESTAMP = 0L;

    public static final boolean DEFAULT_HAS_REWARD = false;

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 was absent, or when the builder held the text "null" in any letter case (see
     * the constructor).
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )

    @Nullable
    public String t_minus_id;

    /**
     * Stored in a signed int, so a wire value above 2147483647 comes back as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )

    public int t_minus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )

    public int t_minus_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )

    public int curtain_status;

    /**
     * Stored in a signed long, so a wire value above Long.MAX_VALUE comes back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5
    )

    public long timestamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )

    public boolean has_reward;

    /**
     * Copies every builder value; the unknown fields arrive already packed into a ByteString by
     * build().
     */
    public StartTMinusBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent id
        t_minus_id = (builder.t_minus_id == null || "null".equals(builder.t_minus_id.toLowerCase())) ? null : builder.t_minus_id;
        this.t_minus = builder.t_minus;
        this.t_minus_type = builder.t_minus_type;
        this.curtain_status = builder.curtain_status;
        this.timestamp = builder.timestamp;
        this.has_reward = builder.has_reward;
    }

    /**
     * Unknown fields take part, so two messages with the same six values but different
     * unrecognised tags are unequal; the id goes through Internal.equals because either side may
     * be null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartTMinusBroadcast)) return false;
        StartTMinusBroadcast o = (StartTMinusBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(t_minus_id, o.t_minus_id)
                && t_minus == o.t_minus
                && t_minus_type == o.t_minus_type
                && curtain_status == o.curtain_status
                && timestamp == o.timestamp
                && has_reward == o.has_reward;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 is recomputed on every call. Each field is folded in as
     * result * 37 + value.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (t_minus_id != null ? t_minus_id.hashCode() : 0);
            result = result * 37 + t_minus;
            result = result * 37 + t_minus_type;
            result = result * 37 + curtain_status;
            // Folds the 64-bit timestamp to 32 bits by XOR of its two halves: 4294967301 (2^32 +
            // 5) gives 1 ^ 5 = 4.
            result = result * 37 + (int) (timestamp ^ (timestamp >>> 32));
            result = result * 37 + (has_reward ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every piece starts with ", " and replace(0, 2, ...) swaps the first one for the class
     * prefix. With no id and t_minus = 3, the text begins "StartTMinusBroadcast{t_minus=3,
     * t_minus_type=0". The id appears only when non-null, and the numeric parts always keep the
     * buffer non-empty.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (t_minus_id != null) builder.append(", t_minus_id=").append(t_minus_id);
        builder.append(", t_minus=").append(t_minus);
        builder.append(", t_minus_type=").append(t_minus_type);
        builder.append(", curtain_status=").append(curtain_status);
        builder.append(", timestamp=").append(timestamp);
        builder.append(", has_reward=").append(has_reward);
        return builder.replace(0, 2, "StartTMinusBroadcast{").append('}').toString();
    }

    /**
     * Copies all values and unknown fields, so calling build() on the result without changes gives
     * an equal message; the id copied is the one the constructor already normalised.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = t_minus_id;
        builder.t_minus = t_minus;
        builder.t_minus_type = t_minus_type;
        builder.curtain_status = curtain_status;
        builder.timestamp = timestamp;
        builder.has_reward = has_reward;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area: fields are public and each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder<StartTMinusBroadcast, Builder> {
        public String t_minus_id;

        public int t_minus;

        public int t_minus_type;

        public int curtain_status;

        public long timestamp;

        public boolean has_reward;

        /**
         * Numbers and the flag start at their defaults, but t_minus_id stays null, so an id never
         * set is left out of the encoding.
         */
        public Builder() {
            t_minus = DEFAULT_T_MINUS;
            t_minus_type = DEFAULT_T_MINUS_TYPE;
            curtain_status = DEFAULT_CURTAIN_STATUS;
            timestamp = DEFAULT_TIMESTAMP;
            has_reward = DEFAULT_HAS_REWARD;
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

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder has_reward(boolean has_reward) {
            this.has_reward = has_reward;
            return this;
        }

        @Override
        public StartTMinusBroadcast build() {
            // buildUnknownFields packs whatever addUnknownField gathered during decode, or what
            // newBuilder copied in.
            return new StartTMinusBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartTMinusBroadcast extends ProtoAdapter<StartTMinusBroadcast> {
        ProtoAdapter_StartTMinusBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTMinusBroadcast.class);
        }

        @Override
        public int encodedSize(StartTMinusBroadcast value) {
            return (value.t_minus_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id) : 0)
                    + (value.t_minus != DEFAULT_T_MINUS ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.t_minus) : 0)
                    + (value.t_minus_type != DEFAULT_T_MINUS_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.t_minus_type) : 0)
                    + (value.curtain_status != DEFAULT_CURTAIN_STATUS ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.curtain_status) : 0)
                    + (value.timestamp != DEFAULT_TIMESTAMP ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp) : 0)
                    + (value.has_reward ? ProtoAdapter.BOOL.encodedSizeWithTag(6, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTMinusBroadcast value) throws IOException {
            // The id is written whenever it is non-null, with no comparison against a default,
            // unlike the numeric fields.
            if (value.t_minus_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            if (value.t_minus != DEFAULT_T_MINUS) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.t_minus);
            if (value.t_minus_type != DEFAULT_T_MINUS_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.t_minus_type);
            if (value.curtain_status != DEFAULT_CURTAIN_STATUS) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.curtain_status);
            if (value.timestamp != DEFAULT_TIMESTAMP) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
            if (value.has_reward != DEFAULT_HAS_REWARD) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_reward);
            // Unknown fields go last as raw bytes, so tags this class does not define survive
            // re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from a fresh Builder, so absent tags keep their defaults. nextTag returns -1 at
         * the end of this message, and a tag seen twice overwrites the earlier value. The token
         * from beginMessage has to go to endMessage to close the same message.
         */
        @Override
        public StartTMinusBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.t_minus_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.t_minus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.t_minus_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.curtain_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.has_reward(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored with that encoding, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so a decoded id of "null" becomes null here.
            return builder.build();
        }

        @Override
        public StartTMinusBroadcast redact(StartTMinusBroadcast value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
