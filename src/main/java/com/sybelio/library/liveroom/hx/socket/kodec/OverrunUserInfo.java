/*
 * Defines a Wire protobuf message holding a boolean flag (tag 1) and a text message (tag 2). A
 * Builder gathers both, and its build call passes them plus retained unknown-field bytes to the
 * constructor. The constructor copies the flag and replaces a case-insensitive "null" text with a
 * real null. The nested adapter decodes tags 1 and 2 into builder setters and keeps other tags as
 * unknown fields. Encode writes the flag only when true, the text only when non-null, and then the
 * unknown bytes; encodedSize applies the same tests so the size matches the output.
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

public final class OverrunUserInfo extends Message<OverrunUserInfo, OverrunUserInfo.Builder> {
    public static final ProtoAdapter<OverrunUserInfo> ADAPTER = new ProtoAdapter_OverrunUserInfo();
    public static final boolean DEFAULT_HAS_OVERRUN_USER = false;
    public static final String DEFAULT_OVERRUN_USER_MSG = "";
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_overrun_user;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String overrun_user_msg;

    public OverrunUserInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.has_overrun_user = builder.has_overrun_user;
        // The text "null" in any casing is treated as absent: overrun_user_msg("Null") gives a
        // null field, which encode skips and toString omits.
        if (builder.overrun_user_msg == null || "null".equals(builder.overrun_user_msg.toLowerCase())) {
            this.overrun_user_msg = null;
        } else {
            this.overrun_user_msg = builder.overrun_user_msg;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OverrunUserInfo)) return false;
        OverrunUserInfo o = (OverrunUserInfo) other;
        // Equivalent to requiring equal unknown fields, equal flags and equal texts, with null
        // texts matching each other.
        return !unknownFields().equals(o.unknownFields())
                || has_overrun_user != o.has_overrun_user
                || !Internal.equals(overrun_user_msg, o.overrun_user_msg)
                ? false : true;
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, with the flag contributing 1
        // or 0; a result of exactly zero is treated as not yet computed and is rebuilt on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (has_overrun_user ? 1 : 0);
            result = result * 37 + (overrun_user_msg != null ? overrun_user_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The flag is always printed, so the buffer starts with ", " and replace(0, 2, ...) turns
        // it into the prefix, for example OverrunUserInfo{has_overrun_user=false}.
        builder.append(", has_overrun_user=").append(has_overrun_user);
        if (overrun_user_msg != null) builder.append(", overrun_user_msg=").append(overrun_user_msg);
        return builder.replace(0, 2, "OverrunUserInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.has_overrun_user = has_overrun_user;
        builder.overrun_user_msg = overrun_user_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_OverrunUserInfo extends ProtoAdapter<OverrunUserInfo> {
        ProtoAdapter_OverrunUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OverrunUserInfo.class);
        }

        @Override
        public OverrunUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A decoded false and a missing tag 1 both leave the flag false.
                        builder.has_overrun_user(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.overrun_user_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unknown tags are kept with their encoding so that encode can write them
                        // back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, OverrunUserInfo value) throws IOException {
            // false is the default and is not written, so a message with the flag off and no text
            // encodes only its unknown bytes.
            if (value.has_overrun_user) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_overrun_user);
            }
            if (value.overrun_user_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.overrun_user_msg);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(OverrunUserInfo value) {
            // Each term mirrors the matching test in encode, so the reported size equals the bytes
            // written.
            return (value.has_overrun_user ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_overrun_user) : 0)
                    + (value.overrun_user_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.overrun_user_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public OverrunUserInfo redact(OverrunUserInfo value) {
            Builder builder = value.newBuilder();
            // The flag and text stay; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<OverrunUserInfo, Builder> {
        public boolean has_overrun_user;

        public String overrun_user_msg;

        public Builder() {
            // The flag starts false, matching the value that encode omits and that decode assumes
            // when tag 1 is absent.
            this.has_overrun_user = false;
        }

        public Builder has_overrun_user(boolean has_overrun_user) {
            this.has_overrun_user = has_overrun_user;
            return this;
        }

        public Builder overrun_user_msg(String overrun_user_msg) {
            this.overrun_user_msg = overrun_user_msg;
            return this;
        }

        @Override
        public OverrunUserInfo build() {
            return new OverrunUserInfo(this, super.buildUnknownFields());
        }
    }
}
