/*
 * Defines a Wire protobuf message with an enter-or-leave flag at tag 1 and an unsigned 32-bit
 * op_type at tag 2. Values are set on Builder and fixed by build(), which passes the builder's
 * fields and any collected unknown bytes to the constructor. ADAPTER does both directions.
 * Encoding skips each field still at its default and then appends the unknown bytes. Decoding
 * sends tags 1 and 2 to a fresh Builder and keeps every other tag as an unknown field. Equality
 * and hashing include the unknown bytes.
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

public final class RTCChannelInAndOutJudgmentRes extends Message<RTCChannelInAndOutJudgmentRes, RTCChannelInAndOutJudgmentRes.Builder> {
    public static final ProtoAdapter<RTCChannelInAndOutJudgmentRes> ADAPTER = new ProtoAdapter_RTCChannelInAndOutJudgmentRes();

    public static final boolean DEFAULT_IS_ENTER_CHANNEL = false;

    public static final int DEFAULT_OP_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * true:进，false:退
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public boolean is_enter_channel;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int op_type;

    public RTCChannelInAndOutJudgmentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_enter_channel = builder.is_enter_channel;
        this.op_type = builder.op_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RTCChannelInAndOutJudgmentRes)) {
            return false;
        }
        RTCChannelInAndOutJudgmentRes o = (RTCChannelInAndOutJudgmentRes) other;
        // Two messages with the same flag and op_type but different unrecognised tags compare
        // unequal.
        return unknownFields().equals(o.unknownFields())
                && is_enter_channel == o.is_enter_channel
                && op_type == o.op_type;
    }

    @Override
    public int hashCode() {
        // The cached hashCode field comes from Message; a computed result of 0 looks uncomputed,
        // so it is worked out again on each call. Example: with unknown-field hash u, true and
        // op_type 3 give (u*37+1)*37+3.
        int result = hashCode;
        if (result == 0) {
            int type = is_enter_channel ? 1 : 0;
            result = unknownFields().hashCode();
            result = result * 37 + type;
            result = result * 37 + op_type;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", is_enter_channel=").append(is_enter_channel);
        builder.append(", op_type=").append(op_type);
        // The leading ", " of the first append is swapped for the class name, giving e.g.
        // RTCChannelInAndOutJudgmentRes{is_enter_channel=true, op_type=3}.
        return builder.replace(0, 2, "RTCChannelInAndOutJudgmentRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.is_enter_channel = is_enter_channel;
        builder.op_type = op_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RTCChannelInAndOutJudgmentRes, Builder> {
        public boolean is_enter_channel;

        public int op_type;

        public Builder() {
            is_enter_channel = DEFAULT_IS_ENTER_CHANNEL;
            op_type = DEFAULT_OP_TYPE;
        }

        /**
         * true:进，false:退
         */
        public Builder is_enter_channel(boolean is_enter_channel) {
            this.is_enter_channel = is_enter_channel;
            return this;
        }

        public Builder op_type(int op_type) {
            this.op_type = op_type;
            return this;
        }

        @Override
        public RTCChannelInAndOutJudgmentRes build() {
            return new RTCChannelInAndOutJudgmentRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCChannelInAndOutJudgmentRes extends ProtoAdapter<RTCChannelInAndOutJudgmentRes> {
        ProtoAdapter_RTCChannelInAndOutJudgmentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCChannelInAndOutJudgmentRes.class);
        }

        @Override
        public int encodedSize(RTCChannelInAndOutJudgmentRes value) {
            // Has to agree with encode, counting a field only when encode writes it. Example: true
            // with op_type 5 takes 2 bytes for tag 1 (key and value) and 2 for tag 2 (key and
            // varint 5), so 4 in total. An op_type of 300 needs a 2-byte varint instead.
            return (value.is_enter_channel ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enter_channel) : 0)
                    + (value.op_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.op_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCChannelInAndOutJudgmentRes value) throws IOException {
            // false and 0 are left off the wire; a reader finds them absent and falls back to the
            // same defaults.
            if (value.is_enter_channel) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enter_channel);
            }
            if (value.op_type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.op_type);
            }
            // Unknown bytes go after the known fields, so tags this class does not handle pass
            // through a decode and encode unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCChannelInAndOutJudgmentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that repeats overwrites the
            // earlier value in the builder, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.is_enter_channel(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.op_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire type and kept raw, so encode can write
                        // it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCChannelInAndOutJudgmentRes redact(RTCChannelInAndOutJudgmentRes value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only removes the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
