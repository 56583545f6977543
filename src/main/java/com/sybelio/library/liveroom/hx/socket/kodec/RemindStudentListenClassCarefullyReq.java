/*
 * Defines a Wire protobuf message that carries one optional string under tag 1, plus unknown
 * fields kept from decoding. The Builder starts with no value, and build() passes it to the
 * constructor, which normalises it before storing it. The private adapter writes the string only
 * when it is non-null. Decoding rebuilds the message through the same Builder, so the
 * normalisation also applies to received data.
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

public final class RemindStudentListenClassCarefullyReq extends Message<RemindStudentListenClassCarefullyReq, RemindStudentListenClassCarefullyReq.Builder> {
    public static final ProtoAdapter<RemindStudentListenClassCarefullyReq> ADAPTER = new ProtoAdapter_RemindStudentListenClassCarefullyReq();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not use this default; it leaves user_id null until it is set.
     */
    public static final String DEFAULT_USER_ID = "";

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    public RemindStudentListenClassCarefullyReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String userId = builder.user_id;
        // the literal text "null" is treated as an absent id
        if (userId != null && !"null".equals(userId.toLowerCase())) {
            this.user_id = userId;
        } else {
            this.user_id = null;
        }
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the value that has already been normalised, so a rebuilt message keeps it
        // unchanged.
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemindStudentListenClassCarefullyReq)) return false;
        RemindStudentListenClassCarefullyReq o = (RemindStudentListenClassCarefullyReq) other;
        // The ids are compared allowing either to be null, so two messages with absent ids and
        // equal unknown fields are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        // Cached, with 0 meaning not computed; an absent id adds 0 to
        // unknownFields().hashCode()*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no id the builder is empty, and replace clamps its end index and just inserts the
        // prefix, giving RemindStudentListenClassCarefullyReq{}.
        if (user_id != null) builder.append(", user_id=").append(user_id);
        return builder.replace(0, 2, "RemindStudentListenClassCarefullyReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RemindStudentListenClassCarefullyReq, Builder> {
        public String user_id;

        public Builder() {
        }
        
        /**
        * 用户id
        */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }
        
        @Override
        public RemindStudentListenClassCarefullyReq build() {
            return new RemindStudentListenClassCarefullyReq(this, super.buildUnknownFields());
        }
        
    }

    private static final class ProtoAdapter_RemindStudentListenClassCarefullyReq extends ProtoAdapter<RemindStudentListenClassCarefullyReq> {
        ProtoAdapter_RemindStudentListenClassCarefullyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RemindStudentListenClassCarefullyReq.class);
        }

        @Override
        public int encodedSize(RemindStudentListenClassCarefullyReq value) {
            // A null id costs nothing and is not written; for example "abc" takes one tag byte,
            // one length byte and three data bytes, 5 in all.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemindStudentListenClassCarefullyReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemindStudentListenClassCarefullyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The decoded string passes through the constructor's check on build, so a
                    // received "null" becomes an absent id; if tag 1 occurs more than once, the
                    // last one wins.
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public RemindStudentListenClassCarefullyReq redact(RemindStudentListenClassCarefullyReq value) {
            // Only the unknown fields are dropped; the id is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
