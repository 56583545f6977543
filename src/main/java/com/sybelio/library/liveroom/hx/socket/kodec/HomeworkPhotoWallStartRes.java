/*
 * Holds a Wire protobuf message whose single optional string id travels under tag 1. Values flow
 * from a Builder through build into the constructor. The constructor maps the text "null",
 * compared case-insensitively, to a real null before storing it. The nested adapter fills a
 * Builder from the wire and preserves unknown tags. Encoding emits the id only when it is
 * non-null, then the preserved unknown bytes.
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
 * 开始代表图作品响应
 */
public final class HomeworkPhotoWallStartRes extends Message<HomeworkPhotoWallStartRes, HomeworkPhotoWallStartRes.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HomeworkPhotoWallStartRes> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStartRes();
    public static final String DEFAULT_PHOTO_WALL_ID = "";    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String photo_wall_id;
    
    public HomeworkPhotoWallStartRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // toLowerCase makes the check case-blind, so "Null" or "NULL" from a sender is stored as
        // null and is then skipped by encode and toString.
        if(builder.photo_wall_id != null && !"null".equals(builder.photo_wall_id.toLowerCase())){
        	photo_wall_id = builder.photo_wall_id;
        }else{
        	photo_wall_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallStartRes)) return false;
        HomeworkPhotoWallStartRes o = (HomeworkPhotoWallStartRes) other;
        // Null ids compare equal through Internal.equals, so equality then rests on the unknown
        // fields alone.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Reuses the hash cached in the inherited field. It computes the hash only while that
        // field still holds 0.
        if(result == 0) {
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
        // With no id, the result is "HomeworkPhotoWallStartRes{}"; with id "a1" it is
        // "HomeworkPhotoWallStartRes{photo_wall_id=a1}".
        return builder.replace(0, 2, "HomeworkPhotoWallStartRes{").append('}').toString();
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The id copied here is already normalised, so build on this builder reproduces the same
        // id.
        builder.photo_wall_id = photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStartRes extends ProtoAdapter<HomeworkPhotoWallStartRes> {
        ProtoAdapter_HomeworkPhotoWallStartRes() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStartRes.class);
        }

        @Override
        public HomeworkPhotoWallStartRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag reports -1. A repeated tag 1 overwrites the earlier id, so
            // the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public void encode(ProtoWriter writer, HomeworkPhotoWallStartRes value) throws IOException {
            // Leaving out a null id keeps the output in step with encodedSize, which uses the same
            // condition.
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStartRes value) {
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStartRes redact(HomeworkPhotoWallStartRes value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared; the id is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStartRes, Builder> {
        public String photo_wall_id;
        public Builder() {
        }
        
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }
        
        @Override
        public HomeworkPhotoWallStartRes build() {
            return new HomeworkPhotoWallStartRes(this, super.buildUnknownFields());
        }
    }
}
