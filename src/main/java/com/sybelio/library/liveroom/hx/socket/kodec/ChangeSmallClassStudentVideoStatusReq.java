/*
 * A Wire protobuf message with five fields: uint32 values at tags 1, 3 and 4, a string at tag 2
 * and a float at tag 5. Callers set values on the Builder, and build() hands them to the
 * constructor, which turns a user_id spelled "null" into a real null. The nested adapter, exposed
 * as ADAPTER, writes only the fields that are not zero or null, then appends any unknown fields
 * kept from decoding. decode fills a fresh Builder tag by tag and finishes with build(), so
 * decoded messages pass through the same constructor rule.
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

public final class ChangeSmallClassStudentVideoStatusReq extends Message<ChangeSmallClassStudentVideoStatusReq, ChangeSmallClassStudentVideoStatusReq.Builder> {
    /**
     * Passed to super in every constructor call, so each message of this type encodes and decodes
     * through this one adapter instance.
     */
    public static final ProtoAdapter<ChangeSmallClassStudentVideoStatusReq> ADAPTER = new ProtoAdapter_ChangeSmallClassStudentVideoStatusReq();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TEAM_ID = 0;

    /**
     * The Builder starts user_id at null, not at this constant. encode and encodedSize test for
     * null, so an id that was never set is left out of the output.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_VIDEO_STATUS = 0;

    public static final int DEFAULT_REASON = 0;

    public static final float DEFAULT_ILLEGAL_SCORE = 0F;

    /**
     * The field is uint32 on the wire but int in Java. A negative int is written as its unsigned
     * 32-bit varint (five bytes), and a wire value above Integer.MAX_VALUE decodes back to a
     * negative int.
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

    /**
     * FLOAT is a fixed 32-bit encoding, so a non-zero score always costs five bytes: one key byte
     * for tag 5 and four for the value.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public float illegal_score;

    public ChangeSmallClassStudentVideoStatusReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.team_id = builder.team_id;
        // 字符串 "null"（不分大小写）按空值处理
        String user_id = builder.user_id;
        // Only the lowercased copy is compared, but the unchanged builder.user_id is what gets
        // stored. "NULL" becomes null, while any other id keeps its original casing.
        this.user_id = user_id != null && !"null".equals(user_id.toLowerCase()) ? builder.user_id : null;
        this.video_status = builder.video_status;
        this.reason = builder.reason;
        this.illegal_score = builder.illegal_score;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeSmallClassStudentVideoStatusReq)) return false;
        ChangeSmallClassStudentVideoStatusReq o = (ChangeSmallClassStudentVideoStatusReq) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && team_id == o.team_id
                && Internal.equals(user_id, o.user_id)
                && video_status == o.video_status
                && reason == o.reason
                && illegal_score == o.illegal_score;
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message, and 0 means it has not been computed yet.
        // The value is computed once and reused afterwards, but a hash that happens to equal 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + team_id;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + video_status;
            result = result * 37 + reason;
            // floatToIntBits turns the float into its 32-bit pattern so it can join the integer
            // arithmetic.
            result = result * 37 + Float.floatToIntBits(illegal_score);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // team_id is always appended first, so the leading ", " that replace(0, 2, ...) swaps for
        // the class name is always there. For example, team_id=3 with no user gives
        // "ChangeSmallClassStudentVideoStatusReq{team_id=3, video_status=0, reason=0,
        // illegal_score=0.0}".
        builder.append(", team_id=").append(team_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        builder.append(", video_status=").append(video_status);
        builder.append(", reason=").append(reason);
        builder.append(", illegal_score=").append(illegal_score);
        return builder.replace(0, 2, "ChangeSmallClassStudentVideoStatusReq{").append('}').toString();
    }

    @Override
    public ChangeSmallClassStudentVideoStatusReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.team_id = team_id;
        builder.user_id = user_id;
        builder.video_status = video_status;
        builder.reason = reason;
        builder.illegal_score = illegal_score;
        // Unknown fields are copied into the builder so that a message rebuilt from it re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeSmallClassStudentVideoStatusReq, Builder> {
        public int team_id;

        public String user_id;

        public int video_status;

        public int reason;

        public float illegal_score;

        /**
         * user_id is not set here and stays null until user_id(...) is called.
         */
        public Builder() {
            team_id = 0;
            video_status = 0;
            reason = 0;
            illegal_score = 0F;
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

        public Builder illegal_score(float illegal_score) {
            this.illegal_score = illegal_score;
            return this;
        }

        @Override
        public ChangeSmallClassStudentVideoStatusReq build() {
            // buildUnknownFields gathers whatever addUnknownField collected during decode, or what
            // newBuilder carried over.
            return new ChangeSmallClassStudentVideoStatusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeSmallClassStudentVideoStatusReq extends ProtoAdapter<ChangeSmallClassStudentVideoStatusReq> {
        ProtoAdapter_ChangeSmallClassStudentVideoStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeSmallClassStudentVideoStatusReq.class);
        }

        @Override
        public int encodedSize(ChangeSmallClassStudentVideoStatusReq value) {
            // The conditions in this sum must mirror encode exactly, or the declared length will
            // not match the bytes written. Example: team_id=5 and illegal_score=1.5F, with
            // everything else at default, gives 2 bytes for tag 1 (one key byte plus one varint
            // byte) and 5 bytes for tag 5, so 7 bytes plus the size of the unknown fields.
            return (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.team_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + (value.video_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.video_status) : 0)
                    + (value.reason != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reason) : 0)
                    + (value.illegal_score != 0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.illegal_score) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeSmallClassStudentVideoStatusReq value) throws IOException {
            if (value.team_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.team_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            if (value.video_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.video_status);
            if (value.reason != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reason);
            if (value.illegal_score != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.illegal_score);
            // Unknown fields are written raw after all the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangeSmallClassStudentVideoStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
            // later value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.team_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.video_status(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.reason(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.illegal_score(ProtoAdapter.FLOAT.decode(reader).floatValue()); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so fields this class does not know survive a decode-then-encode
                        // round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token that beginMessage returned for this same message.
            reader.endMessage(token);
            // The message is built through the Builder, so decoded ids also go through the
            // constructor's "null" rule.
            return builder.build();
        }

        @Override
        public ChangeSmallClassStudentVideoStatusReq redact(ChangeSmallClassStudentVideoStatusReq value) {
            // All five known fields are kept; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
