/*
 * Defines a protobuf message of three unsigned integers (operation, user_type and bullet_chat_op)
 * and two optional strings (user_id and nickname), using Wire's Message, Builder and ProtoAdapter.
 * Values come from the Builder or from the adapter's decode, and both end in the constructor. The
 * constructor copies the integers as they are and turns null, or "null" text in any letter case,
 * into a Java null for the strings. On encode, integers equal to 0 and null strings are skipped,
 * and unknown tags read earlier are appended unchanged.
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

public final class ChatControl extends Message<ChatControl, ChatControl.Builder> {
    public static final ProtoAdapter<ChatControl> ADAPTER = new ProtoAdapter_ChatControl();

    private static final long serialVersionUID = 0L;

    /**
     * These zero defaults match the Builder's starting values and the adapter's rule of skipping
     * zeros, so an absent integer decodes as 0.
     */
    public static final int DEFAULT_OPERATION = 0;

    public static final int DEFAULT_USER_TYPE = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_BULLET_CHAT_OP = 0;

    /**
     * A UINT32 value is held in a Java int, so a wire value above 2147483647 appears here as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int operation;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int user_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable  public String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable  public String nickname;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int bullet_chat_op;

    public ChatControl(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation = builder.operation;
        this.user_type = builder.user_type;
        // "NULL" or "Null" becomes null, while any other text is kept. The integer fields above
        // and below are copied without any check.
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())?null:builder.user_id;
        this.nickname = builder.nickname == null || "null".equals(builder.nickname.toLowerCase())?null:builder.nickname;
        this.bullet_chat_op = builder.bullet_chat_op;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChatControl)) return false;
        ChatControl o = (ChatControl) other;
        // Unknown fields are compared first, so a difference in unrecognised tags alone makes two
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && operation == o.operation
                && user_type == o.user_type
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && bullet_chat_op == o.bullet_chat_op;
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached by Message; 0 means not computed, so a true zero result is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Integers are added directly after each multiply by 37; null strings add 0.
            result = result * 37 + operation;
            result = result * 37 + user_type;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + bullet_chat_op;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The integers are always printed, even when zero, while the strings appear only when
        // non-null. Operation 1 with everything else at default gives "ChatControl{operation=1,
        // user_type=0, bullet_chat_op=0}".
        builder.append(", operation=").append(operation);
        builder.append(", user_type=").append(user_type);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        builder.append(", bullet_chat_op=").append(bullet_chat_op);
        return builder.replace(0, 2, "ChatControl{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so building from it gives an equal message.
        Builder builder = new Builder();
        builder.operation = operation;
        builder.user_type = user_type;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.bullet_chat_op = bullet_chat_op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChatControl, Builder> {
        public int operation = 0;

        public int user_type = 0;

        public String user_id;

        public String nickname;

        public int bullet_chat_op = 0;

        public Builder() {
        }

        public Builder operation(int operation) {
            this.operation = operation;
            return this;
        }

        public Builder user_type(int user_type) {
            this.user_type = user_type;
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

        public Builder bullet_chat_op(int bullet_chat_op) {
            this.bullet_chat_op = bullet_chat_op;
            return this;
        }

        @Override
        public ChatControl build() {
            return new ChatControl(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChatControl extends ProtoAdapter<ChatControl> {
        ProtoAdapter_ChatControl() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatControl.class);
        }

        @Override
        public int encodedSize(ChatControl value) {
            // A zero integer costs nothing here because encode does not write it. Both methods
            // must stay in step, or the length prefix of an enclosing message will be wrong.
            return (value.operation != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operation) : 0)
                    + (value.user_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_type) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickname) : 0)
                    + (value.bullet_chat_op != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.bullet_chat_op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatControl value) throws IOException {
            // Skipping zeros means a field set to 0 cannot be told apart from an absent one after
            // decode.
            if (value.operation != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operation);
            if (value.user_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_type);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickname);
            if (value.bullet_chat_op != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.bullet_chat_op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatControl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token. nextTag returns -1
            // at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through the setter.
                    case 1: builder.operation(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.user_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.bullet_chat_op(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded by the raw adapter for its wire type and
                        // stored, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building runs the constructor, so decoded "null" strings become null.
            return builder.build();
        }

        @Override
        public ChatControl redact(ChatControl value) {
            // Only the unknown fields are removed; all five known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
