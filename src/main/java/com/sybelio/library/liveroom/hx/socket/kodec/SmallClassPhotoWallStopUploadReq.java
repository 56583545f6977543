/*
 * Wire protobuf request message holding one optional string, photo_wall_id, at field tag 1. A
 * Builder collects the id and any unknown fields, and build() passes both to the constructor,
 * which stores null for a missing id or for the text "null" in any letter case. The nested adapter
 * encodes the id only when present, then the unknown fields, and on decode routes tag 1 through
 * the builder and every other tag into the unknown fields, so decoded ids get the same "null"
 * check.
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

public final class SmallClassPhotoWallStopUploadReq extends Message<SmallClassPhotoWallStopUploadReq, SmallClassPhotoWallStopUploadReq.Builder> {
    public static final ProtoAdapter<SmallClassPhotoWallStopUploadReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStopUploadReq();
    public static final String DEFAULT_PHOTO_WALL_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String photo_wall_id;

    public SmallClassPhotoWallStopUploadReq(SmallClassPhotoWallStopUploadReq.Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The null check comes first, so toLowerCase never sees null. Example: "null" or "NULL"
        // are stored as null and tag 1 is not written, whereas "abc" is kept unchanged.
        this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null : builder.photo_wall_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassPhotoWallStopUploadReq)) {
            return false;
        }
        SmallClassPhotoWallStopUploadReq smallClassPhotoWallStopUploadReq = (SmallClassPhotoWallStopUploadReq) other;
        // Internal.equals counts two null ids as equal, so two empty requests match.
        return unknownFields().equals(smallClassPhotoWallStopUploadReq.unknownFields()) && Internal.equals(this.photo_wall_id, smallClassPhotoWallStopUploadReq.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The cached hashCode field comes from Message, and 0 stands for not computed, so a hash
        // that truly equals 0 is recomputed on every call. Example: unknown-field hash h with id
        // "a" (hash 97) gives h * 37 + 97.
        int result = this.hashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + (this.photo_wall_id != null ? this.photo_wall_id.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.photo_wall_id != null) {
            sb.append(", photo_wall_id=");
            sb.append(this.photo_wall_id);
        }
        // The leading ", " before photo_wall_id is exactly what replace(0, 2, ...) swaps for the
        // prefix, e.g. SmallClassPhotoWallStopUploadReq{photo_wall_id=abc}; with no id the builder
        // is empty and the output is SmallClassPhotoWallStopUploadReq{}.
        StringBuilder replace = sb.replace(0, 2, "SmallClassPhotoWallStopUploadReq{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public SmallClassPhotoWallStopUploadReq.Builder newBuilder() {
        SmallClassPhotoWallStopUploadReq.Builder builder = new SmallClassPhotoWallStopUploadReq.Builder();
        builder.photo_wall_id = this.photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStopUploadReq extends ProtoAdapter<SmallClassPhotoWallStopUploadReq> {
        ProtoAdapter_SmallClassPhotoWallStopUploadReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStopUploadReq.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStopUploadReq value) {
            // This must equal the bytes encode writes, since it becomes the length prefix.
            // Example: id "abc" takes 1 key byte + 1 length byte + 3 UTF-8 bytes = 5, plus the
            // size of the unknown fields.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallStopUploadReq value) throws IOException {
            if (value.photo_wall_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            }
            // Unknown fields are always written after tag 1, so a decode and re-encode can move
            // them relative to where they first arrived.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallStopUploadReq decode(ProtoReader reader) throws IOException {
            SmallClassPhotoWallStopUploadReq.Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, each value overwrites the last and
                            // only the final one is kept.
                            builder.photo_wall_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public SmallClassPhotoWallStopUploadReq redact(SmallClassPhotoWallStopUploadReq smallClassPhotoWallStopUploadReq) {
            // Unknown fields are cleared but photo_wall_id is kept.
            SmallClassPhotoWallStopUploadReq.Builder builder = smallClassPhotoWallStopUploadReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassPhotoWallStopUploadReq, SmallClassPhotoWallStopUploadReq.Builder> {
        public String photo_wall_id;

        /**
         * Returns this so calls chain before build(); the "null" mapping is applied later, by the
         * constructor.
         */
        public SmallClassPhotoWallStopUploadReq.Builder photo_wall_id(String str) {
            this.photo_wall_id = str;
            return this;
        }

        @Override
        public SmallClassPhotoWallStopUploadReq build() {
            return new SmallClassPhotoWallStopUploadReq(this, super.buildUnknownFields());
        }
    }
}
