/*
 * Defines a Protocol Buffers message, handled by the Wire library, whose only declared field is an
 * optional photo wall id string under tag 1. A Builder collects the id, and build passes it
 * through a constructor that turns a missing id or the text "null" into a null field. The nested
 * adapter's decode fills a Builder from bytes and preserves unrecognised tags, while encode and
 * encodedSize handle the same fields followed by those preserved bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

/**
 * 停止拍照墙请求
 */
public final class HomeworkPhotoWallStopReq extends Message<HomeworkPhotoWallStopReq, HomeworkPhotoWallStopReq.Builder> {
    /**
     * Shared adapter used for both serialisation and parsing; it is passed to the superclass so
     * the instance can encode itself.
     */
    public static final ProtoAdapter<HomeworkPhotoWallStopReq> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStopReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    /**
     * 拍照墙id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public HomeworkPhotoWallStopReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The comparison ignores case, so "null", "NULL" and "nUlL" all produce a null field,
        // while an empty string "" is kept as an empty id and is still encoded.
        if (builder.photo_wall_id == null
                || "null".equals(builder.photo_wall_id.toLowerCase())) {
            photo_wall_id = null;
        } else {
            photo_wall_id = builder.photo_wall_id;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallStopReq)) return false;
        HomeworkPhotoWallStopReq o = (HomeworkPhotoWallStopReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks an uncomputed hash in the inherited cache field, so a message whose computed
        // hash is exactly 0 repeats the calculation on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Combines with factor 37 on top of the unknown-field hash; a null id contributes 0.
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        // With id "a" the builder holds ", photo_wall_id=a" and replace turns the leading ", "
        // into "HomeworkPhotoWallStopReq{", giving HomeworkPhotoWallStopReq{photo_wall_id=a}.
        return builder.replace(0, 2, "HomeworkPhotoWallStopReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        // Carries the unknown fields into the new builder so they are not lost when it is rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStopReq, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * 拍照墙id
         */
        public Builder photo_wall_id(String photo_wall_id) {
            // No normalisation happens here; the constructor applies the null and "null" rule at
            // build time.
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public HomeworkPhotoWallStopReq build() {
            return new HomeworkPhotoWallStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStopReq extends ProtoAdapter<HomeworkPhotoWallStopReq> {
        ProtoAdapter_HomeworkPhotoWallStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStopReq.class);
        }

        @Override
        public HomeworkPhotoWallStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of this message with -1; if tag 1 appears twice,
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 is decoded raw with its own wire encoding and kept,
                        // so unfamiliar fields round-trip.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be called with the token from beginMessage so the reader leaves this message's
            // scope correctly.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallStopReq value) throws IOException {
            // A null id writes nothing for tag 1; the preserved unknown bytes always follow the
            // known field.
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStopReq value) {
            // Must stay in step with encode, counting tag 1 only when the id is present, plus the
            // unknown bytes.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStopReq redact(HomeworkPhotoWallStopReq value) {
            // Keeps the id and returns a copy stripped of unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
