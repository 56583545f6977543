/*
 * Response message carrying a list of PrivateMsgInfo entries, with protobuf encoding and decoding
 * through the Wire library. The private adapter decodes each tag-1 occurrence with
 * PrivateMsgInfo's own adapter, appends it to a Builder's list and then calls build(), whose
 * constructor freezes the list. newBuilder() copies that list back into a mutable Builder, and
 * redact runs each entry through PrivateMsgInfo's redaction.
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

public final class GetMultiGroupsPrivateMsgListRes extends Message<GetMultiGroupsPrivateMsgListRes, GetMultiGroupsPrivateMsgListRes.Builder> {
    public static final ProtoAdapter<GetMultiGroupsPrivateMsgListRes> ADAPTER = new ProtoAdapter_GetMultiGroupsPrivateMsgListRes();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated nested message with tag 1: each entry is written as its own length-delimited
     * record, and an empty list writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateMsgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<PrivateMsgInfo> private_msg_list;

    public GetMultiGroupsPrivateMsgListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unmodifiable copy of the Builder's list; a null Builder list makes the copy throw, so
        // the field is non-null after construction.
        this.private_msg_list = Internal.immutableCopyOf("private_msg_list", builder.private_msg_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMultiGroupsPrivateMsgListRes)) return false;
        GetMultiGroupsPrivateMsgListRes o = (GetMultiGroupsPrivateMsgListRes) other;
        // Entries are compared in order with PrivateMsgInfo's equals, and the unknown fields must
        // also match.
        return unknownFields().equals(o.unknownFields())
                && private_msg_list.equals(o.private_msg_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (private_msg_list != null ? private_msg_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list adds nothing, so the result is just "GetMultiGroupsPrivateMsgListRes{}";
        // otherwise the leading ", " is replaced by the name and brace.
        if (private_msg_list != null && !private_msg_list.isEmpty()) builder.append(", private_msg_list=").append(private_msg_list);
        return builder.replace(0, 2, "GetMultiGroupsPrivateMsgListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits through the Builder leave this message unchanged.
        builder.private_msg_list = Internal.copyOf("private_msg_list", private_msg_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMultiGroupsPrivateMsgListRes, Builder> {
        public List<PrivateMsgInfo> private_msg_list;

        public Builder() {
            private_msg_list = Internal.newMutableList();
        }

        public Builder private_msg_list(List<PrivateMsgInfo> private_msg_list) {
            // Throws on a null list or a null entry; the list is stored by reference until build()
            // copies it.
            Internal.checkElementsNotNull(private_msg_list);
            this.private_msg_list = private_msg_list;
            return this;
        }

        @Override
        public GetMultiGroupsPrivateMsgListRes build() {
            return new GetMultiGroupsPrivateMsgListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMultiGroupsPrivateMsgListRes extends ProtoAdapter<GetMultiGroupsPrivateMsgListRes> {
        ProtoAdapter_GetMultiGroupsPrivateMsgListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMultiGroupsPrivateMsgListRes.class);
        }

        @Override
        public GetMultiGroupsPrivateMsgListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage so the reader stops at this message's
            // end, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Nested decoding reads one length-delimited PrivateMsgInfo per occurrence and
                    // appends it, keeping wire order.
                    case 1: builder.private_msg_list.add(PrivateMsgInfo.ADAPTER.decode(reader)); break;
                    // Unknown tags are decoded raw by their wire encoding and kept for re-encoding
                    // after the list.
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
        public void encode(ProtoWriter writer, GetMultiGroupsPrivateMsgListRes value) throws IOException {
            PrivateMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.private_msg_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetMultiGroupsPrivateMsgListRes value) {
            // Must mirror encode: the size of the list plus the raw unknown-field bytes.
            return PrivateMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.private_msg_list)
                    + value.unknownFields().size();
        }

        @Override
        public GetMultiGroupsPrivateMsgListRes redact(GetMultiGroupsPrivateMsgListRes value) {
            Builder builder = value.newBuilder();
            // Redacts each entry in the Builder's copy in place; unknown fields are then dropped
            // before rebuilding.
            Internal.redactElements(builder.private_msg_list, PrivateMsgInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
