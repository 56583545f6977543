/*
 * Carries one group-versus-group PK snapshot: a status enum, the own and opponent group's id, name
 * and score, a numeric result, a reward flag and a PK id string. Values flow through Builder into
 * the constructor, which turns "null" strings in the three text fields into null. ADAPTER writes
 * tags 1 to 10 and leaves out a null status or string, zero ints and a false flag. Decode reads
 * them back through a new Builder and keeps unrecognised tags, and status numbers with no
 * constant, as unknown fields. newBuilder copies all state, unknown fields included, for edits and
 * for redact.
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
 * 小组 PK 信息
 */
public final class GroupPKInfo extends Message<GroupPKInfo, GroupPKInfo.Builder> {
    public static final ProtoAdapter<GroupPKInfo> ADAPTER = new ProtoAdapter_GroupPKInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Builder does not assign this. pk_status starts null, and a message without tag 1 decodes to
     * a null status, not to this constant.
     */
    public static final GroupPKStatus DEFAULT_PK_STATUS = GroupPKStatus.GROUP_PK_HAS_NOT_STARTED;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final String DEFAULT_GROUP_NAME = "";

    public static final int DEFAULT_SCORE = 0;

    public static final int DEFAULT_OPPONENT_GROUP_ID = 0;

    public static final String DEFAULT_OPPONENT_GROUP_NAME = "";

    public static final int DEFAULT_OPPONENT_SCORE = 0;

    public static final int DEFAULT_PK_RESULT = 0;

    public static final boolean DEFAULT_HAS_GET_REWARD = false;

    public static final String DEFAULT_PK_ID = "";

    /**
     * 当前 PK 的状态
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus#ADAPTER"
    )
    @Nullable
    public GroupPKStatus pk_status;

    /**
     * 己方组 id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    /**
     * 己方组名
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String group_name;

    /**
     * 己方组得分
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int score;

    /**
     * 对方组 id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_group_id;

    /**
     * 对方组名
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String opponent_group_name;

    /**
     * 对方得分
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int opponent_score;

    /**
     * PK结果
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    /**
     * 是否领取奖励
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean has_get_reward;

    /**
     * PK ID
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public GroupPKInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied as is and may be null.
        this.pk_status = builder.pk_status;
        this.group_id = builder.group_id;
        // A group name equal to "null" in any case, e.g. "Null", is stored as null and is then
        // omitted from encoding and toString.
        if(builder.group_name == null || "null".equals(builder.group_name.toLowerCase())){
            this.group_name = null;
        } else {
            this.group_name = builder.group_name;
        }

        this.score = builder.score;
        this.opponent_group_id = builder.opponent_group_id;
        // Same rule as for group_name, applied on its own to the opponent's name.
        if(builder.opponent_group_name == null || "null".equals(builder.opponent_group_name.toLowerCase())){
            this.opponent_group_name = null;
        } else {
            this.opponent_group_name = builder.opponent_group_name;
        }
        this.opponent_score = builder.opponent_score;
        this.pk_result = builder.pk_result;
        this.has_get_reward = builder.has_get_reward;
        // A pk_id of "null" becomes null as well, so equals and hashCode treat it like an absent
        // id.
        if(builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase())){
            this.pk_id = null;
        }else {
            this.pk_id = builder.pk_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupPKInfo)) return false;
        GroupPKInfo o = (GroupPKInfo) other;
        // Unknown fields are compared too, including a status number kept there because no
        // GroupPKStatus constant matched it.
        return unknownFields().equals(o.unknownFields())
               && Internal.equals(this.pk_status, o.pk_status)
               && this.group_id == o.group_id
               && Internal.equals(this.group_name, o.group_name)
               && this.score == o.score
               && this.opponent_group_id == o.opponent_group_id
               && Internal.equals(this.opponent_group_name, o.opponent_group_name)
               && this.opponent_score == o.opponent_score
               && this.pk_result == o.pk_result
               && this.has_get_reward == o.has_get_reward
               && Internal.equals(this.pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. A result of 0 is
        // recomputed on each call, and later edits to public fields do not refresh it.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_status != null ? pk_status.hashCode() : 0);
            result = result * 37 + group_id;
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            result = result * 37 + score;
            result = result * 37 + opponent_group_id;
            result = result * 37 + (opponent_group_name != null ? opponent_group_name.hashCode() : 0);
            result = result * 37 + opponent_score;
            result = result * 37 + pk_result;
            // The boolean contributes 1 or 0.
            result = result * 37 + (has_get_reward ? 1 : 0);
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // pk_status may be skipped, but group_id is always appended, so the replace below always
        // has a leading ", " to overwrite.
        if (pk_status != null) builder.append(", pk_status=").append(pk_status);
        builder.append(", group_id=").append(group_id);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        builder.append(", score=").append(score);
        builder.append(", opponent_group_id=").append(opponent_group_id);
        if (opponent_group_name != null) builder.append(", opponent_group_name=").append(opponent_group_name);
        builder.append(", opponent_score=").append(opponent_score);
        builder.append(", pk_result=").append(pk_result);
        builder.append(", has_get_reward=").append(has_get_reward);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // For example, status GROUP_PK_HAS_OVER with group_id 3 and everything else at its default
        // gives GroupPKInfo{pk_status=GROUP_PK_HAS_OVER, group_id=3, score=0, opponent_group_id=0,
        // opponent_score=0, pk_result=0, has_get_reward=false}.
        return builder.replace(0, 2, "GroupPKInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_status = pk_status;
        builder.group_id = group_id;
        builder.group_name = group_name;
        builder.score = score;
        builder.opponent_group_id = opponent_group_id;
        builder.opponent_group_name = opponent_group_name;
        builder.opponent_score = opponent_score;
        builder.pk_result = pk_result;
        builder.has_get_reward = has_get_reward;
        builder.pk_id = pk_id;
        // This keeps unrecognised tags and unmatched status numbers, so the rebuilt message still
        // encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GroupPKInfo extends ProtoAdapter<GroupPKInfo> {
        ProtoAdapter_GroupPKInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupPKInfo.class);
        }

        @Override
        public int encodedSize(GroupPKInfo value) {
            int size = 0;
            // Must match encode field by field. The status check is against null, not zero, so
            // GROUP_PK_HAS_NOT_STARTED (value 0) is still counted and written, unlike the zero
            // ints.
            size += value.pk_status != null
                ? GroupPKStatus.ADAPTER.encodedSizeWithTag(1, value.pk_status) : 0;
            size += value.group_id != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0;
            size += value.group_name != null
                ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_name) : 0;
            size += value.score != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.score) : 0;
            size += value.opponent_group_id != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.opponent_group_id) : 0;
            size += value.opponent_group_name != null
                ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.opponent_group_name) : 0;
            size += value.opponent_score != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.opponent_score) : 0;
            size += value.pk_result != 0
                ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.pk_result) : 0;
            // A false flag is skipped. A true flag costs 2 bytes: one key byte for tag 9 and one
            // varint byte.
            size += value.has_get_reward != false
                ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.has_get_reward) : 0;
            // An empty pk_id is non-null, so it is still written. That takes 2 bytes: the tag 10
            // key and a zero length.
            size += value.pk_id != null
                ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.pk_id) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GroupPKInfo value) throws IOException {
            // Fields are written in tag order, and each check here must match its counterpart in
            // encodedSize.
            if (value.pk_status != null) GroupPKStatus.ADAPTER.encodeWithTag(writer, 1, value.pk_status);
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_name);
            if (value.score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.score);
            if (value.opponent_group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.opponent_group_id);
            if (value.opponent_group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.opponent_group_name);
            if (value.opponent_score != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.opponent_score);
            if (value.pk_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.pk_result);
            if (value.has_get_reward != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.has_get_reward);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.pk_id);
            // Unknown fields come after the known ones. An unmatched status number kept at tag 1
            // is therefore written last.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupPKInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // If GroupPKStatus.ADAPTER has no constant for the number, e.g. 7, the
                            // raw value is kept as an unknown varint at tag 1 instead. pk_status
                            // is left unchanged, and re-encoding writes 7 back.
                            builder.pk_status(GroupPKStatus.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // uint32 values above 2^31−1 arrive as negative ints.
                    case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.score(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.opponent_group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.opponent_group_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.opponent_score(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.pk_result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.has_get_reward(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and kept, so it survives
                        // a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupPKInfo redact(GroupPKInfo value) {
            // Only unknown fields are dropped, which includes any unmatched status number. All ten
            // known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GroupPKInfo, Builder> {
        public GroupPKStatus pk_status;

        public int group_id;

        public String group_name;

        public int score;

        public int opponent_group_id;

        public String opponent_group_name;

        public int opponent_score;

        public int pk_result;

        public boolean has_get_reward;

        public String pk_id;

        /**
         * The ints and the flag start at their defaults. pk_status and the three strings start
         * null, so an unset value is omitted on encode.
         */
        public Builder() {
            group_id = DEFAULT_GROUP_ID;
            score = DEFAULT_SCORE;
            opponent_group_id = DEFAULT_OPPONENT_GROUP_ID;
            opponent_score = DEFAULT_OPPONENT_SCORE;
            pk_result = DEFAULT_PK_RESULT;
            has_get_reward = DEFAULT_HAS_GET_REWARD;
        }

        /**
         * 当前 PK 的状态
         */
        public Builder pk_status(GroupPKStatus pk_status) {
            this.pk_status = pk_status;
            return this;
        }

        /**
         * 己方组 id
         */
        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 己方组名
         */
        public Builder group_name(String group_name) {
            this.group_name = group_name;
            return this;
        }

        /**
         * 己方组得分
         */
        public Builder score(int score) {
            this.score = score;
            return this;
        }

        /**
         * 对方组 id
         */
        public Builder opponent_group_id(int opponent_group_id) {
            this.opponent_group_id = opponent_group_id;
            return this;
        }

        /**
         * 对方组名
         */
        public Builder opponent_group_name(String opponent_group_name) {
            this.opponent_group_name = opponent_group_name;
            return this;
        }

        /**
         * 对方得分
         */
        public Builder opponent_score(int opponent_score) {
            this.opponent_score = opponent_score;
            return this;
        }

        /**
         * PK结果
         */
        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        /**
         * 是否领取奖励
         */
        public Builder has_get_reward(boolean has_get_reward) {
            this.has_get_reward = has_get_reward;
            return this;
        }

        /**
         * PK ID
         */
        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public GroupPKInfo build() {
            // Goes through the constructor's "null"-string rule, so group_name("null") followed by
            // build() leaves group_name null.
            return new GroupPKInfo(this, super.buildUnknownFields());
        }
    }
}
