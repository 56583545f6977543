/*
 * Carries one round's PK result as a Wire protobuf message with an unsigned score (tag 1), two
 * nested PKTeamScore messages (tags 2 and 3) and a repeated list of SmallClassSuperEnergyStar
 * entries (tag 4). Builder collects the values and build() hands them with any buffered unknown
 * fields to the constructor. ADAPTER decodes by filling a fresh Builder tag by tag, and encodes
 * fields in tag order followed by the preserved unknown bytes. newBuilder() reverses build(), and
 * redact() relies on it to produce a copy with nested messages redacted and unknown fields
 * dropped.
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
import java.util.List;

import okio.ByteString;

/**
 * Get The single round PK results P2P
 */
public final class SmallClassRoundPKResultP2P extends Message<SmallClassRoundPKResultP2P, SmallClassRoundPKResultP2P.Builder> {
    public static final ProtoAdapter<SmallClassRoundPKResultP2P> ADAPTER = new ProtoAdapter_SmallClassRoundPKResultP2P();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SELF_SCORE = 0;

    /**
     * Protobuf uint32 kept in a Java int, so wire values above 2147483647 read back as negative
     * numbers with the same 32 bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int self_score;

    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER",
            tag = 2
    )
    @Nullable
    public PKTeamScore team_score;

    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER",
            tag = 3
    )
    @Nullable
    public PKTeamScore opponent_team_score;

    /**
     * Never null after construction, since Builder starts it as an empty list and the constructor
     * copies whatever the builder holds.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSuperEnergyStar#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    @Nullable
    public List<SmallClassSuperEnergyStar> super_energy_star;

    public SmallClassRoundPKResultP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.self_score = builder.self_score;
        this.team_score = builder.team_score;
        this.opponent_team_score = builder.opponent_team_score;
        // The message keeps the list returned by Internal.immutableCopyOf instead of the builder's
        // own list, so adding to the builder after build() does not reach this message.
        this.super_energy_star = Internal.immutableCopyOf("super_energy_star", builder.super_energy_star);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRoundPKResultP2P)) return false;
        SmallClassRoundPKResultP2P o = (SmallClassRoundPKResultP2P) other;
        // Unknown fields take part in equality, so two messages with the same declared values but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && self_score == o.self_score
                && Internal.equals(team_score, o.team_score)
                && Internal.equals(opponent_team_score, o.opponent_team_score)
                && super_energy_star.equals(o.super_energy_star);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result; 0 means not yet computed,
        // so a hash that works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + self_score;
            result = result * 37 + (team_score != null ? team_score.hashCode() : 0);
            result = result * 37 + (opponent_team_score != null ? opponent_team_score.hashCode() : 0);
            result = result * 37 + (super_energy_star != null ? super_energy_star.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", self_score=").append(self_score);
        if (team_score != null) builder.append(", team_score=").append(team_score);
        if (opponent_team_score != null) builder.append(", opponent_team_score=").append(opponent_team_score);
        if (super_energy_star != null && !super_energy_star.isEmpty()) builder.append(", super_energy_star=").append(super_energy_star);
        // Every field appends a leading ", ", and the first two characters are replaced by the
        // class name; for example self_score 3 alone gives ", self_score=3" and then
        // "SmallClassRoundPKResultP2P{self_score=3}".
        return builder.replace(0, 2, "SmallClassRoundPKResultP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.self_score = self_score;
        builder.team_score = team_score;
        builder.opponent_team_score = opponent_team_score;
        // Gives the builder a list from Internal.copyOf rather than the message's immutable one,
        // which redact() needs because redactElements rewrites the builder's list.
        builder.super_energy_star = Internal.copyOf("super_energy_star", super_energy_star);
        builder.addUnknownFields(unknownFields());
        return builder;
    }



    private static final class ProtoAdapter_SmallClassRoundPKResultP2P extends ProtoAdapter<SmallClassRoundPKResultP2P> {
        ProtoAdapter_SmallClassRoundPKResultP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRoundPKResultP2P.class);
        }

        @Override
        public int encodedSize(SmallClassRoundPKResultP2P value) {
            // A zero score and null team scores add nothing, matching encode(); for example
            // self_score 5 costs 2 bytes, one key byte for tag 1 and one varint byte.
            return (value.self_score != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.self_score) : 0)
                    + (value.team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(2, value.team_score) : 0)
                    + (value.opponent_team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(3, value.opponent_team_score) : 0)
                    + SmallClassSuperEnergyStar.ADAPTER.asRepeated().encodedSizeWithTag(4, value.super_energy_star)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRoundPKResultP2P value) throws IOException {
            if (value.self_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.self_score);
            if (value.team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 2, value.team_score);
            if (value.opponent_team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 3, value.opponent_team_score);
            // The repeated adapter writes each element as its own tag 4 entry in list order, and
            // an empty list writes nothing.
            SmallClassSuperEnergyStar.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.super_energy_star);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassRoundPKResultP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's length-delimited bounds, which
            // begin/endMessage track through the token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.self_score(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.team_score(PKTeamScore.ADAPTER.decode(reader)); break;
                    case 3: builder.opponent_team_score(PKTeamScore.ADAPTER.decode(reader)); break;
                    // Each tag 4 occurrence appends one element, so entries keep their wire order
                    // and repeated tags accumulate instead of overwriting.
                    case 4: builder.super_energy_star.add(SmallClassSuperEnergyStar.ADAPTER.decode(reader)); break;
                    // Unrecognized tags are read with their raw encoding and kept, so encode()
                    // writes them back after the known fields.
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
        public SmallClassRoundPKResultP2P redact(SmallClassRoundPKResultP2P value) {
            Builder builder = value.newBuilder();
            if (builder.team_score != null) builder.team_score = PKTeamScore.ADAPTER.redact(builder.team_score);
            if (builder.opponent_team_score != null) builder.opponent_team_score = PKTeamScore.ADAPTER.redact(builder.opponent_team_score);
            // Replaces each list element with its redacted form, and the unknown fields are
            // cleared so none survive in the redacted message.
            Internal.redactElements(builder.super_energy_star, SmallClassSuperEnergyStar.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassRoundPKResultP2P, Builder> {
        public int self_score;

        public PKTeamScore team_score;

        public PKTeamScore opponent_team_score;

        public List<SmallClassSuperEnergyStar> super_energy_star;

        public Builder() {
            this.self_score = DEFAULT_SELF_SCORE;
            this.super_energy_star = Internal.newMutableList();
        }

        public Builder self_score(int self_score) {
            this.self_score = self_score;
            return this;
        }

        public Builder team_score(PKTeamScore team_score) {
            this.team_score = team_score;
            return this;
        }

        public Builder opponent_team_score(PKTeamScore opponent_team_score) {
            this.opponent_team_score = opponent_team_score;
            return this;
        }

        /**
         * Rejects lists with null elements, then stores the given list itself as the builder's
         * list.
         */
        public Builder super_energy_star(List<SmallClassSuperEnergyStar> super_energy_star) {
            Internal.checkElementsNotNull(super_energy_star);
            this.super_energy_star = super_energy_star;
            return this;
        }

        @Override
        public SmallClassRoundPKResultP2P build() {
            return new SmallClassRoundPKResultP2P(this, super.buildUnknownFields());
        }
    }
}
