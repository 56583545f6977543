/*
 * Defines a one-field protobuf message that carries an optional string in tag 1. The message is
 * built through its nested Builder and read or written by the nested adapter held in ADAPTER.
 * Decoding fills a fresh Builder tag by tag, and build() then runs the constructor, which
 * normalizes the string. Encoding writes tag 1 only when it is set, then appends any unknown
 * fields kept from decoding, so a decode-then-encode round trip keeps fields this class does not
 * know.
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

public final class GetStudentRankListReq extends Message<GetStudentRankListReq, GetStudentRankListReq.Builder> {
    public static final ProtoAdapter<GetStudentRankListReq> ADAPTER = new ProtoAdapter_GetStudentRankListReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    public GetStudentRankListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both null and any casing of the text "null" (for example "NULL" or "Null") become null.
        // Such a value is therefore never encoded, and toString leaves it out.
        this.rush_reward_id = (null == builder.rush_reward_id || ("null".equals(builder.rush_reward_id.toLowerCase()))) ? null : builder.rush_reward_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetStudentRankListReq)) return false;
        GetStudentRankListReq o = (GetStudentRankListReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
        // Each field adds a leading ", ", and replace(0, 2, ...) swaps that first separator for
        // the class name. With no field set the builder is empty, replace clips its range to the
        // length, and the result is "GetStudentRankListReq{}".
        return builder.replace(0, 2, "GetStudentRankListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rush_reward_id = rush_reward_id;
        // Unknown fields are carried over, so a message rebuilt from this builder re-encodes the
        // same extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStudentRankListReq, Builder> {
        public String rush_reward_id;

        public Builder() {
        }

        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        @Override
        public GetStudentRankListReq build() {
            return new GetStudentRankListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetStudentRankListReq extends ProtoAdapter<GetStudentRankListReq> {
        ProtoAdapter_GetStudentRankListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStudentRankListReq.class);
        }

        @Override
        public int encodedSize(GetStudentRankListReq value) {
            // This must agree byte for byte with encode: a null field costs nothing, and the raw
            // unknown-field bytes count in full.
            return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStudentRankListReq value) throws IOException {
            if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStudentRankListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up; endMessage
            // then closes them.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1 are read using their wire encoding and kept as unknown
                    // fields rather than dropped.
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
        public GetStudentRankListReq redact(GetStudentRankListReq value) {
            // Redaction keeps rush_reward_id as it is and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
