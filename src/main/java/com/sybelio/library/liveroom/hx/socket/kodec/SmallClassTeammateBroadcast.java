/*
 * Models a protobuf message carrying a user id, nickname, avatar URL, pet picture URL and a nested
 * ChannelOpponentStudentInfo, encoded and decoded with the Wire library. The adapter decodes tags
 * 1 to 5 into a Builder and keeps any other tag as unknown-field bytes. build() hands everything
 * to the constructor, which turns a null or any casing of the text "null" into a null field.
 * Encoding writes only non-null fields in tag order, followed by the unknown bytes, and
 * encodedSize mirrors that sum. Equality and the cached hash cover all five fields plus the
 * unknown fields.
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

public final class SmallClassTeammateBroadcast extends Message<SmallClassTeammateBroadcast, SmallClassTeammateBroadcast.Builder> {
    public static final ProtoAdapter<SmallClassTeammateBroadcast> ADAPTER = new ProtoAdapter_SmallClassTeammateBroadcast();

    /**
     * These empty-string defaults are not applied by the constructor; a field that was absent
     * stays null.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_PET_PIC_URL = "";

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public @Nullable
    String user_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public @Nullable
    String nickname;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public @Nullable
    String avatar_url;

    /**
     * Nested message at tag 4, encoded, sized and redacted through its own ADAPTER.
     */
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelOpponentStudentInfo#ADAPTER", tag = 4)
    public @Nullable
    ChannelOpponentStudentInfo opponen_student;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public @Nullable
    String pet_pic_url;

    public SmallClassTeammateBroadcast(SmallClassTeammateBroadcast.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A value of "null" in any casing, such as "NULL" or "Null", is stored as null, so encode
        // later omits that tag entirely; the nested student info below is kept as given without
        // such a check.
        this.user_id = builder.user_id == null || "null".equals( builder.user_id.toLowerCase() )  ? null : builder.user_id;
        this.nickname = builder.nickname == null || "null".equals( builder.nickname.toLowerCase() )  ? null : builder.nickname;
        this.avatar_url = builder.avatar_url == null || "null".equals( builder.avatar_url.toLowerCase() )  ? null : builder.avatar_url;
        this.opponen_student = builder.opponen_student;
        this.pet_pic_url = builder.pet_pic_url == null || "null".equals( builder.pet_pic_url.toLowerCase() )  ? null : builder.pet_pic_url;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits; otherwise the unknown bytes and each field are compared with
        // Internal.equals, which treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof SmallClassTeammateBroadcast)) return false;
        SmallClassTeammateBroadcast o = (SmallClassTeammateBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(opponen_student, o.opponen_student)
                && Internal.equals(pet_pic_url, o.pet_pic_url);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited hashCode field, so it is valid
        // only while the fields stay unchanged; a computed result of exactly 0 looks uncached and
        // is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so order matters: swapping
            // the nickname and avatar_url values gives a different hash, and a null field adds 0.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (opponen_student != null ? opponen_student.hashCode() : 0);
            result = result * 37 + (pet_pic_url != null ? pet_pic_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is appended with a leading comma and space, which the replace below
        // overwrites.
        if (user_id != null) {
            builder.append(", user_id=").append(user_id);
        }
        if (nickname != null) {
            builder.append(", nickname=").append(nickname);
        }
        if (avatar_url != null) {
            builder.append(", avatar_url=").append(avatar_url);
        }
        if (opponen_student != null) {
            builder.append(", opponen_student=").append(opponen_student);
        }
        if (pet_pic_url != null) {
            builder.append(", pet_pic_url=").append(pet_pic_url);
        }
        // Example: with only nickname set to abc, the text is ", nickname=abc", and replacing its
        // first two characters yields SmallClassTeammateBroadcast{nickname=abc}; with no fields
        // set, the builder is empty and the prefix is simply inserted.
        builder.replace(0, 2, "SmallClassTeammateBroadcast{");
        builder.append('}');
        return builder.toString();
    }

    @Override
    public SmallClassTeammateBroadcast.Builder newBuilder() {
        // Copying every field and the unknown bytes means build() on the result gives a message
        // equal to this one, since the strings were already normalized.
        SmallClassTeammateBroadcast.Builder builder = new SmallClassTeammateBroadcast.Builder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.opponen_student = opponen_student;
        builder.pet_pic_url = pet_pic_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassTeammateBroadcast extends ProtoAdapter<SmallClassTeammateBroadcast> {
        ProtoAdapter_SmallClassTeammateBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassTeammateBroadcast.class);
        }

        @Override
        public SmallClassTeammateBroadcast decode(ProtoReader reader) throws IOException {
            SmallClassTeammateBroadcast.Builder builder = new SmallClassTeammateBroadcast.Builder();
            long token = reader.beginMessage();
            // A tag that appears twice overwrites the earlier value, because each setter just
            // assigns.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.opponen_student(ChannelOpponentStudentInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.pet_pic_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are preserved as unknown fields so that re-encoding
                        // writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassTeammateBroadcast value) throws IOException {
            // Null fields are skipped, so their tags never appear on the wire and decode leaves
            // them null.
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            }
            if (value.avatar_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
            }
            if (value.opponen_student != null) {
                ChannelOpponentStudentInfo.ADAPTER.encodeWithTag(writer, 4, value.opponen_student);
            }
            if (value.pet_pic_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pet_pic_url);
            }
            // Unknown bytes go last, after the known fields in tag order 1 to 5.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassTeammateBroadcast value) {
            // Must add up to exactly the bytes encode writes, using the same null checks per tag
            // plus the unknown-field length.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
                    + (value.opponen_student != null ? ChannelOpponentStudentInfo.ADAPTER.encodedSizeWithTag(4, value.opponen_student) : 0)
                    + (value.pet_pic_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.pet_pic_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public SmallClassTeammateBroadcast redact(SmallClassTeammateBroadcast value) {
            // Only the nested student info is redacted, via its own adapter; the four strings are
            // kept and the unknown fields are dropped.
            SmallClassTeammateBroadcast.Builder builder = value.newBuilder();
            if (builder.opponen_student != null) {
                builder.opponen_student = ChannelOpponentStudentInfo.ADAPTER.redact(builder.opponen_student);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object: setters return the builder for chaining and do no checks, and the
     * "null" text filtering happens only when build() calls the constructor.
     */
    public static final class Builder extends Message.Builder<SmallClassTeammateBroadcast, SmallClassTeammateBroadcast.Builder> {
        public String user_id;

        public String nickname;

        public String avatar_url;

        public ChannelOpponentStudentInfo opponen_student;

        public String pet_pic_url;

        public Builder() {
        }

        public SmallClassTeammateBroadcast.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public SmallClassTeammateBroadcast.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public SmallClassTeammateBroadcast.Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public SmallClassTeammateBroadcast.Builder opponen_student(ChannelOpponentStudentInfo opponen_student) {
            this.opponen_student = opponen_student;
            return this;
        }

        public SmallClassTeammateBroadcast.Builder pet_pic_url(String pet_pic_url) {
            this.pet_pic_url = pet_pic_url;
            return this;
        }

        @Override
        public SmallClassTeammateBroadcast build() {
            return new SmallClassTeammateBroadcast(this, super.buildUnknownFields());
        }
    }
}
