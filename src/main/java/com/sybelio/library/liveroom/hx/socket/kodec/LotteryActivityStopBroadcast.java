/*
 * Holds one optional string, lottery_id at tag 1, as a Wire protobuf message and converts it to
 * and from wire bytes. Callers set the field on Builder and call build(), which hands the field
 * and any collected unknown fields to the constructor, where the value is normalized. The nested
 * adapter, shared as ADAPTER, decodes by filling a Builder tag by tag. It encodes field 1 followed
 * by the preserved unknown bytes, so fields this class does not recognize survive a decode and
 * re-encode.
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

public final class LotteryActivityStopBroadcast extends Message<LotteryActivityStopBroadcast, LotteryActivityStopBroadcast.Builder> {
    /**
     * One shared adapter instance; the constructor passes it to the Message superclass, so
     * encoding a message object runs through this same adapter.
     */
    public static final ProtoAdapter<LotteryActivityStopBroadcast> ADAPTER = new ProtoAdapter_LotteryActivityStopBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOTTERY_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String lottery_id;

    /**
     * Only the stored copy is normalized and the Builder keeps what was set, so a builder holding
     * "NULL" yields a message whose lottery_id is null, while "abc" is kept as is.
     */
    public LotteryActivityStopBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String lottery_id = builder.lottery_id;
        // The literal string "null" (in any case) counts as an absent value
        this.lottery_id = lottery_id != null && !"null".equals(lottery_id.toLowerCase()) ? builder.lottery_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryActivityStopBroadcast)) return false;
        LotteryActivityStopBroadcast o = (LotteryActivityStopBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lottery_id, o.lottery_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a hash
        // that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
        // Each present field is written with a leading ", " and replace(0, 2, ...) swaps the first
        // of these for the class name; with lottery_id null the buffer is empty, replace clamps
        // the end to length 0, and the result is "LotteryActivityStopBroadcast{}".
        return builder.replace(0, 2, "LotteryActivityStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lottery_id = lottery_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LotteryActivityStopBroadcast, Builder> {
        public String lottery_id;

        public Builder() {
        }

        public Builder lottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        @Override
        public LotteryActivityStopBroadcast build() {
            return new LotteryActivityStopBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryActivityStopBroadcast extends ProtoAdapter<LotteryActivityStopBroadcast> {
        ProtoAdapter_LotteryActivityStopBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryActivityStopBroadcast.class);
        }

        @Override
        public int encodedSize(LotteryActivityStopBroadcast value) {
            // Must agree with what encode writes: for lottery_id "abc" this is one key byte, one
            // length byte and three UTF-8 bytes, so 5, plus the raw size of any unknown fields.
            return (value.lottery_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lottery_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryActivityStopBroadcast value) throws IOException {
            if (value.lottery_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lottery_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryActivityStopBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up; if tag 1
            // repeats, the last value wins because the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.lottery_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with their own wire encoding and kept on the
                        // builder, so encode can write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LotteryActivityStopBroadcast redact(LotteryActivityStopBroadcast value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
