/*
 * A Wire protobuf message that holds the details of a one-to-one private chat scene: a scene id
 * and type, a count, a user's id, nickname and avatar, and a group id. Callers fill a Builder, and
 * build() passes it to the constructor, which copies the fields and turns text equal to "null"
 * into real nulls. The nested adapter writes tags 1 to 7, skipping null strings and zero integers,
 * and then appends any unknown fields. On decode it fills a fresh Builder tag by tag and builds
 * it. newBuilder copies a message back out so it can be changed and rebuilt.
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

//一一类型的场景详情
public final class PrivateChatSceneContentP2P extends Message<PrivateChatSceneContentP2P, PrivateChatSceneContentP2P.Builder> {
    /**
     * The single codec for this type; the constructor hands it to the superclass, so every
     * instance encodes and decodes through it.
     */
    public static final ProtoAdapter<PrivateChatSceneContentP2P> ADAPTER = new ProtoAdapter_PrivateChatSceneContentP2P();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SCENE_ID = "";

    public static final PrivateChatSceneType DEFAULT_SCENE_TYPE = PrivateChatSceneType.SCENE_OTHER;

    /**
     * Zero is both the Builder's starting value and the value the adapter leaves off the wire, so
     * a count of 0 is sent as absent and decodes back to 0.
     */
    public static final int DEFAULT_CONTINUE_COUNT = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    /**
     * Works like DEFAULT_CONTINUE_COUNT: a group id of 0 is never written and reads back as 0.
     */
    public static final int DEFAULT_GROUP_ID = 0;

    //场景ID
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String scene_id;

    //场景类型
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType#ADAPTER", tag = 2)
    @Nullable
    public PrivateChatSceneType scene_type;

    //连续次数
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int continue_count;

    //用户ID
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    @Nullable
    public String user_id;

    //用户昵称
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    @Nullable
    public String nickname;

    //用户头像
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    @Nullable
    public String avatar_url;

    //分组ID
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public int group_id;

    public PrivateChatSceneContentP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // A string that is null or equals "null" in any letter case becomes null, so "NULL" or
        // "Null" is treated as absent and is then skipped by encode. The same rule runs on decoded
        // messages, because decode also builds through this constructor.
        scene_id = (builder.scene_id == null || "null".equals(builder.scene_id.toLowerCase())) ? null : builder.scene_id;
        scene_type = builder.scene_type;
        continue_count = builder.continue_count;
        user_id = (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        nickname = (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        avatar_url = (builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
        group_id = builder.group_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrivateChatSceneContentP2P)) return false;
        PrivateChatSceneContentP2P o = (PrivateChatSceneContentP2P) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(scene_id, o.scene_id)
                && Internal.equals(scene_type, o.scene_type)
                && continue_count == o.continue_count
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(avatar_url, o.avatar_url)
                && group_id == o.group_id;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // real hash of 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null, so the field order changes the result.
            result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
            result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
            result = result * 37 + continue_count;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + group_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", ". continue_count is always appended, so the buffer is never
        // empty when the first two characters are replaced. With only defaults set the result is
        // "PrivateChatSceneContentP2P{continue_count=0, group_id=0}".
        StringBuilder builder = new StringBuilder();
        if (scene_id != null) builder.append(", scene_id=").append(scene_id);
        if (scene_type != null) builder.append(", scene_type=").append(scene_type);
        builder.append(", continue_count=").append(continue_count);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        builder.append(", group_id=").append(group_id);
        return builder.replace(0, 2, "PrivateChatSceneContentP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so build() on an unchanged copy gives an
        // equal message.
        Builder builder = new Builder();
        builder.scene_id = scene_id;
        builder.scene_type = scene_type;
        builder.continue_count = continue_count;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.group_id = group_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable and chainable: each setter stores its argument and returns this. Nothing is checked
     * until build().
     */
    public static final class Builder extends Message.Builder<PrivateChatSceneContentP2P, Builder> {
        public String scene_id;

        public PrivateChatSceneType scene_type;

        public int continue_count;

        public String user_id;

        public String nickname;

        public String avatar_url;

        public int group_id;

        /**
         * The strings and scene_type start as null, meaning absent, while both integers start at
         * their wire defaults of 0.
         */
        public Builder() {
            continue_count = DEFAULT_CONTINUE_COUNT;
            group_id = DEFAULT_GROUP_ID;
        }

        public Builder scene_id(String scene_id) {
            this.scene_id = scene_id;
            return this;
        }

        public Builder scene_type(PrivateChatSceneType scene_type) {
            this.scene_type = scene_type;
            return this;
        }

        public Builder continue_count(int continue_count) {
            this.continue_count = continue_count;
            return this;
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

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public PrivateChatSceneContentP2P build() {
            // Unknown fields collected through addUnknownField are attached here, next to the
            // known fields.
            return new PrivateChatSceneContentP2P(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PrivateChatSceneContentP2P extends ProtoAdapter<PrivateChatSceneContentP2P> {
        ProtoAdapter_PrivateChatSceneContentP2P() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PrivateChatSceneContentP2P.class);
        }

        @Override
        public int encodedSize(PrivateChatSceneContentP2P value) {
            // Must match encode exactly, under the same skip conditions, because the writer uses
            // this size as the length prefix. It adds each present field's tagged size to the byte
            // length of the unknown fields.
            return (value.scene_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.scene_id) : 0)
                    + (value.scene_type != null ? PrivateChatSceneType.ADAPTER.encodedSizeWithTag(2, value.scene_type) : 0)
                    + (value.continue_count != DEFAULT_CONTINUE_COUNT ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.continue_count) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) : 0)
                    + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar_url) : 0)
                    + (value.group_id != DEFAULT_GROUP_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.group_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PrivateChatSceneContentP2P value) throws IOException {
            if (value.scene_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scene_id);
            if (value.scene_type != null) PrivateChatSceneType.ADAPTER.encodeWithTag(writer, 2, value.scene_type);
            // Omitting zero keeps the output short, and decode restores 0 because the Builder
            // starts at that value.
            if (value.continue_count != DEFAULT_CONTINUE_COUNT)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.continue_count);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url);
            if (value.group_id != DEFAULT_GROUP_ID)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.group_id);
            // Unknown fields are written after the known ones, so tags this class does not know
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PrivateChatSceneContentP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the bounds of this nested message and must be passed to endMessage
            // once all tags are read.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                try {
                    switch (tag) {
                        case 1:
                            builder.scene_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.scene_type(PrivateChatSceneType.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // UINT32 decodes to a Java int with the same bit pattern. A wire value
                            // above Integer.MAX_VALUE, such as 4294967295, is therefore stored as
                            // a negative int, here -1.
                            builder.continue_count(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        case 4:
                            builder.user_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.nickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.avatar_url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            // For a tag this class does not know, the value is read raw in its own
                            // wire encoding and kept as an unknown field, not dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Only tag 2 uses an enum adapter here, so this catches a scene_type number
                    // with no constant, such as 9. The number is kept as a varint unknown field
                    // under tag 2, and scene_type stays null.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            reader.endMessage(token);
            // Building runs the constructor's "null"-string rule on the decoded strings too.
            return builder.build();
        }

        @Override
        public PrivateChatSceneContentP2P redact(PrivateChatSceneContentP2P value) {
            // No field is marked as redacted, so redaction only strips the unknown fields and
            // keeps every known value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
