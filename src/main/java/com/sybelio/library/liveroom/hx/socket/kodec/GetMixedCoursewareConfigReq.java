/*
 * A Wire protobuf request message with no declared fields, whose only state is the unknown fields
 * it carries. A value is made through the nested Builder and turned back into a Builder by
 * newBuilder, which copies the unknown fields across. The private adapter writes those fields
 * verbatim, decodes every incoming tag into them, and redacts by clearing them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetMixedCoursewareConfigReq extends Message<GetMixedCoursewareConfigReq, GetMixedCoursewareConfigReq.Builder> {
    public static final ProtoAdapter<GetMixedCoursewareConfigReq> ADAPTER = new ProtoAdapter_GetMixedCoursewareConfigReq();
    private static final long serialVersionUID = 0L;

    public GetMixedCoursewareConfigReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances without unknown fields are equal. hashCode stays consistent with this
        // because it hashes the same bytes.
        return other instanceof GetMixedCoursewareConfigReq
            && unknownFields().equals(((GetMixedCoursewareConfigReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With nothing appended, replace works on an empty builder and yields
        // "GetMixedCoursewareConfigReq{}", whatever unknown fields exist.
        return builder.replace(0, 2, "GetMixedCoursewareConfigReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Carrying the unknown fields over means a rebuild from this builder equals the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMixedCoursewareConfigReq, Builder> {
        @Override
        public GetMixedCoursewareConfigReq build() {
            return new GetMixedCoursewareConfigReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMixedCoursewareConfigReq extends ProtoAdapter<GetMixedCoursewareConfigReq> {
        ProtoAdapter_GetMixedCoursewareConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMixedCoursewareConfigReq.class);
        }

        @Override
        public int encodedSize(GetMixedCoursewareConfigReq value) {
            // The size is exactly the unknown-field byte count, which matches what encode writes.
            // It is zero when there are none.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMixedCoursewareConfigReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMixedCoursewareConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. endMessage must then receive the token from
            // beginMessage to finish this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked encoding reads the value, so it can be
                        // stored with its tag and written back by encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMixedCoursewareConfigReq redact(GetMixedCoursewareConfigReq value) {
            Builder builder = value.newBuilder();
            // The result is an empty message, equal to any other instance without unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
