/*
 * Models a protobuf message with a string recipient user id on tag 1 and two unsigned 32-bit ids,
 * chat and group, on tags 2 and 3. Values are set through the nested Builder, and the private
 * adapter behind ADAPTER converts messages to and from wire bytes. Decoding fills a Builder tag by
 * tag and then calls build, whose constructor turns a user id spelled "null" in any letter case
 * into a real null. Encoding skips null strings and zero ints, so decoding an encoded message
 * gives back an equal one. Tags the adapter does not know are kept as unknown fields and written
 * back unchanged.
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

public final class UserChatId extends Message<UserChatId, UserChatId.Builder> {
    public static final ProtoAdapter<UserChatId> ADAPTER = new ProtoAdapter_UserChatId();
    public static final int DEFAULT_CHAT_ID = 0;
    public static final int DEFAULT_GROUP_ID = 0;
    public static final String DEFAULT_TO_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Unsigned on the wire but held in a Java int, and 0 is the absent value: encode writes the
     * field only when it is nonzero.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int chat_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int group_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String to_user_id;

    public UserChatId(UserChatId.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The case-insensitive check turns "null", "Null" or "NULL" into a Java null, so no tag 1
        // is encoded for it, while any other string, such as "nullable", is kept as it is.
        this.to_user_id = builder.to_user_id != null && !"null".equals(builder.to_user_id.toLowerCase()) ? builder.to_user_id : null;
        this.chat_id = builder.chat_id;
        this.group_id = builder.group_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserChatId)) {
            return false;
        } else {
            UserChatId id = (UserChatId)other;
            // Unknown fields are compared first, so two messages with the same three known values
            // still differ if the unrecognized tags read from the wire differ.
            return !this.unknownFields().equals(id.unknownFields()) ? false : (!Internal.equals(this.to_user_id, id.to_user_id) ? false : (this.chat_id != id.chat_id ? false : this.group_id == id.group_id));
        }
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field, where 0 means not computed yet,
        // so a message whose hash works out to exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            int userIdHash;
            if (this.to_user_id != null) {
                userIdHash = this.to_user_id.hashCode();
            } else {
                userIdHash = 0;
            }

            // Each field is folded in with multiplier 37. With unknown-field hash u, user id hash
            // s, chat 5 and group 7, the result is ((u*37 + s)*37 + 5)*37 + 7, and a null user id
            // counts as 0.
            result = ((result + userIdHash) * 37 + this.chat_id) * 37 + this.group_id;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.to_user_id != null) {
            builder.append(", to_user_id=");
            builder.append(this.to_user_id);
        }

        builder.append(", chat_id=");
        builder.append(this.chat_id);
        builder.append(", group_id=");
        builder.append(this.group_id);
        // Every part starts with ", " and the chat_id part is always present, so replacing the
        // first two characters swaps that separator for the class name; a null user id with chat 5
        // and group 7 gives UserChatId{chat_id=5, group_id=7}.
        return builder.replace(0, 2, "UserChatId{").append('}').toString();
    }

    @Override
    public UserChatId.Builder newBuilder() {
        UserChatId.Builder builder = new UserChatId.Builder();
        builder.to_user_id = this.to_user_id;
        builder.chat_id = this.chat_id;
        builder.group_id = this.group_id;
        // Copies the unknown fields so that a message built from this builder still re-emits tags
        // the adapter did not recognize.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserChatId, UserChatId.Builder> {
        public int chat_id = 0;
        public int group_id = 0;
        public String to_user_id;

        public UserChatId.Builder chat_id(int chat_id) {
            this.chat_id = chat_id;
            return this;
        }

        @Override
        public UserChatId build() {
            return new UserChatId(this, super.buildUnknownFields());
        }

        public UserChatId.Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public UserChatId.Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }
    }

    private static final class ProtoAdapter_UserChatId extends ProtoAdapter<UserChatId> {
        public ProtoAdapter_UserChatId() {
            super(FieldEncoding.LENGTH_DELIMITED, UserChatId.class);
        }

        @Override
        public UserChatId decode(ProtoReader reader) throws IOException {
            UserChatId.Builder builder = new UserChatId.Builder();
            long token = reader.beginMessage();

            // Reads until nextTag returns -1 at the end of the message; if a tag repeats, the
            // later value overwrites the earlier one in the builder.
            for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            // Any tag other than 1, 2 or 3 is read with the raw adapter for its
                            // wire encoding and kept as an unknown field instead of being dropped.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        }
                    } else {
                        builder.chat_id(ProtoAdapter.UINT32.decode(reader).intValue());
                    }
                } else {
                    builder.to_user_id(ProtoAdapter.STRING.decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UserChatId id) throws IOException {
            if (id.to_user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, id.to_user_id);
            }

            // Zero is not written because decode leaves the builder's default 0 in place, which
            // yields the same value.
            if (id.chat_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, id.chat_id);
            }

            if (id.group_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, id.group_id);
            }

            writer.writeBytes(id.unknownFields());
        }

        @Override
        public int encodedSize(UserChatId id) {
            int userIdSize;
            if (id.to_user_id != null) {
                userIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, id.to_user_id);
            } else {
                userIdSize = 0;
            }

            int chatIdSize;
            if (id.chat_id != 0) {
                chatIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, id.chat_id);
            } else {
                chatIdSize = 0;
            }

            int groupIdSize;
            if (id.group_id != 0) {
                groupIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, id.group_id);
            } else {
                groupIdSize = 0;
            }

            // Uses the same presence conditions as encode so that the reported size equals the
            // number of bytes written.
            return userIdSize + chatIdSize + groupIdSize + id.unknownFields().size();
        }

        @Override
        public UserChatId redact(UserChatId id) {
            // Keeps all three known fields and drops only the unknown fields.
            UserChatId.Builder builder = id.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
