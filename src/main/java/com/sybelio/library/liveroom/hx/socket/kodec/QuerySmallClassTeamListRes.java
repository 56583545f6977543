/*
 * Represents a reply holding a list of teamStatus entries, each with a team id, video status, team
 * name and opponent id, and converts both types to and from protobuf with Wire. The outer adapter
 * writes each entry under tag 1 through teamStatus.ADAPTER. Decoding appends entries in arrival
 * order to the builder's mutable list, which the constructor freezes into an immutable copy.
 * teamStatus writes only non-zero integers and a non-null name, and relies on the builder's zero
 * defaults to restore omitted integers on decode. Unknown tags at both levels pass through
 * unchanged until redact drops them.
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

public final class QuerySmallClassTeamListRes extends Message<QuerySmallClassTeamListRes, QuerySmallClassTeamListRes.Builder> {
    public static final ProtoAdapter<QuerySmallClassTeamListRes> ADAPTER = new ProtoAdapter_QuerySmallClassTeamListRes();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated message field: each element is written as its own tag-1 record, and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 1,
            adapter =  "com.sybelio.library.liveroom.hx.socket.kodec.QuerySmallClassTeamListRes$teamStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<teamStatus> team_list;

    public QuerySmallClassTeamListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Freezes a copy of the builder's list, so later changes to that builder do not reach this
        // message.
        team_list = Internal.immutableCopyOf("team_list", builder.team_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuerySmallClassTeamListRes)) return false;
        QuerySmallClassTeamListRes o = (QuerySmallClassTeamListRes) other;
        // List equality compares entries one by one in order, so the same teams in a different
        // order make two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && team_list.equals(o.team_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (team_list != null ? team_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out entirely, giving QuerySmallClassTeamListRes{} for a reply with
        // no teams.
        if (team_list != null && !team_list.isEmpty()) builder.append(", team_list=").append(team_list);
        return builder.replace(0, 2, "QuerySmallClassTeamListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is needed because the message's list is immutable, while redact changes
        // the builder's list in place.
        builder.team_list = Internal.copyOf("team_list", team_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QuerySmallClassTeamListRes, Builder> {
        public List<teamStatus> team_list;

        public Builder() {
            // Starting with an empty mutable list lets decode call add directly, without going
            // through the setter.
            team_list = Internal.newMutableList();
        }

        public Builder team_list(List<teamStatus> team_list) {
            // Null elements are rejected here, before they can reach encode; the list itself is
            // stored as given, and build copies it.
            Internal.checkElementsNotNull(team_list);
            this.team_list = team_list;
            return this;
        }

        @Override
        public QuerySmallClassTeamListRes build() {
            return new QuerySmallClassTeamListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuerySmallClassTeamListRes extends ProtoAdapter<QuerySmallClassTeamListRes> {
        ProtoAdapter_QuerySmallClassTeamListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, QuerySmallClassTeamListRes.class);
        }

        @Override
        public int encodedSize(QuerySmallClassTeamListRes value) {
            // asRepeated sums the key, the length prefix and the body for each entry; two entries
            // that each set only team_id=5 have 2-byte bodies, take 4 bytes each, and total 8.
            return teamStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.team_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuerySmallClassTeamListRes value) throws IOException {
            teamStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.team_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuerySmallClassTeamListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one entry, so the list keeps the order seen on the
                    // wire.
                    case 1: builder.team_list.add(teamStatus.ADAPTER.decode(reader)); break;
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
        public QuerySmallClassTeamListRes redact(QuerySmallClassTeamListRes value) {
            Builder builder = value.newBuilder();
            // Redacts each entry in place in the builder's copy; for teamStatus this only strips
            // its unknown fields.
            Internal.redactElements(builder.team_list, teamStatus.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    /**
     * One team's entry; zero integers and a null name count as absent and are not written.
     */
    public static final class teamStatus extends Message<teamStatus, teamStatus.Builder> {
        public static final ProtoAdapter<teamStatus> ADAPTER = new ProtoAdapter_teamStatus();

        private static final long serialVersionUID = 0L;

        /**
         * Each integer default matches what decode yields for an absent tag; DEFAULT_TEAM_NAME is
         * not assigned by the Builder, so team_name starts null.
         */
        public static final int DEFAULT_TEAM_ID = 0;

        public static final String DEFAULT_TEAM_NAME = "";

        public static final int DEFAULT_VIDEO_STATUS = 0;

        public static final int DEFAULT_OPPONENT_ID = 0;

        /**
         * UINT32 values are held in a signed int, so a wire value above 2147483647 reads back
         * negative; 4294967295 becomes -1.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int team_id;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int video_status;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String team_name;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int opponent_id;

        public teamStatus(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            team_id = builder.team_id;
            video_status = builder.video_status;
            // A name equal to "null" in any letter case, such as "NULL", is stored as null, so it
            // is not encoded, not shown by toString, and compares equal to an absent name.
            if(builder.team_name == null || "null".equals(builder.team_name.toLowerCase())){
                team_name = null;
            }else {
                team_name = builder.team_name;
            }
            opponent_id = builder.opponent_id;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof teamStatus)) return false;
            teamStatus o = (teamStatus) other;
            return unknownFields().equals(o.unknownFields())
                    && team_id == o.team_id
                    && video_status == o.video_status
                    && Internal.equals(team_name, o.team_name)
                    && opponent_id == o.opponent_id;
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + team_id;
                result = result * 37 + video_status;
                result = result * 37 + (team_name != null ? team_name.hashCode() : 0);
                result = result * 37 + opponent_id;
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The integer fields are printed even when 0, while team_name appears only when it is
            // non-null.
            builder.append(", team_id=").append(team_id);
            builder.append(", video_status=").append(video_status);
            if (team_name != null) builder.append(", team_name=").append(team_name);
            builder.append(", opponent_id=").append(opponent_id);
            return builder.replace(0, 2, "teamStatus{").append('}').toString();
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.team_id = team_id;
            builder.video_status = video_status;
            // Copies the already-checked name, so a rebuilt entry keeps null rather than the
            // original "null" text.
            builder.team_name = team_name;
            builder.opponent_id = opponent_id;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<teamStatus, Builder> {
            public int team_id;

            public int video_status;

            public String team_name;

            public int opponent_id;

            /**
             * team_name gets no default here and starts null.
             */
            public Builder() {
                team_id = DEFAULT_TEAM_ID;
                video_status = DEFAULT_VIDEO_STATUS;
                opponent_id = DEFAULT_OPPONENT_ID;
            }

            public Builder team_id(int team_id) {
                this.team_id = team_id;
                return this;
            }

            public Builder video_status(int video_status) {
                this.video_status = video_status;
                return this;
            }

            public Builder team_name(String team_name) {
                this.team_name = team_name;
                return this;
            }

            public Builder opponent_id(int opponent_id) {
                this.opponent_id = opponent_id;
                return this;
            }

            @Override
            public teamStatus build() {
                return new teamStatus(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_teamStatus extends ProtoAdapter<teamStatus> {
            ProtoAdapter_teamStatus() {
                super(FieldEncoding.LENGTH_DELIMITED, teamStatus.class);
            }

            @Override
            public int encodedSize(teamStatus value) {
                // Zero integers and a null name add nothing, matching encode; team_id=3 and
                // video_status=1 with no name give 2 + 2 = 4 bytes.
                return (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id) : 0)
                        + (value.video_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.video_status) : 0)
                        + (value.team_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.team_name) : 0)
                        + (value.opponent_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.opponent_id) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, teamStatus value) throws IOException {
                // Zeros are left out because the Builder already starts each integer at 0, so an
                // absent tag decodes back to the same value.
                if (value.team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
                if (value.video_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.video_status);
                if (value.team_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.team_name);
                if (value.opponent_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.opponent_id);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public teamStatus decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // intValue unwraps the Integer the adapter returns; a repeated tag
                        // overwrites the earlier value.
                        case 1: builder.team_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                        case 2: builder.video_status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                        // The name is checked for "null" text when build calls the constructor,
                        // not here.
                        case 3: builder.team_name(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.opponent_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
            public teamStatus redact(teamStatus value) {
                Builder builder = value.newBuilder();
                // No field here is marked redacted, so only the unknown fields go and all four
                // values are kept.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
