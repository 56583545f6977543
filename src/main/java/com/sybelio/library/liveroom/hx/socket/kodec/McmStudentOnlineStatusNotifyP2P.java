/*
 * Defines a Wire protobuf message with a string user_id at tag 1 and an unsigned 32-bit
 * online_status at tag 2, plus its adapter and builder. Builder.build() and the adapter's decode()
 * both end in the constructor, which stores a null or "null"-spelled user_id as null. The adapter
 * writes only a non-null user_id and a non-zero online_status, and encodedSize() applies the same
 * tests so the computed size matches the bytes written. Any other tag read by decode() is kept as
 * an unknown field and written back unchanged by encode().
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class McmStudentOnlineStatusNotifyP2P extends com.squareup.wire.Message<McmStudentOnlineStatusNotifyP2P, McmStudentOnlineStatusNotifyP2P.Builder> {
    public static final ProtoAdapter<McmStudentOnlineStatusNotifyP2P> ADAPTER = new ProtoAdapter_McmStudentOnlineStatusNotifyP2P();
    public static final String DEFAULT_USER_ID = "";
    public static final int DEFAULT_ONLINE_STATUS = 0;
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int online_status;

    public McmStudentOnlineStatusNotifyP2P(McmStudentOnlineStatusNotifyP2P.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // Case-insensitive, so "NULL", "Null" and "null" all become null and are then neither
        // encoded nor printed. The empty string is not affected.
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }

        this.online_status = builder.online_status;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof McmStudentOnlineStatusNotifyP2P)) {
            return false;
        } else {
            McmStudentOnlineStatusNotifyP2P o = (McmStudentOnlineStatusNotifyP2P) other;
            // Equal only when unknown fields, user_id and online_status all match; user_id is
            // compared with a null-aware check, since either side may be null.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.user_id, o.user_id) ? false : this.online_status == o.online_status);
        }
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is treated as "not computed", so the fields are hashed at most once
        // unless the result itself is 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + this.online_status;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }

        builder.append(", online_status=").append(this.online_status);
        // Strips the leading ", " from the first appended part. A null user_id gives, for example,
        // McmStudentOnlineStatusNotifyP2P{online_status=0}.
        return builder.replace(0, 2, "McmStudentOnlineStatusNotifyP2P{").append('}').toString();
    }

    @Override
    public McmStudentOnlineStatusNotifyP2P.Builder newBuilder() {
        McmStudentOnlineStatusNotifyP2P.Builder builder = new McmStudentOnlineStatusNotifyP2P.Builder();
        builder.user_id = this.user_id;
        builder.online_status = this.online_status;
        // Carries over unrecognized tags so that a copy built from this builder encodes to the
        // same bytes.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_McmStudentOnlineStatusNotifyP2P extends ProtoAdapter<McmStudentOnlineStatusNotifyP2P> {
        ProtoAdapter_McmStudentOnlineStatusNotifyP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, McmStudentOnlineStatusNotifyP2P.class);
        }

        @Override
        public int encodedSize(McmStudentOnlineStatusNotifyP2P value) {
            // Mirrors the conditions in encode(). With user_id null and online_status 300, the
            // size is 3 bytes: a one-byte key plus a two-byte varint for 300.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) 
                    + (value.online_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.online_status) : 0) 
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, McmStudentOnlineStatusNotifyP2P value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            // Skipping zero keeps encoded output minimal, and decoding restores 0 from the
            // builder's default.
            if (value.online_status != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.online_status);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public McmStudentOnlineStatusNotifyP2P decode(ProtoReader reader) throws IOException {
            McmStudentOnlineStatusNotifyP2P.Builder builder = new McmStudentOnlineStatusNotifyP2P.Builder();
            // beginMessage() and endMessage(token) bracket the field loop. The loop ends when
            // nextTag() returns -1 at the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each occurrence overwrites the previous one, so for repeated tags the
                        // last value is kept.
                        builder.online_status(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // The wire encoding is peeked so the matching raw adapter consumes exactly
                        // one field's bytes before the value is stored as unknown.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public McmStudentOnlineStatusNotifyP2P redact(McmStudentOnlineStatusNotifyP2P value) {
            // Keeps user_id and online_status and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return the same builder for chaining. user_id may be left null, and online_status
     * defaults to 0.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<McmStudentOnlineStatusNotifyP2P, McmStudentOnlineStatusNotifyP2P.Builder> {
        public String user_id;
        public int online_status;

        public Builder() {
            this.online_status = 0;
        }

        public McmStudentOnlineStatusNotifyP2P.Builder online_status(int online_status) {
            this.online_status = online_status;
            return this;
        }

        public McmStudentOnlineStatusNotifyP2P.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public McmStudentOnlineStatusNotifyP2P build() {
            return new McmStudentOnlineStatusNotifyP2P(this, super.buildUnknownFields());
        }
    }
}
