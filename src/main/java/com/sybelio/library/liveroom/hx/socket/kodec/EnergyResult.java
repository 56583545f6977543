/*
 * Carries one energy award as a protobuf message for the Wire library: an optional free-form
 * energy_type string, an unsigned energy amount and an optional EnergyType enum. Builder collects
 * values, build() hands them with unknown fields to the constructor, and the nested adapter
 * converts to and from wire bytes, while newBuilder() reverses build(). A string "null" in any
 * letter case becomes a real null at construction, so it is neither encoded nor printed.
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

public final class EnergyResult extends Message<EnergyResult, EnergyResult.Builder> {
    public static final ProtoAdapter<EnergyResult> ADAPTER = new ProtoAdapter_EnergyResult();

    private static final long serialVersionUID = 0L;

    /**
     * Not assigned by the Builder; an unset energy_type stays null and is left out of the encoding
     * rather than written as this empty string.
     */
    public static final String DEFAULT_ENERGY_TYPE = "";

    public static final int DEFAULT_ENERGY = 0;

    public static final EnergyType DEFAULT_TYPE = EnergyType.DEFAULT_TYPE;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String energy_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int energy;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EnergyType#ADAPTER"
    )
    @Nullable
    public EnergyType type;

    public EnergyResult(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Maps null and any casing of the text "null", such as "NULL", to null; every other
        // string, including an empty one, is kept. A decoded "null" therefore disappears and
        // re-encodes without tag 1.
        this.energy_type = builder.energy_type == null || "null".equals(builder.energy_type.toLowerCase())? null : builder.energy_type;
        this.energy = builder.energy;
        this.type = builder.type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnergyResult)) return false;
        EnergyResult o = (EnergyResult) other;
        // Compares the unknown fields too, so an unrecognised type number kept from decode affects
        // equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(energy_type, o.energy_type)
                && energy == o.energy
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field after the first non-zero result; null fields
        // contribute 0 before the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (energy_type != null ? energy_type.hashCode() : 0);
            result = result * 37 + energy;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (energy_type != null) builder.append(", energy_type=").append(energy_type);
        builder.append(", energy=").append(energy);
        if (type != null) builder.append(", type=").append(type);
        // energy is always appended, so there is always a leading ", " to replace; with
        // energy_type and type null this prints EnergyResult{energy=0}.
        return builder.replace(0, 2, "EnergyResult{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.energy_type = energy_type;
        builder.energy = energy;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<EnergyResult, Builder> {
        public String energy_type;

        public int energy;

        public EnergyType type;

        public Builder() {
            energy = DEFAULT_ENERGY;
        }

        public Builder energy_type(String energy_type) {
            this.energy_type = energy_type;
            return this;
        }

        public Builder energy(int energy) {
            this.energy = energy;
            return this;
        }

        public Builder type(EnergyType type) {
            this.type = type;
            return this;
        }

        @Override
        public EnergyResult build() {
            return new EnergyResult(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EnergyResult extends ProtoAdapter<EnergyResult> {
        ProtoAdapter_EnergyResult() {
            super(FieldEncoding.LENGTH_DELIMITED, EnergyResult.class);
        }

        @Override
        public int encodedSize(EnergyResult value) {
            // Each part is skipped on the same conditions as in encode: a null string or enum, or
            // energy equal to 0.
            return (value.energy_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.energy_type) : 0)
                    + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.energy) : 0)
                    + (value.type != null ? EnergyType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EnergyResult value) throws IOException {
            if (value.energy_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.energy_type);
            if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.energy);
            if (value.type != null) EnergyType.ADAPTER.encodeWithTag(writer, 3, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EnergyResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.energy_type(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.energy(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // A number outside EnergyType's constants makes the adapter throw; it is
                    // caught and the raw number stored as a varint unknown field under tag 3,
                    // leaving type null but keeping the number. A received 7 thus re-encodes as
                    // tag 3 with value 7.
                    case 3: {
                        try {
                            builder.type(EnergyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are kept raw with their wire type so encode can write them
                        // back after the known fields.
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
        public EnergyResult redact(EnergyResult value) {
            // No field here is redacted on its own; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
