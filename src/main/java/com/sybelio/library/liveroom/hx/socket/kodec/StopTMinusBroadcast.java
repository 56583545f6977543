/*
 * Defines a Wire protobuf message with an optional string id at tag 1 and two uint32 counters:
 * reward count at tag 2 and remaining duration at tag 3. Values reach build() from the Builder's
 * setters or from the adapter's decode loop. build() passes them, with any unknown-field bytes, to
 * the constructor. encodedSize and encode both leave out a null id and any counter equal to 0. A
 * zero counter is therefore never sent, and on decode it falls back to the Builder default of 0.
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
 * 停止T-minus广播。
 */
public final class StopTMinusBroadcast extends Message<StopTMinusBroadcast, StopTMinusBroadcast.Builder> {
    public static final ProtoAdapter<StopTMinusBroadcast> ADAPTER = new ProtoAdapter_StopTMinusBroadcast();
    public static final String DEFAULT_T_MINUS_ID = "";
    public static final int DEFAULT_REWARD_COUNT = 0;
    public static final int DEFAULT_REMAIN_DURATION = 0;
    private static final long serialVersionUID = 0L;
    /**
     * T-minus标识id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String t_minus_id;
    /**
     * 奖励数量
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int reward_count;
    /**
     * 剩余时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int remain_duration;

    /**
     * The counters are copied without checks. A uint32 above 2147483647 on the wire reaches this
     * line as a negative int, because decode takes intValue of the adapter's result.
     */
    public StopTMinusBroadcast(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // the literal text "null" (any case) is treated as an absent id
        this.t_minus_id = (builder.t_minus_id == null || "null".equals(builder.t_minus_id.toLowerCase())) ? null : builder.t_minus_id;
        this.reward_count = builder.reward_count;
        this.remain_duration = builder.remain_duration;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StopTMinusBroadcast)) {
            return false;
        }
        StopTMinusBroadcast o = (StopTMinusBroadcast) other;
        // All three fields and the unknown-field bytes must match. A null id matches only another
        // null id, which is what Internal.equals is used for here.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.t_minus_id, o.t_minus_id) && this.reward_count == o.reward_count && this.remain_duration == o.remain_duration;
    }

    @Override
    public int hashCode() {
        // After the first call the inherited field holds the result. A computed value of 0 is
        // indistinguishable from not yet computed and gets recomputed each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        String str = this.t_minus_id;
        // For unknown-field hash u, id hash h, reward_count 5 and remain_duration 10, this is
        // ((u*37 + h)*37 + 5)*37 + 10. Overflow wraps as int arithmetic.
        int result3 = ((((result2 + (str != null ? str.hashCode() : 0)) * 37) + this.reward_count) * 37) + this.remain_duration;
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.t_minus_id != null) {
            builder.append(", t_minus_id=");
            builder.append(this.t_minus_id);
        }
        // The counters are printed even when 0, while a null id is left out. For example:
        // StopTMinusBroadcast{reward_count=0, remain_duration=0}.
        builder.append(", reward_count=");
        builder.append(this.reward_count);
        builder.append(", remain_duration=");
        builder.append(this.remain_duration);
        return builder.replace(0, 2, "StopTMinusBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = this.t_minus_id;
        builder.reward_count = this.reward_count;
        builder.remain_duration = this.remain_duration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopTMinusBroadcast, Builder> {
        public String t_minus_id;
        public int reward_count = 0;
        public int remain_duration = 0;

        public Builder t_minus_id(String str) {
            this.t_minus_id = str;
            return this;
        }

        public Builder reward_count(int i) {
            this.reward_count = i;
            return this;
        }

        public Builder remain_duration(int i) {
            this.remain_duration = i;
            return this;
        }

        @Override
        public StopTMinusBroadcast build() {
            return new StopTMinusBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTMinusBroadcast extends ProtoAdapter<StopTMinusBroadcast> {
        ProtoAdapter_StopTMinusBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTMinusBroadcast.class);
        }

        @Override
        public int encodedSize(StopTMinusBroadcast value) {
            int i = 0;
            // Example: id "ab" costs 1 tag + 1 length + 2 text bytes = 4, and reward_count 5 costs
            // 1 tag + 1 varint byte = 2. remain_duration 300 then adds 1 tag + 2 varint bytes = 3,
            // for a total of 9 plus the unknown-field bytes.
            int encodedSizeWithTag = (value.t_minus_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id) : 0) + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.reward_count)) : 0);
            if (value.remain_duration != 0) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.remain_duration));
            }
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopTMinusBroadcast value) throws IOException {
            if (value.t_minus_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            }
            // Skipping 0 here mirrors the checks in encodedSize. Dropping either check alone would
            // make the reported size differ from the bytes actually written.
            if (value.reward_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.reward_count));
            }
            if (value.remain_duration != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.remain_duration));
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopTMinusBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 means the reader has consumed this message. endMessage closes the scope from
                // beginMessage before the builder is built.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Tags 2 and 3 are read as uint32 varints. Any other tag except 1 is kept as
                    // an unknown field, so it survives a later re-encode. A repeated tag
                    // overwrites the earlier value.
                    switch (nextTag) {
                        case 2:
                            builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        case 3:
                            builder.remain_duration(ProtoAdapter.UINT32.decode(reader).intValue());
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.t_minus_id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public StopTMinusBroadcast redact(StopTMinusBroadcast value) {
            // Only unknown fields are cleared; the id and both counters stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
