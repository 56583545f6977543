/*
 * Carries one optional group competition id, tag 1, as a Wire protobuf message. A Builder collects
 * the id, and build() runs it through the constructor, where a null-like string becomes null. The
 * nested adapter writes the id only when it is present and reads it back into a fresh Builder. It
 * keeps unrecognised tags as unknown fields, so a decode and encode round trip preserves them.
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

public final class GroupCompetitionShowVictoryStatusReq extends Message<GroupCompetitionShowVictoryStatusReq, GroupCompetitionShowVictoryStatusReq.Builder> {
    /**
     * Shared adapter handed to the superclass by the constructor; encodedSize must always match
     * what encode writes.
     */
    public static final ProtoAdapter<GroupCompetitionShowVictoryStatusReq> ADAPTER = new ProtoAdapter_GroupCompetitionShowVictoryStatusReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_COMPETITION_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_competition_id;

    public GroupCompetitionShowVictoryStatusReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: "NULL" or "nUlL" is stored as null and then left out of encoding, equals and
        // toString; the null test runs first so toLowerCase never sees null.
        String group_competition_id = builder.group_competition_id;
        // a "null" string in any letter case counts as absent
        this.group_competition_id = (group_competition_id == null || "null".equals(group_competition_id.toLowerCase())) ? null : builder.group_competition_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_competition_id = group_competition_id;
        // Carrying the unknown fields over keeps unrecognised tags when a copy is built from this
        // builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupCompetitionShowVictoryStatusReq)) return false;
        GroupCompetitionShowVictoryStatusReq o = (GroupCompetitionShowVictoryStatusReq) other;
        // Extra unknown tags alone make two otherwise equal requests unequal; two null ids compare
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(group_competition_id, o.group_competition_id);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means not yet computed, so a hash that really is 0 is recomputed each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_competition_id != null ? group_competition_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_competition_id != null) builder.append(", group_competition_id=").append(group_competition_id);
        // With no id the StringBuilder is empty and replace(0, 2, ...) just inserts the prefix,
        // giving "GroupCompetitionShowVictoryStatusReq{}"; with id "g1" the leading ", " is
        // replaced, giving "GroupCompetitionShowVictoryStatusReq{group_competition_id=g1}".
        return builder.replace(0, 2, "GroupCompetitionShowVictoryStatusReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupCompetitionShowVictoryStatusReq, Builder> {
        public String group_competition_id;

        public Builder() {
        }

        public Builder group_competition_id(String group_competition_id) {
            this.group_competition_id = group_competition_id;
            return this;
        }

        @Override
        public GroupCompetitionShowVictoryStatusReq build() {
            return new GroupCompetitionShowVictoryStatusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupCompetitionShowVictoryStatusReq extends ProtoAdapter<GroupCompetitionShowVictoryStatusReq> {
        ProtoAdapter_GroupCompetitionShowVictoryStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupCompetitionShowVictoryStatusReq.class);
        }

        @Override
        public int encodedSize(GroupCompetitionShowVictoryStatusReq value) {
            // Example: id "g1" takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all, plus
            // the unknown-field bytes; a null id adds nothing, matching encode.
            return (value.group_competition_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_competition_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupCompetitionShowVictoryStatusReq value) throws IOException {
            if (value.group_competition_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_competition_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupCompetitionShowVictoryStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired through the token; nextTag returns -1
            // once this message's bytes are used up, and a repeated tag 1 keeps the last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.group_competition_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire type and stored as an unknown
                        // field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupCompetitionShowVictoryStatusReq redact(GroupCompetitionShowVictoryStatusReq value) {
            // Only unknown fields are removed; the id is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
