/*
 * Defines a Wire protobuf message that carries one optional string, the photo wall id, under tag
 * 1. A caller fills a Builder, and build() passes the value and the buffered unknown fields to the
 * constructor, which turns the text "null" into an absent id. The nested adapter decodes bytes
 * into a fresh Builder, tag by tag. It encodes the id only when it is set, then writes the saved
 * unknown-field bytes, so fields this class does not declare survive a decode and re-encode.
 * equals and hashCode use both the id and the unknown fields, while toString shows only the id.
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

public final class SmallClassPhotoWallCountReq extends Message<SmallClassPhotoWallCountReq, SmallClassPhotoWallCountReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * This single adapter instance is handed to the base Message in the constructor, so the
     * inherited encode and decode calls go through it.
     */
    public static final ProtoAdapter<SmallClassPhotoWallCountReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallCountReq();
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    /**
     * A null value means the field is absent and is not written to the wire. The constructor
     * guarantees that it never holds the text "null" in any letter case.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassPhotoWallCountReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String photo_wall_id = builder.photo_wall_id;
        // The literal text "null" (in any case) is treated as an absent value.
        if (photo_wall_id != null && !"null".equals(photo_wall_id.toLowerCase())) {
            this.photo_wall_id = builder.photo_wall_id;
        } else {
            // For example, null, "null" and "NULL" all end up here, so encode writes no tag 1 for
            // any of them.
            this.photo_wall_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmallClassPhotoWallCountReq)) {
            return false;
        } else {
            SmallClassPhotoWallCountReq o = (SmallClassPhotoWallCountReq) other;
            // Two messages are equal only when their unknown-field bytes match and their ids
            // match. Internal.equals treats two null ids as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.photo_wall_id, o.photo_wall_id) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. A hash that really comes out as 0 is therefore recomputed on each call. With a null
        // id and an unknown-field hash h, the result is h*37.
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

        // replace(0, 2, ...) swaps the leading ", " for the class name. When the id is null the
        // buffer is empty and the end index is clamped, giving "SmallClassPhotoWallCountReq{}". An
        // id of "w1" gives "SmallClassPhotoWallCountReq{photo_wall_id=w1}".
        return builder.replace(0, 2, "SmallClassPhotoWallCountReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = this.photo_wall_id;
        // Copying the unknown fields into the builder means a message rebuilt from it keeps fields
        // this class does not declare.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallCountReq extends ProtoAdapter<SmallClassPhotoWallCountReq> {
        ProtoAdapter_SmallClassPhotoWallCountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallCountReq.class);
        }

        @Override
        public SmallClassPhotoWallCountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage. The loop runs until
            // nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the setter overwrites the id each time,
                        // so the last value wins.
                        builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored in the builder, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallCountReq value) throws IOException {
            if (value.photo_wall_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            }

            // The unknown fields are written after the known field, as the raw bytes kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SmallClassPhotoWallCountReq value) {
            // This must equal the number of bytes encode writes. It uses the same null check and
            // adds the length of the raw unknown-field bytes.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0) + value.unknownFields().size();
        }

        @Override
        public SmallClassPhotoWallCountReq redact(SmallClassPhotoWallCountReq value) {
            Builder builder = value.newBuilder();
            // Redaction here removes only the unknown fields. The photo wall id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallCountReq, Builder> {
        /**
         * The id is null by default, so a builder whose setter is never called produces a message
         * with no id.
         */
        public String photo_wall_id;

        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassPhotoWallCountReq build() {
            return new SmallClassPhotoWallCountReq(this, super.buildUnknownFields());
        }
    }
}
