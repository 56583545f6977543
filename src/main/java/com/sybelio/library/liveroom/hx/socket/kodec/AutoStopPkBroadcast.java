/*
 * Defines an immutable Wire protobuf message with a string pk_id at tag 1 and two nested
 * FinalPkResult messages at tags 2 and 3, plus any unrecognized fields. The nested Builder
 * collects values, and build() passes them with the gathered unknown fields to the constructor;
 * newBuilder() copies a message back into a Builder for copy-and-modify. The private adapter
 * converts between instances and bytes. encodedSize and encode skip null fields in the same way,
 * so the computed size matches what is written, and decode fills a Builder tag by tag.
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
import org.jetbrains.annotations.Nullable;

public final class AutoStopPkBroadcast extends Message<AutoStopPkBroadcast, AutoStopPkBroadcast.Builder> {
    public static final ProtoAdapter<AutoStopPkBroadcast> ADAPTER = new ProtoAdapter_AutoStopPkBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FinalPkResult#ADAPTER"
    )
    @Nullable
    public FinalPkResult group_energy;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FinalPkResult#ADAPTER"
    )
    @Nullable
    public FinalPkResult opponent_group_energy;

    public AutoStopPkBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any pk_id equal to "null" ignoring case, such as "NULL" or "Null", is stored as null,
        // the same as a missing value. encode then omits tag 1 and toString leaves it out.
        this.pk_id = ((builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) ? null : builder.pk_id);
        this.group_energy = builder.group_energy;
        this.opponent_group_energy = builder.opponent_group_energy;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AutoStopPkBroadcast)) return false;
        AutoStopPkBroadcast o = (AutoStopPkBroadcast) other;
        // Unknown-field bytes take part in equality, so two messages with the same known fields
        // differ if one carries extra unrecognized tags; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id)
                && Internal.equals(group_energy, o.group_energy)
                && Internal.equals(opponent_group_energy, o.opponent_group_energy);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache in which 0 means not yet computed; a hash that
        // really comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and folds in each field with multiplier 37, a
            // null field adding 0. With unknown-field hash u and only pk_id set to hash p, the
            // result is (u*37 + p)*37*37.
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            result = result * 37 + (group_energy != null ? group_energy.hashCode() : 0);
            result = result * 37 + (opponent_group_energy != null ? opponent_group_energy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended behind ", ", and replace(0, 2, ...) swaps the first
        // separator for the class prefix. With all three fields null the buffer is empty, replace
        // clamps its end to 0, and the text is "AutoStopPkBroadcast{}".
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        if (group_energy != null) builder.append(", group_energy=").append(group_energy);
        if (opponent_group_energy != null) builder.append(", opponent_group_energy=").append(opponent_group_energy);
        return builder.replace(0, 2, "AutoStopPkBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.group_energy = group_energy;
        builder.opponent_group_energy = opponent_group_energy;
        // Carrying the unknown fields over means build() on an untouched copy gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields may be set directly or through the chaining setters; nothing is checked until
     * build(), where the constructor applies the pk_id normalization.
     */
    public static final class Builder extends Message.Builder<AutoStopPkBroadcast, Builder> {
        public String pk_id;

        public FinalPkResult group_energy;

        public FinalPkResult opponent_group_energy;

        public Builder() {
        }

        public Builder group_energy(FinalPkResult group_energy) {
            this.group_energy = group_energy;
            return this;
        }

        public Builder opponent_group_energy(FinalPkResult opponent_group_energy) {
            this.opponent_group_energy = opponent_group_energy;
            return this;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public AutoStopPkBroadcast build() {
            return new AutoStopPkBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStopPkBroadcast extends ProtoAdapter<AutoStopPkBroadcast> {
        ProtoAdapter_AutoStopPkBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStopPkBroadcast.class);
        }

        @Override
        public int encodedSize(AutoStopPkBroadcast value) {
            // Each non-null field adds its tag, length and payload, and the unknown fields add
            // their stored byte count; this sum must equal the bytes encode writes.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag( 1, value.pk_id) : 0)
                    + (value.group_energy != null ? FinalPkResult.ADAPTER.encodedSizeWithTag( 2, value.group_energy) : 0)
                    + (value.opponent_group_energy != null ? FinalPkResult.ADAPTER.encodedSizeWithTag( 3, value.opponent_group_energy) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStopPkBroadcast value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            if (value.group_energy != null) FinalPkResult.ADAPTER.encodeWithTag(writer, 2, value.group_energy);
            if (value.opponent_group_energy != null) FinalPkResult.ADAPTER.encodeWithTag(writer, 3, value.opponent_group_energy);
            // Unknown fields are written back verbatim after the known ones, so tags this class
            // does not recognize survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStopPkBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the field loop, and nextTag returns -1 once the
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through the setter, so the last
                    // occurrence wins, and this also holds for the nested messages at tags 2 and
                    // 3.
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.group_energy(FinalPkResult.ADAPTER.decode(reader)); break;
                    case 3: builder.opponent_group_energy(FinalPkResult.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept in the builder rather than dropped.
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
        public AutoStopPkBroadcast redact(AutoStopPkBroadcast value) {
            // Both nested results are redacted through FinalPkResult's adapter and unknown fields
            // are cleared, while pk_id is kept unchanged.
            Builder builder = value.newBuilder();
            if (builder.group_energy != null) builder.group_energy = FinalPkResult.ADAPTER.redact(builder.group_energy);
            if (builder.opponent_group_energy != null) builder.opponent_group_energy = FinalPkResult.ADAPTER.redact(builder.opponent_group_energy);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
