/*
 * Defines a Wire protobuf message with one optional string field, an id at tag 1. Callers or the
 * adapter's decode loop fill a Builder, and build() passes the id and any unknown-field bytes to
 * the constructor. The nested ADAPTER turns instances into bytes and back. Its encodedSize and
 * encode both skip a null id, so the size reported matches the bytes written. Tags the adapter
 * does not know are kept as raw bytes and written again after the id.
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
 * 停止抢答的应答
 */
public final class StopRushRewardRes extends Message<StopRushRewardRes, StopRushRewardRes.Builder> {
    public static final ProtoAdapter<StopRushRewardRes> ADAPTER = new ProtoAdapter_StopRushRewardRes();
    public static final String DEFAULT_RUSH_REWARD_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * 本次抢答id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String rush_reward_id;

    /**
     * Receives the builder's id and the unknown-field bytes captured by build(). Because of the
     * mapping below, an id decoded as "Null" becomes null. It is then left out of encoding and
     * toString, and the message equals one built with no id.
     */
    public StopRushRewardRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // the literal text "null" (any case) is treated as an absent id
        this.rush_reward_id = (builder.rush_reward_id == null || "null".equals(builder.rush_reward_id.toLowerCase())) ? null : builder.rush_reward_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StopRushRewardRes)) {
            return false;
        }
        StopRushRewardRes o = (StopRushRewardRes) other;
        // The unknown-field bytes must match too, so a decoded copy carrying an extra tag is not
        // equal to one built by hand with the same id.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.rush_reward_id, o.rush_reward_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash u and id hash h, the result is u*37 + h. An absent id adds 0.
        int result2 = unknownFields().hashCode() * 37;
        String str = this.rush_reward_id;
        int result3 = result2 + (str != null ? str.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.rush_reward_id != null) {
            builder.append(", rush_reward_id=");
            builder.append(this.rush_reward_id);
        }
        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the prefix, giving StopRushRewardRes{rush_reward_id=r1}. With no id
        // the buffer is empty, replace clamps the end index to 0, and the result is
        // StopRushRewardRes{}.
        return builder.replace(0, 2, "StopRushRewardRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rush_reward_id = this.rush_reward_id;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode tags it
        // never parsed.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRushRewardRes, Builder> {
        public String rush_reward_id;

        public Builder rush_reward_id(String str) {
            this.rush_reward_id = str;
            return this;
        }

        @Override
        public StopRushRewardRes build() {
            return new StopRushRewardRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRushRewardRes extends ProtoAdapter<StopRushRewardRes> {
        ProtoAdapter_StopRushRewardRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StopRushRewardRes.class);
        }

        @Override
        public int encodedSize(StopRushRewardRes value) {
            // A set id "r1" costs one tag byte, one length byte and two bytes of text, 4 in total,
            // plus the raw unknown-field bytes.
            return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRushRewardRes value) throws IOException {
            if (value.rush_reward_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
            }
            // Unknown fields are written last, after the known tag, in the same order encodedSize
            // counts them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRushRewardRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. endMessage then closes
                // the message opened by beginMessage before the builder is built.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each value overwrites the previous one, so
                    // the last one wins.
                    builder.rush_reward_id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public StopRushRewardRes redact(StopRushRewardRes value) {
            // Only unknown fields are dropped; the id is kept as is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
