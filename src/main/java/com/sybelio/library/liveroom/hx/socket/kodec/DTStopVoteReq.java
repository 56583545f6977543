/*
 * Holds a request with an optional DTVoteType and an optional string, built through the nested
 * Builder and converted to and from protobuf bytes by the static ADAPTER. The constructor copies
 * the type as given and sets a question_id of null or of "null" in any letter case to null. Both
 * fields are written only when non-null. On decode, an enum number that DTVoteType.ADAPTER does
 * not recognise is not dropped. It is kept as an unknown varint under tag 1, so the value is still
 * written back out on re-encode.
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

public final class DTStopVoteReq extends Message<DTStopVoteReq, DTStopVoteReq.Builder> {
    /**
     * Shared adapter passed to every instance's superclass and used for size, encode, decode and
     * redact.
     */
    public static final ProtoAdapter<DTStopVoteReq> ADAPTER = new ProtoAdapter_DTStopVoteReq();

    public static final DTVoteType DEFAULT_TYPE = DTVoteType.DT_DEFAULT;

    public static final String DEFAULT_QUESTION_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DTVoteType#ADAPTER"
    )
    @Nullable
    public DTVoteType type;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    public DTStopVoteReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The type is copied as-is; only the string gets the "null" text check.
        this.type = builder.type;
        // Null and "null" in any case both become null, so such a value is not written on encode;
        // the empty string is kept.
        question_id = builder.question_id == null || "null".equals(builder.question_id.toLowerCase())?null:builder.question_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DTStopVoteReq)) return false;
        DTStopVoteReq o = (DTStopVoteReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (question_id != null) builder.append(", question_id=").append(question_id);
        // Each part starts with ", "; replacing the first two characters swaps that separator for
        // the class prefix.
        return builder.replace(0, 2, "DTStopVoteReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.question_id = question_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DTStopVoteReq, Builder> {
        public DTVoteType type;

        public String question_id;

        public Builder() {
        }

        public Builder type(DTVoteType type) {
            this.type = type;
            return this;
        }

        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public DTStopVoteReq build() {
            return new DTStopVoteReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DTStopVoteReq extends ProtoAdapter<DTStopVoteReq> {
        ProtoAdapter_DTStopVoteReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTStopVoteReq.class);
        }

        @Override
        public int encodedSize(DTStopVoteReq value) {
            // Must agree with encode: a field counts only when non-null, plus the stored unknown
            // bytes.
            return (value.type != null ? DTVoteType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DTStopVoteReq value) throws IOException {
            // The type is written whenever it is non-null, including when it equals DEFAULT_TYPE.
            if (value.type != null) DTVoteType.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DTStopVoteReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // DTVoteType.ADAPTER throws when the number has no matching constant; the
                        // catch stores that number as an unknown varint under tag 1 and leaves the
                        // type null, so the number is kept and re-emitted by encode.
                        try {
                            builder.type(DTVoteType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        builder.question_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept as
                        // unknown fields.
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
        public DTStopVoteReq redact(DTStopVoteReq value) {
            // The result keeps the type and question_id and drops the unknown fields, including
            // any unmatched enum number saved from tag 1.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
