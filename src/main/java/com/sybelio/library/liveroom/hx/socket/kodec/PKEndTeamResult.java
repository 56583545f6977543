/*
 * Holds the end-of-match result of a team face-off as a Wire protobuf message: the team's unit and
 * score, and the opposing team's unit and score. Each of the four parts is optional. Instances
 * come from Builder, filled either by callers or by the adapter's decode loop, and newBuilder
 * turns an instance back into a Builder. The nested adapter sizes, encodes, decodes and redacts
 * each non-null field through the PKTeamUnit or PKTeamScore adapter under tags 1 to 4. Tags it
 * does not recognise are kept as unknown fields, so they survive a decode and re-encode.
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

public final class PKEndTeamResult extends Message<PKEndTeamResult, PKEndTeamResult.Builder> {
    public static final ProtoAdapter<PKEndTeamResult> ADAPTER = new ProtoAdapter_PKEndTeamResult();
    private static final long serialVersionUID = 0L;
    /**
     * Each of the four fields is null when its tag was absent on the wire; encode, encodedSize,
     * redact and toString all skip null fields instead of writing a default.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER"
    )
    @Nullable
    public PKTeamUnit team;
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore team_score;
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER"
    )
    @Nullable
    public PKTeamUnit opponent_team;
    @WireField(
            tag = 4,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore opponent_team_score;

    /**
     * Copies the builder's references as they are, so the nested unit and score objects are shared
     * with the builder; unknownFields holds the raw bytes of unrecognised tags that the builder
     * collected.
     */
    public PKEndTeamResult(PKEndTeamResult.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team = builder.team;
        this.team_score = builder.team_score;
        this.opponent_team = builder.opponent_team;
        this.opponent_team_score = builder.opponent_team_score;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PKEndTeamResult)) {
            return false;
        } else {
            PKEndTeamResult o = (PKEndTeamResult) other;
            // Unknown fields are compared first, so results with identical known fields but
            // different unrecognised tags are unequal; the rest uses null-safe comparison, so two
            // null fields match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.team, o.team) && Internal.equals(this.team_score, o.team_score) && Internal.equals(this.opponent_team, o.opponent_team) && Internal.equals(this.opponent_team_score, o.opponent_team_score);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed value of exactly 0 looks
        // the same as not yet computed, so it is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so the
            // team hash ends up weighted by 37 cubed relative to opponent_team_score.
            result = result * 37 + (this.team != null ? this.team.hashCode() : 0);
            result = result * 37 + (this.team_score != null ? this.team_score.hashCode() : 0);
            result = result * 37 + (this.opponent_team != null ? this.opponent_team.hashCode() : 0);
            result = result * 37 + (this.opponent_team_score != null ? this.opponent_team_score.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading comma and space, and the final replace
        // swaps those first two characters for the prefix; with all fields null the buffer is
        // empty, replace clamps to length 0 and the result is PKEndTeamResult{}.
        StringBuilder builder = new StringBuilder();
        if (this.team != null) {
            builder.append(", team=").append(this.team);
        }

        if (this.team_score != null) {
            builder.append(", team_score=").append(this.team_score);
        }

        if (this.opponent_team != null) {
            builder.append(", opponent_team=").append(this.opponent_team);
        }

        if (this.opponent_team_score != null) {
            builder.append(", opponent_team_score=").append(this.opponent_team_score);
        }

        return builder.replace(0, 2, "PKEndTeamResult{").append('}').toString();
    }

    @Override
    public PKEndTeamResult.Builder newBuilder() {
        PKEndTeamResult.Builder builder = new PKEndTeamResult.Builder();
        builder.team = this.team;
        builder.team_score = this.team_score;
        builder.opponent_team = this.opponent_team;
        builder.opponent_team_score = this.opponent_team_score;
        // Carries the unrecognised tags over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_PKEndTeamResult extends ProtoAdapter<PKEndTeamResult> {
        ProtoAdapter_PKEndTeamResult() {
            super(FieldEncoding.LENGTH_DELIMITED, PKEndTeamResult.class);
        }

        public int encodedSize(PKEndTeamResult value) {
            // Must agree byte for byte with encode: each present field counts its tag key, length
            // prefix and nested size, and the unknown field bytes are added last, where encode
            // appends them, after all known tags.
            return (value.team != null ? PKTeamUnit.ADAPTER.encodedSizeWithTag(1, value.team) : 0) + (value.team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(2, value.team_score) : 0) + (value.opponent_team != null ? PKTeamUnit.ADAPTER.encodedSizeWithTag(3, value.opponent_team) : 0) + (value.opponent_team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(4, value.opponent_team_score) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PKEndTeamResult value) throws IOException {
            if (value.team != null) {
                PKTeamUnit.ADAPTER.encodeWithTag(writer, 1, value.team);
            }

            if (value.team_score != null) {
                PKTeamScore.ADAPTER.encodeWithTag(writer, 2, value.team_score);
            }

            if (value.opponent_team != null) {
                PKTeamUnit.ADAPTER.encodeWithTag(writer, 3, value.opponent_team);
            }

            if (value.opponent_team_score != null) {
                PKTeamScore.ADAPTER.encodeWithTag(writer, 4, value.opponent_team_score);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PKEndTeamResult decode(ProtoReader reader) throws IOException {
            PKEndTeamResult.Builder builder = new PKEndTeamResult.Builder();
            // The token from beginMessage bounds this message inside the stream; nextTag returns
            // -1 at its end, and endMessage must receive the same token.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A tag that appears more than once is overwritten by the setter, so the
                        // last occurrence wins.
                        builder.team(PKTeamUnit.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.team_score(PKTeamScore.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.opponent_team(PKTeamUnit.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.opponent_team_score(PKTeamScore.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so its bytes are neither lost nor misread.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy in which each nested message has passed through its own adapter's redact
         * and all unknown fields are dropped; the null checks keep absent fields absent.
         */
        public PKEndTeamResult redact(PKEndTeamResult value) {
            PKEndTeamResult.Builder builder = value.newBuilder();
            if (builder.team != null) {
                builder.team = PKTeamUnit.ADAPTER.redact(builder.team);
            }

            if (builder.team_score != null) {
                builder.team_score = PKTeamScore.ADAPTER.redact(builder.team_score);
            }

            if (builder.opponent_team != null) {
                builder.opponent_team = PKTeamUnit.ADAPTER.redact(builder.opponent_team);
            }

            if (builder.opponent_team_score != null) {
                builder.opponent_team_score = PKTeamScore.ADAPTER.redact(builder.opponent_team_score);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose four fields start null; build combines them with any unknown
     * fields added through addUnknownField or addUnknownFields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PKEndTeamResult, PKEndTeamResult.Builder> {
        public PKTeamUnit team;
        public PKTeamScore team_score;
        public PKTeamUnit opponent_team;
        public PKTeamScore opponent_team_score;

        public Builder() {
        }

        public PKEndTeamResult.Builder team(PKTeamUnit team) {
            this.team = team;
            return this;
        }

        public PKEndTeamResult.Builder team_score(PKTeamScore team_score) {
            this.team_score = team_score;
            return this;
        }

        public PKEndTeamResult.Builder opponent_team(PKTeamUnit opponent_team) {
            this.opponent_team = opponent_team;
            return this;
        }

        public PKEndTeamResult.Builder opponent_team_score(PKTeamScore opponent_team_score) {
            this.opponent_team_score = opponent_team_score;
            return this;
        }

        public PKEndTeamResult build() {
            return new PKEndTeamResult(this, super.buildUnknownFields());
        }
    }
}
