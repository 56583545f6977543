/*
 * Wire protobuf message holding a reward count, an unsigned 32-bit value kept in a Java int at tag
 * 1, plus any unknown fields received. Builder starts the count at 0, the constructor copies it,
 * and ProtoAdapter_NotifyStudentRewardCountP2p writes tag 1 only when the count is nonzero. A
 * decoded message without tag 1 therefore has a count of 0, and unrecognised tags are carried
 * through as unknown fields.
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

public final class NotifyStudentRewardCountP2p extends Message<NotifyStudentRewardCountP2p, NotifyStudentRewardCountP2p.Builder> {
    public static final ProtoAdapter<NotifyStudentRewardCountP2p> ADAPTER = new ProtoAdapter_NotifyStudentRewardCountP2p();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_REWARD_COUNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int reward_count;

    public NotifyStudentRewardCountP2p(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A primitive copy; there is no null state, and 0 stands for an absent count.
        reward_count = builder.reward_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotifyStudentRewardCountP2p)) return false;
        NotifyStudentRewardCountP2p o = (NotifyStudentRewardCountP2p) other;
        // The count and the unknown bytes must both match for equality.
        return unknownFields().equals(o.unknownFields())
                && reward_count == o.reward_count;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The count is added directly after multiplying the unknown-field hash by 37; int
            // overflow just wraps, which Java permits.
            result = result * 37 + reward_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The count is always printed, so a default instance shows
        // "NotifyStudentRewardCountP2p{reward_count=0}".
        builder.append(", reward_count=").append(reward_count);
        return builder.replace(0, 2, "NotifyStudentRewardCountP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reward_count = reward_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NotifyStudentRewardCountP2p, Builder> {
        public int reward_count;

        public Builder() {
            // 0 is what a decode leaves when the bytes have no tag 1.
            reward_count = 0;
        }

        public Builder reward_count(int reward_count) {
            this.reward_count = reward_count;
            return this;
        }

        @Override
        public NotifyStudentRewardCountP2p build() {
            return new NotifyStudentRewardCountP2p(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NotifyStudentRewardCountP2p extends ProtoAdapter<NotifyStudentRewardCountP2p> {
        ProtoAdapter_NotifyStudentRewardCountP2p() {
            super(FieldEncoding.LENGTH_DELIMITED, NotifyStudentRewardCountP2p.class);
        }

        @Override
        public int encodedSize(NotifyStudentRewardCountP2p value) {
            // Zero is left out. A count of 300 costs 1 key byte plus a 2-byte varint, 3 in total,
            // while a negative int, being nonzero, is sized as its unsigned value and takes a
            // 5-byte varint. This must match encode.
            return (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reward_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotifyStudentRewardCountP2p value) throws IOException {
            // The nonzero test must match encodedSize, or the declared length would differ from
            // the bytes written.
            if (value.reward_count != 0)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reward_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotifyStudentRewardCountP2p decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The unsigned value is read into an int, so a count above 2147483647 is
                        // held as a negative number; a repeated tag 1 overwrites the earlier one.
                        builder.reward_count(ProtoAdapter.UINT32.decode(reader));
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
        public NotifyStudentRewardCountP2p redact(NotifyStudentRewardCountP2p value) {
            // The count is kept and only unknown fields are dropped before rebuilding.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
