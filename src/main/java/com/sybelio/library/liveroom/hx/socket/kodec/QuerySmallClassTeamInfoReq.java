/*
 * Carries a request for a team's information, given by a team number, a group number and a flag
 * for real-time support, as a Wire protobuf message. Callers fill a Builder and call build();
 * ADAPTER then encodes the message, skipping any field at its zero or false default. Decoding goes
 * through a fresh Builder that already holds those defaults, so a skipped field reads back
 * unchanged. Unknown tags survive a decode-encode round trip as raw bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 查询分组信息队伍信息请求
 */
public final class QuerySmallClassTeamInfoReq extends Message<QuerySmallClassTeamInfoReq, QuerySmallClassTeamInfoReq.Builder> {
    /**
     * Codec used for encoding, decoding, sizing and redaction; it is also handed to Message in the
     * constructor.
     */
    public static final ProtoAdapter<QuerySmallClassTeamInfoReq> ADAPTER = new ProtoAdapter_QuerySmallClassTeamInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults that encode leaves out, so sending 0 or false and not sending the field at all
     * decode to the same value.
     */
    public static final int DEFAULT_TEAM_ID = 0;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final boolean DEFAULT_IS_SUPPORT_REAL_TIME = false;

    /**
     * Carried as an unsigned 32-bit varint on the wire but held in a Java int.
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
    public int group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_support_real_time;

    /**
     * Copies the three primitives from the builder, so later builder changes do not affect this
     * message.
     */
    public QuerySmallClassTeamInfoReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_id = builder.team_id;
        this.group_id = builder.group_id;
        this.is_support_real_time = builder.is_support_real_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuerySmallClassTeamInfoReq)) return false;
        QuerySmallClassTeamInfoReq o = (QuerySmallClassTeamInfoReq) other;
        // Unknown fields take part in equality, so the same ids decoded with an extra unknown tag
        // differ from a freshly built message.
        return unknownFields().equals(o.unknownFields())
                && team_id == o.team_id
                && group_id == o.group_id
                && is_support_real_time == o.is_support_real_time;
    }

    @Override
    public int hashCode() {
        // Lazily cached in the inherited hashCode field and recomputed whenever it is 0; the flag
        // adds 1 or 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + team_id;
            result = result * 37 + group_id;
            result = result * 37 + (is_support_real_time ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three primitives are always printed; team_id 7, group_id 2 and flag false give
        // QuerySmallClassTeamInfoReq{team_id=7, group_id=2, is_support_real_time=false} once
        // replace swaps the leading comma.
        builder.append(", team_id=").append(team_id);
        builder.append(", group_id=").append(group_id);
        builder.append(", is_support_real_time=").append(is_support_real_time);
        return builder.replace(0, 2, "QuerySmallClassTeamInfoReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_id = team_id;
        builder.group_id = group_id;
        builder.is_support_real_time = is_support_real_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QuerySmallClassTeamInfoReq, Builder> {
        public int team_id;

        public int group_id;

        public boolean is_support_real_time;

        /**
         * Starts from the declared defaults, so a builder with nothing set builds team 0, group 0
         * and flag false.
         */
        public Builder() {
            this.team_id = DEFAULT_TEAM_ID;
            this.group_id = DEFAULT_GROUP_ID;
            this.is_support_real_time = DEFAULT_IS_SUPPORT_REAL_TIME;
        }

        public Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder is_support_real_time(boolean is_support_real_time) {
            this.is_support_real_time = is_support_real_time;
            return this;
        }

        @Override
        public QuerySmallClassTeamInfoReq build() {
            return new QuerySmallClassTeamInfoReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuerySmallClassTeamInfoReq extends ProtoAdapter<QuerySmallClassTeamInfoReq> {
        ProtoAdapter_QuerySmallClassTeamInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QuerySmallClassTeamInfoReq.class);
        }

        @Override
        public QuerySmallClassTeamInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops to the end of the message; a tag that repeats overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.team_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.is_support_real_time(ProtoAdapter.BOOL.decode(reader)); break;
                    // An unrecognised tag is read with its reported encoding and kept as an
                    // unknown field for re-encoding.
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
        public void encode(ProtoWriter writer, QuerySmallClassTeamInfoReq value) throws IOException {
            // Zero and false are skipped: for team_id 0, group_id 5 and flag true, only tags 2 and
            // 3 are written, and decoding restores team_id 0 from the builder default.
            if (value.team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            if (value.is_support_real_time) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_support_real_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(QuerySmallClassTeamInfoReq value) {
            // Mirrors encode's skip rules term by term; both must change together or the size
            // would not match the bytes written.
            return (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id) : 0)
                    + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
                    + (value.is_support_real_time ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_support_real_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public QuerySmallClassTeamInfoReq redact(QuerySmallClassTeamInfoReq value) {
            // No field is redacted, so redaction only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
