/*
 * Holds a Wire protobuf message with one optional string id under tag 1. A Builder collects the
 * id, and build passes it to the constructor, which turns the literal text "null" in any letter
 * case into a real null. The nested adapter decodes tag 1 into a Builder and keeps unknown tags as
 * raw fields. On encode it writes the id only when one is present, followed by those unknown
 * bytes.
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
 * 开始代表图作品广播
 */
public final class HomeworkPhotoWallStartBroadcast extends Message<HomeworkPhotoWallStartBroadcast, HomeworkPhotoWallStartBroadcast.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<HomeworkPhotoWallStartBroadcast> ADAPTER = new ProtoAdapter_HomeworkPhotoWallStartBroadcast();
    public static final String DEFAULT_PHOTO_WALL_ID = "";    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String photo_wall_id;
    
    public HomeworkPhotoWallStartBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // "null", "NULL" and "Null" all lowercase to "null" and become a real null, so toString,
        // encode and equals treat them like an id that was never set. Any other text is kept
        // unchanged.
        if(builder.photo_wall_id != null && !"null".equals(builder.photo_wall_id.toLowerCase())){
        	photo_wall_id = builder.photo_wall_id;
        }else{
        	photo_wall_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeworkPhotoWallStartBroadcast)) return false;
        HomeworkPhotoWallStartBroadcast o = (HomeworkPhotoWallStartBroadcast) other;
        // Internal.equals treats two nulls as equal, so two broadcasts without ids match whenever
        // their unknown fields do.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode cache is filled on first use. A result of 0 looks uncomputed and
        // is recalculated on the next call.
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
        // When there is no id the builder is empty, and replace only inserts the name, giving
        // "HomeworkPhotoWallStartBroadcast{}".
        return builder.replace(0, 2, "HomeworkPhotoWallStartBroadcast{").append('}').toString();
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies the id after it has been normalised, so rebuilding gives the same value.
        builder.photo_wall_id = photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_HomeworkPhotoWallStartBroadcast extends ProtoAdapter<HomeworkPhotoWallStartBroadcast> {
        ProtoAdapter_HomeworkPhotoWallStartBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallStartBroadcast.class);
        }

        @Override
        public HomeworkPhotoWallStartBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The decoded string still goes through the constructor's "null" check when
                    // build runs, so a wire value "NULL" ends up as null.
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
        public void encode(ProtoWriter writer, HomeworkPhotoWallStartBroadcast value) throws IOException {
            // A null id writes nothing for tag 1, and encodedSize applies the same test so the two
            // stay in step.
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomeworkPhotoWallStartBroadcast value) {
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomeworkPhotoWallStartBroadcast redact(HomeworkPhotoWallStartBroadcast value) {
            // There is no field to redact, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<HomeworkPhotoWallStartBroadcast, Builder> {
        /**
         * Stays null until it is set. The Builder does no normalisation of its own; that happens
         * in the constructor.
         */
        public String photo_wall_id;
        public Builder() {
        }
        
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }
        
        @Override
        public HomeworkPhotoWallStartBroadcast build() {
            return new HomeworkPhotoWallStartBroadcast(this, super.buildUnknownFields());
        }
    }
}
