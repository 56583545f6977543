/*
 * Represents a Wire protobuf message holding a repeated list of RtcChannelInfo entries under tag 1
 * and an unsigned 32-bit count under tag 2. Callers fill the mutable Builder and call build() to
 * get a frozen instance. The nested adapter converts between instances and wire bytes, passing
 * each list element to RtcChannelInfo.ADAPTER. Tags it doesn't recognise are kept as unknown
 * fields and written back after the known ones, so re-encoding preserves them.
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

public final class SuperSmallClassRtcChannelInfoRes extends Message<SuperSmallClassRtcChannelInfoRes, SuperSmallClassRtcChannelInfoRes.Builder> {
    /**
     * Codec handed to the base class by every instance, so all encoding and decoding of this type
     * goes through the private adapter below.
     */
    public static final ProtoAdapter<SuperSmallClassRtcChannelInfoRes> ADAPTER = new ProtoAdapter_SuperSmallClassRtcChannelInfoRes();

    public static final int DEFAULT_CHANNEL_COUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1) @Nullable
    public List<RtcChannelInfo> small_class_channel_info;

    /**
     * Read with UINT32 into a Java int, so counts above 2147483647 appear negative; zero is the
     * unset default and is not written on encode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int channel_count;

    public SuperSmallClassRtcChannelInfoRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Freezes the builder's list into the message, so the message's list can't be changed
        // later and reusing the builder doesn't affect this instance.
        this.small_class_channel_info = Internal.immutableCopyOf("small_class_channel_info", builder.small_class_channel_info);
        this.channel_count = builder.channel_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SuperSmallClassRtcChannelInfoRes)) return false;
        SuperSmallClassRtcChannelInfoRes o = (SuperSmallClassRtcChannelInfoRes) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && small_class_channel_info.equals(o.small_class_channel_info)
                && channel_count == o.channel_count;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message; zero means not yet computed, so a hash
        // that really comes out as zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (small_class_channel_info != null ? small_class_channel_info.hashCode() : 0);
            result = result * 37 + channel_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (small_class_channel_info != null && !small_class_channel_info.isEmpty()) builder.append(", small_class_channel_info=").append(small_class_channel_info);
        builder.append(", channel_count=").append(channel_count);
        // Every part starts with ", " and replace(0, 2, ...) swaps the first separator for the
        // class name; e.g. an empty list with channel_count=3 gives
        // SuperSmallClassRtcChannelInfoRes{channel_count=3}.
        return builder.replace(0, 2, "SuperSmallClassRtcChannelInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy of the list, which redact relies on when it rewrites
        // elements in place.
        builder.small_class_channel_info = Internal.copyOf("small_class_channel_info", small_class_channel_info);
        builder.channel_count = channel_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SuperSmallClassRtcChannelInfoRes, Builder> {
        public List<RtcChannelInfo> small_class_channel_info;

        public int channel_count;

        public Builder() {
            // Starts mutable so decode can append one element per tag-1 record.
            small_class_channel_info = Internal.newMutableList();
            channel_count = 0;
        }

        public Builder small_class_channel_info(List<RtcChannelInfo> small_class_channel_info) {
            // Rejects lists containing null elements; the given list is stored as is and only
            // frozen when build runs.
            Internal.checkElementsNotNull(small_class_channel_info);
            this.small_class_channel_info = small_class_channel_info;
            return this;
        }

        public Builder channel_count(int channel_count) {
            this.channel_count = channel_count;
            return this;
        }

        @Override
        public SuperSmallClassRtcChannelInfoRes build() {
            return new SuperSmallClassRtcChannelInfoRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SuperSmallClassRtcChannelInfoRes extends ProtoAdapter<SuperSmallClassRtcChannelInfoRes> {
        ProtoAdapter_SuperSmallClassRtcChannelInfoRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SuperSmallClassRtcChannelInfoRes.class);
        }

        @Override
        public int encodedSize(SuperSmallClassRtcChannelInfoRes value) {
            // The repeated adapter sizes each element with its own key and adds nothing for an
            // empty list; channel_count=3 adds 2 bytes, one key byte for tag 2 and one varint
            // byte.
            return RtcChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.small_class_channel_info)
                    + (value.channel_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channel_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SuperSmallClassRtcChannelInfoRes value) throws IOException {
            RtcChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.small_class_channel_info);
            // Zero equals the proto3 default and is skipped, so a decoder sees the field as absent
            // and gets 0 back.
            if (value.channel_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channel_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SuperSmallClassRtcChannelInfoRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the frame opened by beginMessage; endMessage then
            // closes that frame using the token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record carries one element, so repeated records accumulate in
                    // arrival order.
                    case 1: builder.small_class_channel_info.add(RtcChannelInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.channel_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored so they survive re-encoding.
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
        public SuperSmallClassRtcChannelInfoRes redact(SuperSmallClassRtcChannelInfoRes value) {
            Builder builder = value.newBuilder();
            // Redacts each channel entry through its own adapter, then drops unknown fields so
            // none of their bytes remain in the result.
            Internal.redactElements(builder.small_class_channel_info, RtcChannelInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
