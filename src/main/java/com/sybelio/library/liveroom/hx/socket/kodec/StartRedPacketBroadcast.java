/*
 * Represents a protobuf message with a string question_id (tag 1) and two unsigned 32-bit counts,
 * min_num (tag 2) and max_num (tag 3), and converts it to and from wire bytes through the Wire
 * library. The nested adapter, published as ADAPTER, sizes, encodes and decodes the message.
 * Decoding fills a Builder, and build() runs the constructor, which maps a literal "null" id to
 * null. A null id or a zero count is left off the wire and decodes back to the same default, so
 * these values round-trip. newBuilder copies an instance back into a Builder, which is how a
 * changed copy is made.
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

public final class StartRedPacketBroadcast extends Message<StartRedPacketBroadcast, StartRedPacketBroadcast.Builder> {
    /**
     * This is the single adapter instance. The static block assigns it, and the Message super
     * constructor receives it so that each instance can serialize itself.
     */
    public static final ProtoAdapter<StartRedPacketBroadcast> ADAPTER;
    /**
     * Both numeric defaults are 0, the value that encode skips and that decode leaves in place
     * when tag 2 or 3 is absent.
     */
    public static final int DEFAULT_MAX_NUM = 0;
    public static final int DEFAULT_MIN_NUM = 0;
    public static final String DEFAULT_QUESTION_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * The annotation tags must match the adapter's switch cases. max_num is tag 3 even though it
     * is declared first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int max_num;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int min_num;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String question_id;

    private static final class ProtoAdapter_StartRedPacketBroadcast extends ProtoAdapter<StartRedPacketBroadcast> {
        ProtoAdapter_StartRedPacketBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, StartRedPacketBroadcast.class);
        }

        @Override
        public int encodedSize(StartRedPacketBroadcast value) {
            int size;
            int i = 0;
            if (value.question_id != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id);
            } else {
                size = 0;
            }
            if (value.min_num != 0) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.min_num));
            }
            int size2 = (size + i) + (value.max_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(value.max_num)) : 0);
            return size2 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartRedPacketBroadcast value) throws IOException {
            // Fields are written in tag order, each under the same null or zero condition that
            // encodedSize uses.
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }
            if (value.min_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.min_num));
            }
            if (value.max_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, Integer.valueOf(value.max_num));
            }
            // Unknown fields captured by decode are written after the known ones, so tags this
            // class does not model survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartRedPacketBroadcast decode(ProtoReader reader) throws IOException {
            // A new Builder starts with 0 counts and a null id, so an absent tag decodes to the
            // value that encode omitted.
            Builder builer = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the bytes of this message are exhausted.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the setter overwrites the earlier value, so the last
                        // occurrence wins.
                        builer.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builer.min_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    case 3:
                        builer.max_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // An unrecognized tag is read raw according to its wire type and kept in
                        // the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builer.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage must be passed here to close the same message.
            reader.endMessage(token);
            return builer.build();
        }

        @Override
        public StartRedPacketBroadcast redact(StartRedPacketBroadcast value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartRedPacketBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as absent
        String question_id = builder.question_id;
        // Because decode also builds through this constructor, a received id such as "Null"
        // becomes null here and is then omitted on re-encode.
        this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? builder.question_id : null;
        this.min_num = builder.min_num;
        this.max_num = builder.max_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.min_num = this.min_num;
        builder.max_num = this.max_num;
        // Unknown fields are carried over, so a message rebuilt from this builder still re-emits
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartRedPacketBroadcast)) {
            return false;
        }
        StartRedPacketBroadcast o = (StartRedPacketBroadcast) other;
        // Unknown fields take part in equality, so two messages with equal id and counts but
        // different unknown tags are not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.question_id, o.question_id) && this.min_num == o.min_num && this.max_num == o.max_num)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A computed hash of 0 looks uncached,
        // so in that case it is recalculated on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode() * 37;
        // Each value is folded in with a multiplier of 37, in the order unknown fields, id,
        // min_num, max_num. A null id contributes 0.
        int i2 = ((i + (this.question_id != null ? this.question_id.hashCode() : 0)) * 37 + this.min_num) * 37 + this.max_num;
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.question_id != null) {
            builder.append(", question_id=").append(this.question_id);
        }
        builder.append(", min_num=").append(this.min_num);
        builder.append(", max_num=").append(this.max_num);
        // Every appended piece begins with ", ", and min_num is always appended, so the first two
        // characters are always ", ". This call replaces them with the class prefix. For example,
        // a null id, min 1 and max 5 give "StartRedPacketBroadcast{min_num=1, max_num=5}".
        return builder.replace(0, 2, "StartRedPacketBroadcast{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_StartRedPacketBroadcast();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<StartRedPacketBroadcast, Builder> {
        public int max_num;
        public int min_num;
        public String question_id;

        public Builder() {
            this.min_num = 0;
            this.max_num = 0;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder min_num(int min_num) {
            this.min_num = min_num;
            return this;
        }

        public Builder max_num(int max_num) {
            this.max_num = max_num;
            return this;
        }

        @Override
        public StartRedPacketBroadcast build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields placed in
            // this builder.
            return new StartRedPacketBroadcast(this, super.buildUnknownFields());
        }
    }
}
