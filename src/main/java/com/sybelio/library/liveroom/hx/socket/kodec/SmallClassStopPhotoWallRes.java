/*
 * Represents a protobuf message with one optional string field, photo_wall_id at tag 1, using
 * Wire. Builder gathers the id, and build() hands it to a constructor that maps the text "null",
 * in any letter case, to a real null. ADAPTER reads and writes the wire form, omitting tag 1
 * whenever the id is null, and newBuilder() turns an instance back into an editable Builder.
 * Unrecognized tags found in decode are held as unknown fields and re-emitted after tag 1 by
 * encode.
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

public final class SmallClassStopPhotoWallRes extends Message<SmallClassStopPhotoWallRes, SmallClassStopPhotoWallRes.Builder> {
    public static final ProtoAdapter<SmallClassStopPhotoWallRes> ADAPTER = new ProtoAdapter_SmallClassStopPhotoWallRes();

    /**
     * Builder does not apply this value; an id never set or absent from the wire stays null rather
     * than "".
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassStopPhotoWallRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String photo_wall_id = builder.photo_wall_id;
        // Any case variant of "null", such as "NuLL", is stored as null, so it is dropped from the
        // encoded bytes; any other text, "" included, stays as given.
        this.photo_wall_id = (photo_wall_id==null)?null:
                ("null".equals(photo_wall_id.toLowerCase()))?null:photo_wall_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo_wall_id = photo_wall_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmallClassStopPhotoWallRes)) {
            return false;
        }
        SmallClassStopPhotoWallRes o = (SmallClassStopPhotoWallRes) other;
        // Equality requires matching unknown fields as well as ids, with Internal.equals treating
        // null on both sides as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a null id adds
        // 0 to 37 times the unknown-field hash.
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
        // Only a non-null id is printed, so a null id gives "SmallClassStopPhotoWallRes{}" after
        // the replace.
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        return builder.replace(0, 2, "SmallClassStopPhotoWallRes{").append('}').toString();
    }

    private static final class ProtoAdapter_SmallClassStopPhotoWallRes extends ProtoAdapter<SmallClassStopPhotoWallRes> {
        ProtoAdapter_SmallClassStopPhotoWallRes() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassStopPhotoWallRes.class);
        }

        @Override
        public int encodedSize(SmallClassStopPhotoWallRes value) {
            // A null id costs 0 bytes; a present one costs a tag byte, a varint length and its
            // UTF-8 bytes, so "" still costs 2.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassStopPhotoWallRes value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassStopPhotoWallRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag reports -1 at the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The decoded string passes through build(), so a received "null" text becomes
                    // a null id.
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag's value is read raw by its wire type and added to the
                        // builder so encode can write it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassStopPhotoWallRes redact(SmallClassStopPhotoWallRes value) {
            Builder builder = value.newBuilder();
            // The redacted copy keeps photo_wall_id and loses only unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassStopPhotoWallRes, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * Accepts any text, including "null"; the mapping to null happens in build() through the
         * constructor.
         */
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassStopPhotoWallRes build() {
            return new SmallClassStopPhotoWallRes(this, super.buildUnknownFields());
        }
    }
}
