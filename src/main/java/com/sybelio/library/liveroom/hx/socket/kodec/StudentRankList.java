/*
 * Immutable protobuf message holding a uint32 count (tag 1) and three strings (tags 2 to 4), with
 * a Builder and a Wire ProtoAdapter that turn it into bytes and back. Decoding fills a Builder tag
 * by tag, and build() hands it to the constructor, which turns any string spelled "null" in any
 * letter case into a real null. Encoding writes only non-zero and non-null fields, then appends
 * the unrecognised bytes kept from decoding. newBuilder and redact go the other way, copying a
 * built message back into a Builder so it can be changed and rebuilt.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StudentRankList extends Message<StudentRankList, StudentRankList.Builder> {
    /**
     * Shared adapter used by the Message superclass for encoding and by callers for decoding; it
     * is created once when the class loads.
     */
    public static final ProtoAdapter<StudentRankList> ADAPTER = new ProtoAdapter_StudentRankList();

    public static final String DEFAULT_STUDENT_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final int DEFAULT_RUSH_REWARD_TAKEN = 0;

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 is held in a Java int, so a wire value above Integer.MAX_VALUE shows up here as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int rush_reward_taken;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String student_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    /**
     * Each string is normalised here, so a field can hold null but never the text "null" in any
     * case; for example a nickname of "NULL" becomes null and is then left out of encoding,
     * toString and the hash.
     */
    public StudentRankList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rush_reward_taken = builder.rush_reward_taken;
        if(builder.student_id == null || "null".equals(builder.student_id.toLowerCase())){
            this.student_id = null;
        }else{
            this.student_id = builder.student_id;
        }

        if(builder.nickname == null || "null".equals(builder.nickname.toLowerCase())){
            this.nickname = null;
        }else{
            this.nickname = builder.nickname;
        }

        if(builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())){
            this.avatar_url = null;
        }else{
            this.avatar_url = builder.avatar_url;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentRankList)) return false;
        StudentRankList o = (StudentRankList) other;
        // Unknown fields are part of equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && rush_reward_taken == o.rush_reward_taken
                && Internal.equals(student_id, o.student_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + rush_reward_taken;
            result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The count is always appended, so the builder always starts with ", "; for count 3 and
        // student_id "s1" the result is StudentRankList{rush_reward_taken=3, student_id=s1}.
        builder.append(", rush_reward_taken=").append(rush_reward_taken);
        if (student_id != null) builder.append(", student_id=").append(student_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        return builder.replace(0, 2, "StudentRankList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rush_reward_taken = rush_reward_taken;
        builder.student_id = student_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        // Unknown fields are carried over so that a message rebuilt from this builder still
        // re-encodes the unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentRankList, Builder> {
        public int rush_reward_taken;

        /**
         * 用户id
         */
        public String student_id;

        /**
         * 昵称
         */
        public String nickname;

        /**
         * 头像url
         */
        public String avatar_url;

        /**
         * A new builder starts with count 0 and all strings null, which matches a message decoded
         * from empty bytes.
         */
        public Builder() {
            rush_reward_taken = 0;
        }

        public Builder rush_reward_taken(int rush_reward_taken) {
            this.rush_reward_taken = rush_reward_taken;
            return this;
        }

        public Builder student_id(String student_id) {
            this.student_id = student_id;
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

        @Override
        public StudentRankList build() {
            // buildUnknownFields gathers whatever addUnknownField collected during decoding, or
            // what newBuilder copied.
            return new StudentRankList(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentRankList extends ProtoAdapter<StudentRankList> {
        ProtoAdapter_StudentRankList() {
            super(FieldEncoding.LENGTH_DELIMITED, StudentRankList.class);
        }

        @Override
        public int encodedSize(StudentRankList value) {
            // This size must add up exactly as encode writes, using the same zero and null tests
            // for each field, or the length prefix of an enclosing message would be wrong.
            return (value.rush_reward_taken != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rush_reward_taken) : 0)
                    + (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.student_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentRankList value) throws IOException {
            // A count of 0 is not written; decode then leaves the builder's default of 0, so a
            // zero still reads back as zero.
            if (value.rush_reward_taken != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rush_reward_taken);
            if (value.student_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.student_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
            // The raw unknown-field bytes are written after the known fields, so unrecognised tags
            // from the input are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentRankList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds; nextTag returns -1 at its
            // end, and endMessage(token) must be called with that same token afterwards.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.rush_reward_taken(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.student_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, so they are neither lost nor mistaken for known fields.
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
        public StudentRankList redact(StudentRankList value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields here; the four known fields are kept as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
