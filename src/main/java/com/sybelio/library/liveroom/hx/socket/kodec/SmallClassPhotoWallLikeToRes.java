/*
 * Represents the reply to a like request as a Wire protobuf message with no declared fields, so
 * its whole content is whatever unknown fields were decoded. Equality, hashing, size and encoding
 * depend only on those unknown bytes. decode stores every tag it meets as an unknown field, and
 * redact therefore yields an empty reply.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallLikeToRes extends Message<SmallClassPhotoWallLikeToRes, SmallClassPhotoWallLikeToRes.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallLikeToRes> ADAPTER = new ProtoAdapter_SmallClassPhotoWallLikeToRes();

    private static final long serialVersionUID = 0L;

    public SmallClassPhotoWallLikeToRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut and no hash cache here. Two replies are equal exactly when
        // their unknown-field bytes match, so any two freshly built replies are equal.
        return other instanceof SmallClassPhotoWallLikeToRes
            && unknownFields().equals(((SmallClassPhotoWallLikeToRes) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is recomputed on each call; for a reply with no unknown fields it is the hash
        // of an empty ByteString.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, and replace with an end index past its length only inserts the
        // prefix. This always returns SmallClassPhotoWallLikeToRes{} and never shows the unknown
        // fields.
        return builder.replace(0, 2, "SmallClassPhotoWallLikeToRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallLikeToRes, Builder> {
        public Builder() {
        }

        @Override
        public SmallClassPhotoWallLikeToRes build() {
            return new SmallClassPhotoWallLikeToRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassPhotoWallLikeToRes extends ProtoAdapter<SmallClassPhotoWallLikeToRes> {
        ProtoAdapter_SmallClassPhotoWallLikeToRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallLikeToRes.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallLikeToRes value) {
            // With no known fields, the encoded size is the unknown bytes alone, which is zero for
            // a freshly built reply.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallLikeToRes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallLikeToRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag lands here because no field is declared. Each value is read with
                    // the raw adapter for its wire type and kept for re-encoding.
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
        public SmallClassPhotoWallLikeToRes redact(SmallClassPhotoWallLikeToRes value) {
            // Clearing the unknown fields leaves nothing, so the result equals a freshly built
            // reply.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
