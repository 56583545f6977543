/*
 * Defines a Wire protobuf message with no declared fields. Its adapter's decode() stores every tag
 * it reads as an unknown field, and encode() writes those bytes back unchanged. Equality, hashing
 * and encoded size all derive from the unknown fields alone. Two instances decoded from empty
 * input are therefore equal and encode to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class McmStudentReportNetworkRes extends com.squareup.wire.Message<McmStudentReportNetworkRes, McmStudentReportNetworkRes.Builder> {
    public static final ProtoAdapter<McmStudentReportNetworkRes> ADAPTER = new ProtoAdapter_McmStudentReportNetworkRes();
    private static final long serialVersionUID = 0;

    public McmStudentReportNetworkRes(McmStudentReportNetworkRes.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut. Any two instances with equal unknown-field bytes are
        // equal, including two empty ones.
        return other instanceof McmStudentReportNetworkRes
            && unknownFields().equals(((McmStudentReportNetworkRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the classes with fields, nothing is cached here; the hash is taken from the
        // unknown fields on each call.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty and StringBuilder.replace clamps the end index to the length. The
        // result is therefore always McmStudentReportNetworkRes{}, whatever the unknown fields
        // hold.
        return builder.replace(0, 2, "McmStudentReportNetworkRes{").append('}').toString();
    }

    @Override
    public McmStudentReportNetworkRes.Builder newBuilder() {
        McmStudentReportNetworkRes.Builder builder = new McmStudentReportNetworkRes.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_McmStudentReportNetworkRes extends ProtoAdapter<McmStudentReportNetworkRes> {
        ProtoAdapter_McmStudentReportNetworkRes() {
            super(FieldEncoding.LENGTH_DELIMITED, McmStudentReportNetworkRes.class);
        }

        @Override
        public int encodedSize(McmStudentReportNetworkRes value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, McmStudentReportNetworkRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public McmStudentReportNetworkRes decode(ProtoReader reader) throws IOException {
            McmStudentReportNetworkRes.Builder builder = new McmStudentReportNetworkRes.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // No tag is known, so each field goes straight to the raw adapter for its wire
                // encoding and is kept as unknown.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        @Override
        public McmStudentReportNetworkRes redact(McmStudentReportNetworkRes value) {
            // Removes all content, so a redacted instance equals a freshly built empty one.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<McmStudentReportNetworkRes, McmStudentReportNetworkRes.Builder> {
        public Builder() {
        }

        @Override
        public McmStudentReportNetworkRes build() {
            return new McmStudentReportNetworkRes(this, super.buildUnknownFields());
        }
    }
}
