/*
 * Defines a protobuf message with four fields and the Wire adapter that turns it into bytes and
 * back. A message can be built in code through the Builder setters or read by the adapter's
 * decode, which fills a Builder. Both paths end in the constructor, where string fields are
 * normalized. encode and encodedSize must skip exactly the same fields, because Wire relies on the
 * size for the length prefix when this message is nested in another. Tags the decoder does not
 * know are kept as raw bytes and written back after the known fields.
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

public final class PhotoUserInfo extends Message<PhotoUserInfo, PhotoUserInfo.Builder> {
    /**
     * The one codec for this type, passed to Message in the constructor, so encoding through the
     * message goes through ProtoAdapter_PhotoUserInfo.
     */
    public static final ProtoAdapter<PhotoUserInfo> ADAPTER = new ProtoAdapter_PhotoUserInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String nickname;

    /**
     * Encoded as a signed varint, and zero is never written. A negative value takes ten bytes, so
     * -1 costs 11 bytes with its tag.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public int group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    @Nullable
    public String photo_wall_id;

    /**
     * Runs on every build(), including after decode. A decoded string "NULL" therefore becomes
     * null and is dropped on re-encode, while an empty string stays "" and is still written as a
     * zero-length field.
     */
    public PhotoUserInfo(PhotoUserInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is stored as an absent value
        this.user_id = builder.user_id==null || "null".equals(builder.user_id.toLowerCase())?null:builder.user_id;
        this.nickname = builder.nickname==null || "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
        this.group_id = builder.group_id;
        this.photo_wall_id = builder.photo_wall_id==null || "null".equals(builder.photo_wall_id.toLowerCase())?null:builder.photo_wall_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PhotoUserInfo)) return false;
        PhotoUserInfo o = (PhotoUserInfo) other;
        // Unknown fields are compared too, so two messages with equal known fields differ if only
        // one carried extra tags. group_id is boxed for the Internal.equals call.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed. A true
        // result of 0 is recomputed on each call, and the cache is not reset if a public field is
        // reassigned later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + group_id;
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        builder.append(", group_id=").append(group_id);
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        // Every part starts with ", " and group_id is always appended, so replacing the first two
        // characters always swaps that separator for the prefix. For example, user_id "u1" and
        // group_id 5 give PhotoUserInfo{user_id=u1, group_id=5}.
        return builder.replace(0, 2, "PhotoUserInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        PhotoUserInfo.Builder builder = new PhotoUserInfo.Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.group_id = group_id;
        builder.photo_wall_id = photo_wall_id;
        // Unknown fields are carried over so that a copy rebuilt with build() still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PhotoUserInfo, Builder> {
        public String user_id;

        public String nickname;

        public int group_id;

        public String photo_wall_id;

        public Builder() {
            // String fields start null, which build() keeps as absent. group_id starts at zero,
            // the value the encoder omits.
            group_id = DEFAULT_GROUP_ID;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public PhotoUserInfo build() {
            return new PhotoUserInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PhotoUserInfo extends ProtoAdapter<PhotoUserInfo> {
        ProtoAdapter_PhotoUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PhotoUserInfo.class);
        }

        @Override
        public int encodedSize(PhotoUserInfo value) {
            // Must use the same presence tests as encode. For user_id "ab" and group_id 5 the sum
            // is (1 tag + 1 length + 2 bytes) + (1 tag + 1 value byte) = 6, before the unknown
            // bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.group_id != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.group_id) : 0)
                    + (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PhotoUserInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.group_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.group_id);
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.photo_wall_id);
            // Unknown fields go last, already encoded, so they follow the known ones whatever
            // their tag numbers.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PhotoUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage. A repeated tag
            // simply overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.group_id(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type, which
                        // keeps the reader aligned, and the value is stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Takes the token from beginMessage to close this message's scope and restore the
            // enclosing read limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PhotoUserInfo redact(PhotoUserInfo value) {
            // Redaction here only strips unknown fields. All four known fields are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
