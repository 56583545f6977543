/*
 * Represents one routing envelope as a Wire protobuf message: who receives it (to_type, to_groups,
 * to_user_id), whether the sender also gets it, an opaque byte payload, a priority and an age
 * limit. Instances are created only through Builder.build(), either by caller code or by
 * ProtoAdapter_ToMessage.decode, and both paths run the constructor. The constructor turns a
 * to_user_id of "null" in any letter case into a real null. The nested adapter writes only fields
 * that differ from their proto3 defaults, and decoding reverses that. Any tags it does not
 * recognize are kept as unknown fields so they are written back out unchanged.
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

public final class ToMessage extends Message<ToMessage, ToMessage.Builder> {
    /**
     * Codec for this type; the constructor hands it to Message, so serializing any instance goes
     * through ProtoAdapter_ToMessage below.
     */
    public static final ProtoAdapter<ToMessage> ADAPTER = new ProtoAdapter_ToMessage();

    /**
     * A fresh Builder does not apply this default: to_type stays null, and a null to_type is left
     * off the wire rather than written as RESPONSE.
     */
    public static final ToType DEFAULT_TO_TYPE = ToType.RESPONSE;

    public static final ByteString DEFAULT_PACKAGE_ = ByteString.EMPTY;

    public static final boolean DEFAULT_NEED_SEND = false;

    public static final String DEFAULT_TO_USER_ID = "";

    public static final int DEFAULT_LEVEL = 0;

    public static final int DEFAULT_MAX_AGE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 接收用户的类型
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ToType#ADAPTER"
    )
    @Nullable
    public ToType to_type;

    /**
     * 是否需要发送给发消息的人，默认为false
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean need_send;

    /**
     * PACKAGE数据
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @Nullable
    public ByteString package_;

    /**
     * 接收用户分组
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> to_groups;

    /**
     * 接收用户ID；字符串"null"（不区分大小写）视为未设置
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String to_user_id;

    /**
     * 优先级
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int level;

    /**
     * 累计包的时间戳要求，0表示没有要求
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int max_age;

    /**
     * Called only from Builder.build(), which supplies the unknown fields collected during decode
     * or copied by newBuilder(); fields are public and not final, so they can still be reassigned
     * after construction.
     */
    public ToMessage(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.to_type = builder.to_type;
        this.need_send = builder.need_send;
        this.package_ = builder.package_;
        this.to_groups = Internal.immutableCopyOf("to_groups", builder.to_groups);
        // Example: a decoded or builder value of "NULL" or "null" becomes null here, so the
        // message later re-encodes without field 5. Any other string, including "", is kept as
        // given.
        this.to_user_id = builder.to_user_id != null && !"null".equals(builder.to_user_id.toLowerCase()) ? builder.to_user_id : null;
        this.level = builder.level;
        this.max_age = builder.max_age;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ToMessage)) return false;
        ToMessage o = (ToMessage) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(to_type, o.to_type)
                && need_send == o.need_send
                && Internal.equals(package_, o.package_)
                && to_groups.equals(o.to_groups)
                && Internal.equals(to_user_id, o.to_user_id)
                && level == o.level
                && max_age == o.max_age;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet";
        // if a field is reassigned after the first call, the cached value is not refreshed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (to_type != null ? to_type.hashCode() : 0);
            result = result * 37 + (need_send ? 1 : 0);
            result = result * 37 + (package_ != null ? package_.hashCode() : 0);
            result = result * 37 + (to_groups != null ? to_groups.hashCode() : 0);
            result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
            result = result * 37 + level;
            result = result * 37 + max_age;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (to_type != null) builder.append(", to_type=").append(to_type);
        builder.append(", need_send=").append(need_send);
        if (package_ != null) builder.append(", package=").append(package_);
        if (to_groups != null && !to_groups.isEmpty()) builder.append(", to_groups=").append(to_groups);
        if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
        builder.append(", level=").append(level);
        builder.append(", max_age=").append(max_age);
        // need_send is always appended, so the text always starts with ", " and this swap is safe;
        // e.g. with only defaults set the result is "ToMessage{need_send=false, level=0,
        // max_age=0}".
        return builder.replace(0, 2, "ToMessage{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.to_type = to_type;
        builder.need_send = need_send;
        builder.package_ = package_;
        // The builder gets its own mutable list, so adding groups through the builder does not
        // touch this message's list.
        builder.to_groups = Internal.copyOf("to_groups", to_groups);
        builder.to_user_id = to_user_id;
        builder.level = level;
        builder.max_age = max_age;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ToMessage, Builder> {
        public ToType to_type;

        public boolean need_send;

        public ByteString package_;

        public List<Integer> to_groups;

        public String to_user_id;

        public int level;

        public int max_age;

        public Builder() {
            need_send = false;
            level = 0;
            max_age = 0;
            // to_groups starts as an empty mutable list because decode() appends to it directly,
            // one element per tag-4 record.
            to_groups = Internal.newMutableList();
        }

        /**
         * 接收用户的类型
         */
        public Builder to_type(ToType to_type) {
            this.to_type = to_type;
            return this;
        }

        /**
         * 是否需要发送给发消息的人，默认为false
         */
        public Builder need_send(boolean need_send) {
            this.need_send = need_send;
            return this;
        }

        /**
         * PACKAGE数据
         */
        public Builder package_(ByteString package_) {
            this.package_ = package_;
            return this;
        }

        /**
         * 接收用户分组
         */
        public Builder to_groups(List<Integer> to_groups) {
            // Rejects a list with null elements; the list is stored as given, and build() passes
            // it through Internal.immutableCopyOf.
            Internal.checkElementsNotNull(to_groups);
            this.to_groups = to_groups;
            return this;
        }

        /**
         * 接收用户ID
         */
        public Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }

        /**
         * 优先级
         */
        public Builder level(int level) {
            this.level = level;
            return this;
        }

        /**
         * 累计包的时间戳要求，0表示没有要求
         */
        public Builder max_age(int max_age) {
            this.max_age = max_age;
            return this;
        }

        @Override
        public ToMessage build() {
            // Going through the constructor is what applies the "null" user-id rule, also for
            // messages produced by decode().
            return new ToMessage(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ToMessage extends ProtoAdapter<ToMessage> {
        ProtoAdapter_ToMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ToMessage.class);
        }

        @Override
        public int encodedSize(ToMessage value) {
            // Must use exactly the same conditions as encode(), or the length prefix written for
            // an enclosing message will not match the bytes. Example: level = 300 costs 3 bytes (a
            // 1-byte key for tag 6 plus a 2-byte varint), while level = 0 costs nothing.
            return (value.to_type != null ? ToType.ADAPTER.encodedSizeWithTag(1, value.to_type) : 0)
                    + (value.need_send ? ProtoAdapter.BOOL.encodedSizeWithTag(2, true) : 0)
                    + (value.package_ != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.package_) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(4, value.to_groups)
                    + (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.to_user_id) : 0)
                    + (value.level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.level) : 0)
                    + (value.max_age != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.max_age) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ToMessage value) throws IOException {
            if (value.to_type != null) ToType.ADAPTER.encodeWithTag(writer, 1, value.to_type);
            // false is the proto3 default, so it is omitted; true costs 2 bytes (key plus value
            // 1). On decode, an absent tag leaves the builder's false.
            if (value.need_send) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.need_send);
            if (value.package_ != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.package_);
            // Each element is written as its own tag-4 record, which matches decode() reading one
            // value per tag; an empty list writes nothing.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 4, value.to_groups);
            if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.to_user_id);
            if (value.level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.level);
            if (value.max_age != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.max_age);
            // Unknown fields are appended after all known ones, so their position relative to
            // known tags can change across a decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ToMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.to_type(ToType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A tag-1 number with no ToType constant is kept as an unknown varint
                            // field, so it survives re-encoding while to_type stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.need_send(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.package_(ProtoAdapter.BYTES.decode(reader)); break;
                    // Repeated tag-4 records accumulate in arrival order, while a repeated scalar
                    // tag such as 6 simply overwrites, so the last one wins.
                    case 4: builder.to_groups.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.level(ProtoAdapter.UINT32.decode(reader)); break;
                    // Values are uint32 on the wire but stored in a Java int, so anything above
                    // 2147483647 arrives as a negative number; encode() still writes it, because
                    // the check there is != 0.
                    case 7: builder.max_age(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so they are re-emitted by encode().
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ToMessage redact(ToMessage value) {
            Builder builder = value.newBuilder();
            // No field of this type is treated as sensitive, so redaction only strips unknown
            // fields and keeps every known value.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
