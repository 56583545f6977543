/*
 * Models a message with no declared fields: its adapter decodes every incoming tag into unknown
 * fields, and encode writes those bytes back out. Equality, hashing and encoded size all depend
 * only on that preserved byte string, so two instances differ only by the unknown fields they
 * carry.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RTCChannelEventReportRes extends Message<RTCChannelEventReportRes, RTCChannelEventReportRes.Builder> {
    public static final ProtoAdapter<RTCChannelEventReportRes> ADAPTER = new ProtoAdapter_RTCChannelEventReportRes();

    private static final long serialVersionUID = 0L;

    public RTCChannelEventReportRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut or cached hash here; two instances are equal exactly when
        // their preserved unknown bytes match.
        return other instanceof RTCChannelEventReportRes
            && unknownFields().equals(((RTCChannelEventReportRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace just inserts the prefix and every instance prints as
        // RTCChannelEventReportRes{} regardless of its unknown fields.
        return builder.replace(0, 2, "RTCChannelEventReportRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RTCChannelEventReportRes, Builder> {
        public Builder() {
        }

        @Override
        public RTCChannelEventReportRes build() {
            return new RTCChannelEventReportRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCChannelEventReportRes extends ProtoAdapter<RTCChannelEventReportRes> {
        ProtoAdapter_RTCChannelEventReportRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCChannelEventReportRes.class);
        }

        @Override
        public int encodedSize(RTCChannelEventReportRes value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCChannelEventReportRes value) throws IOException {
            // Whatever tags were received are written back verbatim, matching encodedSize, which
            // counts only those bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCChannelEventReportRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag, whatever its number, takes the unknown-field path, read with the raw
            // adapter for the wire encoding peeked from the stream.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTCChannelEventReportRes redact(RTCChannelEventReportRes value) {
            // Clearing unknown fields leaves nothing, so redaction always yields an empty message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
