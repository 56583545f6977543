/*
 * Builds the request that starts praising on one photo wall, holding one optional string id as
 * protobuf field 1 in Wire form. The Builder collects the id, and the constructor drops null and
 * the text "null" in any casing. The adapter encodes the id only when it is present, followed by
 * the preserved unknown fields. decode reads bytes back through the same Builder, so input from
 * the wire is filtered the same way as locally built messages.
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

public final class SmallClassPhotoWallStartPraiseReq extends Message<SmallClassPhotoWallStartPraiseReq, SmallClassPhotoWallStartPraiseReq.Builder> {
    /**
     * Every instance hands this adapter to the superclass; use ADAPTER.encode and ADAPTER.decode
     * to convert to and from bytes.
     */
    public static final ProtoAdapter<SmallClassPhotoWallStartPraiseReq> ADAPTER = new ProtoAdapter_SmallClassPhotoWallStartPraiseReq();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not apply this value: an unset id stays null and is left out of the
     * encoding rather than sent as an empty string.
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    /**
     * 	照片墙编号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassPhotoWallStartPraiseReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An id of "null" or "NULL" becomes null here, so it is not encoded, counts as absent in
        // equals and is left out of toString.
        this.photo_wall_id = builder.photo_wall_id != null && !"null".equals(builder.photo_wall_id.toLowerCase()) ? builder.photo_wall_id : null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassPhotoWallStartPraiseReq)) return false;
        SmallClassPhotoWallStartPraiseReq o = (SmallClassPhotoWallStartPraiseReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where zero means "not computed", so it is
        // recomputed only when the real hash is zero.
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
        // For the id "w1" the builder holds ", photo_wall_id=w1", and replacing the leading ", "
        // gives SmallClassPhotoWallStartPraiseReq{photo_wall_id=w1}. A null id gives
        // SmallClassPhotoWallStartPraiseReq{}.
        return builder.replace(0, 2, "SmallClassPhotoWallStartPraiseReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        // Copying the unknown fields lets newBuilder().build() reproduce an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallStartPraiseReq, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * 	照片墙编号
         */
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassPhotoWallStartPraiseReq build() {
            return new SmallClassPhotoWallStartPraiseReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassPhotoWallStartPraiseReq extends ProtoAdapter<SmallClassPhotoWallStartPraiseReq> {
        ProtoAdapter_SmallClassPhotoWallStartPraiseReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallStartPraiseReq.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallStartPraiseReq value) {
            // This must agree with encode. The id "w1" costs 1 tag byte, 1 length byte and 2 data
            // bytes, 4 in total, plus the unknown bytes; a null id costs 0.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallStartPraiseReq value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallStartPraiseReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag gives -1 at the end of this message; endMessage then closes
            // the message opened by beginMessage using its token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated field 1 overwrites the earlier value, so the last one wins, and
                    // the constructor filters it afterward.
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Unknown tags are kept so that re-encoding reproduces them after the id.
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
        public SmallClassPhotoWallStartPraiseReq redact(SmallClassPhotoWallStartPraiseReq value) {
            // Redaction keeps the id and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
