/*
 * Defines the request for liking on a photo wall, made of two optional strings: the wall id (field
 * 1) and the like target (field 2), encoded with Wire protobuf. Values flow from the Builder
 * setters into the constructor, which turns null, or the text "null" in any casing, into a real
 * null. Only non-null fields are counted, written and shown by toString. Decoding rebuilds through
 * the same Builder, so bytes read from the wire get the same filtering, and unrecognised tags are
 * kept as unknown fields for re-encoding.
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
 * 照片墙点赞请求包
 */
public final class SmallClassPhotoWallLikeToReq extends Message<SmallClassPhotoWallLikeToReq, SmallClassPhotoWallLikeToReq.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallLikeToReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallLikeToReq();

    private static final long serialVersionUID = 0L;

    /**
     * This class never reads this value: an unset string stays null instead of taking this empty
     * value, and null fields are left out of the encoding.
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    public static final String DEFAULT_LIKE_TO = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String like_to;

    public SmallClassPhotoWallLikeToReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The check ignores case, so "null", "NULL" and "Null" all become null and are neither
        // encoded nor printed. An empty string is kept and is encoded as a field of length zero.
        this.photo_wall_id = builder.photo_wall_id != null && !"null".equals(builder.photo_wall_id.toLowerCase())  ? builder.photo_wall_id : null;
        this.like_to = builder.like_to != null && !"null".equals(builder.like_to.toLowerCase()) ? builder.like_to : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassPhotoWallLikeToReq)) return false;
        SmallClassPhotoWallLikeToReq o = (SmallClassPhotoWallLikeToReq) other;
        // Internal.equals treats two nulls as equal, so a message built from "null" equals one
        // whose field was never set.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id)
                && Internal.equals(like_to, o.like_to);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 to the chain of multiplications by 37, which matches equals
            // treating both-null fields as equal.
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            result = result * 37 + (like_to != null ? like_to.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        if (like_to != null) builder.append(", like_to=").append(like_to);
        // With both fields null the builder is empty; replace clamps its end index to the length,
        // so the result is just SmallClassPhotoWallLikeToReq{}.
        return builder.replace(0, 2, "SmallClassPhotoWallLikeToReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.like_to = like_to;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * This is a mutable staging area. The setters store raw values, and the "null" filtering
     * happens only when build() calls the constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallLikeToReq, Builder> {
        public String photo_wall_id;

        public String like_to;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        public Builder like_to(String like_to) {
            this.like_to = like_to;
            return this;
        }

        @Override
        public SmallClassPhotoWallLikeToReq build() {
            return new SmallClassPhotoWallLikeToReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassPhotoWallLikeToReq extends ProtoAdapter<SmallClassPhotoWallLikeToReq> {
        ProtoAdapter_SmallClassPhotoWallLikeToReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallLikeToReq.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallLikeToReq value) {
            // This is the sum of what encode writes. For photo_wall_id "ab" with no like_to it is
            // 1 tag byte + 1 length byte + 2 data bytes = 4, plus the unknown bytes.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + (value.like_to != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.like_to) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallLikeToReq value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            if (value.like_to != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.like_to);
            // Unknown fields are written last, after the known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallLikeToReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The value goes through the Builder, so a decoded "null" string ends up as
                    // null after build(); if a tag repeats, the last value wins.
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.like_to(ProtoAdapter.STRING.decode(reader)); break;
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
        public SmallClassPhotoWallLikeToReq redact(SmallClassPhotoWallLikeToReq value) {
            // newBuilder copies the already-filtered strings, so redaction only removes the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
