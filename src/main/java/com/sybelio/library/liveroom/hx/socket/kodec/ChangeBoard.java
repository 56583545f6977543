/*
 * Defines a Wire protobuf message with four unsigned 32-bit fields under tags 1 to 4, together
 * with its Builder and its binary codec. Instances come from Builder.build() or from
 * ADAPTER.decode. Decoding fills a fresh Builder tag by tag and keeps any unrecognised tag as
 * unknown-field bytes. Encoding writes only fields that differ from their zero defaults and then
 * appends those unknown bytes. encodedSize follows the same skip rules as encode so that the two
 * agree. equals and hashCode cover the unknown bytes as well as the four ints.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

public final class ChangeBoard extends Message<ChangeBoard, ChangeBoard.Builder> {
    /**
     * The single codec instance for this message. Every constructed message hands it to the
     * Message base, and callers use it for encode and decode.
     */
    public static final ProtoAdapter<ChangeBoard> ADAPTER = new ProtoAdapter_ChangeBoard();

    private static final long serialVersionUID = 0L;

    /**
     * All four defaults are zero. encode and encodedSize compare each field against its default,
     * so a zero field is never written to the wire and decodes back as zero from the Builder's
     * initial values.
     */
    public static final int DEFAULT_BOARD_ID = 0;

    public static final int DEFAULT_HEIGHT = 0;

    public static final int DEFAULT_WIDTH = 0;

    public static final int DEFAULT_MAX_PENCIL_ID = 0;

    /**
     * 白板id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public int board_id;

    /**
     * 白板高度
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int height;

    /**
     * 白板宽度
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public int width;

    /**
     * 当前最大的图形 id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public int max_pencil_id;

    /**
     * The constructor copies the four ints from the builder as they stand, with no range checks.
     * The unknown-field bytes go to the Message base, where equals, hashCode, encode and redact
     * read them.
     */
    public ChangeBoard(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.board_id = builder.board_id;
        this.height = builder.height;
        this.width = builder.width;
        this.max_pencil_id = builder.max_pencil_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChangeBoard)) return false;
        ChangeBoard o = (ChangeBoard) other;
        // Unknown bytes are compared first. Two messages with the same four ints but different
        // unrecognised tags are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && board_id == o.board_id
                && height == o.height
                && width == o.width
                && max_pencil_id == o.max_pencil_id;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means "not computed yet". A
        // real hash of zero is recomputed on every call. Changing a public field after the first
        // call leaves the cached value in place.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a factor of 37, in tag order. Integer overflow wraps
            // silently, which only affects how the hash is spread.
            result = result * 37 + board_id;
            result = result * 37 + height;
            result = result * 37 + width;
            result = result * 37 + max_pencil_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is prefixed with ", ". The replace below then swaps the first two characters
        // for the class name, so board_id 3 with all other fields zero prints as
        // ChangeBoard{board_id=3, height=0, width=0, max_pencil_id=0}.
        builder.append(", board_id=").append(board_id);
        builder.append(", height=").append(height);
        builder.append(", width=").append(width);
        builder.append(", max_pencil_id=").append(max_pencil_id);
        return builder.replace(0, 2, "ChangeBoard{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        // newBuilder copies all four ints and the unknown bytes. Calling build() on the unchanged
        // builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.board_id = board_id;
        builder.height = height;
        builder.width = width;
        builder.max_pencil_id = max_pencil_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ChangeBoard, Builder> {
        public int board_id;

        public int height;

        public int width;

        public int max_pencil_id;

        /**
         * The builder starts every field at its zero default, so a field the decoder never sees
         * stays zero.
         */
        public Builder() {
            board_id = DEFAULT_BOARD_ID;
            height = DEFAULT_HEIGHT;
            width = DEFAULT_WIDTH;
            max_pencil_id = DEFAULT_MAX_PENCIL_ID;
        }

        /**
         * 白板id
         */
        public Builder board_id(int board_id) {
            this.board_id = board_id;
            return this;
        }

        /**
         * 白板高度
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * 当前最大的图形 id
         */
        public Builder max_pencil_id(int max_pencil_id) {
            this.max_pencil_id = max_pencil_id;
            return this;
        }

        /**
         * 白板宽度
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public ChangeBoard build() {
            // build() snapshots the builder's values and its accumulated unknown fields. Later
            // builder changes do not affect the message.
            return new ChangeBoard(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeBoard extends ProtoAdapter<ChangeBoard> {
        ProtoAdapter_ChangeBoard() {
            // LENGTH_DELIMITED is the wire type this message uses when it is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ChangeBoard.class);
        }

        @Override
        public ChangeBoard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears more than
            // once, the setter runs again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.board_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.height(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.width(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.max_pencil_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is decoded raw by its wire type and stored. encode
                        // writes it back out, so fields this class does not know survive a decode
                        // and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token that beginMessage returned, so that the reader
            // returns to the enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeBoard value) throws IOException {
            // A zero value is skipped. For example, board_id 5 with the other fields zero encodes
            // as one key byte and one varint byte, two bytes in all.
            if (!Objects.equals(value.board_id, DEFAULT_BOARD_ID)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.board_id);
            }
            if (!Objects.equals(value.height, DEFAULT_HEIGHT)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height);
            }
            if (!Objects.equals(value.width, DEFAULT_WIDTH)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            }
            if (!Objects.equals(value.max_pencil_id, DEFAULT_MAX_PENCIL_ID)) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_pencil_id);
            }
            // Unknown bytes are always written after the known fields. A re-encoded message can
            // therefore order its tags differently from the bytes it was decoded from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ChangeBoard value) {
            int size = 0;
            // These conditions must match encode exactly. A length prefix computed here that
            // differs from the bytes actually written would corrupt the enclosing output.
            if (!Objects.equals(value.board_id, DEFAULT_BOARD_ID)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.board_id);
            }
            if (!Objects.equals(value.height, DEFAULT_HEIGHT)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height);
            }
            if (!Objects.equals(value.width, DEFAULT_WIDTH)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width);
            }
            if (!Objects.equals(value.max_pencil_id, DEFAULT_MAX_PENCIL_ID)) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_pencil_id);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public ChangeBoard redact(ChangeBoard value) {
            // redact returns a copy with the unknown fields removed. No field here is marked for
            // redaction, so all four ints are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
