/*
 * Carries a reply made of an optional string id and a uint64 timestamp as a Wire protobuf message.
 * It is built through Builder and converted to and from bytes by the nested adapter exposed as
 * ADAPTER. The constructor turns a missing id, or the text "null" in any letter case, into null,
 * and the adapter then leaves field 1 out. A timestamp of 0 is left out as well. Unrecognised tags
 * are kept as unknown fields through decode and encode.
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

public final class StartTMinusRes extends Message<StartTMinusRes, StartTMinusRes.Builder> {
    public static final ProtoAdapter<StartTMinusRes> ADAPTER = new ProtoAdapter_StartTMinusRes();

    public static final String DEFAULT_T_MINUS_ID = "";

    public static final long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )

    @Nullable
    public String t_minus_id;

    /**
     * Held in a signed long, so a wire value above Long.MAX_VALUE reads back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )

    public long timestamp;

    /**
     * Runs for every build(), including the one at the end of decode, so the "null" rule covers
     * decoded ids too.
     */
    public StartTMinusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent id
        t_minus_id = (builder.t_minus_id == null || "null".equals(builder.t_minus_id.toLowerCase())) ? null : builder.t_minus_id;
        this.timestamp = builder.timestamp;
    }

    /**
     * Compares unknown fields, the possibly-null id through Internal.equals, and the timestamp.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartTMinusRes)) return false;
        StartTMinusRes o = (StartTMinusRes) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(t_minus_id, o.t_minus_id)
                && timestamp == o.timestamp;
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed. The timestamp is
     * folded by XOR of its halves, so -1L gives 0 because both halves are all ones.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (t_minus_id != null ? t_minus_id.hashCode() : 0);
            result = result * 37 + (int) (timestamp ^ (timestamp >>> 32));
            hashCode = result;
        }
        return result;
    }

    /**
     * The timestamp is always appended, so the buffer always starts with the ", " that replace
     * overwrites; the id appears only when non-null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (t_minus_id != null) builder.append(", t_minus_id=").append(t_minus_id);
        builder.append(", timestamp=").append(timestamp);
        return builder.replace(0, 2, "StartTMinusRes{").append('}').toString();
    }

    /**
     * Copies both values and the unknown fields; the id copied has already been normalised.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = t_minus_id;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StartTMinusRes, Builder> {
        public String t_minus_id;

        public long timestamp;

        /**
         * Only the timestamp is preset; t_minus_id stays null until set, so an unset id is left
         * out of the encoding.
         */
        public Builder() {
            timestamp = DEFAULT_TIMESTAMP;
        }

        public Builder t_minus_id(String t_minus_id) {
            this.t_minus_id = t_minus_id;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public StartTMinusRes build() {
            return new StartTMinusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StartTMinusRes extends ProtoAdapter<StartTMinusRes> {
        ProtoAdapter_StartTMinusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StartTMinusRes.class);
        }

        @Override
        public int encodedSize(StartTMinusRes value) {
            return (value.t_minus_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id) : 0)
                    + (value.timestamp != DEFAULT_TIMESTAMP ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartTMinusRes value) throws IOException {
            // The id is written whenever it is non-null, with no comparison against a default.
            if (value.t_minus_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            if (value.timestamp != DEFAULT_TIMESTAMP) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from a fresh Builder and reads tags until nextTag returns -1; a repeated tag
         * overwrites the earlier value. endMessage has to receive the token from beginMessage.
         */
        @Override
        public StartTMinusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.t_minus_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded raw by its wire encoding and stored, so
                        // encode writes it back after the known fields.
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
        public StartTMinusRes redact(StartTMinusRes value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
