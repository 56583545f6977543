/*
 * Wraps one optional protobuf string, photo_wall_id at tag 1, in a Wire message. A Builder holds
 * the id until build(), whose constructor replaces the text "null" in any letter case with a real
 * null. ADAPTER converts instances to and from wire bytes, skipping tag 1 when the id is null, and
 * newBuilder() copies an instance back into a Builder. Tags other than 1 seen in decode are kept
 * as unknown fields and emitted after tag 1 on encode.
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

public final class SmallClassStopPhotoWallReq extends Message<SmallClassStopPhotoWallReq, SmallClassStopPhotoWallReq.Builder> {
    public static final ProtoAdapter<SmallClassStopPhotoWallReq> ADAPTER = new ProtoAdapter_SmallClassStopPhotoWallReq();

    /**
     * The Builder does not start from this value; its id stays null until set, so decoding input
     * without tag 1 yields a null id.
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassStopPhotoWallReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String photo_wall_id = builder.photo_wall_id;
        // Case-insensitive match on "null": for example "Null" becomes null and is then left out
        // of encode and toString, while "" or "abc" are stored unchanged.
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
        if (!(other instanceof SmallClassStopPhotoWallReq)) {
            return false;
        }
        SmallClassStopPhotoWallReq o = (SmallClassStopPhotoWallReq) other;
        // Both unknown fields and the id must match; Internal.equals treats two null ids as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // Computed once and kept in the inherited hashCode field, where 0 signals not yet
        // computed, so a hash of exactly 0 is recomputed each time.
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
        // The first appended ", " is later overwritten by the class name, so an id "w1" prints as
        // "SmallClassStopPhotoWallReq{photo_wall_id=w1}".
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        return builder.replace(0, 2, "SmallClassStopPhotoWallReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SmallClassStopPhotoWallReq extends ProtoAdapter<SmallClassStopPhotoWallReq> {
        ProtoAdapter_SmallClassStopPhotoWallReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassStopPhotoWallReq.class);
        }

        @Override
        public int encodedSize(SmallClassStopPhotoWallReq value) {
            // Must agree with encode: null adds 0, otherwise one tag byte, a varint length and the
            // UTF-8 bytes, e.g. "abc" gives 1 + 1 + 3 = 5.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassStopPhotoWallReq value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassStopPhotoWallReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which stops the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The string is set on the builder as read; the "null" text check is applied
                    // later by build().
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // A raw adapter chosen by the peeked wire type reads the unknown value so
                        // it can be kept on the builder.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SmallClassStopPhotoWallReq redact(SmallClassStopPhotoWallReq value) {
            Builder builder = value.newBuilder();
            // Keeps the id and drops only unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassStopPhotoWallReq, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * Stores the text as given; build() is where "null" text is turned into null.
         */
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassStopPhotoWallReq build() {
            return new SmallClassStopPhotoWallReq(this, super.buildUnknownFields());
        }
    }
}
