/*
 * Holds a request with no declared fields as a Wire protobuf message. Its only content is whatever
 * unknown fields were decoded or added on the builder. The adapter stores every incoming tag as an
 * unknown field and writes those raw bytes back on encode, so equality, hashing and size depend
 * only on them. An instance with no unknown fields encodes to zero bytes.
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
 * 开始代表图作品请求
 */
public final class HomeworkPhotoWallStartReq extends Message<HomeworkPhotoWallStartReq, HomeworkPhotoWallStartReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HomeworkPhotoWallStartReq> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStartReq();
    public HomeworkPhotoWallStartReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }
    
    @Override
    public boolean equals(Object other) {
        // Two requests are equal exactly when their unknown field bytes match. A null argument
        // fails the instanceof test.
        return other instanceof HomeworkPhotoWallStartReq
            && unknownFields().equals(((HomeworkPhotoWallStartReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Unlike the other messages, this does not use the cache field and computes the hash on
        // every call.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace only inserts the name and the result is always
        // "HomeworkPhotoWallStartReq{}".
        return builder.replace(0, 2, "HomeworkPhotoWallStartReq{").append('}').toString();
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStartReq extends ProtoAdapter<HomeworkPhotoWallStartReq> {
        ProtoAdapter_HomeworkPhotoWallStartReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStartReq.class);
        }

        @Override
        public HomeworkPhotoWallStartReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no declared tags, every tag ends up here and is kept as an unknown
                    // field.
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
        public void encode(ProtoWriter writer, HomeworkPhotoWallStartReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStartReq value) {
            // The size is just the unknown bytes, so an empty request reports 0.
            return value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStartReq redact(HomeworkPhotoWallStartReq value) {
            Builder builder = value.newBuilder();
            // Redacting drops the unknown fields, which leaves an empty request.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStartReq, Builder> {
        public Builder() {
        }
        @Override
        public HomeworkPhotoWallStartReq build() {
            // The constructor reads nothing from the Builder; only the unknown fields collected
            // here reach the message.
            return new HomeworkPhotoWallStartReq(this, super.buildUnknownFields());
        }
    }
}
