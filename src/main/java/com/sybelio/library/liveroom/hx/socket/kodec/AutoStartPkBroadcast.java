/*
 * Holds a broadcast made of an optional string id and two optional FirstRoundPkResult
 * sub-messages, and converts it to and from the protobuf wire format through Wire. The Builder
 * collects the values, and the constructor normalises the id while copying the others. The static
 * ADAPTER encodes tags 1 to 3 only when they are non-null, followed by preserved unknown fields.
 * Decoding runs in the opposite direction: each tag goes through the builder, and any tag it does
 * not recognise is stored for re-encoding. equals, hashCode and toString all work on the values
 * after normalisation.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import org.jetbrains.annotations.Nullable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AutoStartPkBroadcast extends Message<AutoStartPkBroadcast, AutoStartPkBroadcast.Builder> {
    public static final ProtoAdapter<AutoStartPkBroadcast> ADAPTER = new ProtoAdapter_AutoStartPkBroadcast();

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
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FirstRoundPkResult#ADAPTER"
    )
    @Nullable
    public FirstRoundPkResult group_energy;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.FirstRoundPkResult#ADAPTER"
    )
    @Nullable
    public FirstRoundPkResult opponent_group_energy;

    public AutoStartPkBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id that is null, or that spells "null" in any letter case (for example "Null" or
        // "NULL"), is stored as null. Such an id is therefore never encoded, so decoding the text
        // "null" and encoding again leaves tag 1 out.
        this.pk_id = builder.pk_id != null && !"null".equals(builder.pk_id.toLowerCase()) ? builder.pk_id : null;
        this.group_energy = builder.group_energy;
        this.opponent_group_energy = builder.opponent_group_energy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AutoStartPkBroadcast)) return false;
        AutoStartPkBroadcast other = (AutoStartPkBroadcast) o;
        // Equality covers the unknown-field bytes too, so two broadcasts with the same known
        // fields but different extra tags are not equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(pk_id, other.pk_id)
                && Internal.equals(group_energy, other.group_energy)
                && Internal.equals(opponent_group_energy, other.opponent_group_energy);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, where 0 marks "not computed", and
        // each non-null field is folded in as result*37 plus its hash.
        int result = hashCode;
        if (result == 0) {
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
        // When all three fields are null the StringBuilder is empty; replace clamps its end index
        // to the length, so the result is AutoStartPkBroadcast{}.
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        if (group_energy != null) builder.append(", group_energy=").append(group_energy);
        if (opponent_group_energy != null) builder.append(", opponent_group_energy=").append(opponent_group_energy);
        return builder.replace(0, 2, "AutoStartPkBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives the id after normalisation, so an id that was turned into null
        // stays null when the message is rebuilt.
        builder.pk_id = pk_id;
        builder.group_energy = group_energy;
        builder.opponent_group_energy = opponent_group_energy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AutoStartPkBroadcast, Builder> {

        public String pk_id;

        public FirstRoundPkResult group_energy;

        public FirstRoundPkResult opponent_group_energy;

        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder group_energy(FirstRoundPkResult group_energy) {
            this.group_energy = group_energy;
            return this;
        }

        public Builder opponent_group_energy(FirstRoundPkResult opponent_group_energy) {
            this.opponent_group_energy = opponent_group_energy;
            return this;
        }

        @Override
        public AutoStartPkBroadcast build() {
            return new AutoStartPkBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AutoStartPkBroadcast extends ProtoAdapter<AutoStartPkBroadcast> {
        ProtoAdapter_AutoStartPkBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoStartPkBroadcast.class);
        }

        @Override
        public int encodedSize(AutoStartPkBroadcast value) {
            // Only non-null fields are counted, mirroring encode; an empty string id is still
            // non-null and is written as tag 1.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + (value.group_energy != null ? FirstRoundPkResult.ADAPTER.encodedSizeWithTag(2, value.group_energy) : 0)
                    + (value.opponent_group_energy != null ? FirstRoundPkResult.ADAPTER.encodedSizeWithTag(3, value.opponent_group_energy) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AutoStartPkBroadcast value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            if (value.group_energy != null) FirstRoundPkResult.ADAPTER.encodeWithTag(writer, 2, value.group_energy);
            if (value.opponent_group_energy != null) FirstRoundPkResult.ADAPTER.encodeWithTag(writer, 3, value.opponent_group_energy);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AutoStartPkBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The string passes through the builder setter unchanged; the "null" check
                    // happens later, in the constructor called by build().
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.group_energy(FirstRoundPkResult.ADAPTER.decode(reader)); break;
                    case 3: builder.opponent_group_energy(FirstRoundPkResult.ADAPTER.decode(reader)); break;
                    // Unknown tags are decoded with the raw adapter for their peeked encoding and
                    // added to the builder, so they survive a later encode.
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
        public AutoStartPkBroadcast redact(AutoStartPkBroadcast value) {
            // Both energy sub-messages are redacted recursively and unknown fields are removed,
            // while pk_id is left unchanged.
            Builder builder = value.newBuilder();
            if (builder.group_energy != null) builder.group_energy = FirstRoundPkResult.ADAPTER.redact(builder.group_energy);
            if (builder.opponent_group_energy != null) builder.opponent_group_energy = FirstRoundPkResult.ADAPTER.redact(builder.opponent_group_energy);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
