/*
 * Defines a Wire protobuf request message carrying a target user id string (tag 1) and an unsigned
 * 32-bit team number (tag 2). A Builder collects the values, and its build call passes them and
 * any retained unknown-field bytes to the constructor, which turns a case-insensitive "null"
 * string into a real null. The nested adapter maps tags 1 and 2 to builder setters during decode.
 * Encode writes only non-default fields followed by the retained unknown bytes, and encodedSize
 * applies the same conditions so the reported length matches what encode emits.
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

public final class NotifyStudentVideoViolationReq extends Message<NotifyStudentVideoViolationReq, NotifyStudentVideoViolationReq.Builder> {
    public static final ProtoAdapter<NotifyStudentVideoViolationReq> ADAPTER = new ProtoAdapter_NotifyStudentVideoViolationReq();
    public static final String DEFAULT_TO_USER_ID = "";
    public static final int DEFAULT_TEAM_ID = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String to_user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int team_id;

    public NotifyStudentVideoViolationReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A user id of null, "null", "NULL" or any other casing becomes null, so encode and
        // toString leave it out; for example, to_user_id("Null") yields an instance whose
        // to_user_id is null.
        if (builder.to_user_id == null || "null".equals(builder.to_user_id.toLowerCase())) {
            this.to_user_id = null;
        } else {
            this.to_user_id = builder.to_user_id;
        }
        this.team_id = builder.team_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotifyStudentVideoViolationReq)) return false;
        NotifyStudentVideoViolationReq o = (NotifyStudentVideoViolationReq) other;
        // Equivalent to requiring equal unknown fields, equal user ids (null-tolerant) and equal
        // team ids; any mismatch yields false.
        return !unknownFields().equals(o.unknownFields())
                || !Internal.equals(to_user_id, o.to_user_id)
                || team_id != o.team_id
                ? false : true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that truly comes out as zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
            result = result * 37 + team_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
        // team_id is always appended, so the buffer starts with ", " and replace(0, 2, ...) swaps
        // it for the class prefix, giving for example
        // NotifyStudentVideoViolationReq{to_user_id=u1, team_id=3}.
        builder.append(", team_id=").append(team_id);
        return builder.replace(0, 2, "NotifyStudentVideoViolationReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.to_user_id = to_user_id;
        builder.team_id = team_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_NotifyStudentVideoViolationReq extends ProtoAdapter<NotifyStudentVideoViolationReq> {
        ProtoAdapter_NotifyStudentVideoViolationReq() {
            super(FieldEncoding.LENGTH_DELIMITED, NotifyStudentVideoViolationReq.class);
        }

        @Override
        public NotifyStudentVideoViolationReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.to_user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.team_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are kept with their wire encoding so that encode can
                        // write them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, NotifyStudentVideoViolationReq value) throws IOException {
            if (value.to_user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
            }
            // Zero is the default and is not written; decode then leaves the builder's 0 in place,
            // so the round trip still yields an equal message.
            if (value.team_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.team_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(NotifyStudentVideoViolationReq value) {
            // Must stay in step with encode: each term uses the same skip condition as the
            // matching write.
            return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
                    + (value.team_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.team_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public NotifyStudentVideoViolationReq redact(NotifyStudentVideoViolationReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the user id and team id are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<NotifyStudentVideoViolationReq, Builder> {
        public String to_user_id;

        public int team_id;

        public Builder() {
            // Starts team_id at zero, the same value encode omits, so an unset team is never sent.
            this.team_id = 0;
        }

        public Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }

        public Builder team_id(int team_id) {
            this.team_id = team_id;
            return this;
        }

        @Override
        public NotifyStudentVideoViolationReq build() {
            return new NotifyStudentVideoViolationReq(this, super.buildUnknownFields());
        }
    }
}
