/*
 * Defines a request message with two uint32 fields and an optional string id, wrapped in a Wire
 * builder and adapter. The builder collects values, either set by callers or fed by decode tag by
 * tag. build() hands them to the constructor, which keeps both integers as given and maps a null
 * or "null" id to absent. Encoding writes tags 1 to 3 in order, omitting zero integers and an
 * absent id, and then appends the unknown bytes that decode preserved.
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

public final class GetPkRewardReq extends Message<GetPkRewardReq, GetPkRewardReq.Builder> {
    public static final ProtoAdapter<GetPkRewardReq> ADAPTER = new ProtoAdapter_GetPkRewardReq();

    /**
     * A pk_result of 0 matches this default and is therefore never written; a decoder that gets no
     * tag 1 ends with this same value.
     */
    public static final int DEFAULT_PK_RESULT = 0;

    public static final String DEFAULT_PK_ID = "";

    /**
     * As with pk_result, a duration of 0 is indistinguishable on the wire from a missing field.
     */
    public static final int DEFAULT_PARTICIPATE_DURATION = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The uint32 value is stored in a signed int, so wire values of 2^31 or more read back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pk_result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * This is a uint32 in a Java int as well; for a negative int, encode writes the low 32 bits as
     * an unsigned varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int participate_duration;

    public GetPkRewardReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        this.pk_result = builder.pk_result;
        // the literal string "null" (any case) is treated as absent
        this.pk_id = builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase()) ? null : builder.pk_id;
        // Both integer fields are copied as they are; only pk_id goes through the "null" check.
        this.participate_duration = builder.participate_duration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pk_result = pk_result;
        builder.pk_id = pk_id;
        builder.participate_duration = participate_duration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPkRewardReq)) {
            return false;
        }
        GetPkRewardReq o = (GetPkRewardReq) other;
        // Equality covers every declared field plus the unknown bytes; pk_id is compared in a
        // null-safe way.
        return unknownFields().equals(o.unknownFields())
                && pk_result == o.pk_result
                && Internal.equals(pk_id, o.pk_id)
                && participate_duration == o.participate_duration;
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 as its empty marker, so a computed hash of 0 is worked out again
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + pk_result;
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            result = result * 37 + participate_duration;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both integers are always printed, so the leading ", " exists and is swapped for the
        // class name below.
        builder.append(", pk_result=").append(pk_result);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        builder.append(", participate_duration=").append(participate_duration);
        return builder.replace(0, 2, "GetPkRewardReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPkRewardReq, Builder> {
        public int pk_result;
        public String pk_id;
        public int participate_duration;

        public Builder() {
            // pk_id starts as null, meaning absent; only the two ints receive explicit defaults.
            pk_result = DEFAULT_PK_RESULT;
            participate_duration = DEFAULT_PARTICIPATE_DURATION;
        }

        public Builder pk_result(int pk_result) {
            this.pk_result = pk_result;
            return this;
        }

        /**
         * Any string is accepted here; the check for "null" is applied only when build() runs the
         * constructor.
         */
        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder participate_duration(int participate_duration) {
            this.participate_duration = participate_duration;
            return this;
        }

        @Override
        public GetPkRewardReq build() {
            return new GetPkRewardReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkRewardReq extends ProtoAdapter<GetPkRewardReq> {
        ProtoAdapter_GetPkRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkRewardReq.class);
        }

        @Override
        public int encodedSize(GetPkRewardReq value) {
            // For example, pk_result 3 with participate_duration 300 and no id gives 2 + 3 = 5
            // bytes: tag 0x08 plus one varint byte, then tag 0x18 plus two varint bytes, since 300
            // needs more than 7 bits.
            return (value.pk_result != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pk_result) : 0)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_id) : 0)
                    + (value.participate_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.participate_duration) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkRewardReq value) throws IOException {
            // These skip rules must mirror encodedSize, because a length-delimited parent relies
            // on that size as the prefix for these bytes.
            if (value.pk_result != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pk_result);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_id);
            if (value.participate_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.participate_duration);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every known tag calls the builder setter, so a repeated tag replaces the
                    // earlier value rather than adding to it.
                    case 1: builder.pk_result(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.participate_duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // The field's wire type is peeked before reading so that unknown data of
                        // any encoding can be consumed and kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the scope opened with the token from beginMessage; the two calls must
            // pair up.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkRewardReq redact(GetPkRewardReq value) {
            Builder builder = value.newBuilder();
            // No field is marked sensitive, so redaction only clears the unknown fields and
            // returns the same three values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
