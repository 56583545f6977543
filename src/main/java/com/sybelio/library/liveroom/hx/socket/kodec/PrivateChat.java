/*
 * Models one private-chat message and converts it to and from the protobuf wire format with the
 * Wire library. Callers fill a Builder, and its build() passes the builder's values and collected
 * unknown fields to the PrivateChat constructor. That constructor also turns string fields holding
 * the text "null" into real nulls. The nested adapter decodes bytes tag by tag into a Builder,
 * encodes a message by writing only fields that are not zero or null, and computes the size with
 * the same checks. Unrecognised tags, and enum numbers the enum adapters cannot map, are kept as
 * unknown fields so encode writes them back.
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
 * 私聊信息
 */
public final class PrivateChat extends Message<PrivateChat, PrivateChat.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The one codec for this type. The constructor hands it to the Message base class, and the
     * nested adapter's decode, encode and encodedSize do the actual byte work.
     */
    public static final ProtoAdapter<PrivateChat> ADAPTER = new ProtoAdapter_PrivateChat();

    /**
     * Each numeric default here is zero. The Builder constructor assigns these values, and encode
     * treats a zero as absent, so a default number never reaches the wire.
     */
    public static final int DEFAULT_CHAT_ID = 0;

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_TO_USER_ID = "";

    public static final int DEFAULT_IP = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_USER_TYPE = 0;

    public static final int DEFAULT_DEVICE_TYPE = 0;

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final long DEFAULT_CREATED_AT = 0L;

    public static final int DEFAULT_ROOM_INDEX = 0;

    /**
     * A fresh Builder leaves scene_type and chat_type null rather than using these two constants.
     * A message built or decoded without those tags therefore holds null, and encode skips the
     * field.
     */
    public static final PrivateChatSceneType DEFAULT_SCENE_TYPE = PrivateChatSceneType.SCENE_OTHER;

    public static final String DEFAULT_SCENE_ID = "";

    public static final String DEFAULT_EMOTICON_URL = "";

    public static final PrivateChatType DEFAULT_CHAT_TYPE = PrivateChatType.PRIVATE_CHAT_DEFAULT;

    /**
     * 消息id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int chat_id;

    /**
     * 聊天内容
     */
    @Nullable
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String content;

    /**
     * 指定发送的用户id
     */
    @Nullable
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String to_user_id;

    /**
     * 请求发送信息的ip
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int ip;

    /**
     * 用户id
     */
    @Nullable
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    /**
     * 用户名称
     */
    @Nullable
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    /**
     * 用户类型
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int user_type;

    /**
     * 设备类型
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int device_type;

    /**
     * 用户头像地址
     */
    @Nullable
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    /**
     * 用户装扮地址
     */
    @Nullable
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String adornment_url;

    /**
     * 时间
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public long created_at;

    /**
     * 房间号
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int room_index;

    /**
     * 场景类型
     */
    @Nullable
    @WireField(
            tag = 13,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType#ADAPTER"
    )
    public PrivateChatSceneType scene_type;

    /**
     * 场景id
     */
    @Nullable
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String scene_id;

    /**
     * 表情图片地址
     */
    @Nullable
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String emoticon_url;

    /**
     * 聊天类型
     */
    @Nullable
    @WireField(
            tag = 16,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatType#ADAPTER"
    )
    public PrivateChatType chat_type;

    /**
     * Copies every builder value into the message. Six numeric fields and both enums pass through
     * untouched, while the eight string fields are normalised first. Builder setters do no
     * checking, so this constructor is the only place where the "null" rule applies.
     */
    public PrivateChat(PrivateChat.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chat_id = builder.chat_id;
        // A string that is null, or that equals "null" in any letter case, becomes null. For
        // example "NULL" or "Null" gives null, while "" and "nullable" are kept as they are.
        // Because encode skips null strings, a sender's literal "null" text disappears from the
        // re-encoded message.
        this.content =  (builder.content == null || "null".equals(builder.content.toLowerCase())) ? null : builder.content;
        this.to_user_id =  (builder.to_user_id == null || "null".equals(builder.to_user_id.toLowerCase())) ? null : builder.to_user_id;
        this.ip = builder.ip;
        this.user_id =  (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.nickname =  (builder.nickname == null || "null".equals(builder.nickname.toLowerCase())) ? null : builder.nickname;
        this.user_type = builder.user_type;
        this.device_type = builder.device_type;
        this.avatar_url =  (builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())) ? null : builder.avatar_url;
        this.adornment_url =  (builder.adornment_url == null || "null".equals(builder.adornment_url.toLowerCase())) ? null : builder.adornment_url;
        this.created_at = builder.created_at;
        this.room_index = builder.room_index;
        // Enum fields are copied without normalising, so a null here means the tag was absent or
        // held an unmapped number.
        this.scene_type = builder.scene_type;
        this.scene_id =  (builder.scene_id == null || "null".equals(builder.scene_id.toLowerCase())) ? null : builder.scene_id;
        this.emoticon_url =  (builder.emoticon_url == null || "null".equals(builder.emoticon_url.toLowerCase())) ? null : builder.emoticon_url;
        this.chat_type = builder.chat_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrivateChat)) return false;
        PrivateChat o = (PrivateChat) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different preserved unknown bytes are not equal. Strings and enums go through
        // Internal.equals so that two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && chat_id == o.chat_id
                && Internal.equals(content, o.content)
                && Internal.equals(to_user_id, o.to_user_id)
                && ip == o.ip
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && user_type == o.user_type
                && device_type == o.device_type
                && Internal.equals(avatar_url, o.avatar_url)
                && Internal.equals(adornment_url, o.adornment_url)
                && created_at == o.created_at
                && room_index == o.room_index
                && Internal.equals(scene_type, o.scene_type)
                && Internal.equals(scene_id, o.scene_id)
                && Internal.equals(emoticon_url, o.emoticon_url)
                && Internal.equals(chat_type, o.chat_type);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed.
        // If the real hash happens to be zero, it is recomputed on every call, which is harmless
        // because the fields never change after construction.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running result by 37 and adds the next field's hash, with
            // zero for a null field. The field order here therefore changes the value and must
            // stay fixed for the cache to be consistent.
            result = result * 37 + chat_id;
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
            result = result * 37 + ip;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + user_type;
            result = result * 37 + device_type;
            result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
            result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
            // Folds the 64-bit time into an int by XOR-ing its high and low halves. For example
            // 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
            result = result * 37 + (int) (created_at ^ (created_at >>> 32));
            result = result * 37 + room_index;
            result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
            result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
            result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
            result = result * 37 + (chat_type != null ? chat_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part, including the first, is written with a leading ", ". chat_id is always
        // appended, so the string always begins with those two characters, and the final replace
        // swaps them for the class prefix.
        builder.append(", chat_id=").append(chat_id);
        // Null strings and enums are left out entirely, while numeric fields always appear, even
        // when they are zero.
        if (content != null) builder.append(", content=").append(content);
        if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
        builder.append(", ip=").append(ip);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        builder.append(", user_type=").append(user_type);
        builder.append(", device_type=").append(device_type);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
        builder.append(", created_at=").append(created_at);
        builder.append(", room_index=").append(room_index);
        if (scene_type != null) builder.append(", scene_type=").append(scene_type);
        if (scene_id != null) builder.append(", scene_id=").append(scene_id);
        if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
        if (chat_type != null) builder.append(", chat_type=").append(chat_type);
        // For a message with chat_id 5 and nothing else set, this yields "PrivateChat{chat_id=5,
        // ip=0, user_type=0, device_type=0, created_at=0, room_index=0}".
        return builder.replace(0, 2, "PrivateChat{").append('}').toString();
    }

    @Override
    public PrivateChat.Builder newBuilder() {
        // Builds an editable copy holding the current values. The strings are already normalised,
        // so calling build() again on an unchanged copy produces an equal message.
        PrivateChat.Builder builder = new PrivateChat.Builder();
        builder.chat_id = chat_id;
        builder.content = content;
        builder.to_user_id = to_user_id;
        builder.ip = ip;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.user_type = user_type;
        builder.device_type = device_type;
        builder.avatar_url = avatar_url;
        builder.adornment_url = adornment_url;
        builder.created_at = created_at;
        builder.room_index = room_index;
        builder.scene_type = scene_type;
        builder.scene_id = scene_id;
        builder.emoticon_url = emoticon_url;
        builder.chat_type = chat_type;
        // Carries the preserved unknown bytes into the copy. Without this, build() would drop them
        // and the copy would no longer equal the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PrivateChat, PrivateChat.Builder> {
        public int chat_id;

        public String content;

        public String to_user_id;

        public int ip;

        public String user_id;

        public String nickname;

        public int user_type;

        public int device_type;

        public String avatar_url;

        public String adornment_url;

        public long created_at;

        public int room_index;

        public PrivateChatSceneType scene_type;

        public String scene_id;

        public String emoticon_url;

        public PrivateChatType chat_type;

        /**
         * Sets only the numeric fields, and only to zero, which Java would assign anyway. Strings
         * and enums start as null, so any field the caller leaves unset is treated as absent by
         * encode.
         */
        public Builder() {
            chat_id = DEFAULT_CHAT_ID;
            ip = DEFAULT_IP;
            user_type = DEFAULT_USER_TYPE;
            device_type = DEFAULT_DEVICE_TYPE;
            created_at = DEFAULT_CREATED_AT;
            room_index = DEFAULT_ROOM_INDEX;
        }

        /**
         * 消息id
         */
        public Builder chat_id(int chat_id) {
            // Each setter stores its argument as given and returns this so calls can be chained.
            // Calling a setter twice keeps only the second value.
            this.chat_id = chat_id;
            return this;
        }

        /**
         * 聊天内容
         */
        public Builder content(String content) {
            // No trimming or "null" check happens here. That normalisation takes place only when
            // build() runs the message constructor.
            this.content = content;
            return this;
        }

        /**
         * 指定发送的用户id
         */
        public Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }

        /**
         * 请求发送信息的ip
         */
        public Builder ip(int ip) {
            this.ip = ip;
            return this;
        }

        /**
         * 用户id
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 用户名称
         */
        public Builder nickname(String nickname) {
            this.nickname = nickname;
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
         * 设备类型
         */
        public Builder device_type(int device_type) {
            this.device_type = device_type;
            return this;
        }

        /**
         * 用户头像地址
         */
        public Builder avatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        /**
         * 用户装扮地址
         */
        public Builder adornment_url(String adornment_url) {
            this.adornment_url = adornment_url;
            return this;
        }

        /**
         * 时间
         */
        public Builder created_at(long created_at) {
            this.created_at = created_at;
            return this;
        }

        /**
         * 房间号
         */
        public Builder room_index(int room_index) {
            this.room_index = room_index;
            return this;
        }

        /**
         * 场景类型
         */
        public Builder scene_type(PrivateChatSceneType scene_type) {
            this.scene_type = scene_type;
            return this;
        }

        /**
         * 场景id
         */
        public Builder scene_id(String scene_id) {
            this.scene_id = scene_id;
            return this;
        }

        /**
         * 表情图片地址
         */
        public Builder emoticon_url(String emoticon_url) {
            this.emoticon_url = emoticon_url;
            return this;
        }

        /**
         * 聊天类型
         */
        public Builder chat_type(PrivateChatType chat_type) {
            this.chat_type = chat_type;
            return this;
        }

        @Override
        public PrivateChat build() {
            // buildUnknownFields gathers everything recorded through addUnknownField during
            // decode, or copied in by newBuilder, into the byte string the message keeps.
            return new PrivateChat(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PrivateChat extends ProtoAdapter<PrivateChat> {
        ProtoAdapter_PrivateChat() {
            // LENGTH_DELIMITED tells Wire that this message is written with a byte-length prefix
            // when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PrivateChat.class);
        }

        @Override
        public PrivateChat decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh Builder, so every field the stream never mentions keeps the
            // Builder's default of zero or null.
            PrivateChat.Builder builder = new PrivateChat.Builder();
            // beginMessage returns a token that must be passed back to endMessage once nextTag
            // reports the end. The pair marks the bounds of this message inside the enclosing
            // stream.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up. If a tag appears twice,
            // the later value overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32 yields an Integer, and intValue stores its bits unchanged. A wire
                    // value above Integer.MAX_VALUE therefore shows up as a negative int in this
                    // field.
                    case 1: builder.chat_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.ip(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.user_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 8: builder.device_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 9: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT64 values are kept as a signed long, so times at or above 2^63 would
                    // read back as negative.
                    case 11: builder.created_at(ProtoAdapter.UINT64.decode(reader).longValue()); break;
                    case 12: builder.room_index(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 13: {
                        try {
                            // If the number on the wire matches no PrivateChatSceneType constant,
                            // the enum adapter throws instead of returning.
                            builder.scene_type(PrivateChatSceneType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // Records the raw number as an unknown varint under tag 13, leaving
                            // scene_type null. Encode later writes that number back unchanged, so
                            // it survives a decode and re-encode round trip.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 14: builder.scene_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: {
                        try {
                            builder.chat_type(PrivateChatType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // Handles chat_type in the same way as scene_type: an unmapped number
                            // becomes an unknown varint under tag 16.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // For an unrecognised tag, the wire type is read first so the matching raw
                        // adapter consumes exactly that field's bytes. The value is then kept as
                        // an unknown field rather than discarded, which keeps the reader
                        // positioned on the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must follow the loop. It checks that the reader has finished this message and
            // restores the enclosing message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PrivateChat value) throws IOException {
            // A field equal to zero or null is not written. A decoder sees no tag and falls back
            // to the same default, so leaving it out loses nothing.
            if (value.chat_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.chat_id);
            // Only null is skipped for strings, so an empty string is still written as tag 2 with
            // length zero.
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_user_id);
            if (value.ip != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ip);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            if (value.user_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.user_type);
            if (value.device_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.device_type);
            if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.avatar_url);
            if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.adornment_url);
            if (value.created_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.created_at);
            if (value.room_index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.room_index);
            // An enum is written only when it is non-null, which means a field that decoded to
            // null because of an unmapped number is emitted solely through the unknown bytes.
            if (value.scene_type != null) PrivateChatSceneType.ADAPTER.encodeWithTag(writer, 13, value.scene_type);
            if (value.scene_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.scene_id);
            if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.emoticon_url);
            if (value.chat_type != null) PrivateChatType.ADAPTER.encodeWithTag(writer, 16, value.chat_type);
            // Preserved unknown fields go last, as raw bytes already carrying their own tags. This
            // is how unmapped enum values and unrecognised tags are sent on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PrivateChat value) {
            int size = 0;
            // Every condition here must match the one in encode for the same field. A mismatch
            // would make the length prefix written for a nested message disagree with the bytes
            // that follow it.
            if (value.chat_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.chat_id);
            if (value.content != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content);
            if (value.to_user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_user_id);
            if (value.ip != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ip);
            if (value.user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id);
            if (value.nickname != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname);
            if (value.user_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.user_type);
            if (value.device_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.device_type);
            if (value.avatar_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.avatar_url);
            if (value.adornment_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.adornment_url);
            if (value.created_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.created_at);
            if (value.room_index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.room_index);
            if (value.scene_type != null) size += PrivateChatSceneType.ADAPTER.encodedSizeWithTag(13, value.scene_type);
            if (value.scene_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.scene_id);
            if (value.emoticon_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.emoticon_url);
            if (value.chat_type != null) size += PrivateChatType.ADAPTER.encodedSizeWithTag(16, value.chat_type);
            // Unknown fields are stored already encoded, so their byte count is added directly
            // with no tag overhead.
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public PrivateChat redact(PrivateChat value) {
            // Drops only the unknown fields. No known field is cleared, so every value listed
            // above, including ip and user_id, stays in the redacted copy.
            PrivateChat.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
