/*
 * Request message with no declared fields, encoded with Wire as a length-delimited record.
 * Decoding stores every tag it meets as an unknown field and encoding writes those bytes back
 * unchanged. Equality, hash, encoded size and redaction all depend only on those bytes, so an
 * instance built with no unknown fields encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStoveOnlineStudentsReq extends Message<SmallStoveOnlineStudentsReq, SmallStoveOnlineStudentsReq.Builder> {
    public static final ProtoAdapter<SmallStoveOnlineStudentsReq> ADAPTER = new ProtoAdapter_SmallStoveOnlineStudentsReq();

    private static final long serialVersionUID = 0L;

    public SmallStoveOnlineStudentsReq(SmallStoveOnlineStudentsReq.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallStoveOnlineStudentsReq)) {
            return false;
        } else {
            SmallStoveOnlineStudentsReq o = (SmallStoveOnlineStudentsReq)other;
            return this.unknownFields().equals(o.unknownFields());
        }
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the hashes of messages with fields; two requests with identical
        // unknown bytes share a hash.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace on the empty builder only inserts the prefix, and the
        // result is always SmallStoveOnlineStudentsReq{} whatever unknown fields are held.
        return builder.replace(0, 2, "SmallStoveOnlineStudentsReq{").append('}').toString();
    }

    @Override
    public SmallStoveOnlineStudentsReq.Builder newBuilder() {
        SmallStoveOnlineStudentsReq.Builder builder = new SmallStoveOnlineStudentsReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallStoveOnlineStudentsReq extends ProtoAdapter<SmallStoveOnlineStudentsReq> {
        ProtoAdapter_SmallStoveOnlineStudentsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallStoveOnlineStudentsReq.class);
        }

        @Override
        public SmallStoveOnlineStudentsReq decode(ProtoReader reader) throws IOException {
            SmallStoveOnlineStudentsReq.Builder builder = new SmallStoveOnlineStudentsReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // No tag is known here, so each field is read with the raw adapter for its wire
                // type and kept with its tag and encoding.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        @Override
        public void encode(ProtoWriter writer, SmallStoveOnlineStudentsReq value) throws IOException {
            // The output is exactly the stored unknown-field bytes, which is the length that
            // encodedSize reports.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallStoveOnlineStudentsReq value) {
            return value.unknownFields().size();
        }

        @Override
        public SmallStoveOnlineStudentsReq redact(SmallStoveOnlineStudentsReq value) {
            // Clearing the unknown fields leaves nothing, so the redacted result is always an
            // empty request.
            SmallStoveOnlineStudentsReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallStoveOnlineStudentsReq, SmallStoveOnlineStudentsReq.Builder> {
        public Builder() {
        }

        @Override
        public SmallStoveOnlineStudentsReq build() {
            return new SmallStoveOnlineStudentsReq(this, super.buildUnknownFields());
        }
    }
}
