/*
 * Request message listing group ids as repeated uint32 values, encoded and decoded with the Wire
 * library. The private adapter decodes by appending each tag-1 value to a Builder's list and then
 * calling build(), whose constructor freezes the list. newBuilder() copies that list back out for
 * edits, and encode writes the list followed by any unknown fields kept from decoding.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetMultiGroupsPrivateMsgListReq extends Message<GetMultiGroupsPrivateMsgListReq, GetMultiGroupsPrivateMsgListReq.Builder> {
    public static final ProtoAdapter<GetMultiGroupsPrivateMsgListReq> ADAPTER = new ProtoAdapter_GetMultiGroupsPrivateMsgListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Each id is a uint32 held as an Integer, so ids above 2147483647 appear negative; an empty
     * list encodes to no bytes for this field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public List<Integer> group_list;

    public GetMultiGroupsPrivateMsgListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied into an unmodifiable list so the message cannot change after build(); a null
        // Builder list makes the copy throw.
        this.group_list = Internal.immutableCopyOf("group_list", builder.group_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMultiGroupsPrivateMsgListReq)) return false;
        GetMultiGroupsPrivateMsgListReq o = (GetMultiGroupsPrivateMsgListReq) other;
        // Unknown fields count toward equality, and the list comparison is order-sensitive, so [1,
        // 2] and [2, 1] are different requests.
        return unknownFields().equals(o.unknownFields())
                && group_list.equals(o.group_list);
    }

    @Override
    public int hashCode() {
        // Cached after the first call, with 0 meaning not yet computed, so a true hash of 0 is
        // recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_list != null ? group_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_list != null && !group_list.isEmpty()) builder.append(", group_list=").append(group_list);
        // With ids [4, 7] this yields "GetMultiGroupsPrivateMsgListReq{group_list=[4, 7]}"; with
        // an empty list the builder is empty and the result is just the name and braces.
        return builder.replace(0, 2, "GetMultiGroupsPrivateMsgListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_list = Internal.copyOf("group_list", group_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMultiGroupsPrivateMsgListReq, Builder> {
        public List<Integer> group_list;

        public Builder() {
            group_list = Internal.newMutableList();
        }

        public Builder group_list(List<Integer> group_list) {
            // Rejects a null list or a null id; the list is kept by reference until build() copies
            // it.
            Internal.checkElementsNotNull(group_list);
            this.group_list = group_list;
            return this;
        }

        @Override
        public GetMultiGroupsPrivateMsgListReq build() {
            return new GetMultiGroupsPrivateMsgListReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMultiGroupsPrivateMsgListReq extends ProtoAdapter<GetMultiGroupsPrivateMsgListReq> {
        ProtoAdapter_GetMultiGroupsPrivateMsgListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMultiGroupsPrivateMsgListReq.class);
        }

        @Override
        public GetMultiGroupsPrivateMsgListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence adds one id, keeping wire order and duplicates.
                    case 1: builder.group_list.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are read raw by their wire encoding and stored so they
                    // survive a decode and encode round trip.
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
        public void encode(ProtoWriter writer, GetMultiGroupsPrivateMsgListReq value) throws IOException {
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.group_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetMultiGroupsPrivateMsgListReq value) {
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.group_list)
                    + value.unknownFields().size();
        }

        @Override
        public GetMultiGroupsPrivateMsgListReq redact(GetMultiGroupsPrivateMsgListReq value) {
            // Integer ids are not redacted, so redaction only strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
