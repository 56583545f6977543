/*
 * Defines a protobuf message of nine fields, mostly strings plus one unsigned integer, together
 * with the Wire adapter that reads and writes it. Decoding walks the tags into a Builder, and
 * build() hands that Builder to the constructor, which turns null or the text "null" into absent
 * strings. Builder setters used directly in code take the same path. Encoding writes only present
 * strings and a nonzero group_id, then the preserved unknown bytes, and encodedSize must count
 * exactly what encode writes. Equality, hashing and toString cover all nine fields, and equality
 * and hashing also include unknown fields.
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

public final class PhotoWallInfo extends Message<PhotoWallInfo, PhotoWallInfo.Builder> {
    /**
     * Shared codec passed to Message in the constructor. Encoding, decoding and redaction for this
     * type go through this one instance.
     */
    public static final ProtoAdapter<PhotoWallInfo> ADAPTER = new ProtoAdapter_PhotoWallInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_IMG_URL = "";

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_TEACHER_ID = "";

    public static final String DEFAULT_GROUP_TEACHER_NAME = "";

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final String DEFAULT_GROUP_NAME = "";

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

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @Nullable
    public String avatar_url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    @Nullable
    public String img_url;

    /**
     * Unsigned varint on the wire, held in a Java int. A negative value such as -1 is written as
     * 4294967295 in five bytes, or six with its tag.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public int group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    @Nullable
    public String group_teacher_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    @Nullable
    public String group_teacher_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    @Nullable
    public String adornment_url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    @Nullable
    public String group_name;

    /**
     * Called from build() after both manual building and decode. A wire string "Null" in, say,
     * img_url therefore ends up null and is not re-encoded, while an empty string stays "" and is
     * still written with a zero length byte.
     */
    public PhotoWallInfo(PhotoWallInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is stored as an absent value
        this.user_id = builder.user_id==null || "null".equals(builder.user_id.toLowerCase())?null:builder.user_id;
        this.nickname = builder.nickname==null || "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
        this.avatar_url = builder.avatar_url==null || "null".equals(builder.avatar_url.toLowerCase())?null:builder.avatar_url;
        this.img_url = builder.img_url==null || "null".equals(builder.img_url.toLowerCase())?null:builder.img_url;
        // group_id gets no string check. Zero stands for absent on the wire, and negative values
        // are kept as they are.
        this.group_id = builder.group_id;
        this.group_teacher_id = builder.group_teacher_id==null || "null".equals(builder.group_teacher_id.toLowerCase())?null:builder.group_teacher_id;
        this.group_teacher_name = builder.group_teacher_name==null || "null".equals(builder.group_teacher_name.toLowerCase())?null:builder.group_teacher_name;
        this.adornment_url = builder.adornment_url==null || "null".equals(builder.adornment_url.toLowerCase())?null:builder.adornment_url;
        this.group_name = builder.group_name==null || "null".equals(builder.group_name.toLowerCase())?null:builder.group_name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PhotoWallInfo)) return false;
        PhotoWallInfo o = (PhotoWallInfo) other;
        // Unknown fields take part, so a message decoded from bytes with extra tags is not equal
        // to one built in code with the same nine known values.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(img_url, o.img_url)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(group_teacher_id, o.group_teacher_id)
                && Internal.equals(group_teacher_name, o.group_teacher_name)
                && Internal.equals(adornment_url, o.adornment_url)
                && Internal.equals(group_name, o.group_name);
    }

    @Override
    public int hashCode() {
        // Computed once and stored in Message's hashCode field, with zero meaning not yet
        // computed. Reassigning a public field afterwards leaves the stored hash unchanged.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
            result = result * 37 + group_id;
            result = result * 37 + (group_teacher_id != null ? group_teacher_id.hashCode() : 0);
            result = result * 37 + (group_teacher_name != null ? group_teacher_name.hashCode() : 0);
            result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        if (img_url != null) builder.append(", img_url=").append(img_url);
        // group_id is appended unconditionally, so the buffer always begins with ", " and
        // replace(0, 2, ...) swaps that for the class prefix. For example, nickname "a" with
        // group_id 0 gives PhotoWallInfo{nickname=a, group_id=0}.
        builder.append(", group_id=").append(group_id);
        if (group_teacher_id != null) builder.append(", group_teacher_id=").append(group_teacher_id);
        if (group_teacher_name != null) builder.append(", group_teacher_name=").append(group_teacher_name);
        if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        return builder.replace(0, 2, "PhotoWallInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        PhotoWallInfo.Builder builder = new PhotoWallInfo.Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.img_url = img_url;
        builder.group_id = group_id;
        builder.group_teacher_id = group_teacher_id;
        builder.group_teacher_name = group_teacher_name;
        builder.adornment_url = adornment_url;
        builder.group_name = group_name;
        // Unknown fields are copied so a rebuilt copy keeps them for equals, hashing and encoding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PhotoWallInfo, Builder> {
        public String user_id;

        public String nickname;

        public String avatar_url;

        public String img_url;

        public int group_id;

        public String group_teacher_id;

        public String group_teacher_name;

        public String adornment_url;

        public String group_name;

        public Builder() {
            // group_id starts at zero, which encode omits. Every string starts null and stays
            // absent unless a setter or decode fills it.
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

        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public Builder img_url(String img_url) {
            this.img_url = img_url;
            return this;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder group_teacher_id(String group_teacher_id) {
            this.group_teacher_id = group_teacher_id;
            return this;
        }

        public Builder group_teacher_name(String group_teacher_name) {
            this.group_teacher_name = group_teacher_name;
            return this;
        }

        public Builder adornment_url(String adornment_url) {
            this.adornment_url = adornment_url;
            return this;
        }

        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        @Override
        public PhotoWallInfo build() {
            return new PhotoWallInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PhotoWallInfo extends ProtoAdapter<PhotoWallInfo> {
        ProtoAdapter_PhotoWallInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PhotoWallInfo.class);
        }

        @Override
        public int encodedSize(PhotoWallInfo value) {
            // Each term uses the same presence test as encode. For img_url "xy" and group_id 300
            // the sum is (1+1+2) + (1+2) = 7 bytes before unknown fields, since 300 needs a
            // two-byte varint.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.img_url) : 0)
                    + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.group_id) : 0)
                    + (value.group_teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_teacher_id) : 0)
                    + (value.group_teacher_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.group_teacher_name) : 0)
                    + (value.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.adornment_url) : 0)
                    + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.group_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PhotoWallInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            if (value.img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.img_url);
            // group_id -1 is written as a five-byte unsigned varint, not the ten bytes a signed
            // INT32 encoding would take.
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.group_id);
            if (value.group_teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_teacher_id);
            if (value.group_teacher_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.group_teacher_name);
            if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.adornment_url);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.group_name);
            // Unknown bytes are copied verbatim after the known fields, so their tags come last in
            // the output.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PhotoWallInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message. A tag seen twice
            // keeps its last value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.img_url(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decode yields a Java int, so a wire value above 2147483647 arrives as
                    // a negative group_id.
                    case 5: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.group_teacher_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.group_teacher_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 9 are consumed with the raw adapter for their wire
                        // type, which leaves the reader on the next field boundary. They are
                        // stored so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, restoring the outer reader's limit when
            // this message is nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PhotoWallInfo redact(PhotoWallInfo value) {
            // Only unknown fields are removed. User ids, names, group data and URLs all pass
            // through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
