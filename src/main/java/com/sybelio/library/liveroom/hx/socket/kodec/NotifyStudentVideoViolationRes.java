/*
 * Defines a Wire protobuf response message whose only declared field is a target user id string
 * under tag 1. Values go through the Builder, whose build call hands them, with retained
 * unknown-field bytes, to the constructor, which maps a case-insensitive "null" string to a real
 * null. The nested adapter reads tag 1 into the builder and keeps every other tag as unknown
 * fields. Encode writes the id only when it is non-null and then the unknown bytes, and
 * encodedSize uses the same test so the computed length matches.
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

public final class NotifyStudentVideoViolationRes extends Message<NotifyStudentVideoViolationRes, NotifyStudentVideoViolationRes.Builder> {
    public static final ProtoAdapter<NotifyStudentVideoViolationRes> ADAPTER = new ProtoAdapter_NotifyStudentVideoViolationRes();
    public static final String DEFAULT_TO_USER_ID = "";
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String to_user_id;

    public NotifyStudentVideoViolationRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Any casing of the string "null" is stored as null, so the id is then skipped when
        // encoding and printing; to_user_id("NULL") round-trips as an absent field.
        if (builder.to_user_id == null || "null".equals(builder.to_user_id.toLowerCase())) {
            this.to_user_id = null;
        } else {
            this.to_user_id = builder.to_user_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotifyStudentVideoViolationRes)) return false;
        NotifyStudentVideoViolationRes o = (NotifyStudentVideoViolationRes) other;
        // True only when both the unknown-field bytes and the user ids match, with two null ids
        // counting as equal.
        return !unknownFields().equals(o.unknownFields())
                || !Internal.equals(to_user_id, o.to_user_id)
                ? false : true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with zero meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
        // With no user id the buffer is empty and replace just inserts the prefix, giving
        // NotifyStudentVideoViolationRes{}; otherwise it overwrites the leading ", ".
        return builder.replace(0, 2, "NotifyStudentVideoViolationRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.to_user_id = to_user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_NotifyStudentVideoViolationRes extends ProtoAdapter<NotifyStudentVideoViolationRes> {
        ProtoAdapter_NotifyStudentVideoViolationRes() {
            super(FieldEncoding.LENGTH_DELIMITED, NotifyStudentVideoViolationRes.class);
        }

        @Override
        public NotifyStudentVideoViolationRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.to_user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 is decoded by the raw adapter for its encoding and
                        // kept so that encode can re-emit it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, NotifyStudentVideoViolationRes value) throws IOException {
            if (value.to_user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
            }
            // Unknown fields follow the known one, so re-encoding a decoded message keeps tags
            // this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(NotifyStudentVideoViolationRes value) {
            return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public NotifyStudentVideoViolationRes redact(NotifyStudentVideoViolationRes value) {
            Builder builder = value.newBuilder();
            // Clears only the unknown fields; newBuilder carries the user id over.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<NotifyStudentVideoViolationRes, Builder> {
        public String to_user_id;

        public Builder() {
        }

        public Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }

        @Override
        public NotifyStudentVideoViolationRes build() {
            return new NotifyStudentVideoViolationRes(this, super.buildUnknownFields());
        }
    }
}
