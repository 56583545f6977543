/*
 * Holds one student entry, a string id and an unsigned group number, as an immutable Wire protobuf
 * message with its Builder and binary adapter. Values are set on the Builder and turned into a
 * message by build(); the static ADAPTER writes and reads the bytes, and newBuilder() copies a
 * message back into a builder for edits. Fields at their default (null id, group 0) are left out
 * of the encoding, and unrecognised tags are kept as unknown fields so they survive a decode and
 * re-encode.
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

public final class RewardStudentInfo extends Message<RewardStudentInfo, RewardStudentInfo.Builder> {
    /**
     * The request and response messages name this adapter in their field annotations to encode
     * their repeated entries.
     */
    public static final ProtoAdapter<RewardStudentInfo> ADAPTER = new ProtoAdapter_RewardStudentInfo();

    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_GROUP_ID = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    /**
     * Runs on every build(), decode included, so an id of "NULL" or "Null" read from the wire also
     * becomes null and is not re-encoded; the null test must come first because toLowerCase is
     * called on the id.
     */
    public RewardStudentInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" user id (any case) is treated as absent
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }
        this.group_id = builder.group_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RewardStudentInfo)) return false;
        RewardStudentInfo o = (RewardStudentInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && group_id == o.group_id;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the Message's hashCode field with 0 meaning not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + group_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        builder.append(", group_id=").append(group_id);
        // Each part begins with ", " and replace(0, 2, ...) turns the first one into the class
        // prefix, e.g. id "a", group 3 gives RewardStudentInfo{user_id=a, group_id=3}.
        return builder.replace(0, 2, "RewardStudentInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RewardStudentInfo, Builder> {
        public String user_id;

        public int group_id;

        public Builder() {
            this.group_id = 0;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public RewardStudentInfo build() {
            return new RewardStudentInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RewardStudentInfo extends ProtoAdapter<RewardStudentInfo> {
        ProtoAdapter_RewardStudentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RewardStudentInfo.class);
        }

        @Override
        public int encodedSize(RewardStudentInfo value) {
            // Must agree with encode() field for field. Example: id "ab" costs 1 tag byte + 1
            // length byte + 2 = 4, group 5 costs 1 tag byte + 1 varint byte = 2, total 6 plus any
            // unknown bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.group_id != 0
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RewardStudentInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RewardStudentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the bounds opened by beginMessage(), and
            // endMessage() must get that same token to close them.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the builder field, so the last value wins.
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Any other tag is read raw for its wire type and kept, so encode() writes
                        // it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RewardStudentInfo redact(RewardStudentInfo value) {
            Builder builder = value.newBuilder();
            // Both declared fields are kept; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
