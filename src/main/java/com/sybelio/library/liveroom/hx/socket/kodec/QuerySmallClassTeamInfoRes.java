/*
 * Holds a reply carrying one RtcChannelInfo and two PKTeamUnit values, and converts it to and from
 * the protobuf wire format with Wire. Values are collected in the nested Builder and fixed into
 * the message by the constructor. The private adapter exposed as ADAPTER then sizes, writes, reads
 * or redacts the message, passing each nested value to that type's own ADAPTER. Fields absent on
 * the wire stay null. Tags this class does not know are kept as unknown fields, so a re-encode
 * writes them back out unchanged.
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

public final class QuerySmallClassTeamInfoRes extends Message<QuerySmallClassTeamInfoRes, QuerySmallClassTeamInfoRes.Builder> {
    /**
     * Shared codec for every encode, decode, size and redact call on this type; the Class#ADAPTER
     * strings in the annotations below name the same kind of static field on the nested types.
     */
    public static final ProtoAdapter<QuerySmallClassTeamInfoRes> ADAPTER = new ProtoAdapter_QuerySmallClassTeamInfoRes();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; null means the field was absent, and it is then left out of encoding, size and
     * toString alike.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo#ADAPTER"
    )
    @Nullable
    public RtcChannelInfo small_class_team_info;

    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER"
    )
    @Nullable
    public PKTeamUnit opponent_team_info;

    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit#ADAPTER"
    )
    @Nullable
    public PKTeamUnit team_info;

    /**
     * Takes the builder's references as they are, so nested values are shared with the builder
     * rather than cloned; unknownFields holds the raw bytes of unrecognized tags.
     */
    public QuerySmallClassTeamInfoRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        small_class_team_info = builder.small_class_team_info;
        opponent_team_info = builder.opponent_team_info;
        team_info = builder.team_info;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuerySmallClassTeamInfoRes)) return false;
        QuerySmallClassTeamInfoRes o = (QuerySmallClassTeamInfoRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(small_class_team_info, o.small_class_team_info)
                && Internal.equals(opponent_team_info, o.opponent_team_info)
                && Internal.equals(team_info, o.team_info);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field in the Message base; 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown fields so the hash agrees with equals; null fields add 0, so
            // with all three null the result is unknownFields().hashCode() multiplied by 37 three
            // times.
            result = unknownFields().hashCode();
            result = result * 37 + (small_class_team_info != null ? small_class_team_info.hashCode() : 0);
            result = result * 37 + (opponent_team_info != null ? opponent_team_info.hashCode() : 0);
            result = result * 37 + (team_info != null ? team_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (small_class_team_info != null) builder.append(", small_class_team_info=").append(small_class_team_info);
        if (opponent_team_info != null) builder.append(", opponent_team_info=").append(opponent_team_info);
        if (team_info != null) builder.append(", team_info=").append(team_info);
        // Each present field was prefixed with ", "; replacing the first two characters swaps that
        // leading separator for the class name, and with nothing set the empty builder yields just
        // QuerySmallClassTeamInfoRes{}.
        return builder.replace(0, 2, "QuerySmallClassTeamInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.small_class_team_info = small_class_team_info;
        builder.opponent_team_info = opponent_team_info;
        builder.team_info = team_info;
        // Carrying the unknown fields over lets a rebuilt message keep the tags this class cannot
        // read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QuerySmallClassTeamInfoRes, Builder> {
        public RtcChannelInfo small_class_team_info;

        public PKTeamUnit opponent_team_info;

        public PKTeamUnit team_info;

        public Builder small_class_team_info(RtcChannelInfo small_class_team_info) {
            this.small_class_team_info = small_class_team_info;
            return this;
        }

        public Builder opponent_team_info(PKTeamUnit opponent_team_info) {
            this.opponent_team_info = opponent_team_info;
            return this;
        }

        public Builder team_info(PKTeamUnit team_info) {
            this.team_info = team_info;
            return this;
        }

        @Override
        public QuerySmallClassTeamInfoRes build() {
            // buildUnknownFields gathers what addUnknownField or addUnknownFields added during
            // decode or newBuilder.
            return new QuerySmallClassTeamInfoRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuerySmallClassTeamInfoRes extends ProtoAdapter<QuerySmallClassTeamInfoRes> {
        ProtoAdapter_QuerySmallClassTeamInfoRes() {
            // LENGTH_DELIMITED means that when this message sits inside another, it is written as
            // a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, QuerySmallClassTeamInfoRes.class);
        }

        @Override
        public int encodedSize(QuerySmallClassTeamInfoRes value) {
            // Must match what encode writes byte for byte, because the size becomes the length
            // prefix; a field added to encode needs a matching term here.
            return (value.small_class_team_info != null ? RtcChannelInfo.ADAPTER.encodedSizeWithTag(1, value.small_class_team_info) : 0)
                    + (value.opponent_team_info != null ? PKTeamUnit.ADAPTER.encodedSizeWithTag(2, value.opponent_team_info) : 0)
                    + (value.team_info != null ? PKTeamUnit.ADAPTER.encodedSizeWithTag(3, value.team_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuerySmallClassTeamInfoRes value) throws IOException {
            if (value.small_class_team_info != null) RtcChannelInfo.ADAPTER.encodeWithTag(writer, 1, value.small_class_team_info);
            if (value.opponent_team_info != null) PKTeamUnit.ADAPTER.encodeWithTag(writer, 2, value.opponent_team_info);
            if (value.team_info != null) PKTeamUnit.ADAPTER.encodeWithTag(writer, 3, value.team_info);
            // Unknown fields go out last as their raw bytes, so they survive a decode and encode
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuerySmallClassTeamInfoRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once
            // the bracketed range is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag calls the setter again, so the last occurrence replaces any
                    // earlier one.
                    case 1: builder.small_class_team_info(RtcChannelInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.opponent_team_info(PKTeamUnit.ADAPTER.decode(reader)); break;
                    case 3: builder.team_info(PKTeamUnit.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, not skipped.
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
        public QuerySmallClassTeamInfoRes redact(QuerySmallClassTeamInfoRes value) {
            // Works on a copy: each nested value is redacted by its own adapter, and unknown
            // fields are dropped because their content is opaque here.
            Builder builder = value.newBuilder();
            if (builder.small_class_team_info != null) builder.small_class_team_info = RtcChannelInfo.ADAPTER.redact(builder.small_class_team_info);
            if (builder.opponent_team_info != null) builder.opponent_team_info = PKTeamUnit.ADAPTER.redact(builder.opponent_team_info);
            if (builder.team_info != null) builder.team_info = PKTeamUnit.ADAPTER.redact(builder.team_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
