/*
 * Protobuf request message with no declared fields. Its adapter reads every incoming tag into
 * unknown fields and writes those fields back on encode, so a decoded instance carries its content
 * through unchanged. Instances are created through Builder.build() or by decode.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetSmallClassAliVoiceTokenReq extends Message<GetSmallClassAliVoiceTokenReq, GetSmallClassAliVoiceTokenReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetSmallClassAliVoiceTokenReq> ADAPTER = new ProtoAdapter_GetSmallClassAliVoiceTokenReq();

    public GetSmallClassAliVoiceTokenReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, equality rests only on unknown fields, so two instances built
        // without any are equal.
        return other instanceof GetSmallClassAliVoiceTokenReq
            && unknownFields().equals(((GetSmallClassAliVoiceTokenReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, so replace clamps its end to length zero and the result is
        // "GetSmallClassAliVoiceTokenReq{}".
        return builder.replace(0, 2, "GetSmallClassAliVoiceTokenReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetSmallClassAliVoiceTokenReq, Builder> {
        @Override
        public GetSmallClassAliVoiceTokenReq build() {
            return new GetSmallClassAliVoiceTokenReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSmallClassAliVoiceTokenReq extends ProtoAdapter<GetSmallClassAliVoiceTokenReq> {
        ProtoAdapter_GetSmallClassAliVoiceTokenReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSmallClassAliVoiceTokenReq.class);
        }

        @Override
        public int encodedSize(GetSmallClassAliVoiceTokenReq value) {
            // The size is only the retained unknown bytes, so a freshly built request encodes to
            // zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSmallClassAliVoiceTokenReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSmallClassAliVoiceTokenReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // Every tag is unknown here, so each is read raw according to its wire type and
                // stored for later re-encoding.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetSmallClassAliVoiceTokenReq redact(GetSmallClassAliVoiceTokenReq value) {
            Builder builder = value.newBuilder();
            // Redaction leaves an empty message, because unknown fields are its only content.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
