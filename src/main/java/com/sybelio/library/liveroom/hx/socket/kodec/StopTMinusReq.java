/*
 * Defines a Wire protobuf message with an optional string id at tag 1 and a uint32 remaining
 * duration at tag 2. A Builder, filled by hand or by the adapter's decode loop, feeds build(),
 * which passes its values and captured unknown fields to the constructor. The ADAPTER's
 * encodedSize and encode agree on leaving out a null id and a duration of 0. Both place the
 * unknown fields after the known tags.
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
 * 停止T-minus的请求
 */
public final class StopTMinusReq extends Message<StopTMinusReq, StopTMinusReq.Builder> {
    public static final ProtoAdapter<StopTMinusReq> ADAPTER = new ProtoAdapter_StopTMinusReq();
    public static final String DEFAULT_T_MINUS_ID = "";
    public static final int DEFAULT_REMAIN_DURATION = 0;
    private static final long serialVersionUID = 0L;
    /**
     * T-minus标识id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String t_minus_id;
    /**
     * 剩余时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int remain_duration;

    /**
     * The duration is copied without checks. A uint32 above 2147483647 read by decode arrives here
     * as a negative int.
     */
    public StopTMinusReq(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // the literal text "null" (any case) is treated as an absent id
        this.t_minus_id = (builder.t_minus_id == null || "null".equals(builder.t_minus_id.toLowerCase())) ? null : builder.t_minus_id;
        this.remain_duration = builder.remain_duration;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StopTMinusReq)) {
            return false;
        }
        StopTMinusReq o = (StopTMinusReq) other;
        // The id, the duration and the unknown-field bytes must all match. Internal.equals lets
        // two null ids compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.t_minus_id, o.t_minus_id) && this.remain_duration == o.remain_duration;
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field; 0 is treated as not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        String str = this.t_minus_id;
        // For unknown-field hash u, id hash h and remain_duration 10, the result is (u*37 + h)*37
        // + 10, wrapping on int overflow.
        int result3 = ((result2 + (str != null ? str.hashCode() : 0)) * 37) + this.remain_duration;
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
        // The duration is always printed, even at 0, so a message with no id prints
        // StopTMinusReq{remain_duration=0}.
        builder.append(", remain_duration=");
        builder.append(this.remain_duration);
        return builder.replace(0, 2, "StopTMinusReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.t_minus_id = this.t_minus_id;
        builder.remain_duration = this.remain_duration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopTMinusReq, Builder> {
        public String t_minus_id;
        public int remain_duration = 0;

        public Builder t_minus_id(String str) {
            this.t_minus_id = str;
            return this;
        }

        public Builder remain_duration(int i) {
            this.remain_duration = i;
            return this;
        }

        @Override
        public StopTMinusReq build() {
            return new StopTMinusReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopTMinusReq extends ProtoAdapter<StopTMinusReq> {
        ProtoAdapter_StopTMinusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, StopTMinusReq.class);
        }

        @Override
        public int encodedSize(StopTMinusReq value) {
            int encodedSizeWithTag;
            // i stays 0 when the duration is 0, matching encode, which writes nothing for tag 2
            // then.
            int i = 0;
            if (value.t_minus_id != null) {
                encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.t_minus_id);
            } else {
                encodedSizeWithTag = 0;
            }
            // Example: id "t1" gives 4 bytes (tag, length, two characters). A duration of 200 adds
            // 1 tag byte + 2 varint bytes = 3, so the total is 7 plus the unknown-field bytes.
            if (value.remain_duration != 0) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.remain_duration));
            }
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopTMinusReq value) throws IOException {
            if (value.t_minus_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.t_minus_id);
            }
            // Leaving out 0 keeps the bytes in step with encodedSize, and the reader gets 0 back
            // from the Builder default.
            if (value.remain_duration != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.remain_duration));
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopTMinusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 signals the end of this message. endMessage closes the scope opened by
                // beginMessage before build() runs.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Tags other than 1 and 2 are stored with their peeked wire type, so
                    // re-encoding writes them back unchanged.
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.remain_duration(ProtoAdapter.UINT32.decode(reader).intValue());
                    }
                } else {
                    // A repeated tag 1 overwrites the earlier id, so the last value read is kept.
                    builder.t_minus_id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public StopTMinusReq redact(StopTMinusReq value) {
            // Only unknown fields are removed; the id and the duration are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
