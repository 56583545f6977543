/*
 * Defines a Wire protocol-buffer response that holds a repeated list of PkInfo records under tag
 * 1. A Builder collects the list, build() freezes it into an immutable copy, and newBuilder()
 * copies it back into a mutable one. The adapter writes each element as its own tag-1 record. On
 * decode it appends one PkInfo per tag-1 record in wire order and keeps any other tag as an
 * unknown field, which encode writes back.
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

public final class GetPkInfoRes extends Message<GetPkInfoRes, GetPkInfoRes.Builder> {
    public static final ProtoAdapter<GetPkInfoRes> ADAPTER = new ProtoAdapter_GetPkInfoRes();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PkInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PkInfo> pk_infos;

    public GetPkInfoRes(GetPkInfoRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Holds Internal.immutableCopyOf of the builder's list, so later edits to the builder do
        // not change this message.
        this.pk_infos = Internal.immutableCopyOf("pk_infos", builder.pk_infos);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPkInfoRes)) return false;
        GetPkInfoRes o = (GetPkInfoRes) other;
        // List equality is order-sensitive: the same records in a different order give unequal
        // responses.
        return unknownFields().equals(o.unknownFields())
                && pk_infos.equals(o.pk_infos);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning "not computed"; the value is
        // unknownFieldsHash * 37 + listHash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pk_infos != null ? pk_infos.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null or empty list is omitted, giving "GetPkInfoRes{}".
        if (pk_infos != null && !pk_infos.isEmpty()) builder.append(", pk_infos=").append(pk_infos);
        return builder.replace(0, 2, "GetPkInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        GetPkInfoRes.Builder builder = new GetPkInfoRes.Builder();
        builder.pk_infos = Internal.copyOf("pk_infos", pk_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetPkInfoRes extends ProtoAdapter<GetPkInfoRes> {
        ProtoAdapter_GetPkInfoRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkInfoRes.class);
        }

        @Override
        public int encodedSize(GetPkInfoRes value) {
            // Sums the tag, length prefix and element size for every list entry, plus the unknown
            // bytes; encode must write exactly this many bytes.
            return PkInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pk_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkInfoRes value) throws IOException {
            PkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pk_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkInfoRes decode(ProtoReader reader) throws IOException {
            GetPkInfoRes.Builder builder = new GetPkInfoRes.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record adds one element; the Builder's initial empty mutable list
                    // makes add possible.
                    case 1: builder.pk_infos.add(PkInfo.ADAPTER.decode(reader)); break;
                    default: {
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
        public GetPkInfoRes redact(GetPkInfoRes value) {
            GetPkInfoRes.Builder builder = value.newBuilder();
            // Each element is replaced by PkInfo.ADAPTER's redacted form, which that adapter
            // defines, and then this message's unknown fields are dropped.
            Internal.redactElements(builder.pk_infos, PkInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPkInfoRes, GetPkInfoRes.Builder> {
        public List<PkInfo> pk_infos;

        public Builder() {
            // Starts with an empty mutable list so that decode can append to it.
            this.pk_infos = Internal.newMutableList();
        }

        public Builder pk_infos(List<PkInfo> pk_infos) {
            // A list containing a null element is rejected before it is stored; the list is kept
            // by reference until build() copies it.
            Internal.checkElementsNotNull(pk_infos);
            this.pk_infos = pk_infos;
            return this;
        }

        @Override
        public GetPkInfoRes build() {
            return new GetPkInfoRes(this, super.buildUnknownFields());
        }
    }
}
