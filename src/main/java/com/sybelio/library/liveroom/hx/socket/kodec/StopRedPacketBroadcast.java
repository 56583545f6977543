/*
 * Carries one optional question ID as a Wire protobuf message. The nested adapter decodes bytes
 * into a Builder, and build() runs the constructor, which normalizes the ID. Encoding writes the
 * ID, then any unrecognised field bytes kept from decoding. newBuilder copies the ID and those
 * bytes back into a Builder, so fields this class does not know survive a decode, edit and encode
 * cycle. The hash is computed once and cached on the instance.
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

public final class StopRedPacketBroadcast extends Message<StopRedPacketBroadcast, StopRedPacketBroadcast.Builder> {
    public static final ProtoAdapter<StopRedPacketBroadcast> ADAPTER = new ProtoAdapter_StopRedPacketBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 红包问题ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String question_id;

    public StopRedPacketBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null ID is stored as null. So is an ID that spells "null" in any letter case, such as
        // "NULL" or "Null". A stored null is then skipped by encoding and by toString. Any other
        // text is kept exactly as given.
        this.question_id = builder.question_id!=null && !"null".equals(builder.question_id.toLowerCase())?builder.question_id:null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StopRedPacketBroadcast)) return false;
        StopRedPacketBroadcast o = (StopRedPacketBroadcast) other;
        // Unrecognised field bytes take part in equality. A decoded message that carried extra
        // fields is therefore not equal to one built with the same ID alone.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(question_id, o.question_id);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not computed yet. The result is unknownFields'
        // hash times 37 plus the ID's hash, or plus 0 when the ID is null. A result that happens
        // to be 0 is recomputed on every call.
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
        // Each set field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
        // separator for the class prefix. With no ID the builder is empty, replace clamps its end
        // index to 0, and the text is "StopRedPacketBroadcast{}".
        return builder.replace(0, 2, "StopRedPacketBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.question_id = question_id;
        // Copying the unknown fields lets build() reproduce this message, including bytes the
        // class cannot interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StopRedPacketBroadcast, Builder> {
        public String question_id;

        /**
         * 红包问题ID
         */
        public Builder question_id(String question_id) {
            this.question_id = question_id;
            return this;
        }

        @Override
        public StopRedPacketBroadcast build() {
            return new StopRedPacketBroadcast(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StopRedPacketBroadcast extends ProtoAdapter<StopRedPacketBroadcast> {
        ProtoAdapter_StopRedPacketBroadcast() {
            // LENGTH_DELIMITED lets this message be embedded in another as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, StopRedPacketBroadcast.class);
        }

        @Override
        public int encodedSize(StopRedPacketBroadcast value) {
            // This must add up exactly what encode writes. A null ID adds nothing, matching the
            // skipped write, and unknown fields count at their stored byte length.
            return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StopRedPacketBroadcast value) throws IOException {
            if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StopRedPacketBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up. A repeated tag 1
            // overwrites the earlier value through the builder setter, so the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept on the builder rather than dropped, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The decoded ID still passes through the constructor, so a wire value of "null"
            // becomes a null field here.
            return builder.build();
        }

        @Override
        public StopRedPacketBroadcast redact(StopRedPacketBroadcast value) {
            Builder builder = value.newBuilder();
            // Redaction only removes unknown fields; the question ID stays as it was.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
