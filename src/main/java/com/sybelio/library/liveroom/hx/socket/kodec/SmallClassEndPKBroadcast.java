/*
 * Wire protobuf message with two optional PKTeamScore fields (tags 1 and 2) and an optional string
 * pk_id (tag 3), plus the adapter that turns it into protobuf bytes and back. Decoding reads each
 * tag into a Builder, and build() then runs the constructor, which is the one place pk_id is
 * normalised: any text equal to "null", ignoring case, is stored as null. Encoding and size
 * calculation both skip null fields and append the retained unknown fields, so bytes for
 * unrecognised tags survive a decode and encode round trip. equals, hashCode and toString all read
 * the normalised fields.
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

public final class SmallClassEndPKBroadcast extends Message<SmallClassEndPKBroadcast, SmallClassEndPKBroadcast.Builder> {
    public static final ProtoAdapter<SmallClassEndPKBroadcast> ADAPTER = new ProtoAdapter_SmallClassEndPKBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    /**
     * 我方小队积分
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore team_score;

    /**
     * 敌方小队积分
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore#ADAPTER"
    )
    @Nullable
    public PKTeamScore opponent_team_score;

    /**
     * pk id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Called by Builder.build() with the builder's unknown-field bytes; the score fields are plain
     * reference assignments, so the message and the builder point at the same PKTeamScore objects.
     */
    public SmallClassEndPKBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        team_score = builder.team_score;
        opponent_team_score = builder.opponent_team_score;
        // A pk_id of "null", "NULL" or "Null" becomes null, exactly like a missing value, so the
        // encoder then omits tag 3; "abc" is kept as is. Lower-casing uses the default locale.
        if(builder.pk_id!=null && !"null".equals(builder.pk_id.toLowerCase())){
            pk_id = builder.pk_id;
        }else{
            pk_id = null;
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassEndPKBroadcast)) return false;
        SmallClassEndPKBroadcast o = (SmallClassEndPKBroadcast) other;
        // Unknown fields take part, so two messages with the same known fields but different extra
        // tags are not equal; pk_id is compared after normalisation, so a message built from
        // "NULL" equals one built with no pk_id.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(team_score, o.team_score)
                && Internal.equals(opponent_team_score, o.opponent_team_score)
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache; a computed value of 0 cannot
        // be told apart from "not yet computed" and is recalculated on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, so the order of
            // the fields changes the result.
            result = result * 37 + (team_score != null ? team_score.hashCode() : 0);
            result = result * 37 + (opponent_team_score != null ? opponent_team_score.hashCode() : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (team_score != null) builder.append(", team_score=").append(team_score);
        if (opponent_team_score != null) builder.append(", opponent_team_score=").append(opponent_team_score);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // Every appended part starts with ", ", and replacing the first two characters swaps that
        // prefix for the class name; with no fields set the builder is empty and the result is
        // "SmallClassEndPKBroadcast{}".
        return builder.replace(0, 2, "SmallClassEndPKBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_score = team_score;
        builder.opponent_team_score = opponent_team_score;
        builder.pk_id = pk_id;
        // Carries the unknown fields over so a message rebuilt from this builder, as redact does,
        // still holds them until they are cleared.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder filled by the setters or by the decoder; its fields are public and are also
     * assigned directly by newBuilder and redact.
     */
    public static final class Builder extends Message.Builder<SmallClassEndPKBroadcast, Builder> {
        public PKTeamScore team_score;

        public PKTeamScore opponent_team_score;

        public String pk_id;

        public Builder() {
        }

        /**
         * 我方小队积分
         */
        public Builder team_score(PKTeamScore team_score) {
            this.team_score = team_score;
            return this;
        }

        /**
         * 敌方小队积分
         */
        public Builder opponent_team_score(PKTeamScore opponent_team_score) {
            this.opponent_team_score = opponent_team_score;
            return this;
        }

        /**
         * pk id
         */
        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassEndPKBroadcast build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields into the bytes the new message keeps.
            return new SmallClassEndPKBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassEndPKBroadcast extends ProtoAdapter<SmallClassEndPKBroadcast> {
        ProtoAdapter_SmallClassEndPKBroadcast() {
            // LENGTH_DELIMITED means that when this message is nested as a field of another
            // message it is written as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassEndPKBroadcast.class);
        }

        @Override
        public int encodedSize(SmallClassEndPKBroadcast value) {
            // Has to agree with encode: the same null checks, the same tags, plus the raw size of
            // the unknown fields.
            return (value.team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(1, value.team_score) : 0)
                    + (value.opponent_team_score != null ? PKTeamScore.ADAPTER.encodedSizeWithTag(2, value.opponent_team_score) : 0)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassEndPKBroadcast value) throws IOException {
            // Known fields go out in tag order 1, 2, 3, and unknown fields are appended after
            // them, wherever they appeared in the input.
            if (value.team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 1, value.team_score);
            if (value.opponent_team_score != null) PKTeamScore.ADAPTER.encodeWithTag(writer, 2, value.opponent_team_score);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassEndPKBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage
            // bracket the read so the reader knows where this message stops.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, the later value replaces the earlier one
                    // because the setter only assigns.
                    case 1: builder.team_score(PKTeamScore.ADAPTER.decode(reader)); break;
                    case 2: builder.opponent_team_score(PKTeamScore.ADAPTER.decode(reader)); break;
                    case 3: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field instead of being dropped.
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
        public SmallClassEndPKBroadcast redact(SmallClassEndPKBroadcast value) {
            Builder builder = value.newBuilder();
            // Only the nested scores go through their own redact; pk_id is carried over unchanged
            // and unknown fields are discarded.
            if (builder.team_score != null) builder.team_score = PKTeamScore.ADAPTER.redact(builder.team_score);
            if (builder.opponent_team_score != null) builder.opponent_team_score = PKTeamScore.ADAPTER.redact(builder.opponent_team_score);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
