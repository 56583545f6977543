/*
 * Defines an immutable Wire protobuf message with three unsigned 32-bit values under tags 1 to 3,
 * plus unrecognised fields kept from decoding. The Builder collects the values, starting at zero,
 * and build() hands them to the constructor along with the collected unknown fields; newBuilder()
 * copies them back for edits. The private adapter writes only non-zero fields and sizes them by
 * the same rule. decode reads tag by tag into a Builder and then builds.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RedPacketInfo extends Message<RedPacketInfo, RedPacketInfo.Builder> {
    public static final ProtoAdapter<RedPacketInfo> ADAPTER = new ProtoAdapter_RedPacketInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults match proto3, so after a round trip an unset field cannot be told apart from
     * an explicit 0.
     */
    public static final int DEFAULT_MAX_NUM = 0;

    public static final int DEFAULT_MIN_NUM = 0;

    public static final int DEFAULT_LEFT_TIMES = 0;

    /**
     * 最大值
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int max_num;

    /**
     * 最小值
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int min_num;

    /**
     * 剩余次数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int left_times;

    /**
     * Reached through Builder.build(); the three ints are copied as plain values, and
     * unknownFields keeps unrecognised tags so they can be written again.
     */
    public RedPacketInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.max_num = builder.max_num;
        this.min_num = builder.min_num;
        this.left_times = builder.left_times;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.max_num = max_num;
        builder.min_num = min_num;
        builder.left_times = left_times;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RedPacketInfo)) return false;
        RedPacketInfo o = (RedPacketInfo) other;
        // Two messages are equal only when all three ints and the raw unknown-field bytes match.
        return unknownFields().equals(o.unknownFields())
                && max_num == o.max_num
                && min_num == o.min_num
                && left_times == o.left_times;
    }

    @Override
    public int hashCode() {
        // Cached like the other messages, with 0 meaning not computed. With unknown-field hash u
        // and values 100, 1 and 3, the result is ((u*37+100)*37+1)*37+3, wrapping on overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + max_num;
            result = result * 37 + min_num;
            result = result * 37 + left_times;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields are always printed, zeros included, for example
        // RedPacketInfo{max_num=100, min_num=1, left_times=3}.
        builder.append(", max_num=").append(max_num);
        builder.append(", min_num=").append(min_num);
        builder.append(", left_times=").append(left_times);
        return builder.replace(0, 2, "RedPacketInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RedPacketInfo, Builder> {
        public int max_num;

        public int min_num;

        public int left_times;

        public Builder() {
            this.max_num = DEFAULT_MAX_NUM;
            this.min_num = DEFAULT_MIN_NUM;
            this.left_times = DEFAULT_LEFT_TIMES;
        }
        
        /**
        * 剩余次数
        */
        public Builder left_times(int left_times) {
            this.left_times = left_times;
            return this;
        }
        
        /**
        * 最大值
        */
        public Builder max_num(int max_num) {
            this.max_num = max_num;
            return this;
        }
        
        /**
        * 最小值
        */
        public Builder min_num(int min_num) {
            this.min_num = min_num;
            return this;
        }
        
        @Override
        public RedPacketInfo build() {
            return new RedPacketInfo(this, super.buildUnknownFields());
        }
        
    }

    private static final class ProtoAdapter_RedPacketInfo extends ProtoAdapter<RedPacketInfo> {
        ProtoAdapter_RedPacketInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPacketInfo.class);
        }

        @Override
        public int encodedSize(RedPacketInfo value) {
            // Each non-zero field costs one tag byte plus its varint, so max_num 100 takes 2 bytes
            // and 300 takes 3, while a zero field costs nothing. This total must agree with
            // encode, since it becomes the length prefix.
            return (value.max_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.max_num) : 0)
                    + (value.min_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.min_num) : 0)
                    + (value.left_times != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.left_times) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RedPacketInfo value) throws IOException {
            // Zero values are skipped here by the same rule as in encodedSize above.
            if (value.max_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_num);
            if (value.min_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.min_num);
            if (value.left_times != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.left_times);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RedPacketInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // When a tag occurs more than once, each occurrence overwrites the last, so the final
            // value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.max_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.min_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.left_times(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by their wire type and kept on the builder.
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
        public RedPacketInfo redact(RedPacketInfo value) {
            // No field is marked for redaction, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
