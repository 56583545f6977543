/*
 * Represents a protobuf message with a string question_id (tag 1) and an unsigned 32-bit
 * left_times count (tag 2), and converts it to and from wire bytes through the Wire library. The
 * nested adapter, exposed as ADAPTER, sizes, encodes and decodes the message. decode fills a
 * Builder and calls build(), whose constructor maps a literal "null" id to null. A null id or a
 * zero count is left off the wire and read back as that same default. newBuilder copies an
 * instance into a Builder so that altered copies can be built.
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

public final class StartRedPacketRes extends Message<StartRedPacketRes, StartRedPacketRes.Builder> {
    /**
     * The static block creates this single adapter, and the Message super constructor receives it
     * for self-serialization.
     */
    public static final ProtoAdapter<StartRedPacketRes> ADAPTER;
    /**
     * The default of 0 is what encode skips and what an absent tag 2 decodes to.
     */
    public static final int DEFAULT_LEFT_TIMES = 0;
    public static final String DEFAULT_QUESTION_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int left_times;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String question_id;

    private static final class ProtoAdapter_StartRedPacketRes extends ProtoAdapter<StartRedPacketRes> {
        ProtoAdapter_StartRedPacketRes() {
            super(FieldEncoding.LENGTH_DELIMITED, StartRedPacketRes.class);
        }

        @Override
        public int encodedSize(StartRedPacketRes value) {
            int size;
            int i = 0;
            if (value.question_id != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id);
            } else {
                size = 0;
            }
            if (value.left_times != 0) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.left_times));
            }
            int size2 = size + i;
            return size2 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartRedPacketRes value) throws IOException {
            // The id is written only when non-null and the count only when non-zero, matching the
            // checks in encodedSize.
            if (value.question_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            }
            if (value.left_times != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, Integer.valueOf(value.left_times));
            }
            // Unknown fields kept from decoding are written last, so unmodelled tags survive a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartRedPacketRes decode(ProtoReader reader) throws IOException {
            // A new Builder holds a null id and a 0 count, which are the values an absent tag
            // should produce.
            Builder builer = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag signals the end of this message by returning -1.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A duplicated tag overwrites the earlier value, so the last one read
                        // wins.
                        builer.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builer.left_times(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // An unrecognized tag is read raw by its wire type and stored as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builer.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage has to be given the token obtained from beginMessage.
            reader.endMessage(token);
            return builer.build();
        }

        @Override
        public StartRedPacketRes redact(StartRedPacketRes value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartRedPacketRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as absent
        String question_id = builder.question_id;
        // Decoding also builds through this constructor, so an incoming id of "NULL" ends up null
        // and is omitted on re-encode.
        this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? builder.question_id : null;
        this.left_times = builder.left_times;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = this.question_id;
        builder.left_times = this.left_times;
        // Unknown fields are copied so that a rebuilt message still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartRedPacketRes)) {
            return false;
        }
        StartRedPacketRes o = (StartRedPacketRes) other;
        // Unknown fields are compared too, so messages equal in id and count but differing in
        // unknown tags are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.question_id, o.question_id) && this.left_times == o.left_times)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field. Because 0 means "not computed", a hash that
        // really is 0 is recalculated on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode() * 37;
        // The unknown-field hash, the id hash (0 when null) and left_times are combined with a
        // multiplier of 37.
        int i2 = (i + (this.question_id != null ? this.question_id.hashCode() : 0)) * 37 + this.left_times;
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.question_id != null) {
            builder.append(", question_id=").append(this.question_id);
        }
        builder.append(", left_times=").append(this.left_times);
        // left_times is always appended with a leading ", ", so the first two characters are
        // always ", " and are replaced by the class prefix. For example, a null id with left_times
        // 2 gives "StartRedPacketRes{left_times=2}".
        return builder.replace(0, 2, "StartRedPacketRes{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_StartRedPacketRes();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<StartRedPacketRes, Builder> {
        public int left_times;
        public String question_id;

        public Builder() {
            this.left_times = 0;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder left_times(int left_times) {
            this.left_times = left_times;
            return this;
        }

        @Override
        public StartRedPacketRes build() {
            // buildUnknownFields collects the fields added with addUnknownField or
            // addUnknownFields.
            return new StartRedPacketRes(this, super.buildUnknownFields());
        }
    }
}
