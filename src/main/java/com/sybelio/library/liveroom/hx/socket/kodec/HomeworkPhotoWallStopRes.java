/*
 * Holds a Wire message type with no declared fields. It decodes, encodes, compares and hashes
 * solely by the unknown-field bytes it carries. Any content sent under any tag is kept verbatim
 * through the adapter and written back unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 停止拍照墙应答
 */
public final class HomeworkPhotoWallStopRes extends Message<HomeworkPhotoWallStopRes, HomeworkPhotoWallStopRes.Builder> {
    /**
     * Adapter shared by all instances and passed to the superclass for self-serialisation.
     */
    public static final ProtoAdapter<HomeworkPhotoWallStopRes> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStopRes();

    private static final long serialVersionUID = 0L;

    public HomeworkPhotoWallStopRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their unknown-field bytes match, so two instances
        // built without unknown fields compare equal.
        return other instanceof HomeworkPhotoWallStopRes
            && unknownFields().equals(((HomeworkPhotoWallStopRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the messages with fields; the hash is recomputed from the unknown
        // bytes on each call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, so replace over 0..2 is clamped to length 0 and the
        // result is always HomeworkPhotoWallStopRes{}, even when unknown fields are present.
        return builder.replace(0, 2, "HomeworkPhotoWallStopRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStopRes, Builder> {
        public Builder() {
        }

        @Override
        public HomeworkPhotoWallStopRes build() {
            return new HomeworkPhotoWallStopRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStopRes extends ProtoAdapter<HomeworkPhotoWallStopRes> {
        ProtoAdapter_HomeworkPhotoWallStopRes() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStopRes.class);
        }

        @Override
        public HomeworkPhotoWallStopRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls to the default branch, so everything read is stored as unknown
            // fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
        public void encode(ProtoWriter writer, HomeworkPhotoWallStopRes value) throws IOException {
            // Writes only the preserved unknown bytes; an instance without any encodes to zero
            // bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStopRes value) {
            return value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStopRes redact(HomeworkPhotoWallStopRes value) {
            Builder builder = value.newBuilder();
            // Redaction leaves an instance with no content at all.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
