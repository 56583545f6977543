/*
 * Carries a question id, two unsigned counts (value and used_time) and a red-packet kind as a
 * protobuf request. Callers fill the Builder and call build(). The constructor turns a question id
 * spelled "null" into null, and decoding runs through the same Builder, so received ids get the
 * same treatment. On the wire, null references and zero counts are omitted, known tags 1 to 4 go
 * out in order, and unrecognized tags follow them. Kind numbers the enum lacks are among the
 * unrecognized tags.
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

public final class SubmitRedPacketReq extends Message<SubmitRedPacketReq, SubmitRedPacketReq.Builder> {
    public static final ProtoAdapter<SubmitRedPacketReq> ADAPTER = new ProtoAdapter_SubmitRedPacketReq();

    private static final long serialVersionUID = 0L;

    public static final RedPacketType DEFAULT_TYPE = RedPacketType.RED_PACKET_DEFAULT;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_USED_TIME = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    /**
     * Holds an unsigned 32-bit value in a Java int, so a value above 2147483647 shows up here as a
     * negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int value;

    /**
     * Null means absent; the Builder never presets it, so it stays null unless set or decoded.
     */
    @WireField(
            tag = 3,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RedPacketType#ADAPTER"
    )
    @Nullable
    public RedPacketType type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int used_time;

    /**
     * Example: "Null" lowercases to "null" and becomes null, so encode writes no tag 1; an empty
     * string is kept and is written as tag 1 with zero length.
     */
    public SubmitRedPacketReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // 字符串 "null"（不区分大小写）按空值处理
        this.question_id = !(null != builder.question_id && !"null".equals(builder.question_id.toLowerCase())) ? null : builder.question_id;
        this.value = builder.value;
        this.type = builder.type;
        this.used_time = builder.used_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubmitRedPacketReq)) return false;
        SubmitRedPacketReq o = (SubmitRedPacketReq) other;
        // Unknown fields count too, including any kind number that decode could not map to
        // RedPacketType.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id)
                && value == o.value
                && Internal.equals(type, o.type)
                && used_time == o.used_time;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field once non-zero; value and used_time are added as raw ints,
        // and overflow simply wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            result = result * 37 + value;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + used_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The id and kind print only when non-null, but value always prints, so the leading ", "
        // to replace always exists. For example, a message with neither gives
        // "SubmitRedPacketReq{value=3, used_time=0}".
        if (question_id != null) builder.append(", question_id=").append(question_id);
        builder.append(", value=").append(value);
        if (type != null) builder.append(", type=").append(type);
        builder.append(", used_time=").append(used_time);
        return builder.replace(0, 2, "SubmitRedPacketReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.value = value;
        builder.type = type;
        builder.used_time = used_time;
        // Keeps unknown fields, including an unmapped kind number, so it survives a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SubmitRedPacketReq, Builder> {
        public String question_id;

        public int value;

        public RedPacketType type;

        public int used_time;

        /**
         * Counts start at zero; question_id and type start null.
         */
        public Builder() {
            value = DEFAULT_VALUE;
            used_time = DEFAULT_USED_TIME;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        public Builder type(RedPacketType type) {
            this.type = type;
            return this;
        }

        public Builder used_time(int used_time) {
            this.used_time = used_time;
            return this;
        }

        @Override
        public SubmitRedPacketReq build() {
            return new SubmitRedPacketReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubmitRedPacketReq extends ProtoAdapter<SubmitRedPacketReq> {
        ProtoAdapter_SubmitRedPacketReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SubmitRedPacketReq.class);
        }

        @Override
        public int encodedSize(SubmitRedPacketReq value) {
            int size = 0;
            // Mirrors encode's conditions, so zero counts and null references cost nothing. For
            // example, a request with only value=5 is 2 bytes: tag byte 16 (tag 2, varint type)
            // plus a varint 5.
            size += value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0;
            if (value.value != DEFAULT_VALUE) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.value);
            }
            size += value.type != null ? RedPacketType.ADAPTER.encodedSizeWithTag(3, value.type) : 0;
            if (value.used_time != DEFAULT_USED_TIME) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.used_time);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SubmitRedPacketReq value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            if (value.value != DEFAULT_VALUE) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.value);
            // The enum adapter writes the kind's number as a varint under tag 3.
            if (value.type != null) RedPacketType.ADAPTER.encodeWithTag(writer, 3, value.type);
            if (value.used_time != DEFAULT_USED_TIME) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.used_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubmitRedPacketReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until -1 marks the end of this message; when a tag repeats, its last value
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.question_id(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    builder.value(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 3:
                    // A kind number missing from RedPacketType throws
                    // EnumConstantNotFoundException. The number is then stored as a VARINT unknown
                    // field under tag 3, type keeps its previous value, and encode later writes
                    // the number back out.
                    try {
                        builder.type(RedPacketType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 4:
                    builder.used_time(ProtoAdapter.UINT32.decode(reader));
                    break;
                default:
                    // Tags outside 1 to 4 are read raw by wire type and kept for re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SubmitRedPacketReq redact(SubmitRedPacketReq value) {
            // Removing unknown fields also drops any unmapped kind number kept there.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
