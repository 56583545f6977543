/*
 * Defines a protobuf message, built on the Wire runtime, that declares no fields and keeps only
 * its unknownFields bytes. The adapter's decode stores every tag it reads as an unknown field.
 * encode writes those bytes back unchanged, and encodedSize reports their length. Equality,
 * hashing and newBuilder all use that one byte string, so two requests are equal when their kept
 * bytes match.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class QueryOfflineDoubleTeacherRtcReq extends Message<QueryOfflineDoubleTeacherRtcReq, QueryOfflineDoubleTeacherRtcReq.Builder> {
    /**
     * The single static adapter, handed to the Message base by every constructor call and used by
     * callers to encode or decode this type.
     */
    public static final ProtoAdapter<QueryOfflineDoubleTeacherRtcReq> ADAPTER = new ProtoAdapter_QueryOfflineDoubleTeacherRtcReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder carries no fields, so nothing is copied from it; only the unknown-field bytes
     * are kept.
     */
    public QueryOfflineDoubleTeacherRtcReq(QueryOfflineDoubleTeacherRtcReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public boolean equals(Object other) {
        return other instanceof QueryOfflineDoubleTeacherRtcReq
                && unknownFields().equals(((QueryOfflineDoubleTeacherRtcReq) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public QueryOfflineDoubleTeacherRtcReq.Builder newBuilder() {
        QueryOfflineDoubleTeacherRtcReq.Builder builder = new QueryOfflineDoubleTeacherRtcReq.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // On an empty builder, replace clamps its end index to the length 0, so it just inserts
        // the prefix; the result is always QueryOfflineDoubleTeacherRtcReq{}.
        stringBuilder.replace(0, 2, "QueryOfflineDoubleTeacherRtcReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<QueryOfflineDoubleTeacherRtcReq, QueryOfflineDoubleTeacherRtcReq.Builder> {
        public QueryOfflineDoubleTeacherRtcReq build() {
            return new QueryOfflineDoubleTeacherRtcReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryOfflineDoubleTeacherRtcReq extends ProtoAdapter<QueryOfflineDoubleTeacherRtcReq> {
        ProtoAdapter_QueryOfflineDoubleTeacherRtcReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryOfflineDoubleTeacherRtcReq.class);
        }

        public QueryOfflineDoubleTeacherRtcReq decode(ProtoReader reader) throws IOException {
            QueryOfflineDoubleTeacherRtcReq.Builder builder = new QueryOfflineDoubleTeacherRtcReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. Any other tag is kept
                // as an unknown field, so re-encoding reproduces it.
                int tag = reader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // Closes the message scope opened by beginMessage; it needs the same token.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public void encode(ProtoWriter writer, QueryOfflineDoubleTeacherRtcReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(QueryOfflineDoubleTeacherRtcReq value) {
            return value.unknownFields().size();
        }

        public QueryOfflineDoubleTeacherRtcReq redact(QueryOfflineDoubleTeacherRtcReq value) {
            QueryOfflineDoubleTeacherRtcReq.Builder builder = value.newBuilder();
            // With the unknown fields dropped nothing is left, so a redacted request is always
            // empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
