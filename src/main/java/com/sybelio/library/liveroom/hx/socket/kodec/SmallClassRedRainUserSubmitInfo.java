/*
 * Carries one user's ID, nickname, avatar address and unsigned running star total as an immutable
 * Wire protobuf message. The nested Builder collects values, and its build passes them with any
 * unknown fields to the constructor, which turns each string reading null in any letter case into
 * a real null. The private adapter behind ADAPTER writes fields 1, 2 and 4 only when non-null and
 * field 3 only when nonzero. On decode it feeds each known tag through the Builder setters, so the
 * null rule also applies to decoded text.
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

public final class SmallClassRedRainUserSubmitInfo extends Message<SmallClassRedRainUserSubmitInfo, SmallClassRedRainUserSubmitInfo.Builder> {
    public static final ProtoAdapter<SmallClassRedRainUserSubmitInfo> ADAPTER = new ProtoAdapter_SmallClassRedRainUserSubmitInfo();

    /**
     * The Builder does not use these empty-string defaults and leaves the strings null; a null
     * string is left off the wire, while an explicit empty string is written as its tag with zero
     * length.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_TOTAL_STAR_NUM = 0;

    public static final String DEFAULT_AVATAR_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * 昵称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    /**
     * 累计星星数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_star_num;

    /**
     * 头像地址
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar_url;

    public SmallClassRedRainUserSubmitInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal text "null" (any case) is treated as an absent value
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
        // Because of this rule a decoded nickname of NULL becomes null and is omitted when the
        // message is encoded again.
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
        this.total_star_num = builder.total_star_num;
        this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainUserSubmitInfo)) return false;
        SmallClassRedRainUserSubmitInfo o = (SmallClassRedRainUserSubmitInfo) other;
        // Internal.equals compares the nullable strings so two nulls match; unknown fields also
        // count toward equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && total_star_num == o.total_star_num
                && Internal.equals(avatar_url, o.avatar_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null strings add 0, and the result is cached in the inherited hashCode field with 0
            // meaning not yet computed.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + total_star_num;
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives the already normalised values plus the unknown fields, so
        // newBuilder followed by build gives an equal message.
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.total_star_num = total_star_num;
        builder.avatar_url = avatar_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null strings are left out, but total_star_num is always appended, so the text always
        // starts with a comma and space for the replace below; only a total of 7 gives
        // SmallClassRedRainUserSubmitInfo{total_star_num=7}.
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        builder.append(", total_star_num=").append(total_star_num);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        return builder.replace(0, 2, "SmallClassRedRainUserSubmitInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SmallClassRedRainUserSubmitInfo, Builder> {
        public String user_id;

        public String nickname;

        public int total_star_num;

        public String avatar_url;

        public Builder() {
            // Only the number gets a default; the strings stay null until set.
            total_star_num = DEFAULT_TOTAL_STAR_NUM;
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 昵称
         */
        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 累计星星数
         */
        public Builder total_star_num(int total_star_num) {
            this.total_star_num = total_star_num;
            return this;
        }

        /**
         * 头像地址
         */
        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        @Override
        public SmallClassRedRainUserSubmitInfo build() {
            // The constructor, not the setters, applies the null-text rule, so the builder itself
            // can still hold such a string.
            return new SmallClassRedRainUserSubmitInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainUserSubmitInfo extends ProtoAdapter<SmallClassRedRainUserSubmitInfo> {
        ProtoAdapter_SmallClassRedRainUserSubmitInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainUserSubmitInfo.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainUserSubmitInfo value) {
            // Mirrors encode exactly; a total of 7 with every string null adds 2 bytes, one key
            // byte and one varint byte, plus the unknown bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.total_star_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_star_num) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainUserSubmitInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.total_star_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_star_num);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
            // Unknown fields go last in their raw encoded form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassRedRainUserSubmitInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage are paired through this token; the loop stops when
            // nextTag reports -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Decoded strings pass through the setters and then the constructor, so text
                    // reading null in any case comes back absent; a repeated tag keeps its last
                    // value.
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.total_star_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 are decoded with the raw adapter for their wire
                        // type and kept as unknown fields, so re-encoding writes them again.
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
        public SmallClassRedRainUserSubmitInfo redact(SmallClassRedRainUserSubmitInfo value) {
            // No field is marked redacted, so all four values stay in the result and only unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
