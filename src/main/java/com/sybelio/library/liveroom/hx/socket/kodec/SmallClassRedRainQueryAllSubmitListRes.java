/*
 * Wire protobuf message carrying a total submission count (tag 1, uint32) and a repeated list of
 * per-user submit records (tag 2). The Builder collects field values, and build() passes them to
 * the constructor, which fixes the list on the message. The nested adapter encodes the message
 * field by field. Decoding fills a fresh Builder tag by tag, so any tags it does not recognise are
 * kept as unknown fields and written back out on the next encode.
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

public final class SmallClassRedRainQueryAllSubmitListRes extends Message<SmallClassRedRainQueryAllSubmitListRes, SmallClassRedRainQueryAllSubmitListRes.Builder> {
    public static final ProtoAdapter<SmallClassRedRainQueryAllSubmitListRes> ADAPTER = new ProtoAdapter_SmallClassRedRainQueryAllSubmitListRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_SUBMIT_NUM = 0;

    /**
     * Declared UINT32 on the wire but held in a Java int, so a wire value at or above 2^31 reads
     * back as a negative number.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int total_submit_num;

    /**
     * 当前提交列表
     */
    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainUserSubmitInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @Nullable
    public List<SmallClassRedRainUserSubmitInfo> submit_list;

    public SmallClassRedRainQueryAllSubmitListRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total_submit_num = builder.total_submit_num;
        // Wraps the builder's list with Internal.immutableCopyOf, so the message does not hold the
        // builder's own list object.
        this.submit_list = Internal.immutableCopyOf("submit_list", builder.submit_list);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassRedRainQueryAllSubmitListRes)) return false;
        SmallClassRedRainQueryAllSubmitListRes o = (SmallClassRedRainQueryAllSubmitListRes) other;
        return unknownFields().equals(o.unknownFields())
                && total_submit_num == o.total_submit_num
                && submit_list.equals(o.submit_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
        // example, with unknown-field hash U, total 4 and list hash L the result is (U*37+4)*37+L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + total_submit_num;
            result = result * 37 + (submit_list != null ? submit_list.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", total_submit_num=").append(total_submit_num);
        if (submit_list != null && !submit_list.isEmpty()) builder.append(", submit_list=").append(submit_list);
        // Every part is appended with a leading ", ", and replace(0, 2, ...) turns the first one
        // into the class name; total 3 with an empty list prints
        // "SmallClassRedRainQueryAllSubmitListRes{total_submit_num=3}", because an empty list is
        // left out.
        return builder.replace(0, 2, "SmallClassRedRainQueryAllSubmitListRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total_submit_num = total_submit_num;
        builder.submit_list = Internal.copyOf("submit_list", submit_list);
        // Unknown fields are carried over too, so building an unchanged builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SmallClassRedRainQueryAllSubmitListRes, Builder> {
        public int total_submit_num;

        public List<SmallClassRedRainUserSubmitInfo> submit_list;

        public Builder() {
            this.total_submit_num = DEFAULT_TOTAL_SUBMIT_NUM;
            // Starts with an empty mutable list because decode() adds each tag-2 element to it
            // directly.
            this.submit_list = Internal.newMutableList();
        }

        public Builder total_submit_num(int total_submit_num) {
            this.total_submit_num = total_submit_num;
            return this;
        }

        /**
         * 当前提交列表
         */
        public Builder submit_list(List<SmallClassRedRainUserSubmitInfo> submit_list) {
            // Null elements are rejected before the list is kept, and the list is stored as given
            // until build().
            Internal.checkElementsNotNull(submit_list);
            this.submit_list = submit_list;
            return this;
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListRes build() {
            return new SmallClassRedRainQueryAllSubmitListRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassRedRainQueryAllSubmitListRes extends ProtoAdapter<SmallClassRedRainQueryAllSubmitListRes> {
        ProtoAdapter_SmallClassRedRainQueryAllSubmitListRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainQueryAllSubmitListRes.class);
        }

        @Override
        public int encodedSize(SmallClassRedRainQueryAllSubmitListRes value) {
            // A zero total adds no bytes, matching encode(), so the size agrees with what is
            // written; a zero total and an empty list size to the unknown-field bytes alone.
            return (value.total_submit_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_submit_num) : 0)
                    + SmallClassRedRainUserSubmitInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.submit_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassRedRainQueryAllSubmitListRes value) throws IOException {
            // Zero is the default and is not written; decoding a message without tag 1 leaves the
            // Builder's default of 0.
            if (value.total_submit_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_submit_num);
            // Each element is written as its own tag-2 entry, and an empty list writes nothing.
            SmallClassRedRainUserSubmitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.submit_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag() returns -1 at the end of the message. A repeated tag 1
            // keeps the last value, and each tag 2 appends an element, so list order follows the
            // wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.total_submit_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.submit_list.add(SmallClassRedRainUserSubmitInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type and kept, so re-encoding
                        // does not lose it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage() using its token; the two calls must
            // pair.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassRedRainQueryAllSubmitListRes redact(SmallClassRedRainQueryAllSubmitListRes value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted with the element adapter and unknown fields are
            // dropped, while the total is kept.
            Internal.redactElements(builder.submit_list, SmallClassRedRainUserSubmitInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
