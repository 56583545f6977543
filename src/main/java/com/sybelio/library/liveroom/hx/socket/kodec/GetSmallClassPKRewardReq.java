/*
 * Defines a Wire protobuf request message carrying a participation duration (tag 1, uint32) and a
 * PK id (tag 2, string), plus any unrecognised fields. Instances are made through Builder, by hand
 * or by the adapter's decode, and newBuilder copies a message back into a Builder. The nested
 * adapter turns messages into wire bytes and back. encode and encodedSize skip the same default
 * values, so the two stay consistent.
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

public final class GetSmallClassPKRewardReq extends Message<GetSmallClassPKRewardReq, GetSmallClassPKRewardReq.Builder> {

    /**
     * Shared adapter passed to the Message superclass; it serialises and parses every instance of
     * this message.
     */
    public static final ProtoAdapter<GetSmallClassPKRewardReq> ADAPTER = new ProtoAdapter_GetSmallClassPKRewardReq();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PARTICIPATE_DURATION = 0;

    public static final String DEFAULT_PK_ID = "";

    /**
     * 参与时长
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int participate_duration;

    /**
     * PKID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String pk_id;

    /**
     * Copies builder values and takes the unknown fields collected by the builder, so they survive
     * a decode and encode round trip.
     */
    public GetSmallClassPKRewardReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.participate_duration = builder.participate_duration;
        String pk_id = builder.pk_id;
        // the literal text "null" (any case) is treated as an absent id
        this.pk_id = pk_id != null && !"null".equals(pk_id.toLowerCase()) ? builder.pk_id : null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.participate_duration = participate_duration;
        builder.pk_id = pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSmallClassPKRewardReq)) return false;
        GetSmallClassPKRewardReq o = (GetSmallClassPKRewardReq) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && participate_duration == o.participate_duration
                && Internal.equals(pk_id, o.pk_id);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field, with 0 meaning not yet computed; a message whose
        // hash really is 0 is recomputed on every call. With unknown-fields hash h, duration 5 and
        // a null pk_id, the result is (h*37+5)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + participate_duration;
            result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the first two characters are then swapped for the
        // class-name prefix. Duration 30 with pk_id "a1" gives
        // GetSmallClassPKRewardReq{participate_duration=30, pk_id=a1}.
        builder.append(", participate_duration=").append(participate_duration);
        if (pk_id != null) builder.append(", pk_id=").append(pk_id);
        return builder.replace(0, 2, "GetSmallClassPKRewardReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetSmallClassPKRewardReq, Builder> {
        public int participate_duration;

        public String pk_id;

        public Builder() {
            // Starts at 0, matching DEFAULT_PARTICIPATE_DURATION; pk_id stays null until set.
            this.participate_duration = 0;
        }

        /**
         * 参与时长
         */
        public Builder participate_duration(int participate_duration) {
            this.participate_duration = participate_duration;
            return this;
        }

        /**
         * PKID
         */
        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        @Override
        public GetSmallClassPKRewardReq build() {
            return new GetSmallClassPKRewardReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSmallClassPKRewardReq extends ProtoAdapter<GetSmallClassPKRewardReq> {
        ProtoAdapter_GetSmallClassPKRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSmallClassPKRewardReq.class);
        }

        @Override
        public GetSmallClassPKRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of the message; if a tag repeats, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.participate_duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 2: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read with their raw encoding and kept on the builder
                    // rather than dropped.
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
        public void encode(ProtoWriter writer, GetSmallClassPKRewardReq value) throws IOException {
            // Zero durations and null ids are not written; decoding such bytes gives 0 and null
            // again. An empty string id is still written, because only null is skipped.
            if (value.participate_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.participate_duration);
            if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GetSmallClassPKRewardReq value) {
            // Must apply the same skip conditions as encode, or the declared size will not match
            // the bytes written.
            return (value.participate_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(value.participate_duration)) : 0)
                    + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public GetSmallClassPKRewardReq redact(GetSmallClassPKRewardReq value) {
            // Keeps both known fields and drops only the unknown ones, since neither field is
            // marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
