/*
 * Carries one optional string, photo_wall_id on tag 1, for a homework photo-wall praise broadcast,
 * and serialises it with Wire. The Builder collects the id, and the constructor turns null or any
 * letter-case form of "null" into null. The private adapter then sizes, writes and reads the
 * message, keeping unknown tags so they survive a decode followed by an encode.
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
 * 晒作业-点赞
 */
public final class HomeworkPhotoWallPraiseBroadcast extends Message<HomeworkPhotoWallPraiseBroadcast, HomeworkPhotoWallPraiseBroadcast.Builder> {
    public static final ProtoAdapter<HomeworkPhotoWallPraiseBroadcast> ADAPTER = new ProtoAdapter_HomeworkPhotoWallPraiseBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @Nullable
    public String photo_wall_id;

    public HomeworkPhotoWallPraiseBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Only text equal to "null" ignoring case is cleared. An empty id stays empty and is still
        // encoded as tag 1 with zero length.
        this.photo_wall_id = (null == builder.photo_wall_id || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallPraiseBroadcast)) return false;
        HomeworkPhotoWallPraiseBroadcast o = (HomeworkPhotoWallPraiseBroadcast) other;
        // Two broadcasts are equal only when both the id and the unknown-field bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with zero meaning not computed yet, and it is
        // not reset if photo_wall_id is reassigned after the first call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        // With no id the buffer is empty and the result is HomeworkPhotoWallPraiseBroadcast{};
        // otherwise the leading ", " is replaced by the type name.
        return builder.replace(0, 2, "HomeworkPhotoWallPraiseBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallPraiseBroadcast, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public HomeworkPhotoWallPraiseBroadcast build() {
            return new HomeworkPhotoWallPraiseBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallPraiseBroadcast extends ProtoAdapter<HomeworkPhotoWallPraiseBroadcast> {
        ProtoAdapter_HomeworkPhotoWallPraiseBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallPraiseBroadcast.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallPraiseBroadcast value) {
            // Must leave out the id exactly when encode does, since this sum is what the encoded
            // length is based on.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallPraiseBroadcast value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallPraiseBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each occurrence overwrites the last, so
                        // the final one wins.
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 are read with the raw adapter for their wire encoding
                        // and stored as unknown fields, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, so an id decoded as "null" in any letter case becomes
            // null.
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallPraiseBroadcast redact(HomeworkPhotoWallPraiseBroadcast value) {
            // Keeps the id and strips the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
