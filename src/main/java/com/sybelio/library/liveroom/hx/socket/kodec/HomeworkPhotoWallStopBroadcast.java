/*
 * Holds a Protocol Buffers message with one optional string under tag 1, the id of the photo wall
 * being stopped, and converts it to and from the wire format with the Wire library. The nested
 * adapter's decode reads bytes into a Builder, and build then produces the message through the
 * constructor. encode and encodedSize write or measure the same fields in the same order. Tags
 * this class does not know are kept as unknown fields, so they survive a decode followed by a
 * re-encode.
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
 * 停止拍照墙状态广播
 */
public final class HomeworkPhotoWallStopBroadcast extends Message<HomeworkPhotoWallStopBroadcast, HomeworkPhotoWallStopBroadcast.Builder> {
    /**
     * The single codec for this type; it is also handed to the superclass constructor so each
     * instance can serialise itself through it.
     */
    public static final ProtoAdapter<HomeworkPhotoWallStopBroadcast> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStopBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    /**
     * 停止的拍照墙id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public HomeworkPhotoWallStopBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A builder value of null, or any spelling of the text "null" such as "NULL" or "Null",
        // leaves the field null. encode then writes no tag 1 at all, and equals treats the message
        // like one with no id.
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
        if (!(other instanceof HomeworkPhotoWallStopBroadcast)) return false;
        HomeworkPhotoWallStopBroadcast o = (HomeworkPhotoWallStopBroadcast) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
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
        // Each present field is appended with a leading ", ", and replace swaps those first two
        // characters for the type name. So id "w1" gives
        // HomeworkPhotoWallStopBroadcast{photo_wall_id=w1}, and a null id gives
        // HomeworkPhotoWallStopBroadcast{} because replace clamps its end to the empty length.
        return builder.replace(0, 2, "HomeworkPhotoWallStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        // Copies the unknown fields as well, so newBuilder followed by build keeps tags this class
        // does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStopBroadcast, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * 停止的拍照墙id
         */
        public Builder photo_wall_id(String photo_wall_id) {
            // Stores the value exactly as given; the "null" text check runs only when build calls
            // the constructor.
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public HomeworkPhotoWallStopBroadcast build() {
            return new HomeworkPhotoWallStopBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStopBroadcast extends ProtoAdapter<HomeworkPhotoWallStopBroadcast> {
        ProtoAdapter_HomeworkPhotoWallStopBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStopBroadcast.class);
        }

        @Override
        public HomeworkPhotoWallStopBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop. Fields
            // may arrive in any order, and a repeated tag 1 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the encoding its wire type announces and
                        // stored with that encoding, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested length-delimited scope opened by beginMessage and must receive
            // that same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallStopBroadcast value) throws IOException {
            // Known fields are written first and the raw unknown-field bytes after them; a null id
            // is omitted entirely.
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStopBroadcast value) {
            // Mirrors encode field by field, so the reported size equals the number of bytes
            // encode produces.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStopBroadcast redact(HomeworkPhotoWallStopBroadcast value) {
            // The id is kept unchanged; only the unknown fields are dropped from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
