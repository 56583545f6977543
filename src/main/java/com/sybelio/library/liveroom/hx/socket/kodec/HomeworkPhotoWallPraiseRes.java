/*
 * Carries the photo wall id returned for a praise, as a one-field protobuf message handled by the
 * Wire library. The nested Builder collects the id, and build() runs the constructor, which stores
 * null for a missing id or any casing of the text "null". The static ADAPTER writes tag 1 only
 * when the id is non-null. It reads tags back into a new Builder and keeps other tags as unknown
 * fields that are written again after tag 1.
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

public final class HomeworkPhotoWallPraiseRes extends Message<HomeworkPhotoWallPraiseRes, HomeworkPhotoWallPraiseRes.Builder> {

    public static final ProtoAdapter<HomeworkPhotoWallPraiseRes> ADAPTER = new ProtoAdapter_HomeworkPhotoWallPraiseRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public HomeworkPhotoWallPraiseRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // For example "Null" becomes null while "7" is kept; a decoded tag 1 carrying "null"
        // therefore disappears on re-encode.
        if (null != builder.photo_wall_id && !"null".equals(builder.photo_wall_id.toLowerCase())) {
            this.photo_wall_id = builder.photo_wall_id;
        } else {
            this.photo_wall_id = null;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallPraiseRes)) return false;
        HomeworkPhotoWallPraiseRes o = (HomeworkPhotoWallPraiseRes) other;
        // Equality needs both the id and the unrecognised tags to match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a computed value of 0 looks the same as "not
        // cached" and is recomputed each time.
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
        // With a null id the buffer is empty; StringBuilder.replace clamps the end index to the
        // length, so the result is "HomeworkPhotoWallPraiseRes{}" rather than an exception.
        return builder.replace(0, 2, "HomeworkPhotoWallPraiseRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        // Copying the unknown fields keeps unrecognised tags when the copy is rebuilt and encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallPraiseRes, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public HomeworkPhotoWallPraiseRes build() {
            return new HomeworkPhotoWallPraiseRes(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallPraiseRes extends ProtoAdapter<HomeworkPhotoWallPraiseRes> {
        ProtoAdapter_HomeworkPhotoWallPraiseRes() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallPraiseRes.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallPraiseRes value) {
            // Has to equal the bytes encode writes, since it sizes the length prefix; an id of
            // "abc" gives 1 key byte + 1 length byte + 3 = 5, plus the unknown-field bytes.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallPraiseRes value) throws IOException {
            if (value.photo_wall_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallPraiseRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a repeated tag 1 leaves
            // the last value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are decoded by their wire type and stored so encode can write
                        // them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallPraiseRes redact(HomeworkPhotoWallPraiseRes value) {
            // Redaction here only drops the unknown fields; the id is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
