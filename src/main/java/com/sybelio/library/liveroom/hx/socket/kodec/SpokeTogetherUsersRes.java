/*
 * Carries one unsigned 32-bit count, users_count, as a protobuf message held in a Java int. A
 * Builder starts the count at 0, the adapter's decode fills it from tag 1, and build() copies it
 * into the message. The adapter writes the count only when it is not 0. A zero count therefore
 * produces no bytes for field 1 and decodes back to 0 from the Builder default.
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

/**
 * 合同演讲人列表返回
 */
public final class SpokeTogetherUsersRes extends Message<SpokeTogetherUsersRes, SpokeTogetherUsersRes.Builder> {
    public static final ProtoAdapter<SpokeTogetherUsersRes> ADAPTER = new ProtoAdapter_SpokeTogetherUsersRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_USERS_COUNT = 0;

    /**
     * 合同演讲人的数量
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int users_count;

    public SpokeTogetherUsersRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // No cleaning happens here, so any int, including a negative one, is stored as given.
        this.users_count = builder.users_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpokeTogetherUsersRes)) return false;
        SpokeTogetherUsersRes o = (SpokeTogetherUsersRes) other;
        // Unknown fields take part in equality alongside the count.
        return unknownFields().equals(o.unknownFields())
                && users_count == o.users_count;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The running hash is multiplied by 37 and users_count is added directly. The result
            // is cached in the inherited field, and a result of 0 is treated as not cached and
            // computed again.
            result = result * 37 + users_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The count is always printed, even at 0, so users_count 3 gives
        // "SpokeTogetherUsersRes{users_count=3}" and a fresh message gives
        // "SpokeTogetherUsersRes{users_count=0}".
        builder.append(", users_count=").append(users_count);
        return builder.replace(0, 2, "SpokeTogetherUsersRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.users_count = users_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SpokeTogetherUsersRes, Builder> {
        public int users_count;

        public Builder() {
            // Starting at 0 matches the encoder, which omits 0, so a message with no tag 1 decodes
            // to a count of 0.
            this.users_count = DEFAULT_USERS_COUNT;
        }

        /**
         * 合同演讲人的数量
         */
        public Builder users_count(int users_count) {
            this.users_count = users_count;
            return this;
        }

        @Override
        public SpokeTogetherUsersRes build() {
            return new SpokeTogetherUsersRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SpokeTogetherUsersRes extends ProtoAdapter<SpokeTogetherUsersRes> {
        ProtoAdapter_SpokeTogetherUsersRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherUsersRes.class);
        }

        @Override
        public int encodedSize(SpokeTogetherUsersRes value) {
            // Only the bytes that encode writes are counted. For users_count 3 that is 1 tag byte
            // plus 1 varint byte, 2 in all, and a count of 0 adds nothing.
            return (value.users_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.users_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpokeTogetherUsersRes value) throws IOException {
            // The field is unsigned on the wire, so a negative int is sent as its unsigned 32-bit
            // value, and intValue on decode turns it back into the same int.
            if (value.users_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.users_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpokeTogetherUsersRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 decodes to an Integer, which is unboxed here. A repeated tag 1
                    // overwrites the earlier count.
                    case 1: builder.users_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read in its own wire encoding and kept as an unknown
                        // field rather than dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SpokeTogetherUsersRes redact(SpokeTogetherUsersRes value) {
            Builder builder = value.newBuilder();
            // Redaction strips only the unknown fields and keeps the count.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
