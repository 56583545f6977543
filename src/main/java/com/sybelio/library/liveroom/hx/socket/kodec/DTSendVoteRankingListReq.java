/*
 * Wire protobuf message with no declared fields, so every tag read from the wire is kept as an
 * unknown field and written back unchanged. The nested adapter's decode collects those tags into a
 * Builder, encode writes the stored bytes, and encodedSize reports their length. Copying, building
 * and redacting all go through the Builder, which carries only unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DTSendVoteRankingListReq extends Message<DTSendVoteRankingListReq, DTSendVoteRankingListReq.Builder> {
    public static final ProtoAdapter<DTSendVoteRankingListReq> ADAPTER = new ProtoAdapter_DTSendVoteRankingListReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder has no fields of its own, so only the unknown-field bytes reach the message.
     */
    public DTSendVoteRankingListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Equality rests only on the unknown-field bytes, so two instances that both hold none are
     * equal.
     */
    public boolean equals(Object object) {
        return object instanceof DTSendVoteRankingListReq
                && unknownFields().equals(((DTSendVoteRankingListReq) object).unknownFields());
    }

    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps to length 0 and only inserts the
        // prefix, giving DTSendVoteRankingListReq{}.
        return builder.replace(0, 2, "DTSendVoteRankingListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_DTSendVoteRankingListReq extends ProtoAdapter<DTSendVoteRankingListReq> {
        ProtoAdapter_DTSendVoteRankingListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DTSendVoteRankingListReq.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTSendVoteRankingListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of the message; endMessage must then get the token
                // returned by beginMessage.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding encoding = reader.peekFieldEncoding();
                // Every tag is unknown here; its encoding is peeked so the raw value can be read
                // and stored under the same tag.
                builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, DTSendVoteRankingListReq dTSendVoteRankingListReq) throws IOException {
            writer.writeBytes(dTSendVoteRankingListReq.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(DTSendVoteRankingListReq dTSendVoteRankingListReq) {
            // Must match what encode writes, because an enclosing message uses this count as its
            // length prefix.
            return dTSendVoteRankingListReq.unknownFields().size() + 0;
        }

        @Override // com.squareup.wire.ProtoAdapter
        public DTSendVoteRankingListReq redact(DTSendVoteRankingListReq dTSendVoteRankingListReq) {
            Builder builder = dTSendVoteRankingListReq.newBuilder();
            // Dropping the unknown fields leaves an empty message, the only other content this
            // type can hold.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DTSendVoteRankingListReq, Builder> {
        public DTSendVoteRankingListReq build() {
            return new DTSendVoteRankingListReq(this, super.buildUnknownFields());
        }
    }
}
