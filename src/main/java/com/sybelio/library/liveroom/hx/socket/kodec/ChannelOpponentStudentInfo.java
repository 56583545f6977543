/*
 * Holds one opponent student's record as an immutable Wire protobuf message with a user id (tag
 * 1), nickname (tag 2), avatar URL (tag 3) and robot flag (tag 4). Values are collected in the
 * mutable Builder, whose build() passes them to the constructor, where any string equal to "null"
 * in any letter case becomes a real null. The nested adapter reads tags into a Builder on decode,
 * and on encode writes only non-null strings and a true robot flag; encodedSize applies the same
 * tests. Tags it does not recognise are kept as unknown fields and written back after the known
 * ones.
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

public final class ChannelOpponentStudentInfo extends Message<ChannelOpponentStudentInfo, ChannelOpponentStudentInfo.Builder> {
    /**
     * Shared codec for this type: the constructor hands it to Message, and ChannelStudentInfo
     * refers to it by name for its tag 4 field.
     */
    public static final ProtoAdapter<ChannelOpponentStudentInfo> ADAPTER = new ProtoAdapter_ChannelOpponentStudentInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final boolean DEFAULT_ROBOT = false;

    public static final String DEFAULT_USER_ID = "";

    /**
     * Wire tag 3; like the other strings it is left out of the encoding when null, and reads back
     * as null when absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    @Nullable
    public String avatar_url;

    /**
     * 昵称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String nickname;

    /**
     * 是否机器人
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public boolean robot;

    /**
     * 学生id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String user_id;

    /**
     * Copies the builder's values, storing each string that is null or spells null in any case,
     * such as "NULL" or "Null", as null, so after encoding such a value is gone. The null check
     * runs before toLowerCase(), which keeps a null builder value from throwing.
     */
    @SuppressWarnings("ConstantConditions")
    public ChannelOpponentStudentInfo(ChannelOpponentStudentInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.avatar_url = (builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
        this.robot = builder.robot;
    }

    /**
     * Two messages match only if their unknown-field bytes and all four fields match;
     * Internal.equals counts two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ChannelOpponentStudentInfo)) {
            return false;
        }

        ChannelOpponentStudentInfo o = (ChannelOpponentStudentInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && this.robot == o.robot;
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in Message's hashCode field; 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (robot ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and robot is always appended, so the buffer is
        // never empty and replace(0, 2, ...) always swaps the leading ", " for the class prefix.
        // Example: user_id "7" and robot false give "ChannelOpponentStudentInfo{user_id=7,
        // robot=false}".
        StringBuilder builder = new StringBuilder();
        if (user_id != null) {
            builder.append(", user_id=").append(user_id);
        }
        if (nickname != null) {
            builder.append(", nickname=").append(nickname);
        }
        if (avatar_url != null) {
            builder.append(", avatar_url=").append(avatar_url);
        }
        builder.append(", robot=").append(robot);
        return builder.replace(0, 2, "ChannelOpponentStudentInfo{").append('}').toString();
    }

    /**
     * Returns a new builder seeded with this message's values and unknown fields, so editing it
     * leaves this message unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.robot = robot;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable collector: fields are public, and each setter only assigns and returns this for
     * chaining, with no checks.
     */
    public static final class Builder extends Message.Builder<ChannelOpponentStudentInfo, Builder> {
        public String avatar_url;

        public String nickname;

        public boolean robot = false;

        public String user_id;

        public Builder() {
        }

        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        @Override
        public ChannelOpponentStudentInfo build() {
            // buildUnknownFields() carries over fields added during decode or by newBuilder, so
            // they survive into the message.
            return new ChannelOpponentStudentInfo(this, super.buildUnknownFields());
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder robot(boolean robot) {
            this.robot = robot;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }
    }

    private static final class ProtoAdapter_ChannelOpponentStudentInfo extends ProtoAdapter<ChannelOpponentStudentInfo> {
        ProtoAdapter_ChannelOpponentStudentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelOpponentStudentInfo.class);
        }

        @Override
        public ChannelOpponentStudentInfo decode(ProtoReader reader) throws IOException {
            // nextTag() returns -1 at the end of this message's bytes; a tag seen twice keeps its
            // last value because each setter overwrites.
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
                        builder.robot(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelOpponentStudentInfo value) throws IOException {
            // Defaults produce no bytes: null strings and a false robot flag are skipped, and a
            // missing tag decodes back to null or false.
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            }
            if (value.avatar_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            }
            if (value.robot) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.robot);
            }
            // Unknown fields are written after all known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChannelOpponentStudentInfo value) {
            // Must use exactly the same conditions as encode, because when this message is nested
            // its length prefix is taken from this size.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.robot ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.robot) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ChannelOpponentStudentInfo redact(ChannelOpponentStudentInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
