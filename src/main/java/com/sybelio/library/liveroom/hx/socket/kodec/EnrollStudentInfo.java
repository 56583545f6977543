/*
 * Represents an enrolled student as a protobuf message for the Wire library with two optional
 * strings, user_id and nickname. Values go through Builder, are normalised on construction, and
 * are converted to and from bytes by the nested adapter; newBuilder() copies a message back into a
 * builder for editing. Tags other than 1 and 2 are kept as unknown fields and written back by
 * encode.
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

public final class EnrollStudentInfo extends Message<EnrollStudentInfo, EnrollStudentInfo.Builder> {
    public static final ProtoAdapter<EnrollStudentInfo> ADAPTER = new ProtoAdapter_EnrollStudentInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by the Builder, so unset strings remain null and are omitted
     * from the encoding.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    public EnrollStudentInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A string equal to "null" ignoring letter case, for example "Null", becomes null and is
        // then not encoded, printed or hashed; an empty string is kept and still encoded under its
        // tag.
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())? null : builder.user_id;
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase())? null : builder.nickname;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnrollStudentInfo)) return false;
        EnrollStudentInfo o = (EnrollStudentInfo) other;
        // Unknown fields count toward equality as well as both strings.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname);
    }

    @Override
    public int hashCode() {
        // Cached after the first non-zero result; with both strings null the value depends only on
        // the unknown fields' hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        // No field is always appended here; with both strings null the builder is empty, and
        // replace(0, 2, ...) on it still yields EnrollStudentInfo{}.
        return builder.replace(0, 2, "EnrollStudentInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<EnrollStudentInfo, Builder> {
        public String user_id;

        public String nickname;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        @Override
        public EnrollStudentInfo build() {
            return new EnrollStudentInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EnrollStudentInfo extends ProtoAdapter<EnrollStudentInfo> {
        ProtoAdapter_EnrollStudentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, EnrollStudentInfo.class);
        }

        @Override
        public int encodedSize(EnrollStudentInfo value) {
            // Example: user_id "ab" costs 4 bytes, one key byte, one length byte and two UTF-8
            // bytes; a null field costs nothing.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EnrollStudentInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EnrollStudentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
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
        public EnrollStudentInfo redact(EnrollStudentInfo value) {
            // Neither string is redacted; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
