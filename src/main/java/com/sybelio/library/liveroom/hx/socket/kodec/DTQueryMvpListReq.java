/*
 * Holds a request made of two optional strings, random_id and teacher_id, as a Wire protobuf
 * message. Callers set the strings on the Builder and call build(), whose constructor normalizes
 * both. ADAPTER writes each non-null string under tags 1 and 2 and decodes them back through a new
 * Builder, keeping any other tags as unknown fields. newBuilder() and redact() follow the same
 * path in reverse.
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

public final class DTQueryMvpListReq extends Message<DTQueryMvpListReq, DTQueryMvpListReq.Builder> {
    /**
     * The constructor hands this instance to the Message superclass, so encoding the request goes
     * through the nested adapter.
     */
    public static final ProtoAdapter<DTQueryMvpListReq> ADAPTER = new ProtoAdapter_DTQueryMvpListReq();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_RANDOM_ID = "";
    public static final String DEFAULT_TEACHER_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String random_id;

    /**
     * 老师id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @Nullable
    public String teacher_id;

    public DTQueryMvpListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each string becomes null when it is null or reads "null" in any letter case. A
        // teacher_id of "Null" is stored as null, and the adapter then leaves it off the wire
        // entirely.
        this.random_id = (builder.random_id == null || "null".equals(builder.random_id.toLowerCase()))?null:builder.random_id;
        this.teacher_id = (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase()))?null:builder.teacher_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTQueryMvpListReq)) return false;
        DTQueryMvpListReq o = (DTQueryMvpListReq) other;
        // Unknown fields must match too, so two requests with the same strings but different extra
        // tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(random_id, o.random_id)
                && Internal.equals(teacher_id, o.teacher_id);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in the inherited field, where 0 means not computed, so a hash that
        // comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (random_id != null ? random_id.hashCode() : 0);
            result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Both fields are optional, so the buffer may be empty. replace(0, 2, ...) still works
        // because StringBuilder clamps the end to its length: both null gives
        // "DTQueryMvpListReq{}", and only teacher_id "t1" gives
        // "DTQueryMvpListReq{teacher_id=t1}".
        StringBuilder builder = new StringBuilder();
        if (random_id != null) builder.append(", random_id=").append(random_id);
        if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
        return builder.replace(0, 2, "DTQueryMvpListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.random_id = random_id;
        builder.teacher_id = teacher_id;
        // Unknown fields are copied too, so an edited and rebuilt request still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTQueryMvpListReq, Builder> {
        public String random_id;

        public String teacher_id;

        /**
         * Both fields start null, which the adapter treats as absent.
         */
        public Builder() {
        }

        public Builder random_id(String random_id) {
            this.random_id = random_id;
            return this;
        }

        /**
         * 老师id
         */
        public Builder teacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
            return this;
        }

        @Override
        public DTQueryMvpListReq build() {
            return new DTQueryMvpListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTQueryMvpListReq extends ProtoAdapter<DTQueryMvpListReq> {
        ProtoAdapter_DTQueryMvpListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTQueryMvpListReq.class);
        }

        @Override
        public int encodedSize(DTQueryMvpListReq value) {
            // Adds the same pieces encode writes: each non-null string with its tag, plus the
            // stored unknown bytes.
            return (value.random_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.random_id) : 0)
                    + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTQueryMvpListReq value) throws IOException {
            if (value.random_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.random_id);
            if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTQueryMvpListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.random_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read by its wire type and kept, so encode writes it
                        // back after tags 1 and 2.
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
        public DTQueryMvpListReq redact(DTQueryMvpListReq value) {
            // Neither field is marked redacted, so redaction only drops unknown fields and keeps
            // both strings.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
