/*
 * Wire protobuf request message with no declared fields; its whole content is whatever
 * unrecognised bytes it carries. When decoding, the adapter reads each tag with the raw adapter
 * for that tag's wire type and keeps it as an unknown field. Encoding writes those same bytes out
 * again, and the encoded size is simply their length. equals, hashCode and newBuilder all work
 * from the same unknownFields value.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class QueryPraiseStudentListByAssistReq extends Message<QueryPraiseStudentListByAssistReq, QueryPraiseStudentListByAssistReq.Builder> {
    /**
     * One shared adapter, given to the base class by the constructor and used by callers to read
     * or write this message.
     */
    public static final ProtoAdapter<QueryPraiseStudentListByAssistReq> ADAPTER = new ProtoAdapter_QueryPraiseStudentListByAssistReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder is passed only to match the Wire constructor shape; the unknown fields are the
     * only state kept.
     */
    public QueryPraiseStudentListByAssistReq(QueryPraiseStudentListByAssistReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public boolean equals(Object other) {
        return other instanceof QueryPraiseStudentListByAssistReq
                && unknownFields().equals(((QueryPraiseStudentListByAssistReq) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public QueryPraiseStudentListByAssistReq.Builder newBuilder() {
        QueryPraiseStudentListByAssistReq.Builder builder = new QueryPraiseStudentListByAssistReq.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // replace on an empty builder limits its end index to 0, so it simply inserts the prefix;
        // the output is always QueryPraiseStudentListByAssistReq{}.
        stringBuilder.replace(0, 2, "QueryPraiseStudentListByAssistReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<QueryPraiseStudentListByAssistReq, QueryPraiseStudentListByAssistReq.Builder> {
        public QueryPraiseStudentListByAssistReq build() {
            return new QueryPraiseStudentListByAssistReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryPraiseStudentListByAssistReq extends ProtoAdapter<QueryPraiseStudentListByAssistReq> {
        ProtoAdapter_QueryPraiseStudentListByAssistReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryPraiseStudentListByAssistReq.class);
        }

        public QueryPraiseStudentListByAssistReq decode(ProtoReader reader) throws IOException {
            QueryPraiseStudentListByAssistReq.Builder builder = new QueryPraiseStudentListByAssistReq.Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 means the end of this message's bytes has been reached. Every real tag is
                // unknown here and is saved, so a later encode writes it back.
                int tag = reader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // Must receive the token that beginMessage returned, so that the reader leaves
                // this message's bounds.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public void encode(ProtoWriter writer, QueryPraiseStudentListByAssistReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(QueryPraiseStudentListByAssistReq value) {
            return value.unknownFields().size();
        }

        public QueryPraiseStudentListByAssistReq redact(QueryPraiseStudentListByAssistReq value) {
            QueryPraiseStudentListByAssistReq.Builder builder = value.newBuilder();
            // Once the unknown fields are cleared there is no content left, so redaction always
            // gives an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
