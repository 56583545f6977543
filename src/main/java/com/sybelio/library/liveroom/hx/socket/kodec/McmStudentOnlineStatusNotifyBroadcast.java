/*
 * Defines a Wire protobuf message that carries a string user_id at tag 1 and an unsigned 32-bit
 * online_status at tag 2, together with its adapter and builder. Instances come either from
 * Builder.build() or from the adapter's decode(). decode() fills a fresh Builder from a
 * ProtoReader and then calls build(), so both paths go through the constructor. The constructor
 * turns a null user_id, or any spelling of "null", into null. encode() and encodedSize() both skip
 * a null user_id and a zero online_status, so the two methods must keep the same conditions. Tags
 * the adapter does not know are kept as unknown fields and written back on encode.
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

public final class McmStudentOnlineStatusNotifyBroadcast extends com.squareup.wire.Message<McmStudentOnlineStatusNotifyBroadcast, McmStudentOnlineStatusNotifyBroadcast.Builder> {
    /**
     * Shared, stateless codec that the Message base class and callers use to encode and decode
     * instances.
     */
    public static final ProtoAdapter<McmStudentOnlineStatusNotifyBroadcast> ADAPTER = new ProtoAdapter_McmStudentOnlineStatusNotifyBroadcast();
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

    public McmStudentOnlineStatusNotifyBroadcast(McmStudentOnlineStatusNotifyBroadcast.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // Any user_id that lower-cases to "null", such as "NULL" or "Null", is stored as null, so
        // encode() and toString() later leave it out. An empty string stays non-null and is still
        // written.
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
        } else if (!(other instanceof McmStudentOnlineStatusNotifyBroadcast)) {
            return false;
        } else {
            McmStudentOnlineStatusNotifyBroadcast o = (McmStudentOnlineStatusNotifyBroadcast) other;
            // Unknown fields are compared first, so two messages with equal user_id and
            // online_status but different unrecognized tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.user_id, o.user_id) ? false : this.online_status == o.online_status);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose computed hash happens to be 0 is recomputed on every call.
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
        // Each appended part starts with ", ", so replacing the first two characters with the
        // class name and brace yields, for example,
        // McmStudentOnlineStatusNotifyBroadcast{user_id=u1, online_status=1}.
        return builder.replace(0, 2, "McmStudentOnlineStatusNotifyBroadcast{").append('}').toString();
    }

    @Override
    public McmStudentOnlineStatusNotifyBroadcast.Builder newBuilder() {
        McmStudentOnlineStatusNotifyBroadcast.Builder builder = new McmStudentOnlineStatusNotifyBroadcast.Builder();
        builder.user_id = this.user_id;
        builder.online_status = this.online_status;
        // Copying unknown fields keeps tags this class does not model, so a message rebuilt from
        // this builder re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_McmStudentOnlineStatusNotifyBroadcast extends ProtoAdapter<McmStudentOnlineStatusNotifyBroadcast> {
        ProtoAdapter_McmStudentOnlineStatusNotifyBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, McmStudentOnlineStatusNotifyBroadcast.class);
        }

        @Override
        public int encodedSize(McmStudentOnlineStatusNotifyBroadcast value) {
            // Must match encode(). For user_id "abc" and online_status 1, tag 1 takes 5 bytes
            // (key, length and three characters) and tag 2 takes 2 bytes (key and a one-byte
            // varint), 7 in all before unknown fields.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) 
                    + (value.online_status != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.online_status) : 0) 
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, McmStudentOnlineStatusNotifyBroadcast value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            // A zero status is not written, and decode() then leaves the builder default of 0, so
            // zero still survives a round trip.
            if (value.online_status != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.online_status);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public McmStudentOnlineStatusNotifyBroadcast decode(ProtoReader reader) throws IOException {
            McmStudentOnlineStatusNotifyBroadcast.Builder builder = new McmStudentOnlineStatusNotifyBroadcast.Builder();
            // The token from beginMessage() must be passed back to endMessage() once nextTag()
            // returns -1, which marks the end of this message's bytes.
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
                        // UINT32 arrives as an Integer and is unboxed. If a tag repeats, the last
                        // value read wins for both known fields.
                        builder.online_status(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored, so they are not lost when the message is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public McmStudentOnlineStatusNotifyBroadcast redact(McmStudentOnlineStatusNotifyBroadcast value) {
            // Known fields are kept as they are; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose fields can be set directly or through the chaining setters. build()
     * applies the constructor's null-string normalization to whatever user_id was set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<McmStudentOnlineStatusNotifyBroadcast, McmStudentOnlineStatusNotifyBroadcast.Builder> {
        public String user_id;
        public int online_status;

        public Builder() {
            this.online_status = 0;
        }

        public McmStudentOnlineStatusNotifyBroadcast.Builder online_status(int online_status) {
            this.online_status = online_status;
            return this;
        }

        public McmStudentOnlineStatusNotifyBroadcast.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public McmStudentOnlineStatusNotifyBroadcast build() {
            return new McmStudentOnlineStatusNotifyBroadcast(this, super.buildUnknownFields());
        }
    }
}
