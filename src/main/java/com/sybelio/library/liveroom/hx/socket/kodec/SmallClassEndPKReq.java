/*
 * Wire protobuf message with a single optional string field pk_id (tag 1), together with its
 * adapter. The decoder reads tag 1 into a Builder, keeps every other tag as an unknown field, and
 * build() runs the constructor, which stores pk_id as null when its text is "null" in any letter
 * case. Encoding writes pk_id only when it is non-null, followed by the retained unknown fields,
 * and encodedSize mirrors that.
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

public final class SmallClassEndPKReq extends Message<SmallClassEndPKReq, SmallClassEndPKReq.Builder> {
    public static final ProtoAdapter<SmallClassEndPKReq> ADAPTER = new ProtoAdapter_SmallClassEndPKReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PK_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    public SmallClassEndPKReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Normalisation happens here rather than in the setter, so builder.pk_id may still hold
        // "Null" while the built message holds null; encoding that message then emits no bytes for
        // tag 1.
        if(builder.pk_id!=null && !"null".equals(builder.pk_id.toLowerCase())){
            pk_id = builder.pk_id;
        }else{
            pk_id = null;
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassEndPKReq)) return false;
        SmallClassEndPKReq o = (SmallClassEndPKReq) other;
        // Unknown fields take part in equality, so two requests with the same pk_id but different
        // extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override public int hashCode() {
        // Caches the result in the inherited hashCode field; when the computed value is 0 it is
        // recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        // With pk_id "abc" the leading ", " is replaced and the text is
        // "SmallClassEndPKReq{pk_id=abc}"; with no pk_id it is "SmallClassEndPKReq{}".
        return builder.replace(0, 2, "SmallClassEndPKReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_id = pk_id;
        // Keeps the unknown fields so a message rebuilt from this builder still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassEndPKReq, Builder> {
        public String pk_id;

        public Builder() {
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public SmallClassEndPKReq build() {
            // buildUnknownFields turns anything added through addUnknownField or addUnknownFields
            // into the bytes the message keeps.
            return new SmallClassEndPKReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassEndPKReq extends ProtoAdapter<SmallClassEndPKReq> {
        ProtoAdapter_SmallClassEndPKReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassEndPKReq.class);
        }

        @Override
        public int encodedSize(SmallClassEndPKReq value) {
            // A null pk_id costs 0 bytes, matching encode, which writes nothing for it.
            return (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassEndPKReq value) throws IOException {
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pk_id);
            // Unknown fields always come after tag 1, whatever their position in the original
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassEndPKReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag signals the end of this message with -1; endMessage then
            // closes the span opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value wins because the setter only
                    // assigns.
                    case 1: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding writes them back.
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
        public SmallClassEndPKReq redact(SmallClassEndPKReq value) {
            // pk_id survives redaction unchanged; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
