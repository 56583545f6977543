/*
 * Defines a one-field request message for the Wire protobuf runtime, carrying an optional string
 * id under tag 1. A Builder collects the id and any unknown fields, and build() passes them to the
 * constructor, which turns the text "null" into a missing id. The private adapter writes tag 1
 * only when the id is non-null. On decode it keeps unrecognised tags as unknown fields, and encode
 * writes them back.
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

public final class GetRewardRankListReq extends Message<GetRewardRankListReq, GetRewardRankListReq.Builder> {
    public static final ProtoAdapter<GetRewardRankListReq> ADAPTER = new ProtoAdapter_GetRewardRankListReq();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_RUSH_REWARD_ID = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    /**
     * "NULL" or "null" becomes a null id that encode then omits; an empty string is kept and
     * encoded as tag 1 with length 0.
     */
    public GetRewardRankListReq(GetRewardRankListReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if (builder.rush_reward_id != null && !"null".equals(builder.rush_reward_id.toLowerCase()))
            this.rush_reward_id = builder.rush_reward_id;
        else
            this.rush_reward_id = null;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRewardRankListReq)) {
            return false;
        } else {
            GetRewardRankListReq o = (GetRewardRankListReq) other;
            // Unknown fields are compared first; Internal.equals treats two null ids as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.rush_reward_id, o.rush_reward_id);
        }
    }

    public int hashCode() {
        // Caches the hash in Message's inherited field, where 0 means not yet computed, and folds
        // in the id as result * 37 + its hash, or 0 when null.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.rush_reward_id != null ? this.rush_reward_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With a null id the buffer stays empty. StringBuilder.replace clamps the end index to the
     * length, so the result is GetRewardRankListReq{} and no exception is thrown.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.rush_reward_id != null) {
            builder.append(", rush_reward_id=");
            builder.append(this.rush_reward_id);
        }

        return builder.replace(0, 2, "GetRewardRankListReq{").append('}').toString();
    }

    public GetRewardRankListReq.Builder newBuilder() {
        GetRewardRankListReq.Builder builder = new GetRewardRankListReq.Builder();
        builder.rush_reward_id = this.rush_reward_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetRewardRankListReq, GetRewardRankListReq.Builder> {
        public String rush_reward_id;

        public Builder() {
        }

        public GetRewardRankListReq.Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        public GetRewardRankListReq build() {
            return new GetRewardRankListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRewardRankListReq extends ProtoAdapter<GetRewardRankListReq> {
        ProtoAdapter_GetRewardRankListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRewardRankListReq.class);
        }

        /**
         * Must match encode's null test exactly, so a null id adds nothing and the total is just
         * the size of the unknown fields.
         */
        public int encodedSize(GetRewardRankListReq value) {
            return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRewardRankListReq value) throws IOException {
            if (value.rush_reward_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
            }

            // Unknown fields kept by decode are written after tag 1, so re-encoding keeps them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. Any tag other than 1 is kept as an unknown field,
         * and a repeated tag 1 leaves the last id read.
         */
        public GetRewardRankListReq decode(ProtoReader reader) throws IOException {
            GetRewardRankListReq.Builder builder = new GetRewardRankListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        builder.rush_reward_id(ProtoAdapter.STRING.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * The id has no redacted flag, so redaction only removes unknown fields.
         */
        public GetRewardRankListReq redact(GetRewardRankListReq value) {
            GetRewardRankListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
