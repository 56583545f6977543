/*
 * Defines the wire format for one whiteboard pen stroke, with optional text and shape payloads,
 * using Wire's Message and ProtoAdapter model. To send a stroke, callers fill a Builder, call
 * build(), and pass the message to ADAPTER, which sizes it and writes it. To receive one, each
 * adapter's decode fills a fresh Builder from the tags it reads and then calls build().
 * BoardPencil's adapter hands tags 6 and 7 to the TextPencil and ShapePencil adapters, and both of
 * those hand their repeated points to Point's adapter. Unrecognized tags are kept as unknown
 * fields, so they survive a decode and re-encode, and they also count in equals and hashCode.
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
import java.util.List;

import okio.ByteString;

/**
 * 画笔数据包
 */
public final class BoardPencil extends Message<BoardPencil, BoardPencil.Builder> {
    /**
     * Stateless codec shared by every BoardPencil; each instance passes it to the Message base
     * class, and callers use it to size, encode, decode and redact.
     */
    public static final ProtoAdapter<BoardPencil> ADAPTER = new ProtoAdapter_BoardPencil();

    private static final long serialVersionUID = 0L;

    /**
     * The scalar defaults act as "absent" markers: the encoder skips any field equal to its
     * default, and the Builder starts from these values, so an omitted field decodes back to the
     * same value.
     */
    public static final int DEFAULT_BOARD_ID = 0;

    public static final int DEFAULT_TYPE = 0;

    /**
     * Neither the Builder nor the adapter reads this value. Whether color is present depends only
     * on null, so an unset color stays null instead of taking this value.
     */
    public static final ByteString DEFAULT_COLOR = ByteString.EMPTY;

    public static final int DEFAULT_WIDTH = 0;

    public static final int DEFAULT_HEIGHT = 0;

    public static final int DEFAULT_PENCIL_ID = 0;

    public static final boolean DEFAULT_IS_REVOKED = false;

    public static final boolean DEFAULT_IS_FLUORESCENCE_USED = false;

    /**
     * The Builder does not apply this value either. pencil_type starts as null, and the encoder
     * writes tag 11 whenever it is non-null, even when it equals this constant.
     */
    public static final PencilType DEFAULT_PENCIL_TYPE = PencilType.PENCIL_TYPE_DEFAULT;

    public static final int DEFAULT_SCREEN_TYPE = 0;

    /**
     * 黑板id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int board_id;

    /**
     * Sent as an unsigned 32-bit varint under tag 2. As with the other UINT32 fields, a Java int
     * with its high bit set is written as its unsigned value and takes five bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int type;

    /**
     * 画笔颜色
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @Nullable
    public ByteString color;

    /**
     * 分辨率
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int width;

    /**
     * 分辨率
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int height;

    /**
     * 画笔ID
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int pencil_id;

    /**
     * 画笔是否撤回
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_revoked;

    /**
     * 画笔是否使用荧光笔
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_fluorescence_used;

    /**
     * 画笔类型
     */
    @WireField(
            tag = 11,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PencilType#ADAPTER"
    )
    @Nullable
    public PencilType pencil_type;

    /**
     * 屏显示id
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int screen_type;

    /**
     * 文字画笔 默认没有
     */
    @WireField(
            tag = 6,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BoardPencil$TextPencil#ADAPTER"
    )
    @Nullable
    public TextPencil text_pencil;

    /**
     * 形状画笔 默认没有
     */
    @WireField(
            tag = 7,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.BoardPencil$ShapePencil#ADAPTER"
    )
    @Nullable
    public ShapePencil shape_pencil;

    /**
     * Copies each builder field as it is. The builder's text_pencil and shape_pencil setters clear
     * each other, so the check below only fires when both public builder fields were assigned
     * directly.
     */
    public BoardPencil(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // countNonNull counts the arguments that are not null. Both set gives 2 and throws; one
        // set, or neither, passes.
        if (Internal.countNonNull(builder.text_pencil, builder.shape_pencil) > 1) {
            throw new IllegalArgumentException("at most one of builder.text_pencil, builder.shape_pencil may be non-null");
        }
        this.board_id = builder.board_id;
        this.type = builder.type;
        this.color = builder.color;
        this.width = builder.width;
        this.height = builder.height;
        this.pencil_id = builder.pencil_id;
        this.is_revoked = builder.is_revoked;
        this.is_fluorescence_used = builder.is_fluorescence_used;
        this.pencil_type = builder.pencil_type;
        this.screen_type = builder.screen_type;
        this.text_pencil = builder.text_pencil;
        this.shape_pencil = builder.shape_pencil;
    }

    /**
     * Compares field by field, unknown fields included. Two pencils with the same known values but
     * different unrecognized tags are therefore unequal. Nested pencils are compared with their
     * own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BoardPencil)) return false;
        BoardPencil o = (BoardPencil) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(board_id, o.board_id)
                && Internal.equals(type, o.type)
                && Internal.equals(color, o.color)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(pencil_id, o.pencil_id)
                && Internal.equals(is_revoked, o.is_revoked)
                && Internal.equals(is_fluorescence_used, o.is_fluorescence_used)
                && Internal.equals(pencil_type, o.pencil_type)
                && Internal.equals(screen_type, o.screen_type)
                && Internal.equals(text_pencil, o.text_pencil)
                && Internal.equals(shape_pencil, o.shape_pencil);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field. A cached 0 means
     * "not yet computed", so a hash whose true value is 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with multiplier 37, in declaration order. For example, if
            // the running value is r and board_id is 5, the result becomes r*37+5; Java int
            // overflow wraps silently. Booleans add 1 or 0, and null references add 0.
            result = result * 37 + board_id;
            result = result * 37 + type;
            result = result * 37 + (color != null ? color.hashCode() : 0);
            result = result * 37 + width;
            result = result * 37 + height;
            result = result * 37 + pencil_id;
            result = result * 37 + (is_revoked ? 1 : 0);
            result = result * 37 + (is_fluorescence_used ? 1 : 0);
            result = result * 37 + (pencil_type != null ? pencil_type.hashCode() : 0);
            result = result * 37 + screen_type;
            result = result * 37 + (text_pencil != null ? text_pencil.hashCode() : 0);
            result = result * 37 + (shape_pencil != null ? shape_pencil.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every part starts with ", ", and the final replace swaps that leading separator for the type
     * name. board_id is always appended, so the first two characters are always the separator.
     * Null references are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", board_id=").append(board_id);
        builder.append(", type=").append(type);
        if (color != null) builder.append(", color=").append(color);
        builder.append(", width=").append(width);
        builder.append(", height=").append(height);
        builder.append(", pencil_id=").append(pencil_id);
        builder.append(", is_revoked=").append(is_revoked);
        builder.append(", is_fluorescence_used=").append(is_fluorescence_used);
        if (pencil_type != null) builder.append(", pencil_type=").append(pencil_type);
        builder.append(", screen_type=").append(screen_type);
        if (text_pencil != null) builder.append(", text_pencil=").append(text_pencil);
        if (shape_pencil != null) builder.append(", shape_pencil=").append(shape_pencil);
        // For example, ", board_id=3, type=0, ..." becomes "BoardPencil{board_id=3, type=0, ...}".
        return builder.replace(0, 2, "BoardPencil{").append('}').toString();
    }

    /**
     * Returns a builder seeded with this message's values and unknown fields, so a caller can
     * change a few fields and build again. The color bytes and nested pencils are handed over as
     * the same references.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.board_id = board_id;
        builder.type = type;
        builder.color = color;
        builder.width = width;
        builder.height = height;
        builder.pencil_id = pencil_id;
        builder.is_revoked = is_revoked;
        builder.is_fluorescence_used = is_fluorescence_used;
        builder.pencil_type = pencil_type;
        builder.screen_type = screen_type;
        // Assigning the public fields directly bypasses the setters that clear each other. The
        // source message already holds at most one of the two, so the one-of rule still holds
        // here.
        builder.text_pencil = text_pencil;
        builder.shape_pencil = shape_pencil;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Codec for BoardPencil as a length-delimited protobuf message. encodedSize and encode must
     * test the same conditions field for field. Otherwise, the length prefix that an enclosing
     * message writes from encodedSize will not match the bytes that follow it.
     */
    private static final class ProtoAdapter_BoardPencil extends ProtoAdapter<BoardPencil> {
        ProtoAdapter_BoardPencil() {
            super(FieldEncoding.LENGTH_DELIMITED, BoardPencil.class);
        }

        @Override
        public int encodedSize(BoardPencil value) {
            // Adds up the key-plus-value size of each field that encode will write, then adds the
            // raw unknown bytes. Example: width 1920 under tag 4 costs one key byte (4<<3 = 32)
            // plus a two-byte varint, 3 bytes in all; width 0 costs nothing.
            return (value.board_id != DEFAULT_BOARD_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.board_id) : 0)
                    + (value.type != DEFAULT_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
                    + (value.color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.color) : 0)
                    + (value.width != DEFAULT_WIDTH ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.width) : 0)
                    + (value.height != DEFAULT_HEIGHT ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.height) : 0)
                    + (value.pencil_id != DEFAULT_PENCIL_ID ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.pencil_id) : 0)
                    + (value.is_revoked != DEFAULT_IS_REVOKED ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_revoked) : 0)
                    + (value.is_fluorescence_used != DEFAULT_IS_FLUORESCENCE_USED ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_fluorescence_used) : 0)
                    + (value.pencil_type != null ? PencilType.ADAPTER.encodedSizeWithTag(11, value.pencil_type) : 0)
                    + (value.screen_type != DEFAULT_SCREEN_TYPE ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.screen_type) : 0)
                    + (value.text_pencil != null ? TextPencil.ADAPTER.encodedSizeWithTag(6, value.text_pencil) : 0)
                    + (value.shape_pencil != null ? ShapePencil.ADAPTER.encodedSizeWithTag(7, value.shape_pencil) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BoardPencil value) throws IOException {
            // Fields are written in declaration order, not tag order, so 12 comes before 6 and 7.
            // Protobuf readers accept fields in any order, and decode here simply switches on each
            // tag.
            if (value.board_id != DEFAULT_BOARD_ID) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.board_id);
            if (value.type != DEFAULT_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            if (value.color != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.color);
            if (value.width != DEFAULT_WIDTH) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.width);
            if (value.height != DEFAULT_HEIGHT) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.height);
            if (value.pencil_id != DEFAULT_PENCIL_ID) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.pencil_id);
            if (value.is_revoked != DEFAULT_IS_REVOKED) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_revoked);
            if (value.is_fluorescence_used != DEFAULT_IS_FLUORESCENCE_USED) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_fluorescence_used);
            if (value.pencil_type != null) PencilType.ADAPTER.encodeWithTag(writer, 11, value.pencil_type);
            if (value.screen_type != DEFAULT_SCREEN_TYPE) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.screen_type);
            if (value.text_pencil != null) TextPencil.ADAPTER.encodeWithTag(writer, 6, value.text_pencil);
            if (value.shape_pencil != null) ShapePencil.ADAPTER.encodeWithTag(writer, 7, value.shape_pencil);
            // Unknown fields are appended verbatim after the known ones, so tags this class does
            // not recognize are passed through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BoardPencil decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's length, so nextTag returns -1 at the
            // end of the message rather than at the end of the stream. The token it returns must
            // be handed back to endMessage.
            long token = reader.beginMessage();
            // If a scalar tag appears more than once, each read overwrites the builder field, so
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.board_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.color(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.pencil_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.is_revoked(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.is_fluorescence_used(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: {
                        try {
                            // An enum number with no PencilType constant is not lost. It is stored
                            // as an unknown varint under tag 11, so pencil_type stays null but
                            // re-encoding writes the number back.
                            builder.pencil_type(PencilType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.screen_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags 6 and 7 go through the setters, which clear each other. If a stream
                    // carries both, the one read last is kept and build() does not throw.
                    case 6: builder.text_pencil(TextPencil.ADAPTER.decode(reader)); break;
                    case 7: builder.shape_pencil(ShapePencil.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field under the same tag.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, including its check that at most one nested pencil is
            // set.
            return builder.build();
        }

        @Override
        public BoardPencil redact(BoardPencil value) {
            Builder builder = value.newBuilder();
            if (builder.text_pencil != null) builder.text_pencil = TextPencil.ADAPTER.redact(builder.text_pencil);
            if (builder.shape_pencil != null) builder.shape_pencil = ShapePencil.ADAPTER.redact(builder.shape_pencil);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * 文字画笔
     */
    public static final class TextPencil extends Message<TextPencil, TextPencil.Builder> {
        /**
         * Codec shared by every TextPencil. BoardPencil's adapter uses it for tag 6, and each
         * instance passes it to the base class.
         */
        public static final ProtoAdapter<TextPencil> ADAPTER = new ProtoAdapter_TextPencil();

        private static final long serialVersionUID = 0L;

        public static final ByteString DEFAULT_FONT = ByteString.EMPTY;

        public static final String DEFAULT_CONTENT = "";

        /**
         * 文字字体
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        @Nullable
        public ByteString font;

        /**
         * 文字内容
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @Nullable
        public String content;

        /**
         * 文字画笔坐标集合
         */
        @WireField(
                tag = 3,
                adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @Nullable
        public List<Point> points;

        /**
         * Takes an immutable copy of the builder's points, so later changes to the builder's list
         * do not reach the built message.
         */
        public TextPencil(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.font = builder.font;
            // 内容为字符串"null"(不区分大小写)时视为空
            this.content = builder.content != null && !"null".equals(builder.content.toLowerCase())? builder.content : null;
            this.points = Internal.immutableCopyOf("points", builder.points);
        }

        /**
         * Compares unknown fields, font, content and points. Point lists must match element by
         * element in the same order.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof TextPencil)) return false;
            TextPencil o = (TextPencil) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(font, o.font)
                    && Internal.equals(content, o.content)
                    && Internal.equals(points, o.points);
        }

        /**
         * Cached the same way as BoardPencil's hash, with 0 meaning not yet computed. Null font or
         * content adds 0, and the points list adds its list hash.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (font != null ? font.hashCode() : 0);
                result = result * 37 + (content != null ? content.hashCode() : 0);
                result = result * 37 + (points != null ? points.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Null fields and an empty point list are left out. If all are left out, the builder is
         * empty; the replace still works because StringBuilder clamps the end index to the length,
         * giving "TextPencil{}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (font != null) builder.append(", font=").append(font);
            if (content != null) builder.append(", content=").append(content);
            if (points != null && !points.isEmpty()) builder.append(", points=").append(points);
            return builder.replace(0, 2, "TextPencil{").append('}').toString();
        }

        /**
         * The points are copied into a mutable list, so a caller can add to or remove from the
         * builder's list without touching this message.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.font = font;
            builder.content = content;
            builder.points = Internal.copyOf("points", points);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * font and content start as null, which means absent on the wire. points starts as an
         * empty mutable list, so decode can append to it directly.
         */
        public static final class Builder extends Message.Builder<TextPencil, Builder> {
            public ByteString font;

            public String content;

            public List<Point> points;

            public Builder() {
                points = Internal.newMutableList();
            }

            /**
             * 文字字体
             */
            public Builder font(ByteString font) {
                this.font = font;
                return this;
            }

            /**
             * 文字内容
             */
            public Builder content(String content) {
                this.content = content;
                return this;
            }

            /**
             * 文字画笔坐标集合
             */
            public Builder points(List<Point> points) {
                // checkElementsNotNull rejects a null element up front. The list is then stored by
                // reference, so later edits to it before build() are still seen by build().
                Internal.checkElementsNotNull(points);
                this.points = points;
                return this;
            }

            @Override
            public TextPencil build() {
                return new TextPencil(this, super.buildUnknownFields());
            }
        }

        /**
         * Length-delimited codec for TextPencil. As in BoardPencil's codec, encodedSize and encode
         * must test the same conditions.
         */
        private static final class ProtoAdapter_TextPencil extends ProtoAdapter<TextPencil> {
            ProtoAdapter_TextPencil() {
                super(FieldEncoding.LENGTH_DELIMITED, TextPencil.class);
            }

            @Override
            public int encodedSize(TextPencil value) {
                // A null font or content adds nothing. asRepeated adds one tagged entry per point,
                // so an empty list adds 0 and three points add three key-plus-length-plus-body
                // sizes.
                return (value.font != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.font) : 0)
                        + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
                        + Point.ADAPTER.asRepeated().encodedSizeWithTag(3, value.points)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, TextPencil value) throws IOException {
                if (value.font != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.font);
                if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
                // Each point is written as its own tag 3 entry, in list order, after font and
                // content.
                Point.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.points);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public TextPencil decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.font(ProtoAdapter.BYTES.decode(reader)); break;
                        case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                        // Each tag 3 entry appends one point, so the list keeps wire order, and
                        // points spread across the stream are collected into one list.
                        case 3: builder.points.add(Point.ADAPTER.decode(reader)); break;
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
            public TextPencil redact(TextPencil value) {
                // Redaction works on the mutable copy that newBuilder made, since redactElements
                // replaces each point in place through Point's adapter. font and content are left
                // unchanged.
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.points, Point.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * 形状画笔
     */
    public static final class ShapePencil extends Message<ShapePencil, ShapePencil.Builder> {
        /**
         * Codec shared by every ShapePencil. BoardPencil's adapter uses it for tag 7.
         */
        public static final ProtoAdapter<ShapePencil> ADAPTER = new ProtoAdapter_ShapePencil();

        private static final long serialVersionUID = 0L;

        public static final int DEFAULT_LINE_WIDTH = 0;

        public static final boolean DEFAULT_IS_USE_TABLET = false;

        /**
         * 形状画笔线宽
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public int line_width;

        /**
         * 形状画笔坐标集合
         */
        @WireField(
                tag = 2,
                adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
                label = WireField.Label.REPEATED
        )
        @Nullable
        public List<Point> points;

        /**
         * 是否是平板
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public boolean is_use_tablet;

        /**
         * Takes an immutable copy of the builder's points; line_width and is_use_tablet are copied
         * as they are.
         */
        public ShapePencil(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.line_width = builder.line_width;
            this.points = Internal.immutableCopyOf("points", builder.points);
            this.is_use_tablet = builder.is_use_tablet;
        }

        /**
         * Compares unknown fields, line width, points in order, and the tablet flag.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ShapePencil)) return false;
            ShapePencil o = (ShapePencil) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(line_width, o.line_width)
                    && Internal.equals(points, o.points)
                    && Internal.equals(is_use_tablet, o.is_use_tablet);
        }

        /**
         * Folds in unknown fields, line_width, the points list hash and the tablet flag as 1 or 0,
         * caching the result as the other types do.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + line_width;
                result = result * 37 + (points != null ? points.hashCode() : 0);
                result = result * 37 + (is_use_tablet ? 1 : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * line_width and is_use_tablet are always appended, so the string is never empty before
         * the leading separator is replaced.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", line_width=").append(line_width);
            if (points != null && !points.isEmpty()) builder.append(", points=").append(points);
            builder.append(", is_use_tablet=").append(is_use_tablet);
            return builder.replace(0, 2, "ShapePencil{").append('}').toString();
        }

        /**
         * Gives the builder a mutable copy of points, so editing the builder's list leaves this
         * message unchanged.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.line_width = line_width;
            builder.points = Internal.copyOf("points", points);
            builder.is_use_tablet = is_use_tablet;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Public fields mirror the message. The constructor seeds them from the DEFAULT constants,
         * so a decode that meets no tags yields a zero width, no points and no tablet flag.
         */
        public static final class Builder extends Message.Builder<ShapePencil, Builder> {
            public int line_width;

            public List<Point> points;

            public boolean is_use_tablet;

            public Builder() {
                line_width = DEFAULT_LINE_WIDTH;
                points = Internal.newMutableList();
                is_use_tablet = DEFAULT_IS_USE_TABLET;
            }

            /**
             * 形状画笔线宽
             */
            public Builder line_width(int line_width) {
                this.line_width = line_width;
                return this;
            }

            /**
             * 形状画笔坐标集合
             */
            public Builder points(List<Point> points) {
                // Rejects null elements, then keeps the caller's list by reference until build()
                // copies it.
                Internal.checkElementsNotNull(points);
                this.points = points;
                return this;
            }

            /**
             * 是否是平板
             */
            public Builder is_use_tablet(boolean is_use_tablet) {
                this.is_use_tablet = is_use_tablet;
                return this;
            }

            @Override
            public ShapePencil build() {
                return new ShapePencil(this, super.buildUnknownFields());
            }
        }

        /**
         * Length-delimited codec for ShapePencil. Its size and write paths skip the same default
         * values.
         */
        private static final class ProtoAdapter_ShapePencil extends ProtoAdapter<ShapePencil> {
            ProtoAdapter_ShapePencil() {
                super(FieldEncoding.LENGTH_DELIMITED, ShapePencil.class);
            }

            @Override
            public int encodedSize(ShapePencil value) {
                // Example: line width 3, two points and tablet false. Tag 1 costs a key byte plus
                // a one-byte varint, the two point entries add their own sizes, and tag 3 adds
                // nothing.
                return (value.line_width != DEFAULT_LINE_WIDTH ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.line_width) : 0)
                        + Point.ADAPTER.asRepeated().encodedSizeWithTag(2, value.points)
                        + (value.is_use_tablet != DEFAULT_IS_USE_TABLET ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_use_tablet) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ShapePencil value) throws IOException {
                if (value.line_width != DEFAULT_LINE_WIDTH) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.line_width);
                // The points are written between line_width and is_use_tablet, one tag 2 entry per
                // point; an empty list writes nothing.
                Point.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.points);
                if (value.is_use_tablet != DEFAULT_IS_USE_TABLET) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_use_tablet);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ShapePencil decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.line_width(ProtoAdapter.UINT32.decode(reader)); break;
                        // Each tag 2 entry appends one point in wire order.
                        case 2: builder.points.add(Point.ADAPTER.decode(reader)); break;
                        case 3: builder.is_use_tablet(ProtoAdapter.BOOL.decode(reader)); break;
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
            public ShapePencil redact(ShapePencil value) {
                // Only the points are redacted, in place on the builder's mutable copy. The
                // unknown fields are cleared before the copy is built.
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.points, Point.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Public fields mirror the message. Setting them directly skips the clearing done by the
     * one-of setters, which leaves the constructor to reject a builder with both nested pencils
     * set.
     */
    public static final class Builder extends Message.Builder<BoardPencil, Builder> {
        public int board_id;

        public int type;

        public ByteString color;

        public int width;

        public int height;

        public int pencil_id;

        public boolean is_revoked;

        public boolean is_fluorescence_used;

        public PencilType pencil_type;

        public int screen_type;

        public TextPencil text_pencil;

        public ShapePencil shape_pencil;

        /**
         * Scalars start at their DEFAULT values. color, pencil_type and both nested pencils start
         * as null, which means absent.
         */
        public Builder() {
            board_id = DEFAULT_BOARD_ID;
            type = DEFAULT_TYPE;
            width = DEFAULT_WIDTH;
            height = DEFAULT_HEIGHT;
            pencil_id = DEFAULT_PENCIL_ID;
            is_revoked = DEFAULT_IS_REVOKED;
            is_fluorescence_used = DEFAULT_IS_FLUORESCENCE_USED;
            screen_type = DEFAULT_SCREEN_TYPE;
        }

        /**
         * 黑板id
         */
        public Builder board_id(int board_id) {
            this.board_id = board_id;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        /**
         * 画笔颜色
         */
        public Builder color(ByteString color) {
            this.color = color;
            return this;
        }

        /**
         * 分辨率
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * 分辨率
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * 画笔ID
         */
        public Builder pencil_id(int pencil_id) {
            this.pencil_id = pencil_id;
            return this;
        }

        /**
         * 画笔是否撤回
         */
        public Builder is_revoked(boolean is_revoked) {
            this.is_revoked = is_revoked;
            return this;
        }

        /**
         * 画笔是否使用荧光笔
         */
        public Builder is_fluorescence_used(boolean is_fluorescence_used) {
            this.is_fluorescence_used = is_fluorescence_used;
            return this;
        }

        /**
         * 画笔类型
         */
        public Builder pencil_type(PencilType pencil_type) {
            // Passing null leaves tag 11 out of the encoding; any constant, PENCIL_TYPE_DEFAULT
            // included, is written.
            this.pencil_type = pencil_type;
            return this;
        }

        /**
         * 屏显示id
         */
        public Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        /**
         * 文字画笔 默认没有
         */
        public Builder text_pencil(TextPencil text_pencil) {
            // Choosing a text pencil drops any shape pencil, so at most one of tags 6 and 7 is
            // set; passing null clears both.
            this.text_pencil = text_pencil;
            this.shape_pencil = null;
            return this;
        }

        /**
         * 形状画笔 默认没有
         */
        public Builder shape_pencil(ShapePencil shape_pencil) {
            // The mirror of text_pencil: it drops any text pencil, and passing null leaves neither
            // set.
            this.shape_pencil = shape_pencil;
            this.text_pencil = null;
            return this;
        }

        @Override
        public BoardPencil build() {
            // Passes along any unknown fields gathered during decode, so they are carried into the
            // built message and written back on encode.
            return new BoardPencil(this, super.buildUnknownFields());
        }
    }
}
