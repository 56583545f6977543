/*
 * Defines a Wire protobuf message with one optional string field on tag 1, its Builder, and the
 * adapter that reads and writes it. Callers and decode both set values on a Builder and call
 * build(). build() runs the constructor, which turns null or a case-insensitive "null" into an
 * absent field. encode writes the field only when present and then appends any unknown-field bytes
 * kept from decoding, so unrecognised tags are carried through a round trip.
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

public final class CheckRedPacketStatusRes extends Message<CheckRedPacketStatusRes, CheckRedPacketStatusRes.Builder> {
    public static final ProtoAdapter<CheckRedPacketStatusRes> ADAPTER = new ProtoAdapter_CheckRedPacketStatusRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    /**
     * Receives the builder's value and the unknown bytes from buildUnknownFields. toLowerCase is
     * reached only for a non-null value, so a null field does not throw.
     */
    public CheckRedPacketStatusRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (in any case) is treated as an absent value.
        this.question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase()) ? null : builder.question_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckRedPacketStatusRes)) return false;
        CheckRedPacketStatusRes o = (CheckRedPacketStatusRes) other;
        // Equality needs both the same question_id and the same unknown-field bytes.
        // Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed. A null question_id contributes 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // If question_id is "q1", the builder holds ", question_id=q1". Replacing its first two
        // characters gives "CheckRedPacketStatusRes{question_id=q1}", while an absent field gives
        // "CheckRedPacketStatusRes{}".
        return builder.replace(0, 2, "CheckRedPacketStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckRedPacketStatusRes, Builder> {
        public String question_id;

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public CheckRedPacketStatusRes build() {
            return new CheckRedPacketStatusRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckRedPacketStatusRes extends ProtoAdapter<CheckRedPacketStatusRes> {
        ProtoAdapter_CheckRedPacketStatusRes() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckRedPacketStatusRes.class);
        }

        @Override
        public int encodedSize(CheckRedPacketStatusRes value) {
            // This has to match what encode writes. For question_id "abc" and no unknown fields it
            // is 1 key byte, 1 length byte and 3 data bytes, which is 5 in total.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckRedPacketStatusRes value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckRedPacketStatusRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If tag 1 appears twice, the later value overwrites the earlier one. Other tags are
            // kept as unknown fields for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() also applies the "null" check to a decoded value, so a wire string "Null"
            // ends up absent.
            return builder.build();
        }

        @Override
        public CheckRedPacketStatusRes redact(CheckRedPacketStatusRes value) {
            // question_id is kept unchanged and only the unknown-field bytes are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
