/*
 * Defines a protobuf message that carries a repeated list of PkResult entries, with the usual Wire
 * builder and adapter around it. When decoding, each tag-1 record is read through PkResult.ADAPTER
 * and appended to the builder's mutable list. build() then freezes a copy of that list into the
 * message. encode writes the list back under tag 1, followed by any unknown fields kept from
 * decoding, and newBuilder() hands out a mutable copy, so a message is only ever changed by
 * building a new one.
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
import java.util.List;

import okio.ByteString;

public final class GetPkResultRes extends Message<GetPkResultRes, GetPkResultRes.Builder> {
    public static final ProtoAdapter<GetPkResultRes> ADAPTER = new ProtoAdapter_GetPkResultRes();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PkResult#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PkResult> pk_result;

    public GetPkResultRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own unmodifiable copy, so later edits to the builder's list never
        // reach a built message.
        this.pk_result = Internal.immutableCopyOf("pk_result", builder.pk_result);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is taken so that edits made through the returned builder leave this
        // message's list untouched.
        builder.pk_result = Internal.copyOf("pk_result", pk_result);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPkResultRes )) {
            return false;
        }
        GetPkResultRes o = (GetPkResultRes) other;
        // Unknown fields take part in equality, so two messages with identical lists but different
        // preserved unknown bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && pk_result.equals(o.pk_result);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and zero means "not yet computed", so a hash
        // that really comes out as zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_result != null ? pk_result.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pk_result != null && !pk_result.isEmpty()) builder.append(", pk_result=").append(pk_result);
        // Each part is appended with a leading ", " that is then overwritten by the class name;
        // with an empty list the buffer is empty, replace clamps its end to length 0, and the
        // result is "GetPkResultRes{}".
        return builder.replace(0, 2, "GetPkResultRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPkResultRes, Builder> {
        public List<PkResult> pk_result;

        public Builder() {
            this.pk_result = Internal.newMutableList();
        }

        /**
         * A list containing a null element is rejected, but the list object itself is stored
         * rather than copied; the copy is made later in build().
         */
        public Builder pk_result(List<PkResult> pk_result) {
            Internal.checkElementsNotNull(pk_result);
            this.pk_result = pk_result;
            return this;
        }

        @Override
        public GetPkResultRes build() {
            return new GetPkResultRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkResultRes extends ProtoAdapter<GetPkResultRes> {
        ProtoAdapter_GetPkResultRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkResultRes.class);
        }

        @Override
        public int encodedSize(GetPkResultRes value) {
            // The repeated adapter sums the tag, length prefix and body for each element, so an
            // empty list contributes zero bytes.
            return PkResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pk_result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkResultRes value) throws IOException {
            PkResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pk_result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkResultRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated field arrives as one tag-1 record per element, so each occurrence
                    // appends to the list instead of replacing it.
                    case 1: builder.pk_result.add(PkResult.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and kept, so encode can write them back out after the known field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This pairs with the token from beginMessage to close the nested message scope before
            // the builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkResultRes redact(GetPkResultRes value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through PkResult's own adapter, and the unknown fields are
            // then discarded.
            Internal.redactElements(builder.pk_result, PkResult.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
