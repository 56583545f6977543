/*
 * Holds one homework photo-wall entry as five optional strings on tags 1 to 5 and converts it to
 * and from protobuf bytes with the Wire library. The nested Builder collects values, and its
 * build() runs the constructor, which turns null or any letter-case form of "null" into a real
 * null. The private adapter's encodedSize and encode both skip null fields and then append the
 * unknown-field bytes, so the two must stay in step. decode fills a Builder tag by tag and ends
 * with build(), so decoded text goes through the same null rule.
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

/**
 * 晒作业消息的协议
 */
public final class HomeworkPhotoWallInfo extends Message<HomeworkPhotoWallInfo, HomeworkPhotoWallInfo.Builder> {
    /**
     * The single adapter instance that every constructor call hands to the superclass; it is also
     * the public handle for encoding and decoding.
     */
    public static final ProtoAdapter<HomeworkPhotoWallInfo> ADAPTER = new ProtoAdapter_HomeworkPhotoWallInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final String DEFAULT_IMG_URL = "";

    /**
     * Tags 1 to 5 on these fields must match the cases in decode and the tags used in encode and
     * encodedSize, or values would land in the wrong field.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String user_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String nickname;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String avatar_url;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String adornment_url;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String img_url;

    public HomeworkPhotoWallInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Text such as "null", "NULL" or "Null" becomes null, so it is neither printed by toString
        // nor written by encode. Any other string is kept, including an empty one, which is still
        // encoded.
        this.user_id = (null == builder.user_id || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.nickname = (null == builder.nickname || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.avatar_url = (null == builder.avatar_url || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
        this.adornment_url = (null == builder.adornment_url || "null".equals(builder.adornment_url.toLowerCase())) ? null : builder.adornment_url;
        this.img_url = (null == builder.img_url || "null".equals(builder.img_url.toLowerCase())) ? null : builder.img_url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallInfo)) return false;
        HomeworkPhotoWallInfo o = (HomeworkPhotoWallInfo) other;
        // Unknown-field bytes take part in equality, so a decoded message carrying an extra tag is
        // not equal to one built with the same five values.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(adornment_url, o.adornment_url)
                && Internal.equals(img_url, o.img_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not computed yet. A
        // message whose real hash is zero is recomputed on every call, and the cache is not
        // cleared if a public field is reassigned later.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, with null adding 0, so field
            // order matters: swapping the user_id and nickname values gives a different result.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
            result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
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
        if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
        if (img_url != null) builder.append(", img_url=").append(img_url);
        // Replaces the leading ", " of the first present field with the type name. If every field
        // is null, the buffer is empty and the result is HomeworkPhotoWallInfo{}.
        return builder.replace(0, 2, "HomeworkPhotoWallInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.adornment_url = adornment_url;
        builder.img_url = img_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The setters store values unchanged and return the builder for chaining; the "null" text
     * check runs only when build() calls the constructor.
     */
    public static final class Builder extends Message.Builder<HomeworkPhotoWallInfo, Builder> {
        public String user_id;

        public String nickname;

        public String avatar_url;

        public String adornment_url;

        public String img_url;

        public Builder() {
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

        public Builder adornment_url(String adornment_url) {
            this.adornment_url = adornment_url;
            return this;
        }

        public Builder img_url(String img_url) {
            this.img_url = img_url;
            return this;
        }

        @Override
        public HomeworkPhotoWallInfo build() {
            return new HomeworkPhotoWallInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallInfo extends ProtoAdapter<HomeworkPhotoWallInfo> {
        ProtoAdapter_HomeworkPhotoWallInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallInfo.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallInfo value) {
            // Adds each non-null field's tagged string size and the raw unknown-field bytes. It
            // must skip exactly the fields that encode skips, or any length prefix computed from
            // it would be wrong.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.adornment_url) : 0)
                    + (value.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallInfo value) throws IOException {
            // Fields are written in tag order and only when they are non-null, so an absent field
            // costs no bytes.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adornment_url);
            if (value.img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_url);
            // Unknown fields are written back unchanged after the known ones, so tags this type
            // does not recognise survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.nickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.avatar_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.adornment_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.img_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept in the builder rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building runs the constructor, so a decoded "NULL" on tag 2 ends up as a null
            // nickname and is not written again on re-encode.
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallInfo redact(HomeworkPhotoWallInfo value) {
            // Keeps all five known fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
