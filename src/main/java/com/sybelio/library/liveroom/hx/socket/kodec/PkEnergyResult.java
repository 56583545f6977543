/*
 * Carries one PK energy update as a Wire protobuf message with six optional fields on tags 1 to 6:
 * two strings and four unsigned 32-bit numbers. Values are set on the nested Builder, and build()
 * passes them, with any collected unknown fields, into the constructor. The nested adapter sizes,
 * writes and reads instances, and its decode fills a fresh Builder one tag at a time. Zero numbers
 * and null strings are left off the wire, and absent tags decode back to those same defaults, so a
 * round trip keeps every field value. Unrecognized tags survive decoding as unknown fields and are
 * written again after the known ones.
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

/**
 * PK Energy 结果
 */
public final class PkEnergyResult extends Message<PkEnergyResult, PkEnergyResult.Builder> {
    /**
     * One shared codec; the constructor hands it to Message, which ties every instance to it.
     */
    public static final ProtoAdapter<PkEnergyResult> ADAPTER = new ProtoAdapter_PkEnergyResult();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ENERGY_TYPE = "";

    /**
     * The adapter compares the numeric fields against these zeros to decide whether to write them,
     * and the Builder starts from the same zeros, so an omitted tag decodes back to 0.
     */
    public static final int DEFAULT_SEQUENCE = 0;

    public static final int DEFAULT_PK_RESULT = 0;

    public static final int DEFAULT_OPPONENT_ENERGY = 0;

    public static final int DEFAULT_SELF_ENERGY = 0;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 能量类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String energy_type;

    /**
     * 序号
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int sequence;

    /**
     * 本场PK结果
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    /**
     * 对方能量值
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_energy;

    /**
     * 自己的能量值
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int self_energy;

    /**
     * 问题id
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    /**
     * Copies the Builder's values. A string that is null or spells "null" in any letter case, such
     * as "NULL", is stored as null, so it is left out of encoding and toString.
     */
    public PkEnergyResult(PkEnergyResult.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        energy_type = builder.energy_type == null || "null".equals(builder.energy_type.toLowerCase()) ? null : builder.energy_type;
        sequence = builder.sequence;
        pk_result = builder.pk_result;
        opponent_energy = builder.opponent_energy;
        self_energy = builder.self_energy;
        // question_id gets the same rule, so both nullable fields hold either null or text other
        // than a spelling of null.
        question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkEnergyResult)) return false;
        PkEnergyResult o = (PkEnergyResult) other;
        // Equal only when every known field and also the raw unknown-field bytes match.
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(energy_type, o.energy_type)
                && sequence == o.sequence
                && pk_result == o.pk_result
                && opponent_energy == o.opponent_energy
                && self_energy == o.self_energy
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed. A message whose hash really comes out as 0 is therefore recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, with null strings adding 0
            // and int overflow wrapping silently.
            result = result * 37 + (energy_type != null ? energy_type.hashCode() : 0);
            result = result * 37 + sequence;
            result = result * 37 + pk_result;
            result = result * 37 + opponent_energy;
            result = result * 37 + self_energy;
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each piece starts with ", ", and the final replace swaps the first one for the prefix.
        // sequence is always appended, so defaults give PkEnergyResult{sequence=0, pk_result=0,
        // opponent_energy=0, self_energy=0}.
        StringBuilder builder = new StringBuilder();
        if (energy_type != null) builder.append(", energy_type=").append(energy_type);
        builder.append(", sequence=").append(sequence);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", opponent_energy=").append(opponent_energy);
        builder.append(", self_energy=").append(self_energy);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        return builder.replace(0, 2, "PkEnergyResult{").append('}').toString();
    }

    @Override
    public PkEnergyResult.Builder newBuilder() {
        PkEnergyResult.Builder builder = new PkEnergyResult.Builder();
        builder.energy_type = energy_type;
        builder.sequence = sequence;
        builder.pk_result = pk_result;
        builder.opponent_energy = opponent_energy;
        builder.self_energy = self_energy;
        builder.question_id = question_id;
        // Carrying the unknown bytes over lets an edited copy still re-encode tags this class does
        // not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PkEnergyResult, PkEnergyResult.Builder> {
        public String energy_type;

        public int sequence;

        public int pk_result;

        public int opponent_energy;

        public int self_energy;

        public String question_id;

        /**
         * The strings stay null, so a Builder with nothing set builds a message that encodes to
         * zero bytes.
         */
        public Builder() {
            sequence = 0;
            pk_result = 0;
            opponent_energy = 0;
            self_energy = 0;
        }

        /**
         * 能量类型
         */
        public PkEnergyResult.Builder energy_type(String energy_type) {
            // No "null" check happens here; that text only turns into null when build() runs the
            // constructor.
            this.energy_type = energy_type;
            return this;
        }

        /**
         * 序号
         */
        public PkEnergyResult.Builder sequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        /**
         * 本场PK结果
         */
        public PkEnergyResult.Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        /**
         * 对方能量值
         */
        public PkEnergyResult.Builder opponent_energy(int opponent_energy) {
            this.opponent_energy = opponent_energy;
            return this;
        }

        /**
         * 自己的能量值
         */
        public PkEnergyResult.Builder self_energy(int self_energy) {
            this.self_energy = self_energy;
            return this;
        }

        /**
         * 问题id
         */
        public PkEnergyResult.Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public PkEnergyResult build() {
            // buildUnknownFields packs whatever addUnknownField or addUnknownFields gathered so
            // the constructor can keep it.
            return new PkEnergyResult(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkEnergyResult extends ProtoAdapter<PkEnergyResult> {
        ProtoAdapter_PkEnergyResult() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, PkEnergyResult.class);
        }

        @Override
        public int encodedSize(PkEnergyResult value) {
            // Must mirror encode. Each field is counted under the same condition that encode uses
            // to write it, plus the unknown bytes. For example, with only sequence = 5 set, this
            // gives 1 key byte plus 1 varint byte, 2 in all.
            return (value.energy_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.energy_type) : 0)
                    + (value.sequence != DEFAULT_SEQUENCE ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sequence) : 0)
                    + (value.pk_result != DEFAULT_PK_RESULT ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pk_result) : 0)
                    + (value.opponent_energy != DEFAULT_OPPONENT_ENERGY ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.opponent_energy) : 0)
                    + (value.self_energy != DEFAULT_SELF_ENERGY ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.self_energy) : 0)
                    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkEnergyResult value) throws IOException {
            // Fields are written in tag order 1 to 6, and the unknown fields are then appended
            // verbatim.
            if (value.energy_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.energy_type);
            // A negative int is written as its unsigned 32-bit value and decodes back to the same
            // int.
            if (value.sequence != DEFAULT_SEQUENCE) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sequence);
            if (value.pk_result != DEFAULT_PK_RESULT) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pk_result);
            if (value.opponent_energy != DEFAULT_OPPONENT_ENERGY) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.opponent_energy);
            if (value.self_energy != DEFAULT_SELF_ENERGY) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.self_energy);
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkEnergyResult decode(ProtoReader reader) throws IOException {
            PkEnergyResult.Builder builder = new PkEnergyResult.Builder();
            // The token from beginMessage must be handed to endMessage to close this message's
            // length scope. nextTag returns -1 once that scope is used up.
            long token = reader.beginMessage();
            // If the input repeats a tag, the setter runs twice and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.energy_type(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decodes into a Java int, so wire values above 2147483647 come back
                    // negative; for example, 4294967295 becomes -1.
                    case 2: builder.sequence(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.pk_result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.opponent_energy(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.self_energy(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For an unrecognized tag, the code peeks its wire type, reads the raw
                        // value with the matching adapter and stores it, so re-encoding puts it
                        // back.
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
        public PkEnergyResult redact(PkEnergyResult value) {
            // No field here is marked for redaction, so the copy keeps all six values and only
            // drops the unknown fields.
            PkEnergyResult.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
