/*
 * Describes one student's network and online state as a Wire protobuf message: a string id at tag
 * 1 and two uint32 status codes at tags 2 and 3. Values are set on Builder and build() passes
 * them, with any collected unknown fields, to the constructor. The nested adapter behind ADAPTER
 * computes sizes, writes fields in tag order and decodes by filling a fresh Builder. newBuilder()
 * reverses construction, so a decoded message can be changed and rebuilt without losing
 * unrecognised tags.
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
 * 学生网络信息数据结构
 */
public final class StudentNetworkInfo extends Message<StudentNetworkInfo, StudentNetworkInfo.Builder> {
    /**
     * Every instance hands this single adapter to the superclass, so serialising any
     * StudentNetworkInfo goes through the nested adapter.
     */
    public static final ProtoAdapter<StudentNetworkInfo> ADAPTER = new ProtoAdapter_StudentNetworkInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_NETWORK_STATUS = 0;

    public static final int DEFAULT_ONLINE_STATUS = 0;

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
     * 网络状态
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int network_status;

    /**
     * 在线状态
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int online_status;

    public StudentNetworkInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id that reads "null" in any case, for example "NULL", is turned into a real null, the
        // same as a missing id; the two status codes are copied unchanged. Decoded messages and
        // rebuilt copies both pass through this constructor, so the rule holds for them too.
        this.user_id = ((builder.user_id == null) || "null".equals(builder.user_id.toLowerCase())) ? null : builder.user_id;
        this.network_status = builder.network_status;
        this.online_status = builder.online_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StudentNetworkInfo)) return false;
        StudentNetworkInfo o = (StudentNetworkInfo) other;
        // Unknown fields count toward equality, so identical ids and statuses are not enough if
        // one message kept extra tags from the wire.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && network_status == o.network_status
                && online_status == o.online_status;
    }

    @Override
    public int hashCode() {
        // The hash is stored in the inherited Message field after the first call; if it works out
        // to exactly 0 it is recomputed each time. Changing a public field after the hash is
        // cached leaves the stored value as it was.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + network_status;
            result = result * 37 + online_status;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        builder.append(", network_status=").append(network_status);
        builder.append(", online_status=").append(online_status);
        // Every part is prefixed with ", " and the first two characters are then overwritten with
        // the class prefix; both status codes are always appended, so the buffer is never empty. A
        // null id with statuses 1 and 0 prints "StudentNetworkInfo{network_status=1,
        // online_status=0}".
        return builder.replace(0, 2, "StudentNetworkInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // All three fields and the unknown fields are copied, so an unchanged builder builds an
        // equal message.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.network_status = network_status;
        builder.online_status = online_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StudentNetworkInfo, Builder> {
        public String user_id;

        public int network_status;

        public int online_status;

        /**
         * 网络状态
         */
        public Builder network_status(int network_status) {
            this.network_status = network_status;
            return this;
        }

        /**
         * 在线状态
         */
        public Builder online_status(int online_status) {
            this.online_status = online_status;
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
        public StudentNetworkInfo build() {
            return new StudentNetworkInfo(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StudentNetworkInfo extends ProtoAdapter<StudentNetworkInfo> {
        ProtoAdapter_StudentNetworkInfo() {
            // Length-delimited because a message embedded in another is written as its byte count
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, StudentNetworkInfo.class);
        }

        @Override
        public int encodedSize(StudentNetworkInfo value) {
            // Each term mirrors a condition in encode(), which is required because this total is
            // written as the length prefix when the message is nested. For id "u1", network status
            // 1 and online status 0: 4 bytes (tag, length, two characters) plus 2 bytes for tag 2
            // and 0 for tag 3, giving 6.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.network_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.network_status) : 0)
                    + (value.online_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.online_status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StudentNetworkInfo value) throws IOException {
            // A null id and zero statuses are not written; the decoder's Builder starts at null
            // and 0, so these values come back the same. An empty id is still written because only
            // null is skipped.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.network_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.network_status);
            if (value.online_status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.online_status);
            // Unknown fields are appended after tag 3 as raw bytes, which keeps fields this class
            // does not know through a decode-then-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StudentNetworkInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this call to endMessage so the reader restores the outer message's
            // limit; nextTag() returns -1 when this message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Status codes of 2^31 or more on the wire become negative ints because
                        // Java's int is signed. A tag that appears twice keeps its last value.
                        builder.network_status(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builder.online_status(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire type and
                        // stored on the builder, so encode() writes it back unchanged.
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
        public StudentNetworkInfo redact(StudentNetworkInfo value) {
            // The id and both status codes stay as they are; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
