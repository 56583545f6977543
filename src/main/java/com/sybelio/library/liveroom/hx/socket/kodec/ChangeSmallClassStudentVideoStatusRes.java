/*
 * A Wire protobuf message with four fields: uint32 values at tags 1, 3 and 4 and a string at tag
 * 2. Values go through the Builder into the constructor, which turns a user_id spelled "null", in
 * any casing, into a real null. The nested adapter, exposed as ADAPTER, writes only the fields
 * that are not zero or null, followed by any unknown fields kept from decoding. decode fills a
 * Builder and calls build(), so the same null rule applies to received messages.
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

public final class ChangeSmallClassStudentVideoStatusRes extends Message<ChangeSmallClassStudentVideoStatusRes, ChangeSmallClassStudentVideoStatusRes.Builder> {
    /**
     * Given to super in every constructor, so all instances share this adapter for encoding and
     * decoding.
     */
    public static final ProtoAdapter<ChangeSmallClassStudentVideoStatusRes> ADAPTER = new ProtoAdapter_ChangeSmallClassStudentVideoStatusRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TEAM_ID = 0;

    /**
     * The Builder leaves user_id at null rather than this constant. Only null is skipped on
     * encode, so an empty string would still be written.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_VIDEO_STATUS = 0;

    public static final int DEFAULT_REASON = 0;

    /**
     * Stored as a Java int but encoded as uint32. A negative int takes five varint bytes, and
     * large unsigned values decode as negative ints.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int team_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int video_status;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reason;

    public ChangeSmallClassStudentVideoStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_id = builder.team_id;
        // 字符串 "null"（不分大小写）按空值处理
        String user_id = builder.user_id;
        // The lowercase test decides between keeping the id and storing null; the value kept is
        // the builder's original, with its casing unchanged.
        this.user_id = user_id != null && !"null".equals(user_id.toLowerCase()) ? builder.user_id : null;
        this.video_status = builder.video_status;
        this.reason = builder.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeSmallClassStudentVideoStatusRes)) return false;
        ChangeSmallClassStudentVideoStatusRes o = (ChangeSmallClassStudentVideoStatusRes) other;
        // Unknown fields count in equality, so messages that differ only in unrecognised bytes
        // compare unequal.
        return unknownFields().equals(o.unknownFields())
                && team_id == o.team_id
                && Internal.equals(user_id, o.user_id)
                && video_status == o.video_status
                && reason == o.reason;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A true
        // hash of 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + team_id;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + video_status;
            result = result * 37 + reason;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Since team_id is always appended, the string always starts with the ", " that replace(0,
        // 2, ...) swaps for the class name. For example, team_id=2 and reason=1 gives
        // "ChangeSmallClassStudentVideoStatusRes{team_id=2, video_status=0, reason=1}".
        builder.append(", team_id=").append(team_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        builder.append(", video_status=").append(video_status);
        builder.append(", reason=").append(reason);
        return builder.replace(0, 2, "ChangeSmallClassStudentVideoStatusRes{").append('}').toString();
    }

    @Override
    public ChangeSmallClassStudentVideoStatusRes.Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_id = team_id;
        builder.user_id = user_id;
        builder.video_status = video_status;
        builder.reason = reason;
        // Carrying the unknown fields over means a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeSmallClassStudentVideoStatusRes, Builder> {
        public int team_id;

        public String user_id;

        public int video_status;

        public int reason;

        /**
         * user_id stays null until it is set, which keeps it out of the encoded output.
         */
        public Builder() {
            team_id = 0;
            video_status = 0;
            reason = 0;
        }

        public Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder video_status(int video_status) {
            this.video_status = video_status;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public ChangeSmallClassStudentVideoStatusRes build() {
            return new ChangeSmallClassStudentVideoStatusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeSmallClassStudentVideoStatusRes extends ProtoAdapter<ChangeSmallClassStudentVideoStatusRes> {
        ProtoAdapter_ChangeSmallClassStudentVideoStatusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeSmallClassStudentVideoStatusRes.class);
        }

        @Override
        public int encodedSize(ChangeSmallClassStudentVideoStatusRes value) {
            // Each term uses the same condition as encode; the two must stay in step, or the
            // length written before this message will be wrong. Example: team_id=5, user_id="ab",
            // other fields zero: 2 bytes for tag 1 plus 4 bytes for tag 2 (key, length, two
            // characters) gives 6.
            return (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + (value.video_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.video_status) : 0)
                    + (value.reason != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reason) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeSmallClassStudentVideoStatusRes value) throws IOException {
            if (value.team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            if (value.video_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.video_status);
            if (value.reason != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reason);
            // Unknown fields are appended raw after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangeSmallClassStudentVideoStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value,
            // so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.team_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.video_status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.reason(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Tags other than 1 to 4 are read with the raw adapter for their wire type
                        // and stored, so they are written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building through the Builder applies the constructor's "null" rule to decoded ids.
            return builder.build();
        }

        @Override
        public ChangeSmallClassStudentVideoStatusRes redact(ChangeSmallClassStudentVideoStatusRes value) {
            // Known fields are all kept; redaction only clears the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
