/*
 * Carries one optional rush reward ID as a Wire protobuf message. The nested adapter decodes bytes
 * into a Builder, and build() sends it through the constructor, which normalizes the ID. Encoding
 * writes the ID, then the unrecognised field bytes kept from decoding. newBuilder moves both back
 * into a Builder, so a decoded message can be changed and re-encoded without losing fields this
 * class does not declare.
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

public final class StopRushRewardReq extends Message<StopRushRewardReq, StopRushRewardReq.Builder> {
    public static final ProtoAdapter<StopRushRewardReq> ADAPTER = new ProtoAdapter_StopRushRewardReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RUSH_REWARD_ID = "";

    /**
     * 抢奖励ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rush_reward_id;

    public StopRushRewardReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field becomes null when the builder's ID is null or equals "null" ignoring case, for
        // example "NULL". A null field is left out of the encoded bytes and of toString. Any other
        // value is stored unchanged.
        this.rush_reward_id = builder.rush_reward_id!=null && !"null".equals(builder.rush_reward_id.toLowerCase())?builder.rush_reward_id:null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopRushRewardReq)) return false;
        StopRushRewardReq o = (StopRushRewardReq) other;
        // Unknown field bytes count toward equality, so matching IDs alone do not make two
        // messages equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited field; 0 marks it as not computed
        // yet. The value is unknownFields' hash times 37 plus the ID's hash, with 0 for a null ID.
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
        // The first appended ", " is replaced by the class prefix. With a null ID the builder is
        // empty, the end index is clamped, and the output is "StopRushRewardReq{}".
        return builder.replace(0, 2, "StopRushRewardReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rush_reward_id = rush_reward_id;
        // Passing the unknown fields on lets a rebuilt message encode to the same bytes it was
        // decoded from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRushRewardReq, Builder> {
        public String rush_reward_id;

        /**
         * 抢奖励ID
         */
        public Builder rush_reward_id(String rush_reward_id) {
            this.rush_reward_id = rush_reward_id;
            return this;
        }

        @Override
        public StopRushRewardReq build() {
            return new StopRushRewardReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRushRewardReq extends ProtoAdapter<StopRushRewardReq> {
        ProtoAdapter_StopRushRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StopRushRewardReq.class);
        }

        @Override
        public int encodedSize(StopRushRewardReq value) {
            // This must equal what encode writes: the tagged ID only when non-null, plus the
            // stored unknown bytes.
            return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRushRewardReq value) throws IOException {
            // The ID is skipped when null, and the unknown bytes are always appended after it.
            if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRushRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the end of the message. A second tag 1
            // replaces the first value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Each tag other than 1 is decoded according to its wire encoding and
                        // saved as an unknown field, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building runs the constructor, so a decoded "null" in any case becomes a null ID.
            return builder.build();
        }

        @Override
        public StopRushRewardReq redact(StopRushRewardReq value) {
            Builder builder = value.newBuilder();
            // Redaction clears unknown fields only; the rush reward ID is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
