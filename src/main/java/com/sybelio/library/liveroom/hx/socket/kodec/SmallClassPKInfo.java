/*
 * Holds the state of a small-class PK as a Wire protobuf message: two team scores, a status, two
 * flags, nested 1v1 info and an id. Instances come from Builder, whose build() passes the builder
 * and its collected unknown fields to the constructor. The nested adapter decodes tags 1 to 7 into
 * a Builder and encodes the same fields back. Tags it does not recognize are kept as unknown
 * fields, so they survive a decode and re-encode. hashCode is computed once and cached in the
 * inherited field, so it depends on the fields not changing after construction.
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

public final class SmallClassPKInfo extends Message<SmallClassPKInfo, SmallClassPKInfo.Builder> {
    /**
     * Codec handed to the Message superclass in the constructor; all binary encoding, decoding,
     * sizing and redaction of this type go through it.
     */
    public static final ProtoAdapter<SmallClassPKInfo> ADAPTER = new ProtoAdapter_SmallClassPKInfo();

    /**
     * The Builder never assigns this, so a status that is never set stays null rather than
     * HAS_NOT_STARTED.
     */
    public static final SmallClassPKStatus DEFAULT_SMALL_CLASS_PK_STATUS = SmallClassPKStatus.HAS_NOT_STARTED;

    public static final boolean DEFAULT_SMALL_CLASS_HAS_UNIT_TEAM = false;

    public static final boolean DEFAULT_HAS_GET_PK_REWARD = false;

    /**
     * Also not applied by the Builder; an unset pk_id stays null and tag 7 is then left out of the
     * encoding.
     */
    public static final String DEFAULT_PK_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Null when the sender omitted tag 1; encode and encodedSize skip null nested messages.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore team_score;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore opponent_team_score;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKStatus#ADAPTER"
    )
    @Nullable
    public SmallClassPKStatus small_class_pk_status;

    /**
     * Written only when true, so false and an absent tag decode to the same value.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean small_class_has_unit_team;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_get_pk_reward;

    @WireField(
            tag = 6,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClass1v1Info#ADAPTER"
    )
    @Nullable
    public SmallClass1v1Info small_class_1v1_info;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Copies every builder field as is. Only pk_id is normalized, and unknownFields goes to the
     * superclass, which serves it from unknownFields().
     */
    public SmallClassPKInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_score = builder.team_score;
        this.opponent_team_score = builder.opponent_team_score;
        this.small_class_pk_status = builder.small_class_pk_status;
        this.small_class_has_unit_team = builder.small_class_has_unit_team;
        this.has_get_pk_reward = builder.has_get_pk_reward;
        this.small_class_1v1_info = builder.small_class_1v1_info;
        // For example, "NULL" lowercases to "null" and is stored as null, while "" is kept as an
        // empty string; decoded messages pass through here as well.
        String pk_id = builder.pk_id;
        // A literal "null" string (in any case) is treated as an absent id.
        this.pk_id = pk_id == null || "null".equals(pk_id.toLowerCase()) ? null : pk_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassPKInfo)) {
            return false;
        }
        SmallClassPKInfo o = (SmallClassPKInfo) other;
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // tags are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(team_score, o.team_score) && Internal.equals(opponent_team_score, o.opponent_team_score) && Internal.equals(small_class_pk_status, o.small_class_pk_status) && small_class_has_unit_team == o.small_class_has_unit_team && has_get_pk_reward == o.has_get_pk_reward && Internal.equals(small_class_1v1_info, o.small_class_1v1_info) && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (team_score != null ? team_score.hashCode() : 0);
            result = result * 37 + (opponent_team_score != null ? opponent_team_score.hashCode() : 0);
            result = result * 37 + (small_class_pk_status != null ? small_class_pk_status.hashCode() : 0);
            // Each field is folded in with multiplier 37; a boolean adds 1 or 0 and a null
            // reference adds 0.
            result = result * 37 + (small_class_has_unit_team ? 1 : 0);
            result = result * 37 + (has_get_pk_reward ? 1 : 0);
            result = result * 37 + (small_class_1v1_info != null ? small_class_1v1_info.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (team_score != null) builder.append(", team_score=").append(team_score);
        if (opponent_team_score != null) builder.append(", opponent_team_score=").append(opponent_team_score);
        if (small_class_pk_status != null)
            builder.append(", small_class_pk_status=").append(small_class_pk_status);
        builder.append(", small_class_has_unit_team=").append(small_class_has_unit_team);
        builder.append(", has_get_pk_reward=").append(has_get_pk_reward);
        if (small_class_1v1_info != null)
            builder.append(", small_class_1v1_info=").append(small_class_1v1_info);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // Each entry starts with ", ", and replacing the first two characters turns that prefix
        // into the class name. The two boolean entries are always appended, so there are always
        // characters to replace: with nothing else set, the result is
        // "SmallClassPKInfo{small_class_has_unit_team=false, has_get_pk_reward=false}".
        return builder.replace(0, 2, "SmallClassPKInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_score = team_score;
        builder.opponent_team_score = opponent_team_score;
        builder.small_class_pk_status = small_class_pk_status;
        builder.small_class_has_unit_team = small_class_has_unit_team;
        builder.has_get_pk_reward = has_get_pk_reward;
        builder.small_class_1v1_info = small_class_1v1_info;
        builder.pk_id = pk_id;
        // Carrying the unknown fields over means that newBuilder().build() keeps unrecognized
        // tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPKInfo extends ProtoAdapter<SmallClassPKInfo> {
        ProtoAdapter_SmallClassPKInfo() {
            // Length-delimited because an embedded message is written as a byte-length prefix
            // followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPKInfo.class);
        }

        @Override
        public SmallClassPKInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage. nextTag returns -1
            // once this message's bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.team_score(PKTeamScore.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.opponent_team_score(PKTeamScore.ADAPTER.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.small_class_pk_status(SmallClassPKStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.small_class_has_unit_team(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.has_get_pk_reward(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.small_class_1v1_info(SmallClass1v1Info.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.pk_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire form and kept unchanged as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so a decoded pk_id of "null" becomes null here.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPKInfo value) throws IOException {
            // Fields are written in tag order, leaving out nulls and false booleans, and the raw
            // unknown-field bytes are appended last.
            if (value.team_score != null)
                PKTeamScore.ADAPTER.encodeWithTag(writer, 1, value.team_score);
            if (value.opponent_team_score != null)
                PKTeamScore.ADAPTER.encodeWithTag(writer, 2, value.opponent_team_score);
            if (value.small_class_pk_status != null)
                SmallClassPKStatus.ADAPTER.encodeWithTag(writer, 3, value.small_class_pk_status);
            if (value.small_class_has_unit_team)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.small_class_has_unit_team);
            if (value.has_get_pk_reward)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_get_pk_reward);
            if (value.small_class_1v1_info != null)
                SmallClass1v1Info.ADAPTER.encodeWithTag(writer, 6, value.small_class_1v1_info);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPKInfo value) {
            // Must apply exactly the same skip conditions as encode. The result is the sum of each
            // written field's tag and payload size plus the byte length of the unknown fields.
            return (value.team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(1, value.team_score) : 0) + (value.opponent_team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(2, value.opponent_team_score) : 0) + (value.small_class_pk_status != null ? SmallClassPKStatus.ADAPTER.encodedSizeWithTag(3, value.small_class_pk_status) : 0) + (value.small_class_has_unit_team ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.small_class_has_unit_team) : 0) + (value.has_get_pk_reward ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_get_pk_reward) : 0) + (value.small_class_1v1_info != null ? SmallClass1v1Info.ADAPTER.encodedSizeWithTag(6, value.small_class_1v1_info) : 0) + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.pk_id) : 0) + value.unknownFields().size();
        }

        @Override
        public SmallClassPKInfo redact(SmallClassPKInfo value) {
            // Redacts nested messages through their own adapters and drops unknown fields. None of
            // this message's fields is marked as redacted, so the status, flags and pk_id are
            // kept.
            Builder builder = value.newBuilder();
            if (builder.team_score != null)
                builder.team_score = PKTeamScore.ADAPTER.redact(builder.team_score);
            if (builder.opponent_team_score != null)
                builder.opponent_team_score = PKTeamScore.ADAPTER.redact(builder.opponent_team_score);
            if (builder.small_class_1v1_info != null)
                builder.small_class_1v1_info = SmallClass1v1Info.ADAPTER.redact(builder.small_class_1v1_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields and chainable setters; none of the setters checks or
     * normalizes its value.
     */
    public static final class Builder extends Message.Builder<SmallClassPKInfo, Builder> {
        public PKTeamScore team_score;

        public PKTeamScore opponent_team_score;

        public SmallClassPKStatus small_class_pk_status;

        public boolean small_class_has_unit_team;

        public boolean has_get_pk_reward;

        public SmallClass1v1Info small_class_1v1_info;

        public String pk_id;

        public Builder() {
            // Booleans are set to their declared defaults here; reference fields are left null.
            small_class_has_unit_team = DEFAULT_SMALL_CLASS_HAS_UNIT_TEAM;
            has_get_pk_reward = DEFAULT_HAS_GET_PK_REWARD;
        }

        public Builder team_score(PKTeamScore team_score) {
            this.team_score = team_score;
            return this;
        }

        public Builder opponent_team_score(PKTeamScore opponent_team_score) {
            this.opponent_team_score = opponent_team_score;
            return this;
        }

        public Builder small_class_pk_status(SmallClassPKStatus small_class_pk_status) {
            this.small_class_pk_status = small_class_pk_status;
            return this;
        }

        public Builder small_class_has_unit_team(boolean small_class_has_unit_team) {
            this.small_class_has_unit_team = small_class_has_unit_team;
            return this;
        }

        public Builder has_get_pk_reward(boolean has_get_pk_reward) {
            this.has_get_pk_reward = has_get_pk_reward;
            return this;
        }

        public Builder small_class_1v1_info(SmallClass1v1Info small_class_1v1_info) {
            this.small_class_1v1_info = small_class_1v1_info;
            return this;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassPKInfo build() {
            // buildUnknownFields returns the unknown fields collected so far, including those
            // added by decode or by newBuilder.
            return new SmallClassPKInfo(this, super.buildUnknownFields());
        }
    }
}
