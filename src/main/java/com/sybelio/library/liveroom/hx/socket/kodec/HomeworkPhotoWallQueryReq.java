/*
 * Asks for one page of a photo wall's entries, as a protobuf message of an id, a page number and a
 * page size, read and written through the Wire library. Values go through the nested Builder into
 * the constructor, which stores null for a missing id or any casing of "null" and copies the two
 * ints unchanged. The static ADAPTER writes each field only when it differs from its empty value,
 * null or 0, so on decode the builder defaults supply 0 for absent ints. Unknown tags are kept and
 * written after tag 3.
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

public final class HomeworkPhotoWallQueryReq extends Message<HomeworkPhotoWallQueryReq, HomeworkPhotoWallQueryReq.Builder> {

    public static final ProtoAdapter<HomeworkPhotoWallQueryReq> ADAPTER = new ProtoAdapter_HomeworkPhotoWallQueryReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHOTO_WALL_ID = "";

    public static final int DEFAULT_PAGE = 0;

    public static final int DEFAULT_LIMIT = 0;

    /**
     * Tag 1; any casing of "null" is turned into null by the constructor, and a null id is omitted
     * from the encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    /**
     * 页码
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int page;

    /**
     * 每页显示
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int limit;

    public HomeworkPhotoWallQueryReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // E.g. "NULL" is stored as null while "w1" is kept.
        if (null != builder.photo_wall_id && !"null".equals(builder.photo_wall_id.toLowerCase())) {
            this.photo_wall_id = builder.photo_wall_id;
        } else {
            this.photo_wall_id = null;
        }
        // page and limit are copied as given, negatives included; the builder defaults of 0 apply
        // when no setter or decoded tag set them.
        this.page = builder.page;
        this.limit = builder.limit;

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallQueryReq)) return false;
        HomeworkPhotoWallQueryReq o = (HomeworkPhotoWallQueryReq) other;
        // Unknown fields count towards equality, alongside the id and both ints.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id)
                && page == o.page
                && limit == o.limit;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a hash of exactly 0 is indistinguishable from
        // "not cached" and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
            // The ints are added directly; overflow wraps under Java int arithmetic and only
            // changes the hash value.
            result = result * 37 + page;
            result = result * 37 + limit;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        builder.append(", page=").append(page);
        builder.append(", limit=").append(limit);
        // Each part begins with ", ", and the replace swaps the first separator for the class
        // prefix, e.g. "HomeworkPhotoWallQueryReq{page=1, limit=20}" with a null id.
        return builder.replace(0, 2, "HomeworkPhotoWallQueryReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.page = page;
        builder.limit = limit;
        // Copying the unknown fields keeps unrecognised tags when the copy is rebuilt and encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallQueryReq, Builder> {
        public String photo_wall_id;

        /**
         * 页码
         */
        public int page = 0;

        /**
         * 每页显示
         */
        public int limit = 0;

        public Builder() {
        }

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public HomeworkPhotoWallQueryReq build() {
            return new HomeworkPhotoWallQueryReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeworkPhotoWallQueryReq extends ProtoAdapter<HomeworkPhotoWallQueryReq> {
        ProtoAdapter_HomeworkPhotoWallQueryReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallQueryReq.class);
        }

        @Override
        public int encodedSize(HomeworkPhotoWallQueryReq value) {
            // Must agree with encode because the sum sizes this message's length prefix; e.g. page
            // 2 and limit 20 with a null id cost 2 + 2 = 4 bytes, one key byte and one varint byte
            // each, while a negative int is sign-extended to a 10-byte varint under protobuf's
            // int32 rule, 11 bytes with its key.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + (value.page != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.page) : 0)
                    + (value.limit != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeworkPhotoWallQueryReq value) throws IOException {
            if (value.photo_wall_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            // Zero is the default and is not written; decode leaves the builder's 0 in place, so
            // the value still round-trips.
            if (value.page != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page);
            if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeworkPhotoWallQueryReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.page(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.limit(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by their wire type and stored so encode
                        // can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HomeworkPhotoWallQueryReq redact(HomeworkPhotoWallQueryReq value) {
            // Only the unknown fields are dropped; the id, page and limit are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
