/*
 * Defines a Wire protobuf message with one optional string field, stage_id, at tag 1, plus its
 * Builder and adapter. ADAPTER is created inline and handed to Message by the constructor, which
 * also maps null or any casing of "null" to a null stage_id. decode reads tags until the end of
 * the message, sends tag 1 to the builder and keeps every other tag as an unknown field. encode
 * writes them back in that order: stage_id first, then the raw unknown bytes. hashCode caches its
 * value in the inherited hashCode field.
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

public final class SmallStoveConnectStopReq extends Message<SmallStoveConnectStopReq, SmallStoveConnectStopReq.Builder> {

    private static final long serialVersionUID = 0;

    /**
     * Initialized when the class loads and shared by all instances through the constructor's super
     * call.
     */
    public static final ProtoAdapter<SmallStoveConnectStopReq> ADAPTER = new ProtoAdapter_SmallStoveConnectStopReq();

    public static final String DEFAULT_STAGE_ID = "";

    /**
     * Null when absent on the wire or when the builder held a case-insensitive "null".
     */
    @Nullable
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String stage_id;


    public SmallStoveConnectStopReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        // For example, "NULL" lowercases to "null" and becomes null, while "null-1" is kept as is.
        if (builder.stage_id == null || "null".equals(builder.stage_id.toLowerCase())) {
            stage_id = null;
        } else {
            stage_id = builder.stage_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallStoveConnectStopReq)) return false;
        SmallStoveConnectStopReq o = (SmallStoveConnectStopReq) other;
        // Two messages are equal only when both stage_id, compared null-safely, and the raw
        // unknown-field bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stage_id, o.stage_id);
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not computed yet, so a true hash of 0 is recalculated on each
        // call.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        // Multiplies the unknown fields' hash by 37 and adds the stage_id hash, or 0 when stage_id
        // is null.
        result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (stage_id != null) builder.append(", stage_id=").append(stage_id);
        // replace(0, 2, …) swaps the leading ", " for the class name, giving
        // SmallStoveConnectStopReq{stage_id=x}. With no stage_id the empty StringBuilder yields
        // SmallStoveConnectStopReq{}.
        return builder.replace(0, 2, "SmallStoveConnectStopReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The copy keeps the unknown fields, so rebuilding gives an equal message.
        builder.stage_id = stage_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallStoveConnectStopReq, Builder> {
        public String stage_id;

        public Builder() {
        }

        public Builder stage_id(String stage_id) {
            this.stage_id = stage_id;
            return this;
        }

        @Override
        public SmallStoveConnectStopReq build() {
            return new SmallStoveConnectStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallStoveConnectStopReq extends ProtoAdapter<SmallStoveConnectStopReq> {
        ProtoAdapter_SmallStoveConnectStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveConnectStopReq.class);
        }

        @Override
        public int encodedSize(SmallStoveConnectStopReq value) {
            // Must equal the bytes encode writes. For example, stage_id "id" costs 1 key byte, 1
            // length byte and 2 bytes, which is 4, plus the unknown-field bytes.
            return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallStoveConnectStopReq value) throws IOException {
            if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallStoveConnectStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is required by endMessage to finish this message's
            // bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the value read earlier.
                        builder.stage_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Reading with the peeked encoding consumes the field's bytes and keeps
                        // them, so encode can write them back.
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
        public SmallStoveConnectStopReq redact(SmallStoveConnectStopReq value) {
            // Only the unknown fields are cleared; stage_id is not redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
