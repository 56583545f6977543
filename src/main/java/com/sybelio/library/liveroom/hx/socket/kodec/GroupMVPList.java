/*
 * Defines a protobuf message carrying six optional strings (tags 1 to 6) and an unsigned 32-bit
 * count (tag 7), with its Wire codec. Values are set on Builder and fixed by build, whose
 * constructor maps null, or "null" in any letter case, to null for every string field. The nested
 * adapter writes strings only when non-null and the count only when non-zero. It reads tags 1 to 7
 * back through the builder setters and keeps any other tag as an unknown field, written after the
 * known ones. equals and hashCode cover the seven fields plus the unknown fields.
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

public final class GroupMVPList extends Message<GroupMVPList, GroupMVPList.Builder> {
    public static final ProtoAdapter<GroupMVPList> ADAPTER = new ProtoAdapter_GroupMVPList();
    public static final String DEFAULT_ASSISTANT_ID = "";
    public static final String DEFAULT_ASSISTANT_NAME = "";
    public static final String DEFAULT_GROUP_ID = "";
    public static final String DEFAULT_MVP_STUDENT_AVATAR = "";
    public static final String DEFAULT_MVP_STUDENT_ID = "";
    public static final String DEFAULT_MVP_STUDENT_NICKNAME = "";
    /**
     * Same value the Builder starts with and the value encode leaves off the wire.
     */
    public static final int DEFAULT_REWARD_COUNT = 0;
    private static final long serialVersionUID = 0L;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public String group_id;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public String assistant_id;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public String assistant_name;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public String mvp_student_id;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public String mvp_student_nickname;
    @Nullable
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public String mvp_student_avatar;
    /**
     * A primitive rather than a nullable field, so an absent tag 7 decodes to 0 and cannot be told
     * apart from an explicit 0.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public int reward_count;

    public GroupMVPList(GroupMVPList.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Every string field goes through the same rule: null, or "null" in any letter case,
        // becomes null, so it is neither encoded nor printed. Any other string is kept as given,
        // and reward_count is copied unchanged.
        this.group_id = null == builder.group_id || "null".equals(builder.group_id.toLowerCase()) ? null : builder.group_id;
        this.assistant_id = null == builder.assistant_id || "null".equals(builder.assistant_id.toLowerCase()) ? null : builder.assistant_id;
        this.assistant_name = null == builder.assistant_name || "null".equals(builder.assistant_name.toLowerCase()) ? null : builder.assistant_name;
        this.mvp_student_id = null == builder.mvp_student_id || "null".equals(builder.mvp_student_id.toLowerCase()) ? null : builder.mvp_student_id;
        this.mvp_student_nickname = null == builder.mvp_student_nickname || "null".equals(builder.mvp_student_nickname.toLowerCase()) ? null : builder.mvp_student_nickname;
        this.mvp_student_avatar = null == builder.mvp_student_avatar || "null".equals(builder.mvp_student_avatar.toLowerCase()) ? null : builder.mvp_student_avatar;
        this.reward_count = builder.reward_count;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof GroupMVPList)) {
            return false;
        } else {
            GroupMVPList req = (GroupMVPList) object;
            // Unknown fields are compared first, then each string with the null-aware
            // Internal.equals, then reward_count by value; two messages that differ only in
            // unknown tags are not equal.
            return this.unknownFields().equals(req.unknownFields()) && Internal.equals(this.group_id, req.group_id)
                    && Internal.equals(this.assistant_id, req.assistant_id)
                    && Internal.equals(this.assistant_name, req.assistant_name)
                    && Internal.equals(this.mvp_student_id, req.mvp_student_id)
                    && Internal.equals(this.mvp_student_nickname, req.mvp_student_nickname)
                    && Internal.equals(this.mvp_student_avatar, req.mvp_student_avatar)
                    && this.reward_count == req.reward_count;
        }
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds the fields in declaration order with a multiplier of 37, with null strings
            // adding 0. The result is cached in the inherited hashCode field, so a hash of exactly
            // 0 is recomputed on every call.
            hashCode = this.unknownFields().hashCode() * 37;
            hashCode += null != this.group_id ? this.group_id.hashCode() : 0;
            hashCode = hashCode * 37 + (null != this.assistant_id ? this.assistant_id.hashCode() : 0);
            hashCode = hashCode * 37 + (null != this.assistant_name ? this.assistant_name.hashCode() : 0);
            hashCode = hashCode * 37 + (null != this.mvp_student_id ? this.mvp_student_id.hashCode() : 0);
            hashCode = hashCode * 37 + (null != this.mvp_student_nickname ? this.mvp_student_nickname.hashCode() : 0);
            hashCode = hashCode * 37 + (null != this.mvp_student_avatar ? this.mvp_student_avatar.hashCode() : 0);
            hashCode = hashCode * 37 + this.reward_count;
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }

        if (this.assistant_id != null) {
            builder.append(", assistant_id=");
            builder.append(this.assistant_id);
        }

        if (this.assistant_name != null) {
            builder.append(", assistant_name=");
            builder.append(this.assistant_name);
        }

        if (this.mvp_student_id != null) {
            builder.append(", mvp_student_id=");
            builder.append(this.mvp_student_id);
        }

        if (this.mvp_student_nickname != null) {
            builder.append(", mvp_student_nickname=");
            builder.append(this.mvp_student_nickname);
        }

        if (this.mvp_student_avatar != null) {
            builder.append(", mvp_student_avatar=");
            builder.append(this.mvp_student_avatar);
        }

        // reward_count is always printed, even when 0, while null strings are skipped. The buffer
        // is therefore never empty, and the replace always swaps the leading ", " for the header.
        // For example, a message with only count 3 prints GroupMVPList{reward_count=3}.
        builder.append(", reward_count=");
        builder.append(this.reward_count);
        return builder.replace(0, 2, "GroupMVPList{").append('}').toString();
    }

    /**
     * Copies all seven fields and the unknown fields; building the result applies the "null" rule
     * again, which leaves values already normalised unchanged.
     */
    public GroupMVPList.Builder newBuilder() {
        GroupMVPList.Builder builder = new GroupMVPList.Builder();
        builder.group_id = this.group_id;
        builder.assistant_id = this.assistant_id;
        builder.assistant_name = this.assistant_name;
        builder.mvp_student_id = this.mvp_student_id;
        builder.mvp_student_nickname = this.mvp_student_nickname;
        builder.mvp_student_avatar = this.mvp_student_avatar;
        builder.reward_count = this.reward_count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupMVPList extends ProtoAdapter<GroupMVPList> {
        ProtoAdapter_GroupMVPList() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupMVPList.class);
        }

        public void encode(ProtoWriter writer, GroupMVPList value) throws IOException {
            if (null != value.group_id) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
            }

            if (null != value.assistant_id) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assistant_id);
            }

            if (null != value.assistant_name) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.assistant_name);
            }

            if (null != value.mvp_student_id) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mvp_student_id);
            }

            if (null != value.mvp_student_nickname) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mvp_student_nickname);
            }

            if (null != value.mvp_student_avatar) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mvp_student_avatar);
            }

            // A zero count is left off the wire, matching the proto3 default; the decoding side
            // then keeps the Builder's initial 0.
            if (0 != value.reward_count) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.reward_count);
            }

            // Unknown fields go last, after the known tags, so unrecognised data from a decoded
            // message is re-emitted unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GroupMVPList decode(ProtoReader reader) throws IOException {
            GroupMVPList.Builder builder = new GroupMVPList.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes; endMessage must
                    // receive the token from beginMessage to close the nested read.
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (nextTag) {
                        case 1:
                            builder.group_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.assistant_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.assistant_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.mvp_student_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.mvp_student_nickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.mvp_student_avatar(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            // UINT32 decodes into a Java int, so a count above Integer.MAX_VALUE
                            // arrives as a negative number.
                            builder.reward_count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Any tag outside 1 to 7 is read with the raw adapter for its wire
                            // type and kept as an unknown field rather than dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(nextTag, fieldEncoding, value);
                    }
                }
            }
        }

        public int encodedSize(GroupMVPList value) {
            // Must match encode field by field, since the size is used when this message is
            // written length-prefixed. Each non-null string costs one key byte, a length varint
            // and its UTF-8 bytes, so "abc" at tag 1 costs 1+1+3=5. A count of 3 costs two bytes:
            // key 56 (tag 7, varint type) and value 3. A zero count or a null string costs
            // nothing.
            return (null != value.group_id ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
                    + (null != value.assistant_id ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.assistant_id) : 0)
                    + (null != value.assistant_name ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.assistant_name)
                    : 0)
                    + (null != value.mvp_student_id ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.mvp_student_id)
                    : 0)
                    + (null != value.mvp_student_nickname
                    ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.mvp_student_nickname) : 0)
                    + (null != value.mvp_student_avatar
                    ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.mvp_student_avatar) : 0)
                    + (0 != value.reward_count
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.reward_count)
                    : 0)
                    + value.unknownFields().size();
        }

        public GroupMVPList redact(GroupMVPList value) {
            // Keeps all seven known fields and drops only the unknown fields.
            GroupMVPList.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode or by callers. Strings are stored raw and normalised only
     * when build runs. reward_count starts at 0, so an unset count is left off the wire.
     */
    public static final class Builder extends Message.Builder<GroupMVPList, GroupMVPList.Builder> {
        public String group_id;
        public String assistant_id;
        public String assistant_name;
        public String mvp_student_id;
        public String mvp_student_nickname;
        public String mvp_student_avatar;
        public int reward_count = 0;

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained.
         */
        public GroupMVPList.Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public GroupMVPList.Builder assistant_id(String assistant_id) {
            this.assistant_id = assistant_id;
            return this;
        }

        public GroupMVPList.Builder assistant_name(String assistant_name) {
            this.assistant_name = assistant_name;
            return this;
        }

        public GroupMVPList.Builder mvp_student_id(String mvp_student_id) {
            this.mvp_student_id = mvp_student_id;
            return this;
        }

        public GroupMVPList.Builder mvp_student_nickname(String mvp_student_nickname) {
            this.mvp_student_nickname = mvp_student_nickname;
            return this;
        }

        public GroupMVPList.Builder mvp_student_avatar(String mvp_student_avatar) {
            this.mvp_student_avatar = mvp_student_avatar;
            return this;
        }

        public GroupMVPList.Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        /**
         * The constructor applies the "null" rule to the strings and takes the unknown fields
         * collected on this builder.
         */
        public GroupMVPList build() {
            return new GroupMVPList(this, super.buildUnknownFields());
        }
    }
}
