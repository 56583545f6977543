/*
 * Wire protobuf message holding a single boolean at tag 1, plus any unknown fields received with
 * it. Builder sets the flag, the constructor copies it, and ProtoAdapter_NoticeWelcomeStudentRes
 * writes tag 1 only when the flag is true. Because false is left out, a decoded message with no
 * tag 1 reads as false, and false and absent cannot be told apart. Unknown tags are kept and
 * written back after the flag.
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

public final class NoticeWelcomeStudentRes extends Message<NoticeWelcomeStudentRes, NoticeWelcomeStudentRes.Builder> {
    public static final ProtoAdapter<NoticeWelcomeStudentRes> ADAPTER = new ProtoAdapter_NoticeWelcomeStudentRes();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_IS_MULTI_SEND = false;

    /**
     * 是否是多端发送
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_multi_send;

    public NoticeWelcomeStudentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A primitive, so there is no null case; the builder's value is copied as is.
        is_multi_send = builder.is_multi_send;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NoticeWelcomeStudentRes)) return false;
        NoticeWelcomeStudentRes o = (NoticeWelcomeStudentRes) other;
        // Unknown bytes and the flag must both match for equality.
        return unknownFields().equals(o.unknownFields())
                && is_multi_send == o.is_multi_send;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // true adds 1 and false adds 0 to the unknown-field hash multiplied by 37; the result
            // is cached until the instance is discarded.
            result = result * 37 + (is_multi_send ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The flag is always printed, false included, so this gives
        // "NoticeWelcomeStudentRes{is_multi_send=false}" for a default instance.
        builder.append(", is_multi_send=").append(is_multi_send);
        return builder.replace(0, 2, "NoticeWelcomeStudentRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.is_multi_send = is_multi_send;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NoticeWelcomeStudentRes, Builder> {
        public boolean is_multi_send;

        /**
         * false is the starting value a decode keeps when the bytes carry no tag 1.
         */
        public Builder() {
            is_multi_send = false;
        }

        /**
         * 是否是多端发送
         */
        public Builder is_multi_send(boolean is_multi_send) {
            this.is_multi_send = is_multi_send;
            return this;
        }

        @Override
        public NoticeWelcomeStudentRes build() {
            return new NoticeWelcomeStudentRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NoticeWelcomeStudentRes extends ProtoAdapter<NoticeWelcomeStudentRes> {
        ProtoAdapter_NoticeWelcomeStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, NoticeWelcomeStudentRes.class);
        }

        @Override
        public int encodedSize(NoticeWelcomeStudentRes value) {
            // true costs 2 bytes, one key byte for tag 1 and one varint byte for the value, while
            // false costs nothing; this has to agree with encode.
            return (value.is_multi_send ? ProtoAdapter.BOOL.encodedSizeWithTag(1, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NoticeWelcomeStudentRes value) throws IOException {
            // Only true is written, so encoding a false flag with no unknown fields produces zero
            // bytes.
            if (value.is_multi_send) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_multi_send);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NoticeWelcomeStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag 1 that explicitly carries false leaves the same result as having
                        // no tag at all.
                        builder.is_multi_send(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NoticeWelcomeStudentRes redact(NoticeWelcomeStudentRes value) {
            // The flag is kept and only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
