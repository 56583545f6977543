/*
 * Defines a Wire protobuf message carrying an optional string pk_id (tag 1) and two optional
 * embedded SmallClassFinalPkResult messages (tags 2 and 3). Decoding fills a Builder per tag and
 * build() hands it to the constructor, which maps a missing or literal "null" pk_id to null and
 * copies both nested values unchanged. Encoding writes each non-null field in tag order through
 * either the string adapter or SmallClassFinalPkResult.ADAPTER, then appends any unknown-field
 * bytes. equals, hashCode, toString, newBuilder and redact all cover the same three fields, so a
 * new field has to be added to each of them.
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

public final class SmallClassAutoStopPkBroadcast extends Message<SmallClassAutoStopPkBroadcast, SmallClassAutoStopPkBroadcast.Builder> {
    /**
     * Single codec instance for this type, passed to the superclass and used for every encode,
     * decode and redact.
     */
    public static final ProtoAdapter<SmallClassAutoStopPkBroadcast> ADAPTER = new ProtoAdapter_SmallClassAutoStopPkBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String pk_id;

    /**
     * Embedded message under tag 2, serialised through the nested type's own adapter as a
     * length-prefixed block.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFinalPkResult#ADAPTER",
            tag = 2
    )
    @Nullable
    public SmallClassFinalPkResult team_energy;

    /**
     * Same nested type as team_energy; on the wire the two differ only in their tag, 3 instead of
     * 2.
     */
    @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFinalPkResult#ADAPTER",
            tag = 3
    )
    @Nullable
    public SmallClassFinalPkResult opponent_team_energy;

    public SmallClassAutoStopPkBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is stored as an absent value.
        if (builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())) {
            this.pk_id = null;
        } else {
            this.pk_id = builder.pk_id;
        }
        // Nested messages are stored as given, so null stays null; only pk_id is normalised.
        this.team_energy = builder.team_energy;
        this.opponent_team_energy = builder.opponent_team_energy;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassAutoStopPkBroadcast)) return false;
        SmallClassAutoStopPkBroadcast o = (SmallClassAutoStopPkBroadcast) other;
        // Nested values are compared through their own equals, so two broadcasts match only if
        // both energy results match field by field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id)
                && Internal.equals(team_energy, o.team_energy)
                && Internal.equals(opponent_team_energy, o.opponent_team_energy);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The fields are folded in a fixed order, each step multiplying by 37. Swapping the
            // team_energy and opponent_team_energy values therefore changes the hash.
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            result = result * 37 + (team_energy != null ? team_energy.hashCode() : 0);
            result = result * 37 + (opponent_team_energy != null ? opponent_team_energy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        if (team_energy != null) builder.append(", team_energy=").append(team_energy);
        if (opponent_team_energy != null) builder.append(", opponent_team_energy=").append(opponent_team_energy);
        // The leading ", " of the first appended field is overwritten with the type name. With no
        // fields set, the result is "SmallClassAutoStopPkBroadcast{}".
        return builder.replace(0, 2, "SmallClassAutoStopPkBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        builder.team_energy = team_energy;
        builder.opponent_team_energy = opponent_team_energy;
        // Keeping unknown fields in the builder means a round trip through newBuilder().build()
        // keeps tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassAutoStopPkBroadcast, Builder> {
        public String pk_id;

        public SmallClassFinalPkResult team_energy;

        public SmallClassFinalPkResult opponent_team_energy;

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder team_energy(SmallClassFinalPkResult team_energy) {
            this.team_energy = team_energy;
            return this;
        }

        public Builder opponent_team_energy(SmallClassFinalPkResult opponent_team_energy) {
            this.opponent_team_energy = opponent_team_energy;
            return this;
        }

        @Override
        public SmallClassAutoStopPkBroadcast build() {
            return new SmallClassAutoStopPkBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassAutoStopPkBroadcast extends ProtoAdapter<SmallClassAutoStopPkBroadcast> {
        ProtoAdapter_SmallClassAutoStopPkBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassAutoStopPkBroadcast.class);
        }

        @Override
        public int encodedSize(SmallClassAutoStopPkBroadcast value) {
            // Each nested field adds its tag byte, a length prefix and its own encoded size. This
            // sum has to match the bytes encode produces, because it serves as the length prefix
            // when this message is itself embedded.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + (value.team_energy != null ? SmallClassFinalPkResult.ADAPTER.encodedSizeWithTag(2, value.team_energy) : 0)
                    + (value.opponent_team_energy != null ? SmallClassFinalPkResult.ADAPTER.encodedSizeWithTag(3, value.opponent_team_energy) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassAutoStopPkBroadcast value) throws IOException {
            // Fields are written in ascending tag order, with unknown bytes last, matching the
            // order encodedSize adds them up.
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            if (value.team_energy != null) SmallClassFinalPkResult.ADAPTER.encodeWithTag(writer, 2, value.team_energy);
            if (value.opponent_team_energy != null) SmallClassFinalPkResult.ADAPTER.encodeWithTag(writer, 3, value.opponent_team_energy);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassAutoStopPkBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // Reads until nextTag reports -1 at the end of this message. A repeated tag 2 or 3
            // replaces the earlier nested value through the setter rather than merging with it.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.team_energy(SmallClassFinalPkResult.ADAPTER.decode(reader)); break;
                    case 3: builder.opponent_team_energy(SmallClassFinalPkResult.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by wire type and kept so they can be
                        // re-emitted.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This pairs with beginMessage above and needs its token to close the nested read
            // scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassAutoStopPkBroadcast redact(SmallClassAutoStopPkBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into each nested message through its adapter, so fields redacted
            // inside SmallClassFinalPkResult are cleared too. pk_id is left as it is.
            if (builder.team_energy != null) builder.team_energy = SmallClassFinalPkResult.ADAPTER.redact(builder.team_energy);
            if (builder.opponent_team_energy != null) builder.opponent_team_energy = SmallClassFinalPkResult.ADAPTER.redact(builder.opponent_team_energy);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
