/*
 * Holds a praise request for a photo wall and converts it to and from protobuf bytes through the
 * Wire library. Callers fill the nested Builder and call build(), and the constructor copies the
 * builder's values, turning a missing string or the literal text "null" into null. The static
 * ADAPTER writes fields 1 to 3 in tag order, skipping null strings and a false flag. It reads them
 * back into a fresh Builder, keeping unrecognised tags as unknown fields that are written out
 * again after the known ones.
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

public final class HomeworkPhotoWallPraiseReq extends Message<HomeworkPhotoWallPraiseReq, HomeworkPhotoWallPraiseReq.Builder> {

    /**
     * Shared encoder and decoder; the constructor hands it to Message so the base class serializes
     * every instance with it.
     */
    public static final ProtoAdapter<HomeworkPhotoWallPraiseReq> ADAPTER = new ProtoAdapter_HomeworkPhotoWallPraiseReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    public static final String DEFAULT_TO_USER_ID = "";

    public static final boolean DEFAULT_TO_ALL = false;

    /**
     * Tag 1 on the wire; null after construction when the builder held null or any casing of
     * "null", and encode then leaves the tag out.
     */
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
    public String to_user_id;

    /**
     * 是否给全部人点赞 true 所有人 默认false
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean to_all;

    public HomeworkPhotoWallPraiseReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A string equal to "null" ignoring case, such as "NULL", is stored as null, so a decoded
        // tag 1 holding that text is dropped and the message re-encodes without it; any other
        // value, e.g. "w42", is kept as is.
        if (null != builder.photo_wall_id && !"null".equals(builder.photo_wall_id.toLowerCase())) {
            this.photo_wall_id = builder.photo_wall_id;
        } else {
            this.photo_wall_id = null;
        }

        if (null != builder.to_user_id && !"null".equals(builder.to_user_id.toLowerCase())) {
            this.to_user_id = builder.to_user_id;
        } else {
            this.to_user_id = null;
        }

        // The flag is not filtered: the builder's default false carries over when neither a setter
        // nor a decoded tag 3 set it.
        this.to_all = builder.to_all;

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallPraiseReq)) return false;
        HomeworkPhotoWallPraiseReq o = (HomeworkPhotoWallPraiseReq) other;
        // Unknown fields take part, so two requests with the same three values but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id)
                && Internal.equals(to_user_id, o.to_user_id)
                && to_all == o.to_all;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
        // really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
            result = result * 37 + (to_all ? 1 : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
        builder.append(", to_all=").append(to_all);
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class prefix, e.g. "HomeworkPhotoWallPraiseReq{to_all=false}" when both strings
        // are null; to_all is always appended, so the buffer always has at least two characters
        // here.
        return builder.replace(0, 2, "HomeworkPhotoWallPraiseReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.to_user_id = to_user_id;
        builder.to_all = to_all;
        // Carrying the unknown fields over lets a rebuilt copy still encode the tags this class
        // did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallPraiseReq, Builder> {
        public String photo_wall_id;

        public String to_user_id;

        /**
         * 是否给全部人点赞 true 所有人 默认false
         */
        public boolean to_all = false;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        public Builder to_all(boolean to_all) {
            this.to_all = to_all;
            return this;
        }

        public Builder to_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
            return this;
        }

        @Override
        public HomeworkPhotoWallPraiseReq build() {
            return new HomeworkPhotoWallPraiseReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallPraiseReq extends ProtoAdapter<HomeworkPhotoWallPraiseReq> {
        ProtoAdapter_HomeworkPhotoWallPraiseReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallPraiseReq.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallPraiseReq value) {
            // Must count exactly what encode writes, since the result sizes this message's length
            // prefix; e.g. photo_wall_id "abc" alone gives 1 key byte + 1 length byte + 3 bytes =
            // 5, and to_all true adds 2 more.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.to_user_id) : 0)
                    + (value.to_all ? ProtoAdapter.BOOL.encodedSizeWithTag(3, true) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallPraiseReq value) throws IOException {
            if (value.photo_wall_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            if (value.to_user_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to_user_id);
            // A false flag is not written; on decode the builder default restores it as false.
            if (value.to_all) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.to_all);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallPraiseReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; tags may arrive in any order,
            // and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.to_user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.to_all(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, so they survive a decode and re-encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage closes the range opened by beginMessage and needs the token returned for
            // this same message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallPraiseReq redact(HomeworkPhotoWallPraiseReq value) {
            // Only unknown fields are cleared; the three known values are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
