/*
 * Wire protobuf request message carrying one optional string, question_id, under tag 1. A Builder
 * collects the value and any unknown fields. The constructor maps a missing id or the literal text
 * "null" to null, which leaves the field out of encoding, equality and toString. The private
 * adapter sizes, writes and reads the message, and it stores unrecognized tags as unknown fields
 * that are written back unchanged.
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

public final class VoteGroupRankReq extends Message<VoteGroupRankReq, VoteGroupRankReq.Builder> {
    public static final ProtoAdapter<VoteGroupRankReq> ADAPTER = new ProtoAdapter_VoteGroupRankReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    public VoteGroupRankReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The literal text "null" (any case) is treated as an absent value.
        this.question_id = (null == builder.question_id || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoteGroupRankReq)) return false;
        VoteGroupRankReq o = (VoteGroupRankReq) other;
        // Equality covers unknown fields as well as question_id, so identical ids with different
        // preserved unknown tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result with 0 meaning not computed; the value is
        // unknownFields' hash * 37 plus the id's hash, or plus 0 when the id is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        }
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // The leading ", " of the only possible part is swapped for the prefix, so an id "q1"
        // gives "VoteGroupRankReq{question_id=q1}" and no id gives "VoteGroupRankReq{}".
        return builder.replace(0, 2, "VoteGroupRankReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        // Unknown fields are carried into the builder so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VoteGroupRankReq, Builder> {
        public String question_id;

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public VoteGroupRankReq build() {
            // The constructor receives the accumulated unknown fields and applies the "null"
            // normalization to question_id.
            return new VoteGroupRankReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VoteGroupRankReq extends ProtoAdapter<VoteGroupRankReq> {
        ProtoAdapter_VoteGroupRankReq() {
            super(FieldEncoding.LENGTH_DELIMITED, VoteGroupRankReq.class);
        }

        @Override
        public int encodedSize(VoteGroupRankReq value) {
            // This must match exactly what encode writes: the tagged id only when it is non-null,
            // plus the raw unknown bytes.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoteGroupRankReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoteGroupRankReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage so reading stops at this message's
            // boundary.
            long token = reader.beginMessage();
            // A repeated tag 1 overwrites the earlier id, and nextTag returns -1 at the end of the
            // message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded by its wire type and kept as an unknown field
                        // instead of being discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VoteGroupRankReq redact(VoteGroupRankReq value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; question_id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
