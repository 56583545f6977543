/*
 * Holds one user's record as a Wire protobuf message and converts it to and from the binary wire
 * format. Values are gathered in the nested Builder, either by callers or by the adapter's decode
 * loop, and build() hands them to the constructor, which turns any string spelled "null" in any
 * letter case into a real null. The private adapter, exposed as ADAPTER, sizes and writes each
 * field by tag while skipping null strings, a null kickout and zero integers, then reads tags back
 * into a Builder. Tags it does not recognise are kept as unknown fields and written out again on
 * the next encode.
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
import java.util.List;

import okio.ByteString;

/**
 * 用户信息
 */
public final class User extends Message<User, User.Builder> {
    /**
     * Single shared instance that every User constructor passes to the Message superclass.
     * Encoding, decoding and redaction of User all run through ProtoAdapter_User.
     */
    public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    /**
     * The integer defaults are 0, which is also the value the adapter treats as absent. encode
     * skips a zero field and decode leaves the builder's initial 0 in place, so an explicit 0 and
     * a missing field round-trip to the same User.
     */
    public static final int DEFAULT_USER_TYPE = 0;

    public static final String DEFAULT_LIVE_ID = "";

    public static final String DEFAULT_APP_ID = "";

    public static final String DEFAULT_TOKEN = "";

    public static final int DEFAULT_DEVICE_TYPE = 0;

    public static final int DEFAULT_ROOM_INDEX = 0;

    public static final int DEFAULT_IP = 0;

    public static final String DEFAULT_LOGIN_ID = "";

    public static final int DEFAULT_LEAVE_TIME = 0;

    public static final int DEFAULT_LEAVE_COUNT = 0;

    public static final String DEFAULT_REMARK = "";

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
     * 头像url
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String avatar_url;

    /**
     * 用户类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int user_type;

    /**
     * 直播间ID
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String live_id;

    /**
     * 应用ID
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String app_id;

    /**
     * 分组
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> groups;

    /**
     * 用户token
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String token;

    /**
     * 踢下线消息
     */
    @WireField(
            tag = 9,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Kickout#ADAPTER"
    )
    @Nullable
    public Kickout kickout;

    /**
     * 设备类型
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int device_type;

    /**
     * 房间序号
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int room_index;

    /**
     * ip信息
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int ip;

    /**
     * 登陆唯一标识id
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String login_id;

    /**
     * 离开时间
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int leave_time;

    /**
     * 离开次数
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int leave_count;

    /**
     * 备注
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String remark;

    /**
     * Copies the builder's current values, so later edits to the builder do not reach this
     * instance. Each string field is normalised the same way: null stays null, and so does any
     * value whose lower-cased form equals "null". Integers and kickout are copied as they are.
     * unknownFields comes from Builder.build() and is stored by the superclass.
     */
    public User(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Example: a builder user_id of "NULL" or "Null" lower-cases to "null", so the field
        // becomes null. It is then left out by encode, encodedSize and toString. A value such as
        // "nullable" does not match and is kept.
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase()) ? null : builder.user_id;
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase()) ? null : builder.nickname;
        this.avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase()) ? null : builder.avatar_url;
        this.user_type = builder.user_type;
        this.live_id = builder.live_id == null || "null".equals(builder.live_id.toLowerCase()) ? null : builder.live_id;
        this.app_id = builder.app_id == null || "null".equals(builder.app_id.toLowerCase()) ? null : builder.app_id;
        // groups gets its own list here. Elements that decode or a caller add to the builder's
        // list after build() therefore do not show up in this message. equals and newBuilder use
        // this list without a null check.
        this.groups = Internal.immutableCopyOf("groups", builder.groups);
        this.token = builder.token == null || "null".equals(builder.token.toLowerCase()) ? null : builder.token;
        // kickout is a nested message rather than a string, so it gets no "null" text
        // normalisation and is kept as the same reference.
        this.kickout = builder.kickout;
        this.device_type = builder.device_type;
        this.room_index = builder.room_index;
        this.ip = builder.ip;
        this.login_id = builder.login_id == null || "null".equals(builder.login_id.toLowerCase()) ? null : builder.login_id;
        this.leave_time = builder.leave_time;
        this.leave_count = builder.leave_count;
        this.remark = builder.remark == null || "null".equals(builder.remark.toLowerCase()) ? null : builder.remark;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits. Anything that is not a User, including null, is
        // unequal.
        if (other == this) return true;
        if (!(other instanceof User)) return false;
        User o = (User) other;
        // Unknown fields take part in equality, so two users with identical known fields but
        // different unrecognised tags are not equal. Internal.equals handles a null on either
        // side, and kickout equality is delegated to Kickout.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && user_type == o.user_type
                && Internal.equals(live_id, o.live_id)
                && Internal.equals(app_id, o.app_id)
                && groups.equals(o.groups)
                && Internal.equals(token, o.token)
                && Internal.equals(kickout, o.kickout)
                && device_type == o.device_type
                && room_index == o.room_index
                && ip == o.ip
                && Internal.equals(login_id, o.login_id)
                && leave_time == o.leave_time
                && leave_count == o.leave_count
                && Internal.equals(remark, o.remark);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // result that happens to be 0 is recomputed on every call but never changes the answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, treating null as 0.
            // Example: with unknown-field hash h and user_id "a" (hash 97), the result after this
            // line is h*37+97.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + user_type;
            result = result * 37 + (live_id != null ? live_id.hashCode() : 0);
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            // Every field assigned here or in the constructor feeds the hash in the same order
            // that equals compares them. Equal users therefore get equal hashes.
            result = result * 37 + (groups != null ? groups.hashCode() : 0);
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (kickout != null ? kickout.hashCode() : 0);
            result = result * 37 + device_type;
            result = result * 37 + room_index;
            result = result * 37 + ip;
            result = result * 37 + (login_id != null ? login_id.hashCode() : 0);
            result = result * 37 + leave_time;
            result = result * 37 + leave_count;
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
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
        builder.append(", user_type=").append(user_type);
        if (live_id != null) builder.append(", live_id=").append(live_id);
        if (app_id != null) builder.append(", app_id=").append(app_id);
        // An empty groups list is omitted, the same way a null string is.
        if (groups != null && !groups.isEmpty()) builder.append(", groups=").append(groups);
        if (token != null) builder.append(", token=").append(token);
        if (kickout != null) builder.append(", kickout=").append(kickout);
        builder.append(", device_type=").append(device_type);
        builder.append(", room_index=").append(room_index);
        builder.append(", ip=").append(ip);
        if (login_id != null) builder.append(", login_id=").append(login_id);
        builder.append(", leave_time=").append(leave_time);
        builder.append(", leave_count=").append(leave_count);
        if (remark != null) builder.append(", remark=").append(remark);
        // Example: a User built from a fresh Builder prints as "User{user_type=0, device_type=0,
        // room_index=0, ip=0, leave_time=0, leave_count=0}".
        return builder.replace(0, 2, "User{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Returns a builder preloaded with this user's values. Calling build() on it yields a User
        // equal to this one, because any string that could read "null" was already normalised when
        // this instance was created.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.user_type = user_type;
        builder.live_id = live_id;
        builder.app_id = app_id;
        // groups goes through Internal.copyOf, so the builder gets a list it can add to instead of
        // the unmodifiable list held by this message.
        builder.groups = Internal.copyOf("groups", groups);
        builder.token = token;
        builder.kickout = kickout;
        builder.device_type = device_type;
        builder.room_index = room_index;
        builder.ip = ip;
        builder.login_id = login_id;
        builder.leave_time = leave_time;
        builder.leave_count = leave_count;
        builder.remark = remark;
        // Unknown fields are carried over so that a rebuilt User still re-emits the tags this code
        // does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable collector with public fields and chainable setters that return this. Apart from
     * groups, no setter checks its argument; null-string handling happens only once, in the User
     * constructor.
     */
    public static final class Builder extends Message.Builder<User, Builder> {
        public String user_id;

        public String nickname;

        public String avatar_url;

        public int user_type;

        public String live_id;

        public String app_id;

        public List<Integer> groups;

        public String token;

        public Kickout kickout;

        public int device_type;

        public int room_index;

        public int ip;

        public String login_id;

        public int leave_time;

        public int leave_count;

        public String remark;

        public Builder() {
            user_type = 0;
            device_type = 0;
            room_index = 0;
            ip = 0;
            leave_time = 0;
            leave_count = 0;
            // groups must start as a mutable list because decode appends to it directly for every
            // tag-7 value.
            groups = Internal.newMutableList();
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
         * 头像url
         */
        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        /**
         * 用户类型
         */
        public Builder user_type(int user_type) {
            this.user_type = user_type;
            return this;
        }

        /**
         * 直播间ID
         */
        public Builder live_id(String live_id) {
            this.live_id = live_id;
            return this;
        }

        /**
         * 应用ID
         */
        public Builder app_id(String app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * 分组
         */
        public Builder groups(List<Integer> groups) {
            // Null elements are rejected here. The list itself is kept by reference until build()
            // copies it, so the caller's later changes before build() still show up.
            Internal.checkElementsNotNull(groups);
            this.groups = groups;
            return this;
        }

        /**
         * 用户token
         */
        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * 踢下线消息
         */
        public Builder kickout(Kickout kickout) {
            this.kickout = kickout;
            return this;
        }

        /**
         * 设备类型
         */
        public Builder device_type(int device_type) {
            this.device_type = device_type;
            return this;
        }

        /**
         * 房间序号
         */
        public Builder room_index(int room_index) {
            this.room_index = room_index;
            return this;
        }

        /**
         * ip信息
         */
        public Builder ip(int ip) {
            this.ip = ip;
            return this;
        }

        /**
         * 登陆唯一标识id
         */
        public Builder login_id(String login_id) {
            this.login_id = login_id;
            return this;
        }

        /**
         * 离开时间
         */
        public Builder leave_time(int leave_time) {
            this.leave_time = leave_time;
            return this;
        }

        /**
         * 离开次数
         */
        public Builder leave_count(int leave_count) {
            this.leave_count = leave_count;
            return this;
        }

        /**
         * 备注
         */
        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public User build() {
            // buildUnknownFields collects everything added through addUnknownField during decode,
            // or copied over by newBuilder.
            return new User(this, super.buildUnknownFields());
        }
    }

    /**
     * Messages are framed as length-delimited fields, so a User nested in another message is
     * written as a byte-length prefix followed by its fields.
     */
    private static final class ProtoAdapter_User extends ProtoAdapter<User> {
        ProtoAdapter_User() {
            super(FieldEncoding.LENGTH_DELIMITED, User.class);
        }

        @Override
        public int encodedSize(User value) {
            // The size must match exactly what encode writes, so each term uses the same null or
            // non-zero test as the matching line in encode. An empty groups list adds 0, and the
            // unknown fields add their raw byte length.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.user_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.user_type) : 0)
                    + (value.live_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.live_id) : 0)
                    + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_id) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(7, value.groups)
                    + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.token) : 0)
                    + (value.kickout != null ? Kickout.ADAPTER.encodedSizeWithTag(9, value.kickout) : 0)
                    + (value.device_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.device_type) : 0)
                    + (value.room_index != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.room_index) : 0)
                    + (value.ip != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.ip) : 0)
                    + (value.login_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.login_id) : 0)
                    + (value.leave_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.leave_time) : 0)
                    + (value.leave_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.leave_count) : 0)
                    + (value.remark != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.remark) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, User value) throws IOException {
            // Fields are written in ascending tag order, and unknown fields go last.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            // UINT32 writes the int's 32 bits as an unsigned varint, so a negative Java int such
            // as -1 is sent as 4294967295. Decoding returns the same bits, so a wire value above
            // 2147483647 reads back as a negative int. The same holds for every UINT32 field here.
            if (value.user_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.user_type);
            if (value.live_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.live_id);
            if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_id);
            // Each element of groups is written under tag 7, and an empty list writes nothing.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.groups);
            if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.token);
            // The nested message's bytes and length prefix come from Kickout.ADAPTER. Its size
            // term in encodedSize uses the same adapter, so the two stay consistent.
            if (value.kickout != null) Kickout.ADAPTER.encodeWithTag(writer, 9, value.kickout);
            if (value.device_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.device_type);
            if (value.room_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.room_index);
            if (value.ip != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.ip);
            if (value.login_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.login_id);
            if (value.leave_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.leave_time);
            if (value.leave_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.leave_count);
            if (value.remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.remark);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public User decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here marks this message's boundary and must be passed to
            // endMessage after the loop. That is what lets a User nested inside another message
            // stop at its own end.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. Fields may arrive in any
            // order, and a scalar tag that appears twice keeps the later value because the setter
            // overwrites the earlier one.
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
                        builder.user_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.live_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.app_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Each occurrence of tag 7 appends one element, so repeated entries build
                        // up rather than replace each other. The direct add skips the setter's
                        // null check, which decode never needs because it always has a decoded
                        // value to add.
                        builder.groups.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        // Tag 9 is decoded by Kickout's own adapter. If it appears more than once,
                        // the later Kickout replaces the earlier one instead of being merged.
                        builder.kickout(Kickout.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.device_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.room_index(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.ip(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.login_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.leave_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.leave_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.remark(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored together with that type. encode can then write it back byte for
                        // byte after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor's normalisation, so a string field that arrives as the
            // text "null" in any letter case decodes to a null field.
            return builder.build();
        }

        @Override
        public User redact(User value) {
            // Redaction starts from a full copy, so every known field except kickout comes through
            // unchanged.
            Builder builder = value.newBuilder();
            // The nested kickout is replaced by its adapter's redacted form, and a null kickout
            // stays null.
            if (builder.kickout != null) builder.kickout = Kickout.ADAPTER.redact(builder.kickout);
            // Unknown fields are dropped, so the redacted User encodes only the tags this code
            // knows about.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
