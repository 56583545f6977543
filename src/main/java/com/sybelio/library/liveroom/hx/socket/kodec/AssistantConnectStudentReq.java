/*
 * Defines a protobuf request with an optional string student_id at tag 1 and an unsigned 32-bit
 * group_id at tag 2, plus its builder and Wire adapter. Decoded and hand-built messages both pass
 * through the constructor, which settles student_id before equals, hashCode, toString or encoding
 * see it. group_id is a plain int whose default is 0. A value of 0 is never written, so after
 * decoding it cannot be told apart from an absent field. Unrecognised tags are carried through
 * decode and re-encode as unknown fields.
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

public final class AssistantConnectStudentReq extends Message<AssistantConnectStudentReq, AssistantConnectStudentReq.Builder> {
    public static final ProtoAdapter<AssistantConnectStudentReq> ADAPTER = new ProtoAdapter_AssistantConnectStudentReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STUDENT_ID = "";

    public static final int DEFAULT_GROUP_ID = 0;

    /**
     * 学生id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String student_id;

    /**
     * 组id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int group_id;

    public AssistantConnectStudentReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal string "null" (any case) is treated as an absent id
        this.student_id = builder.student_id != null && !"null".equals(builder.student_id.toLowerCase())
                ? builder.student_id : null;
        this.group_id = builder.group_id;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AssistantConnectStudentReq)) return false;
        AssistantConnectStudentReq o = (AssistantConnectStudentReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(student_id, o.student_id)
                && group_id == o.group_id;
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
            result = result * 37 + group_id;
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (student_id != null) builder.append(", student_id=").append(student_id);
        // group_id is always printed, even when it is 0, while student_id appears only when
        // non-null.
        builder.append(", group_id=").append(group_id);
        return builder.replace(0, 2, "AssistantConnectStudentReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.student_id = student_id;
        builder.group_id = group_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AssistantConnectStudentReq, Builder> {
        public String student_id;

        public int group_id;

        /**
         * Seeding group_id with DEFAULT_GROUP_ID (0) matches what a message without tag 2 decodes
         * to, so a fresh builder and such a decoded message build equal objects.
         */
        public Builder() {
            group_id = DEFAULT_GROUP_ID;
        }

        public Builder group_id(int group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder student_id(String student_id) {
            this.student_id = student_id;
            return this;
        }

        @Override
        public AssistantConnectStudentReq build() {
            return new AssistantConnectStudentReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AssistantConnectStudentReq extends ProtoAdapter<AssistantConnectStudentReq> {
        ProtoAdapter_AssistantConnectStudentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AssistantConnectStudentReq.class);
        }

        @Override
        public int encodedSize(AssistantConnectStudentReq value) {
            // A group_id of 0 adds no bytes here, mirroring encode, which skips it; the two
            // methods must stay in step or the framed length will not match the written bytes.
            return (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.student_id) : 0)
                    + (value.group_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AssistantConnectStudentReq value) throws IOException {
            if (value.student_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.student_id);
            }
            if (value.group_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AssistantConnectStudentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.student_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decodes to an Integer, which is unboxed into the int field.
                    case 2: builder.group_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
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
        public AssistantConnectStudentReq redact(AssistantConnectStudentReq value) {
            // Redaction keeps student_id and group_id and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
