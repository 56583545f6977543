/*
 * Carries a single unsigned 32-bit count as protobuf field 1, using the Wire library. A Builder
 * collects the value, and build() fixes it in an instance together with any unknown fields. The
 * nested adapter turns instances into bytes and back. decode fills a Builder tag by tag. encode
 * writes the known field and then replays the unknown fields, so fields this schema does not
 * declare survive a decode-encode round trip.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassPhotoWallLikeToP2P extends Message<SmallClassPhotoWallLikeToP2P, SmallClassPhotoWallLikeToP2P.Builder> {
    /**
     * Every instance hands this shared adapter to the superclass in its constructor; callers use
     * ADAPTER.encode and ADAPTER.decode to convert to and from bytes.
     */
    public static final ProtoAdapter<SmallClassPhotoWallLikeToP2P> ADAPTER = new ProtoAdapter_SmallClassPhotoWallLikeToP2P();

    private static final long serialVersionUID = 0L;

    /**
     * This is the proto3 default. A zero count is left off the wire and still decodes as zero,
     * because the Builder starts from this value.
     */
    public static final int DEFAULT_CHANGE_NUMBER = 0;

    /**
     * The field is declared uint32 but held in a Java int, so a wire value above 2147483647
     * appears here as a negative int.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int change_number;

    public SmallClassPhotoWallLikeToP2P(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.change_number = builder.change_number;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassPhotoWallLikeToP2P)) return false;
        SmallClassPhotoWallLikeToP2P o = (SmallClassPhotoWallLikeToP2P) other;
        return unknownFields().equals(o.unknownFields())
                && change_number == o.change_number;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, where zero means "not yet computed", so a
        // message whose hash really is zero recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + change_number;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", change_number=").append(change_number);
        // The builder always starts with ", change_number=", so swapping its first two characters
        // for the type name gives, for example, SmallClassPhotoWallLikeToP2P{change_number=3}.
        return builder.replace(0, 2, "SmallClassPhotoWallLikeToP2P{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.change_number = change_number;
        // Carrying the unknown fields over keeps newBuilder().build() equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SmallClassPhotoWallLikeToP2P, Builder> {
        public int change_number;

        public Builder() {
            change_number = DEFAULT_CHANGE_NUMBER;
        }

        public Builder change_number(int change_number) {
            this.change_number = change_number;
            return this;
        }

        @Override
        public SmallClassPhotoWallLikeToP2P build() {
            return new SmallClassPhotoWallLikeToP2P(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallClassPhotoWallLikeToP2P extends ProtoAdapter<SmallClassPhotoWallLikeToP2P> {
        ProtoAdapter_SmallClassPhotoWallLikeToP2P() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassPhotoWallLikeToP2P.class);
        }

        @Override
        public int encodedSize(SmallClassPhotoWallLikeToP2P value) {
            // This must agree with encode byte for byte. For change_number 5 it is one tag byte
            // plus one varint byte, 2 in total, plus the unknown bytes; a zero count adds nothing
            // because encode skips it.
            return (value.change_number != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.change_number) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassPhotoWallLikeToP2P value) throws IOException {
            if (value.change_number != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.change_number);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassPhotoWallLikeToP2P decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message opened by beginMessage, and the token
            // must then be passed to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.change_number(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored rather than dropped.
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
        public SmallClassPhotoWallLikeToP2P redact(SmallClassPhotoWallLikeToP2P value) {
            // Redaction keeps change_number and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
