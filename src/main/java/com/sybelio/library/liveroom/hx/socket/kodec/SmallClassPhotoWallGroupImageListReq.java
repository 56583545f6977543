/*
 * Defines a Wire protobuf request message with one optional string under tag 1, the photo wall id,
 * in the same shape as the count request. Builder collects the id, and build() passes it with the
 * buffered unknown fields into the constructor, which maps the word "null" in any case to an
 * absent id. The private adapter turns bytes into a Builder by reading tags until the message
 * ends. It writes the id only when it is present and then appends the retained unknown bytes, so
 * undeclared fields round-trip. equals and hashCode cover the id and the unknown fields.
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

public final class SmallClassPhotoWallGroupImageListReq extends Message<SmallClassPhotoWallGroupImageListReq, SmallClassPhotoWallGroupImageListReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * The constructor passes this adapter to the Message base, so serialization of this type
     * always goes through the nested adapter.
     */
    public static final ProtoAdapter<SmallClassPhotoWallGroupImageListReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallGroupImageListReq();
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    /**
     * A null value marks the field as absent and keeps it off the wire. After construction it is
     * never the literal text "null".
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassPhotoWallGroupImageListReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String photo_wall_id = builder.photo_wall_id;
        // The literal text "null" (in any case) is treated as an absent value.
        if (photo_wall_id != null && !"null".equals(photo_wall_id.toLowerCase())) {
            this.photo_wall_id = builder.photo_wall_id;
        } else {
            // For example, a builder holding "Null" produces a message whose id is null, and whose
            // encoded form therefore has no tag 1.
            this.photo_wall_id = null;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallClassPhotoWallGroupImageListReq)) {
            return false;
        } else {
            SmallClassPhotoWallGroupImageListReq o = (SmallClassPhotoWallGroupImageListReq) other;
            // Internal.equals compares the ids null-safely. Both the ids and the unknown-field
            // bytes must match for the messages to be equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.photo_wall_id, o.photo_wall_id) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 stands for "not yet
        // computed". A null id adds 0, so with an unknown-field hash h the result is h*37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.photo_wall_id != null ? this.photo_wall_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.photo_wall_id != null) {
            builder.append(", photo_wall_id=");
            builder.append(this.photo_wall_id);
        }

        // With no id the buffer is empty, and replace clamps the end index to 0, yielding
        // "SmallClassPhotoWallGroupImageListReq{}". Otherwise the leading ", " is overwritten by
        // the class name.
        return builder.replace(0, 2, "SmallClassPhotoWallGroupImageListReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = this.photo_wall_id;
        // Passing the unknown fields on lets a message edited through newBuilder() keep undeclared
        // fields when it is rebuilt.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallGroupImageListReq extends ProtoAdapter<SmallClassPhotoWallGroupImageListReq> {
        ProtoAdapter_SmallClassPhotoWallGroupImageListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallGroupImageListReq.class);
        }

        @Override
        public SmallClassPhotoWallGroupImageListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage. The loop exits only when nextTag
            // returns -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A second tag 1 replaces the first, because the setter overwrites the id.
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are decoded with the raw adapter for their wire type
                        // and stored, so they are written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallGroupImageListReq value) throws IOException {
            if (value.photo_wall_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            }

            // The saved unknown-field bytes always follow the id, whether or not the id was
            // written.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallGroupImageListReq value) {
            // This must agree with encode. It counts the id only when it is non-null and adds the
            // raw unknown-field byte length.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0) + value.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallGroupImageListReq redact(SmallClassPhotoWallGroupImageListReq value) {
            Builder builder = value.newBuilder();
            // Redacting keeps the id and discards only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallGroupImageListReq, Builder> {
        /**
         * The id starts as null, so leaving the setter uncalled produces a request with no tag 1.
         */
        public String photo_wall_id;

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassPhotoWallGroupImageListReq build() {
            return new SmallClassPhotoWallGroupImageListReq(this, super.buildUnknownFields());
        }
    }
}
