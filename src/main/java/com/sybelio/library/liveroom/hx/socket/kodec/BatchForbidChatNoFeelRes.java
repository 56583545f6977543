/*
 * A Wire protobuf message with no declared fields. Decode stores every tag it meets as an unknown
 * field, and encode writes those bytes back unchanged. Equality, hashing, size and redaction
 * therefore depend only on the unknown-field bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class BatchForbidChatNoFeelRes extends Message<BatchForbidChatNoFeelRes, BatchForbidChatNoFeelRes.Builder> {
    public static final ProtoAdapter<BatchForbidChatNoFeelRes> ADAPTER = new ProtoAdapter_BatchForbidChatNoFeelRes();

    private static final long serialVersionUID = 0;

    private static final class ProtoAdapter_BatchForbidChatNoFeelRes extends ProtoAdapter<BatchForbidChatNoFeelRes> {
        ProtoAdapter_BatchForbidChatNoFeelRes() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchForbidChatNoFeelRes.class);
        }

        /**
         * With nothing declared, the size is just the length of the unknown bytes. An instance
         * with no unknown fields encodes to zero bytes.
         */
        public int encodedSize(BatchForbidChatNoFeelRes batchForbidChatNoFeelRes) {
            return batchForbidChatNoFeelRes.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, BatchForbidChatNoFeelRes batchForbidChatNoFeelRes) throws IOException {
            protoWriter.writeBytes(batchForbidChatNoFeelRes.unknownFields());
        }

        /**
         * Each tag, whatever its number, is kept with the wire encoding it arrived with until
         * nextTag returns -1.
         */
        public BatchForbidChatNoFeelRes decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * Drops every unknown field, so the result always equals an empty instance.
         */
        public BatchForbidChatNoFeelRes redact(BatchForbidChatNoFeelRes batchForbidChatNoFeelRes) {
            Builder newBuilder = batchForbidChatNoFeelRes.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchForbidChatNoFeelRes, Builder> {
        public BatchForbidChatNoFeelRes build() {
            return new BatchForbidChatNoFeelRes(this, super.buildUnknownFields());
        }
    }

    public BatchForbidChatNoFeelRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof BatchForbidChatNoFeelRes
                && unknownFields().equals(((BatchForbidChatNoFeelRes) obj).unknownFields());
    }

    /**
     * This hash is not cached; it is recomputed from the unknown bytes on each call.
     */
    public int hashCode() {
        return unknownFields().hashCode();
    }

    /**
     * The builder is empty here, and replace clamps its end to the current length, so the result
     * is always "BatchForbidChatNoFeelRes{}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder replace = sb.replace(0, 2, "BatchForbidChatNoFeelRes{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Carries over the unknown fields, so build() reproduces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
