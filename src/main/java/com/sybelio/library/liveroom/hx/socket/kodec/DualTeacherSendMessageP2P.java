/*
 * Carries one point-to-point text message, made of an assistant id and nickname plus a message id
 * and content, all optional strings, and converts it to and from the protobuf wire format through
 * Wire. A message is assembled in the mutable Builder, either by callers or by the adapter's
 * decode loop. build() hands the values to the constructor, which replaces null-like strings with
 * null. The nested adapter writes each present field under its tag, from 1 to 4, and then the
 * unknown fields retained from decoding. Its encodedSize mirrors that same selection of fields.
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

public final class DualTeacherSendMessageP2P extends Message<DualTeacherSendMessageP2P, DualTeacherSendMessageP2P.Builder> {
    /**
     * Single adapter instance that each message passes to its superclass, and that callers use to
     * decode received bytes into this type.
     */
    public static final ProtoAdapter<DualTeacherSendMessageP2P> ADAPTER = new ProtoAdapter_DualTeacherSendMessageP2P();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ASSISTANT_ID = "";

    public static final String DEFAULT_ASSISTANT_NICKNAME = "";

    public static final String DEFAULT_MESSAGE_ID = "";

    public static final String DEFAULT_MESSAGE_CONTENT = "";

    /**
     * 助教id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String assistant_id;

    /**
     * 助教名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String assistant_nickname;

    /**
     * 消息id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String message_id;

    /**
     * 消息内容
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String message_content;

    /**
     * Each of the four strings becomes null if it is null or equals "null" ignoring letter case.
     * So a message_content of "Null" is treated as absent and is never encoded, while any other
     * text is kept as given.
     */
    public DualTeacherSendMessageP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.assistant_id = builder.assistant_id == null || "null".equals(builder.assistant_id.toLowerCase()) ? null : builder.assistant_id;
        this.assistant_nickname = builder.assistant_nickname == null || "null".equals(builder.assistant_nickname.toLowerCase()) ? null : builder.assistant_nickname;
        this.message_id = builder.message_id == null || "null".equals(builder.message_id.toLowerCase()) ? null : builder.message_id;
        this.message_content = builder.message_content == null || "null".equals(builder.message_content.toLowerCase()) ? null : builder.message_content;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DualTeacherSendMessageP2P)) return false;
        DualTeacherSendMessageP2P o = (DualTeacherSendMessageP2P) other;
        // Retained unknown fields count toward equality along with the four strings, so equal
        // strings alone are not enough.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(assistant_id, o.assistant_id)
                && Internal.equals(assistant_nickname, o.assistant_nickname)
                && Internal.equals(message_id, o.message_id)
                && Internal.equals(message_content, o.message_content);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and reused, except when it comes out
        // as 0, which is recomputed on each call. Reassigning a public field afterwards does not
        // clear the cache.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Running value times 37 plus the field's hash, with 0 for null; the order of the
            // fields here fixes the result.
            result = result * 37 + (assistant_id != null ? assistant_id.hashCode() : 0);
            result = result * 37 + (assistant_nickname != null ? assistant_nickname.hashCode() : 0);
            result = result * 37 + (message_id != null ? message_id.hashCode() : 0);
            result = result * 37 + (message_content != null ? message_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (assistant_id != null) builder.append(", assistant_id=").append(assistant_id);
        if (assistant_nickname != null) builder.append(", assistant_nickname=").append(assistant_nickname);
        if (message_id != null) builder.append(", message_id=").append(message_id);
        if (message_content != null) builder.append(", message_content=").append(message_content);
        // If all four fields are null, the builder is empty and replace clamps its end to length
        // 0, giving DualTeacherSendMessageP2P{}. Otherwise the leading ", " of the first present
        // field is replaced by the class prefix.
        return builder.replace(0, 2, "DualTeacherSendMessageP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.assistant_id = assistant_id;
        builder.assistant_nickname = assistant_nickname;
        builder.message_id = message_id;
        builder.message_content = message_content;
        // Copying unknown fields keeps them through a newBuilder().build() round trip; redact
        // depends on this and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DualTeacherSendMessageP2P, Builder> {
        public String assistant_id;

        public String assistant_nickname;

        public String message_id;

        public String message_content;

        /**
         * Every field starts as null, so any field never set is left out of encoding and toString.
         */
        public Builder() {
        }

        /**
         * 助教id
         */
        public Builder assistant_id(String assistant_id) {
            this.assistant_id = assistant_id;
            return this;
        }

        /**
         * 助教名称
         */
        public Builder assistant_nickname(String assistant_nickname) {
            this.assistant_nickname = assistant_nickname;
            return this;
        }

        /**
         * 消息id
         */
        public Builder message_id(String message_id) {
            this.message_id = message_id;
            return this;
        }

        /**
         * 消息内容
         */
        public Builder message_content(String message_content) {
            this.message_content = message_content;
            return this;
        }

        @Override
        public DualTeacherSendMessageP2P build() {
            // The constructor reads this builder's fields directly, so the null-like string
            // mapping happens here and not in the setters.
            return new DualTeacherSendMessageP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DualTeacherSendMessageP2P extends ProtoAdapter<DualTeacherSendMessageP2P> {
        ProtoAdapter_DualTeacherSendMessageP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, DualTeacherSendMessageP2P.class);
        }

        @Override
        public int encodedSize(DualTeacherSendMessageP2P value) {
            // Must match encode field for field, since Wire relies on this total for the length
            // prefix when the message is embedded. For example, a message with only assistant_id
            // "ab" counts 1 tag byte, 1 length byte and 2 data bytes, giving 4.
            return (value.assistant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.assistant_id) : 0)
                    + (value.assistant_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.assistant_nickname) : 0)
                    + (value.message_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.message_id) : 0)
                    + (value.message_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.message_content) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DualTeacherSendMessageP2P value) throws IOException {
            if (value.assistant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.assistant_id);
            if (value.assistant_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assistant_nickname);
            if (value.message_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message_id);
            if (value.message_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message_content);
            // Unknown fields follow the known ones, written back as the raw bytes collected during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DualTeacherSendMessageP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; endMessage then closes the
            // bracket opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears twice, the later value replaces the earlier one through the
                    // setter.
                    case 1: builder.assistant_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.assistant_nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.message_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.message_content(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 4 is decoded with the encoding it declares and
                        // stored on the builder, so it is re-emitted on encode instead of being
                        // lost.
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
        public DualTeacherSendMessageP2P redact(DualTeacherSendMessageP2P value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the assistant and message fields pass through
            // redaction unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
