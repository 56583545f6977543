/*
 * A Wire protobuf message holding one repeated string field, window_list, at tag 1. Each tag-1
 * occurrence on the wire is one list element, read in order and appended to the builder's list.
 * The adapter, exposed as ADAPTER, writes each element under its own tag 1, then any unknown
 * fields kept from decoding.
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

public final class ChangeVideoList extends Message<ChangeVideoList, ChangeVideoList.Builder> {
    public static final ProtoAdapter<ChangeVideoList> ADAPTER = new ProtoAdapter_ChangeVideoList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @Nullable
    public List<String> window_list;

    /**
     * The builder's list is passed through Internal.immutableCopyOf with the field name, which
     * that helper uses when reporting a problem.
     */
    public ChangeVideoList(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.window_list = Internal.immutableCopyOf("window_list", builder.window_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeVideoList)) return false;
        ChangeVideoList o = (ChangeVideoList) other;
        // List equality is order-sensitive, so ["a","b"] and ["b","a"] are different messages.
        return unknownFields().equals(o.unknownFields())
                && window_list.equals(o.window_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (window_list != null ? window_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out. With nothing appended, replace(0, 2, ...) clamps its end to
        // the empty buffer, and the result is "ChangeVideoList{}".
        if (window_list != null && !window_list.isEmpty()) builder.append(", window_list=").append(window_list);
        return builder.replace(0, 2, "ChangeVideoList{").append('}').toString();
    }

    @Override
    public ChangeVideoList.Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives the list through Internal.copyOf, and build() later runs it through
        // immutableCopyOf again.
        builder.window_list = Internal.copyOf("window_list", window_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeVideoList, Builder> {
        public List<String> window_list;

        public Builder() {
            // The builder starts with a mutable list because decode adds to it directly.
            window_list = Internal.newMutableList();
        }

        public Builder window_list(List<String> window_list) {
            // Null elements are rejected before the list is stored. The caller's list object
            // itself is kept, so changes the caller makes to it before build() show up in the
            // message.
            Internal.checkElementsNotNull(window_list);
            this.window_list = window_list;
            return this;
        }

        @Override
        public ChangeVideoList build() {
            return new ChangeVideoList(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeVideoList extends ProtoAdapter<ChangeVideoList> {
        ProtoAdapter_ChangeVideoList() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeVideoList.class);
        }

        @Override
        public int encodedSize(ChangeVideoList value) {
            // Each element costs one key byte, a length varint and its UTF-8 bytes. For example,
            // ["a","bc"] gives (1+1+1)+(1+1+2)=7 bytes, and an empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.window_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeVideoList value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.window_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangeVideoList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Elements are appended in the order they appear on the wire, preserving the
                    // list order set by the sender.
                    case 1: builder.window_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Tags other than 1 are kept as unknown fields and written back out after
                        // the list by encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChangeVideoList redact(ChangeVideoList value) {
            // The list is kept unchanged; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
