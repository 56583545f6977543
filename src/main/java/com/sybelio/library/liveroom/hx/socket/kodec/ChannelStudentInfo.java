/*
 * Holds one student's state in a channel as an immutable Wire protobuf message: three strings
 * (tags 1 to 3), a nested ChannelOpponentStudentInfo for the opponent (tag 4), five boolean flags
 * (tags 5 to 9) and an unsigned 32-bit count (tag 10). A Builder collects values, and build()
 * hands them to the constructor, which maps any string spelling "null" in any case to a real null.
 * The nested adapter decodes tags into a Builder and passes tag 4 to
 * ChannelOpponentStudentInfo.ADAPTER. On encode it writes only non-null, true or non-zero values,
 * with encodedSize mirroring those tests. Unrecognised tags are kept as unknown fields, and redact
 * recurses into the opponent before dropping unknown fields.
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

public final class ChannelStudentInfo extends Message<ChannelStudentInfo, ChannelStudentInfo.Builder> {
    /**
     * Codec instance for this type, handed to Message by the constructor and used for each encode,
     * decode and redact of it.
     */
    public static final ProtoAdapter<ChannelStudentInfo> ADAPTER = new ProtoAdapter_ChannelStudentInfo();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_ACCURACY_REMAINING_TIME = 0;

    public static final String DEFAULT_AVATAR_URL = "";

    public static final boolean DEFAULT_IS_CAREFULLY = false;

    public static final boolean DEFAULT_IS_FMVP = false;

    public static final boolean DEFAULT_IS_MVP = false;

    public static final boolean DEFAULT_IS_PROGRESS = false;

    public static final boolean DEFAULT_IS_TEAM_LEADER = false;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_USER_ID = "";

    /**
     * Wire tag 10, a uint32 held in a signed int, so wire values above 2147483647 read back as
     * negative; 0 is never written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10)
    public int accuracy_remaining_time;

    /**
     * Wire tag 3; left out of the encoding when null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    @Nullable
    public String avatar_url;

    /**
     * Wire tag 9; like every flag here it is written only when true, so an absent tag and false
     * decode the same way.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public boolean is_carefully;

    /**
     * 是否FMVP用户标识，true - 是,false - 否
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public boolean is_fmvp;

    /**
     * 是否MVP用户标识，true - 是,false - 否
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public boolean is_mvp;

    /**
     * Wire tag 7; encoded only when true.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public boolean is_progress;

    /**
     * 是否是队长，true - 是,false - 否
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public boolean is_team_leader;

    /**
     * 昵称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String nickname;

    /**
     * 对手
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelOpponentStudentInfo#ADAPTER", tag = 4)
    @Nullable
    public ChannelOpponentStudentInfo opponent_student;

    /**
     * 学生id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String user_id;

    /**
     * Copies every builder value, putting the three strings through the same "null" check as
     * ChannelOpponentStudentInfo. For example, a builder user_id of "NuLL" is stored as null, and
     * encode then skips tag 1. The opponent is taken as it is; its own strings were already
     * normalised by its constructor.
     */
    @SuppressWarnings("ConstantConditions")
    public ChannelStudentInfo(ChannelStudentInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.avatar_url = (builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
        this.opponent_student = builder.opponent_student;
        this.is_team_leader = builder.is_team_leader;
        this.is_mvp = builder.is_mvp;
        this.is_progress = builder.is_progress;
        this.is_fmvp = builder.is_fmvp;
        this.is_carefully = builder.is_carefully;
        this.accuracy_remaining_time = builder.accuracy_remaining_time;
    }

    /**
     * Compares unknown fields first, then all ten fields; the opponent is compared with
     * ChannelOpponentStudentInfo.equals, so its unknown fields count too.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ChannelStudentInfo)) {
            return false;
        }

        ChannelStudentInfo o = (ChannelStudentInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(opponent_student, o.opponent_student)
                && this.is_team_leader == o.is_team_leader
                && this.is_mvp == o.is_mvp
                && this.is_progress == o.is_progress
                && this.is_fmvp == o.is_fmvp
                && this.is_carefully == o.is_carefully
                && this.accuracy_remaining_time == o.accuracy_remaining_time;
    }

    @Override
    public int hashCode() {
        // Uses Message's cached hash, with 0 meaning not computed; the opponent contributes its
        // own cached hash, and int overflow from the repeated *37 simply wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (opponent_student != null ? opponent_student.hashCode() : 0);
            result = result * 37 + (is_team_leader ? 1 : 0);
            result = result * 37 + (is_mvp ? 1 : 0);
            result = result * 37 + (is_progress ? 1 : 0);
            result = result * 37 + (is_fmvp ? 1 : 0);
            result = result * 37 + (is_carefully ? 1 : 0);
            // The count is added as its raw int value, while each flag contributes only 0 or 1.
            result = result * 37 + accuracy_remaining_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Strings and the opponent appear only when non-null, but the flags and the count are
        // always appended, so replace(0, 2, ...) always removes a leading ", ". With only user_id
        // "1" set this gives "ChannelStudentInfo{user_id=1, is_team_leader=false, is_mvp=false,
        // is_progress=false, is_fmvp=false, is_carefully=false, accuracy_remaining_time=0}"; a
        // present opponent is rendered through its own toString inside these braces.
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
        if (opponent_student != null) {
            builder.append(", opponent_student=").append(opponent_student);
        }
        builder.append(", is_team_leader=").append(is_team_leader);
        builder.append(", is_mvp=").append(is_mvp);
        builder.append(", is_progress=").append(is_progress);
        builder.append(", is_fmvp=").append(is_fmvp);
        builder.append(", is_carefully=").append(is_carefully);
        builder.append(", accuracy_remaining_time=").append(accuracy_remaining_time);
        return builder.replace(0, 2, "ChannelStudentInfo{").append('}').toString();
    }

    /**
     * The opponent reference is handed to the builder as is, not rebuilt, so the new builder and
     * this message point to the same opponent object.
     */
    @Override
    public ChannelStudentInfo.Builder newBuilder() {
        ChannelStudentInfo.Builder builder = new ChannelStudentInfo.Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.opponent_student = opponent_student;
        builder.is_team_leader = is_team_leader;
        builder.is_mvp = is_mvp;
        builder.is_progress = is_progress;
        builder.is_fmvp = is_fmvp;
        builder.is_carefully = is_carefully;
        builder.accuracy_remaining_time = accuracy_remaining_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder whose starting values (null, false, 0) match what decode leaves for absent
     * tags; setters only assign and return this.
     */
    public static final class Builder extends Message.Builder<ChannelStudentInfo, ChannelStudentInfo.Builder> {
        public int accuracy_remaining_time = 0;

        public String avatar_url;

        public boolean is_carefully = false;

        public boolean is_fmvp = false;

        public boolean is_mvp = false;

        public boolean is_progress = false;

        public boolean is_team_leader = false;

        public String nickname;

        public ChannelOpponentStudentInfo opponent_student;

        public String user_id;

        public Builder() {
        }

        public ChannelStudentInfo.Builder accuracy_remaining_time(int accuracy_remaining_time) {
            this.accuracy_remaining_time = accuracy_remaining_time;
            return this;
        }

        public ChannelStudentInfo.Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        @Override
        public ChannelStudentInfo build() {
            // Attaches the unknown fields gathered through addUnknownField or addUnknownFields.
            return new ChannelStudentInfo(this, super.buildUnknownFields());
        }

        public ChannelStudentInfo.Builder is_carefully(boolean is_carefully) {
            this.is_carefully = is_carefully;
            return this;
        }

        public ChannelStudentInfo.Builder is_fmvp(boolean is_fmvp) {
            this.is_fmvp = is_fmvp;
            return this;
        }

        public ChannelStudentInfo.Builder is_mvp(boolean is_mvp) {
            this.is_mvp = is_mvp;
            return this;
        }

        public ChannelStudentInfo.Builder is_progress(boolean is_progress) {
            this.is_progress = is_progress;
            return this;
        }

        public ChannelStudentInfo.Builder is_team_leader(boolean is_team_leader) {
            this.is_team_leader = is_team_leader;
            return this;
        }

        public ChannelStudentInfo.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * Accepts null, which leaves tag 4 out of the encoding.
         */
        public ChannelStudentInfo.Builder opponent_student(ChannelOpponentStudentInfo opponent_student) {
            this.opponent_student = opponent_student;
            return this;
        }

        public ChannelStudentInfo.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }
    }

    /**
     * Length-delimited adapter; when this message is nested in another, its length prefix comes
     * from encodedSize.
     */
    private static final class ProtoAdapter_ChannelStudentInfo extends ProtoAdapter<ChannelStudentInfo> {
        ProtoAdapter_ChannelStudentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelStudentInfo.class);
        }

        @Override
        public ChannelStudentInfo decode(ProtoReader reader) throws IOException {
            // Reads tags until nextTag() returns -1 at the end of this message; a repeated tag
            // overwrites the earlier value through its setter.
            ChannelStudentInfo.Builder builder = new ChannelStudentInfo.Builder();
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
                        // Tag 4 is a nested message decoded by the opponent adapter, which
                        // normalises its own "null" strings; a second tag 4 replaces the first
                        // instead of merging with it.
                        builder.opponent_student(ChannelOpponentStudentInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.is_team_leader(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.is_mvp(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.is_progress(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.is_fmvp(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.is_carefully(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 10:
                        builder.accuracy_remaining_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is kept with its wire type so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelStudentInfo value) throws IOException {
            // Writes fields in tag order, skipping nulls, false flags and a zero count; each
            // skipped field decodes back to the builder's default.
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            }
            if (value.avatar_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            }
            if (value.opponent_student != null) {
                // encodeWithTag writes tag 4, then the opponent's encodedSize as a length, then
                // its bytes.
                ChannelOpponentStudentInfo.ADAPTER.encodeWithTag(writer, 4, value.opponent_student);
            }
            if (value.is_team_leader) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_team_leader);
            }
            if (value.is_mvp) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_mvp);
            }
            if (value.is_progress) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_progress);
            }
            if (value.is_fmvp) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_fmvp);
            }
            if (value.is_carefully) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_carefully);
            }
            if (value.accuracy_remaining_time != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.accuracy_remaining_time);
            }
            // Unknown fields are appended after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChannelStudentInfo value) {
            // Each term uses the same condition as encode, or the length prefix would not match
            // the bytes written. Example: with only is_mvp true, tag 6 takes one key byte and the
            // bool one value byte, giving 2 plus the unknown-field byte count.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.opponent_student != null ? ChannelOpponentStudentInfo.ADAPTER.encodedSizeWithTag(4, value.opponent_student) : 0)
                    + (value.is_team_leader ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_team_leader) : 0)
                    + (value.is_mvp ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_mvp) : 0)
                    + (value.is_progress ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_progress) : 0)
                    + (value.is_fmvp ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_fmvp) : 0)
                    + (value.is_carefully ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_carefully) : 0)
                    + (value.accuracy_remaining_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.accuracy_remaining_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ChannelStudentInfo redact(ChannelStudentInfo value) {
            ChannelStudentInfo.Builder builder = value.newBuilder();
            if (builder.opponent_student != null) {
                builder.opponent_student = ChannelOpponentStudentInfo.ADAPTER.redact(builder.opponent_student);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
