/*
 * Pairs a student id (string, tag 1) with a group id (uint32, tag 2) as a Wire protobuf message.
 * Builder collects values and build() passes them with any unknown fields to the constructor. The
 * nested adapter, exposed as ADAPTER, sizes, writes and reads instances, and decoding fills a
 * Builder field by field. newBuilder() turns an instance back into a Builder for editing.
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
 * 分组信息数据结构
 */
public final class StudentGroupInfo extends Message<StudentGroupInfo, StudentGroupInfo.Builder> {
    /**
     * Shared adapter passed to the superclass constructor of every instance; encoding and decoding
     * of this type go through it.
     */
    public static final ProtoAdapter<StudentGroupInfo> ADAPTER = new ProtoAdapter_StudentGroupInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_GROUP_ID = 0;

    /**
     * 学生id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * 分组id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    public StudentGroupInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Ids spelled "null" in any case, such as "Null", become a real null, just as a missing id
        // does. Decoded and rebuilt messages all pass through here, so none of them holds that
        // text as an id.
        this.user_id = ((builder.user_id == null) || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.group_id = builder.group_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentGroupInfo)) return false;
        StudentGroupInfo o = (StudentGroupInfo) other;
        // Equality also compares the unknown-field bytes, not just the id and group.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && group_id == o.group_id;
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited Message field; when the computed hash happens to be
        // 0 it is worked out again on each call. Assigning the public fields after the first call
        // leaves the cached value unchanged.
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
        // Each part starts with ", " and the first two characters are replaced by the class
        // prefix; group_id is always appended, so there is always something to replace. A null id
        // with group 2 prints "StudentGroupInfo{group_id=2}".
        return builder.replace(0, 2, "StudentGroupInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // Carries the unknown fields along, so editing one value and rebuilding keeps the tags
        // this class does not model.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentGroupInfo, Builder> {
        public String user_id;

        public int group_id;


        /**
         * 分组id
         */
        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }


        /**
         * 学生id
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public StudentGroupInfo build() {
            return new StudentGroupInfo(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentGroupInfo extends ProtoAdapter<StudentGroupInfo> {
        ProtoAdapter_StudentGroupInfo() {
            // Length-delimited because an embedded message is written as a byte count followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StudentGroupInfo.class);
        }

        @Override
        public int encodedSize(StudentGroupInfo value) {
            // Has to mirror encode() field by field, since this total is used as the length prefix
            // when the message is embedded. A null id with group 300 gives 3 bytes: one tag byte
            // and a two-byte varint.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentGroupInfo value) throws IOException {
            // A null id and group 0 are omitted; decoding an absent tag leaves the Builder's null
            // and 0, which matches what was skipped.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.group_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentGroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader
            // restores the outer limit; the loop ends when nextTag() reports -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Group ids of 2^31 or more on the wire arrive as negative ints because
                        // Java has no unsigned int; a repeated tag keeps its last value.
                        builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default: {
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and kept, so a re-encode writes them back.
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
        public StudentGroupInfo redact(StudentGroupInfo value) {
            // Only the unknown fields are dropped; the id and group stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
