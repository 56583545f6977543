/*
 * Holds a two-field protobuf message, an optional string id and an unsigned count, and converts it
 * to and from the wire format through the Wire library. Instances come from Builder.build(), which
 * hands the builder's fields and collected unknown fields to the constructor, and the decoder
 * fills a Builder tag by tag the same way. The static ADAPTER decodes, encodes, sizes and redacts,
 * and encode and encodedSize must skip exactly the same fields. The hash is cached after first
 * use, so the public fields are expected to stay unchanged once built.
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

public final class StopTMinusRes extends Message<StopTMinusRes, StopTMinusRes.Builder> {
    /**
     * One shared codec instance, passed to the Message base class by every constructor call.
     */
    public static final ProtoAdapter<StopTMinusRes> ADAPTER = new ProtoAdapter_StopTMinusRes();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_T_MINUS_ID = "";
    public static final int DEFAULT_REWARD_COUNT = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String t_minus_id;
    /**
     * Decoded as uint32 into a Java int, so a wire value above 2147483647 reads back as negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    // A literal "null" string (any case) is treated as an absent value.
    public StopTMinusRes(StopTMinusRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String t_minus_id = builder.t_minus_id;
        // For example "NULL" or "Null" becomes null, while "nullable" is kept as given.
        this.t_minus_id = (t_minus_id == null || "null".equals(t_minus_id.toLowerCase()) ? null : builder.t_minus_id);
        this.reward_count = builder.reward_count;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StopTMinusRes)) {
            return false;
        } else {
            StopTMinusRes o = (StopTMinusRes)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.t_minus_id, o.t_minus_id) && this.reward_count == o.reward_count;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is computed once and cached in the base class's hashCode field, with 0 meaning
        // not yet computed; a message whose hash really is 0 is recomputed on each call, giving
        // the same result.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.t_minus_id != null ? this.t_minus_id.hashCode() : 0);
            result = result * 37 + this.reward_count;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.t_minus_id != null) {
            builder.append(", t_minus_id=").append(this.t_minus_id);
        }

        builder.append(", reward_count=").append(this.reward_count);
        // Every part starts with ", " and reward_count is always appended, so replacing the first
        // two characters turns ", reward_count=3" into "StopTMinusRes{reward_count=3}".
        return builder.replace(0, 2, "StopTMinusRes{").append('}').toString();
    }

    public StopTMinusRes.Builder newBuilder() {
        StopTMinusRes.Builder builder = new StopTMinusRes.Builder();
        builder.t_minus_id = t_minus_id;
        builder.reward_count = reward_count;
        // Unknown fields are copied too, so a message rebuilt from this builder re-encodes tags it
        // did not recognize.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopTMinusRes, StopTMinusRes.Builder> {
        public String t_minus_id;
        public int reward_count = 0;

        public Builder() {
        }

        public StopTMinusRes.Builder t_minus_id(String t_minus_id) {
            this.t_minus_id = t_minus_id;
            return this;
        }

        public StopTMinusRes.Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        public StopTMinusRes build() {
            return new StopTMinusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTMinusRes extends ProtoAdapter<StopTMinusRes> {
        ProtoAdapter_StopTMinusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTMinusRes.class);
        }

        public StopTMinusRes decode(ProtoReader reader) throws IOException {
            StopTMinusRes.Builder builder = new StopTMinusRes.Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Fields may arrive in any order, and a tag seen twice leaves the last value in
                // the builder.
                switch(tag) {
                    case 1:
                        builder.t_minus_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.reward_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 and 2 are read with the raw adapter for their wire
                        // type and kept, so they survive a decode and re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, StopTMinusRes value) throws IOException {
            String t_minus_id = value.t_minus_id;
            // A null id and a zero count are left out of the output, and they decode back as null
            // and 0.
            if (t_minus_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, t_minus_id);
            }
            int reward_count = value.reward_count;
            if (reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, reward_count);
            }
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(StopTMinusRes value) {
            String t_minus_id = value.t_minus_id;
            int size;
            if (t_minus_id != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, t_minus_id);
            } else {
                size = 0;
            }
            int reward_count = value.reward_count;
            // Mirrors encode's skip rules; e.g. t_minus_id "ab" takes 1 tag byte + 1 length byte +
            // 2 = 4 bytes and reward_count 5 takes 1 tag byte + 1 varint byte = 2, giving 6 plus
            // the unknown fields.
            return size + (reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, reward_count) : 0) + value.unknownFields().size();
        }

        public StopTMinusRes redact(StopTMinusRes value) {
            // Keeps both known fields and drops only the unknown ones.
            StopTMinusRes.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
