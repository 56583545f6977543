/*
 * Carries one optional protobuf string, photo_wall_id at tag 1, as a Wire message. Builder
 * collects the id, and build() passes it to a constructor that turns the text "null" in any letter
 * case into a real null. ADAPTER encodes and decodes instances, and newBuilder() copies one back
 * into a Builder. A null id is left off the wire entirely, while unrecognized tags read during
 * decode are kept and written after tag 1 on encode.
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

public final class SmallClassStopPhotoWallBroadcast extends Message<SmallClassStopPhotoWallBroadcast, SmallClassStopPhotoWallBroadcast.Builder> {
    public static final ProtoAdapter<SmallClassStopPhotoWallBroadcast> ADAPTER = new ProtoAdapter_SmallClassStopPhotoWallBroadcast();

    /**
     * Builder leaves photo_wall_id null rather than taking this value, so a message decoded
     * without tag 1 has a null id, not "".
     */
    public static final String DEFAULT_PHOTO_WALL_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String photo_wall_id;

    public SmallClassStopPhotoWallBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String photo_wall_id = builder.photo_wall_id;
        // A literal "null" text such as "NULL" or "Null" is stored as null, so it is neither
        // encoded nor shown by toString; any other text, including "", is kept as given.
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
        if (!(other instanceof SmallClassStopPhotoWallBroadcast)) {
            return false;
        }
        SmallClassStopPhotoWallBroadcast o = (SmallClassStopPhotoWallBroadcast) other;
        // Internal.equals compares the ids null-safely, so two messages with null ids and equal
        // unknown fields are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo_wall_id, o.photo_wall_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a
        // null id contributes 0 after the unknown-field hash is multiplied by 37.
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
        // With a null id nothing is appended, and replace on the empty builder yields
        // "SmallClassStopPhotoWallBroadcast{}".
        if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
        return builder.replace(0, 2, "SmallClassStopPhotoWallBroadcast{").append('}').toString();
    }

    private static final class ProtoAdapter_SmallClassStopPhotoWallBroadcast extends ProtoAdapter<SmallClassStopPhotoWallBroadcast> {
        ProtoAdapter_SmallClassStopPhotoWallBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassStopPhotoWallBroadcast.class);
        }

        @Override
        public int encodedSize(SmallClassStopPhotoWallBroadcast value) {
            // A null id costs nothing; otherwise the size is tag byte plus length prefix plus
            // UTF-8 bytes, so "wall-7" gives 1 + 1 + 6 = 8 and "" still gives 2.
            return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassStopPhotoWallBroadcast value) throws IOException {
            if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassStopPhotoWallBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The decoded text still goes through build(), so an incoming "null" string
                    // ends up as a null id.
                    case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded raw by their wire type and stored so
                        // encode can append them unchanged after tag 1.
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
        public SmallClassStopPhotoWallBroadcast redact(SmallClassStopPhotoWallBroadcast value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the id is kept as is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassStopPhotoWallBroadcast, Builder> {
        public String photo_wall_id;

        public Builder() {
        }

        /**
         * Any text is accepted here, including "null"; turning that into null happens only when
         * build() runs the message constructor.
         */
        public Builder photo_wall_id(String photo_wall_id) {
            this.photo_wall_id = photo_wall_id;
            return this;
        }

        @Override
        public SmallClassStopPhotoWallBroadcast build() {
            return new SmallClassStopPhotoWallBroadcast(this, super.buildUnknownFields());
        }
    }
}
