/*
 * Holds a protobuf message with two optional strings, user_id on tag 1 and nickname on tag 2, read
 * and written through the Wire library. Values go into a Builder, and build() passes them with any
 * collected unknown fields to the constructor, which turns "null" strings into null. ADAPTER
 * writes the set fields in tag order and then the unknown bytes. Its decode fills a Builder and
 * keeps unrecognized tags, so encoding the result writes them back; newBuilder copies an instance
 * back into a Builder for edits.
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

public final class TeacherData extends Message<TeacherData, TeacherData.Builder> {
    public static final ProtoAdapter<TeacherData> ADAPTER = new ProtoAdapter_TeacherData();

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declared before user_id but carries tag 2, so the adapter writes it second; the order on the
     * wire follows tag numbers, not the order of declaration.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    public TeacherData(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Java null and the text "null" in any letter case, such as "NULL", both end up as null,
        // so such a value is never encoded; nickname below follows the same rule.
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())
                ? null
                : builder.user_id;
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase())
                ? null
                : builder.nickname;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TeacherData)) {
            return false;
        } else {
            TeacherData o = (TeacherData) other;
            // Unknown fields are compared too, so two messages with equal user_id and nickname
            // still differ if only one of them carried an extra tag read from the wire.
            return (!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.user_id, o.user_id)
                    || !Internal.equals(this.nickname, o.nickname)) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }

        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }

        // Each set field adds a leading ", ", and replacing the first two characters turns that
        // into the type prefix; with both fields null the builder is empty, the end index is
        // clamped to 0, and the result is "TeacherData{}".
        return builder.replace(0, 2, "TeacherData{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.nickname = this.nickname;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_TeacherData extends ProtoAdapter<TeacherData> {
        ProtoAdapter_TeacherData() {
            super(FieldEncoding.LENGTH_DELIMITED, TeacherData.class);
        }

        @Override
        public int encodedSize(TeacherData value) {
            // Must equal the byte count that encode writes: a null field adds 0, a set one adds
            // its tag, length prefix and UTF-8 bytes, and unknown fields add their raw size.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TeacherData value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TeacherData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and endMessage with
                // the token from beginMessage closes that scope before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; a decoded "null" string becomes null in the constructor and drops
                        // out on re-encoding.
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire type and kept as an unknown field, so
                        // encode writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public TeacherData redact(TeacherData value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TeacherData, Builder> {
        public String nickname;

        public String user_id;

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public TeacherData build() {
            return new TeacherData(this, super.buildUnknownFields());
        }
    }
}
