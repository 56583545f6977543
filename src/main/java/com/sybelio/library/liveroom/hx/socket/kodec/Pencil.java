/*
 * Defines a Wire protobuf message for one pen stroke record and the nested types it can carry. The
 * record holds scalar attributes: a page number, a string id, a type, color bytes, width and
 * height, a stroke id, revoked and highlighter flags, an enum kind and a screen type. It holds at
 * most one of two nested variants: a TextPencil with font, text and points, or a ShapePencil with
 * line width, points and a tablet flag. Each message is filled through its mutable Builder, whose
 * build() runs the message constructor. Each of the three types has a private ProtoAdapter that
 * decodes tag by tag into a fresh Builder, keeps unrecognized tags as unknown fields, and encodes
 * only non-default values followed by those unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Pencil
    extends Message<Pencil, Pencil.Builder> {

    /**
     * Single codec instance for Pencil, handed to Message by the constructor; it is declared first
     * so it exists before any Pencil can be built.
     */
    public static final ProtoAdapter<Pencil> ADAPTER =
        new ProtoAdapter_Pencil();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final String DEFAULT_PPT_ID = "";

    public static final int DEFAULT_TYPE = 0;

    public static final ByteString DEFAULT_COLOR = ByteString.EMPTY;

    public static final int DEFAULT_WIDTH = 0;

    public static final int DEFAULT_HEIGHT = 0;

    public static final int DEFAULT_PENCIL_ID = 0;

    public static final boolean DEFAULT_IS_REVOKED = false;

    public static final int DEFAULT_INNER_INDEX = 0;

    public static final boolean DEFAULT_IS_FLUORESCENCE_USED = false;

    public static final PencilType DEFAULT_PENCIL_TYPE =
        PencilType.PENCIL_TYPE_DEFAULT;

    public static final int DEFAULT_SCREEN_TYPE = 0;

    /**
     * Fields declared with UINT32 hold the wire value in a Java int, so an encoded value above
     * 2147483647 arrives here as a negative number; zero counts as unset and is never written.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public int page_num;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public String ppt_id;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3
    )
    public int type;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        tag = 4
    )
    public ByteString color;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 5
    )
    public int width;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 6
    )
    public int height;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 9
    )
    public int pencil_id;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 10
    )
    public boolean is_revoked;

    /**
     * inner_index is the only signed integer field: INT32 keeps negative values, but a negative
     * value is sign-extended to a ten-byte varint, so -1 costs 11 bytes together with its one-byte
     * key.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 11
    )
    public int inner_index;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 12
    )
    public boolean is_fluorescence_used;

    /**
     * A wire number with no matching PencilType constant is not stored here; the decoder moves it
     * into the unknown fields and leaves this field as the builder had it, which is null for a
     * fresh builder.
     */
    @WireField(
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PencilType#ADAPTER",
        tag = 13
    )
    public PencilType pencil_type;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 14
    )
    public int screen_type;

    /**
     * text_pencil and shape_pencil form an either/or pair on tags 7 and 8: the constructor rejects
     * both being set, and each builder setter clears the other.
     */
    @WireField(
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Pencil$TextPencil#ADAPTER",
        tag = 7
    )
    public Pencil.TextPencil text_pencil;

    @WireField(
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Pencil$ShapePencil#ADAPTER",
        tag = 8
    )
    public Pencil.ShapePencil shape_pencil;

    /**
     * Reads every builder field once; reassigning builder fields after build() does not change
     * this instance.
     */
    public Pencil(Pencil.Builder builder_, ByteString unknownFields_) {

        super(ADAPTER, unknownFields_);

        // The builder setters already keep only one variant, so this throws only when code assigns
        // both public builder fields directly.
        if (Internal.countNonNull(builder_.text_pencil, builder_.shape_pencil) > 1) {
            throw new IllegalArgumentException("at most one of builder.text_pencil, builder.shape_pencil may be non-null");
        }

        this.page_num = builder_.page_num;
        // Null, or a string equal to "null" in any casing (for example "NULL" or "Null"), becomes
        // a real null; a null ppt_id is then left out of encode, encodedSize and toString.
        this.ppt_id =
            (builder_.ppt_id != null && !"null".equals(builder_.ppt_id.toLowerCase()))
                ? builder_.ppt_id
                : null;
        this.type = builder_.type;
        this.color = builder_.color;
        this.width = builder_.width;
        this.height = builder_.height;
        this.pencil_id = builder_.pencil_id;
        this.is_revoked = builder_.is_revoked;
        this.inner_index = builder_.inner_index;
        this.is_fluorescence_used = builder_.is_fluorescence_used;
        this.pencil_type = builder_.pencil_type;
        this.screen_type = builder_.screen_type;
        this.text_pencil = builder_.text_pencil;
        this.shape_pencil = builder_.shape_pencil;
    }

    @Override
    public boolean equals(Object other_) {
        if (other_ == this) {
            return true;
        }
        if (!(other_ instanceof Pencil)) {
            return false;
        }
        Pencil o = (Pencil) other_;
        // Two messages are equal only when the unknown fields and every declared field match; the
        // chain yields false at the first difference, and object fields go through Internal.equals
        // so that two nulls compare equal.
        return ! unknownFields().equals(o.unknownFields())
            || this.page_num != o.page_num
            || ! Internal.equals(this.ppt_id, o.ppt_id)
            || this.type != o.type
            || ! Internal.equals(this.color, o.color)
            || this.width != o.width
            || this.height != o.height
            || this.pencil_id != o.pencil_id
            || this.is_revoked != o.is_revoked
            || this.inner_index != o.inner_index
            || this.is_fluorescence_used != o.is_fluorescence_used
            || ! Internal.equals(this.pencil_type, o.pencil_type)
            || this.screen_type != o.screen_type
            || ! Internal.equals(this.text_pencil, o.text_pencil)
            || ! Internal.equals(this.shape_pencil, o.shape_pencil) ?
            false : true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a message whose real hash is 0 recomputes on every call. Each step
        // multiplies by 37 and adds the next field in the same order as equals; null objects and
        // false add 0, and true adds 1.
        int result = hashCode;
        if (0 == result) {
            result = unknownFields().hashCode();
            result = (result * 37)
                + this.page_num;
            result = (result * 37)
                + (this.ppt_id != null ? this.ppt_id.hashCode() : 0);
            result = (result * 37)
                + this.type;
            result = (result * 37)
                + (this.color != null ? this.color.hashCode() : 0);
            result = (result * 37)
                + this.width;
            result = (result * 37)
                + this.height;
            result = (result * 37)
                + this.pencil_id;
            result = (result * 37)
                + (this.is_revoked ? 1 : 0);
            result = (result * 37)
                + this.inner_index;
            result = (result * 37)
                + (this.is_fluorescence_used ? 1 : 0);
            result = (result * 37)
                + (this.pencil_type != null ? this.pencil_type.hashCode() : 0);
            result = (result * 37)
                + this.screen_type;
            result = (result * 37)
                + (this.text_pencil != null ? this.text_pencil.hashCode() : 0);
            result = (result * 37)
                + (this.shape_pencil != null ? this.shape_pencil.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder();
        // page_num is always appended, so the buffer always starts with ", ", which the final
        // replace turns into the type name; null object fields are skipped.
        builder_.append(", page_num=").append(this.page_num);
        if (this.ppt_id != null) {
            builder_.append(", ppt_id=").append(this.ppt_id);
        }
        builder_.append(", type=").append(this.type);
        if (this.color != null) {
            builder_.append(", color=").append(this.color);
        }
        builder_.append(", width=").append(this.width);
        builder_.append(", height=").append(this.height);
        builder_.append(", pencil_id=").append(this.pencil_id);
        builder_.append(", is_revoked=").append(this.is_revoked);
        builder_.append(", inner_index=").append(this.inner_index);
        builder_.append(", is_fluorescence_used=").append(this.is_fluorescence_used);
        if (this.pencil_type != null) {
            builder_.append(", pencil_type=").append(this.pencil_type);
        }
        builder_.append(", screen_type=").append(this.screen_type);
        if (this.text_pencil != null) {
            builder_.append(", text_pencil=").append(this.text_pencil);
        }
        if (this.shape_pencil != null) {
            builder_.append(", shape_pencil=").append(this.shape_pencil);
        }
        // With only page_num 3 set, the buffer ", page_num=3, type=0, width=0, ..." becomes
        // "Pencil{page_num=3, type=0, width=0, ...}".
        return builder_.replace(0, 2, "Pencil{").append('}').toString();
    }

    /**
     * Copies every field into a new builder, so build() on the result yields an equal message. The
     * variant fields are assigned directly rather than through the setters, which keeps both as
     * they are; at most one of them can be non-null.
     */
    @Override
    public Pencil.Builder newBuilder() {
        Pencil.Builder builder_ = new Pencil.Builder();
        builder_.page_num = this.page_num;
        builder_.ppt_id = this.ppt_id;
        builder_.type = this.type;
        builder_.color = this.color;
        builder_.width = this.width;
        builder_.height = this.height;
        builder_.pencil_id = this.pencil_id;
        builder_.is_revoked = this.is_revoked;
        builder_.inner_index = this.inner_index;
        builder_.is_fluorescence_used = this.is_fluorescence_used;
        builder_.pencil_type = this.pencil_type;
        builder_.screen_type = this.screen_type;
        builder_.text_pencil = this.text_pencil;
        builder_.shape_pencil = this.shape_pencil;
        // Without this step a rebuilt message would lose its unknown fields and would no longer
        // equal this one.
        builder_.addUnknownFields(unknownFields());
        return builder_;
    }

    /**
     * Mutable builder with public fields. The decoder fills one of these and calls build(). Code
     * that writes the fields directly skips the setters' variant clearing.
     */
    public static final class Builder
        extends Message.Builder<Pencil, Pencil.Builder> {

        public int page_num;

        public String ppt_id;

        public int type;

        public ByteString color;

        public int width;

        public int height;

        public int pencil_id;

        public boolean is_revoked;

        public int inner_index;

        public boolean is_fluorescence_used;

        public PencilType pencil_type;

        public int screen_type;

        public Pencil.TextPencil text_pencil;

        public Pencil.ShapePencil shape_pencil;

        /**
         * Only the primitive fields get defaults; ppt_id, color, pencil_type and both variants
         * start as null, and encode treats null as absent.
         */
        public Builder() {
            this.page_num = DEFAULT_PAGE_NUM;
            this.type = DEFAULT_TYPE;
            this.width = DEFAULT_WIDTH;
            this.height = DEFAULT_HEIGHT;
            this.pencil_id = DEFAULT_PENCIL_ID;
            this.is_revoked = DEFAULT_IS_REVOKED;
            this.inner_index = DEFAULT_INNER_INDEX;
            this.is_fluorescence_used = DEFAULT_IS_FLUORESCENCE_USED;
            this.screen_type = DEFAULT_SCREEN_TYPE;
        }

        public Pencil.Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        /**
         * Stored unchanged; the "null" rule applies only when build() runs the Pencil constructor.
         */
        public Pencil.Builder ppt_id(String ppt_id) {
            this.ppt_id = ppt_id;
            return this;
        }

        public Pencil.Builder type(int type) {
            this.type = type;
            return this;
        }

        /**
         * 画笔颜色
         */
        public Pencil.Builder color(ByteString color) {
            this.color = color;
            return this;
        }

        /**
         * 画笔粗细
         */
        public Pencil.Builder width(int width) {
            this.width = width;
            return this;
        }

        public Pencil.Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * 画笔id
         */
        public Pencil.Builder pencil_id(int pencil_id) {
            this.pencil_id = pencil_id;
            return this;
        }

        /**
         * 是否撤销
         */
        public Pencil.Builder is_revoked(boolean is_revoked) {
            this.is_revoked = is_revoked;
            return this;
        }

        public Pencil.Builder inner_index(int inner_index) {
            this.inner_index = inner_index;
            return this;
        }

        /**
         * 是否是荧光笔
         */
        public Pencil.Builder is_fluorescence_used(boolean is_fluorescence_used) {
            this.is_fluorescence_used = is_fluorescence_used;
            return this;
        }

        /**
         * 画笔类型
         */
        public Pencil.Builder pencil_type(PencilType pencil_type) {
            this.pencil_type = pencil_type;
            return this;
        }

        public Pencil.Builder screen_type(int screen_type) {
            this.screen_type = screen_type;
            return this;
        }

        /**
         * 文字画笔
         */
        public Pencil.Builder text_pencil(Pencil.TextPencil text_pencil) {
            // Setting one variant clears the other, so the last setter called wins; during decode
            // the last of tags 7 and 8 in the input decides which variant survives.
            this.text_pencil = text_pencil;
            this.shape_pencil = null;
            return this;
        }

        /**
         * 图形画笔
         */
        public Pencil.Builder shape_pencil(Pencil.ShapePencil shape_pencil) {
            // Mirror of text_pencil(). A null argument leaves both variants null.
            this.shape_pencil = shape_pencil;
            this.text_pencil = null;
            return this;
        }

        @Override
        public Pencil build() {
            // buildUnknownFields() gathers everything added with addUnknownField, such as
            // unrecognized tags and unknown enum numbers from decode.
            return new Pencil(this, super.buildUnknownFields());
        }
    }

    /**
     * 图形画笔
     */
    public static final class ShapePencil
        extends Message<ShapePencil, ShapePencil.Builder> {

        /**
         * Codec instance named in the shape_pencil field annotation and used by the Pencil adapter
         * for tag 8.
         */
        public static final ProtoAdapter<ShapePencil> ADAPTER =
            new ProtoAdapter_ShapePencil();

        private static final long serialVersionUID = 0L;

        public static final int DEFAULT_LINE_WIDTH = 0;

        public static final boolean DEFAULT_IS_USE_TABLET = false;

        /**
         * 线的宽度
         */
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
        )
        public int line_width;

        /**
         * 画笔中点列表
         */
        @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
        )
        public List<Point> points;

        /**
         * 是否有平板参与
         */
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
        )
        public boolean is_use_tablet;

        public ShapePencil(Pencil.ShapePencil.Builder builder_,
            ByteString unknownFields_) {
            super(ADAPTER, unknownFields_);

            this.line_width = builder_.line_width;
            // Wire's immutableCopyOf stores an unmodifiable copy, so the message does not share
            // the builder's list, and a null builder list fails here. Because points is never null
            // afterward, equals can call points.equals without a null check.
            this.points =
                Internal.immutableCopyOf("points", builder_.points);
            this.is_use_tablet = builder_.is_use_tablet;
        }

        @Override
        public boolean equals(Object other_) {
            if (other_ == this) {
                return true;
            }
            if (!(other_ instanceof ShapePencil)) {
                return false;
            }
            ShapePencil o = (ShapePencil) other_;
            // Equal when the unknown fields, line_width, the point lists (element by element, in
            // order) and the tablet flag all match.
            return ! unknownFields().equals(o.unknownFields())
                || this.line_width != o.line_width
                || ! this.points.equals(o.points)
                || this.is_use_tablet != o.is_use_tablet ?
                false : true;
        }

        @Override
        public int hashCode() {
            // Cached the same way as the Pencil hash. Let h be the unknown-fields hash. With
            // line_width 2, an empty point list (whose List hash is 1) and is_use_tablet true, the
            // result is ((h*37+2)*37+1)*37+1.
            int result = hashCode;
            if (0 == result) {
                result = unknownFields().hashCode();
                result = (result * 37)
                    + this.line_width;
                result = (result * 37)
                    + (this.points != null ? this.points.hashCode() : 0);
                result = (result * 37)
                    + (this.is_use_tablet ? 1 : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder_ = new StringBuilder();
            // line_width is always written first, which supplies the leading ", " for the replace.
            // An empty point list is omitted, giving for example "ShapePencil{line_width=2,
            // is_use_tablet=false}".
            builder_.append(", line_width=").append(this.line_width);
            if (this.points != null && !this.points.isEmpty()) {
                builder_.append(", points=").append(this.points);
            }
            builder_.append(", is_use_tablet=").append(this.is_use_tablet);
            return builder_.replace(0, 2, "ShapePencil{").append('}').toString();
        }

        @Override
        public Pencil.ShapePencil.Builder newBuilder() {
            Pencil.ShapePencil.Builder builder_ = new Pencil.ShapePencil.Builder();
            builder_.line_width = this.line_width;
            // Internal.copyOf gives the builder its own mutable list, so appending points to the
            // builder cannot touch this message's unmodifiable list.
            builder_.points = Internal.copyOf("points", this.points);
            builder_.is_use_tablet = this.is_use_tablet;
            builder_.addUnknownFields(unknownFields());
            return builder_;
        }

        public static final class Builder
            extends Message.Builder<ShapePencil, Pencil.ShapePencil.Builder> {

            public int line_width;

            public List<Point> points;

            public boolean is_use_tablet;

            /**
             * points starts as an empty mutable list so that decode can append to it directly;
             * line_width and the tablet flag take their zero defaults.
             */
            public Builder() {
                this.line_width = DEFAULT_LINE_WIDTH;
                this.points = Internal.newMutableList();
                this.is_use_tablet = DEFAULT_IS_USE_TABLET;
            }

            /**
             * 线的宽度
             */
            public Pencil.ShapePencil.Builder line_width(int line_width) {
                this.line_width = line_width;
                return this;
            }

            /**
             * 画笔中点列表
             */
            public Pencil.ShapePencil.Builder points(List<Point> points) {
                // Rejects a null list or a list holding a null element. The list is stored as
                // given, and build() makes the copy.
                Internal.checkElementsNotNull(points);
                this.points = points;
                return this;
            }

            /**
             * 是否有平板参与
             */
            public Pencil.ShapePencil.Builder is_use_tablet(boolean is_use_tablet) {
                this.is_use_tablet = is_use_tablet;
                return this;
            }

            @Override
            public Pencil.ShapePencil build() {
                return new Pencil.ShapePencil(this, super.buildUnknownFields());
            }
        }

        /**
         * Codec for ShapePencil. LENGTH_DELIMITED means a ShapePencil is always written as a
         * length-prefixed nested message inside Pencil.
         */
        private static final class ProtoAdapter_ShapePencil
            extends ProtoAdapter<Pencil.ShapePencil> {

            ProtoAdapter_ShapePencil() {
                super(FieldEncoding.LENGTH_DELIMITED, Pencil.ShapePencil.class);
            }

            @Override
            public Pencil.ShapePencil decode(ProtoReader reader_)
                throws IOException {
                Pencil.ShapePencil.Builder builder_ = new Pencil.ShapePencil.Builder();
                // beginMessage and endMessage bracket this nested message's bytes. nextTag returns
                // -1 at the end of this message, not at the end of the whole input.
                long token_ = reader_.beginMessage();
                for (;;) {
                    int tag_ = reader_.nextTag();
                    if (tag_ == -1) {
                        break;
                    }
                    switch (tag_) {
                        case 1:
                            builder_.line_width(ProtoAdapter.UINT32.decode(reader_));
                            break;
                        case 2:
                            // Each tag-2 entry appends one decoded Point, so the points keep their
                            // wire order; a repeated line_width or tablet tag simply overwrites
                            // the earlier value.
                            builder_.points.add(Point.ADAPTER.decode(reader_));
                            break;
                        case 3:
                            builder_.is_use_tablet(ProtoAdapter.BOOL.decode(reader_));
                            break;
                        // An unrecognized tag is decoded by its wire type and kept as an unknown
                        // field, and encode writes it back after the known fields.
                        default:
                            FieldEncoding fieldEncoding = reader_.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader_);
                            builder_.addUnknownField(tag_, fieldEncoding, value);
                            break;
                    }
                }
                reader_.endMessage(token_);
                return builder_.build();
            }

            @Override
            public void encode(ProtoWriter writer_, Pencil.ShapePencil value_)
                throws IOException {
                // Zero, false and empty lists are skipped, so a default ShapePencil encodes to no
                // bytes other than its unknown fields.
                if (value_.line_width != 0) {
                    ProtoAdapter.UINT32.encodeWithTag(writer_, 1, value_.line_width);
                }
                // Each Point becomes its own tag-2 entry; an empty list writes nothing.
                Point.ADAPTER.asRepeated().encodeWithTag(writer_, 2, value_.points);
                if (value_.is_use_tablet) {
                    ProtoAdapter.BOOL.encodeWithTag(writer_, 3, value_.is_use_tablet);
                }
                writer_.writeBytes(value_.unknownFields());
            }

            @Override
            public int encodedSize(Pencil.ShapePencil value_) {
                // Must total exactly what encode writes, because Wire writes this size as the
                // length prefix of the nested message. Any condition added to encode needs the
                // same condition here. For example, line_width 2 alone gives 2 bytes: one key byte
                // and one value byte.
                return (value_.line_width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value_.line_width) : 0)
                    + Point.ADAPTER.asRepeated().encodedSizeWithTag(2, value_.points)
                    + (value_.is_use_tablet ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value_.is_use_tablet) : 0)
                    + value_.unknownFields().size();
            }

            @Override
            public Pencil.ShapePencil redact(Pencil.ShapePencil value_) {
                // Keeps line_width and the flag, runs each Point through Point.ADAPTER.redact, and
                // drops the unknown fields.
                Pencil.ShapePencil.Builder builder_ = value_.newBuilder();
                Internal.redactElements(builder_.points, Point.ADAPTER);
                builder_.clearUnknownFields();
                return builder_.build();
            }
        }
    }

    /**
     * 带有文字的画笔
     */
    public static final class TextPencil
        extends Message<TextPencil, TextPencil.Builder> {

        /**
         * Codec instance named in the text_pencil field annotation and used by the Pencil adapter
         * for tag 7.
         */
        public static final ProtoAdapter<TextPencil> ADAPTER =
            new ProtoAdapter_TextPencil();

        private static final long serialVersionUID = 0L;

        public static final ByteString DEFAULT_FONT = ByteString.EMPTY;

        public static final String DEFAULT_CONTENT = "";

        /**
         * 文字字体
         */
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 1
        )
        public ByteString font;

        /**
         * 文字内容
         */
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
        )
        public String content;

        /**
         * 画笔中点列表
         */
        @WireField(
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
        )
        public List<Point> points;

        public TextPencil(Pencil.TextPencil.Builder builder_,
            ByteString unknownFields_) {
            super(ADAPTER, unknownFields_);

            this.font = builder_.font;
            // Same rule as ppt_id in Pencil: null or any casing of "null" becomes null, and a null
            // content is not encoded.
            this.content =
                (builder_.content != null && !"null".equals(builder_.content.toLowerCase()))
                    ? builder_.content
                    : null;
            // Unmodifiable copy, as in ShapePencil; a null builder list fails here.
            this.points =
                Internal.immutableCopyOf("points", builder_.points);
        }

        @Override
        public boolean equals(Object other_) {
            if (other_ == this) {
                return true;
            }
            if (!(other_ instanceof TextPencil)) {
                return false;
            }
            TextPencil o = (TextPencil) other_;
            // Compares the unknown fields, then font and content with null-safe checks, then the
            // points in order.
            return ! unknownFields().equals(o.unknownFields())
                || ! Internal.equals(this.font, o.font)
                || ! Internal.equals(this.content, o.content)
                || ! this.points.equals(o.points) ? false : true;
        }

        @Override
        public int hashCode() {
            // Cached hash, built in the same field order as equals, with 0 meaning not yet
            // computed.
            int result = hashCode;
            if (0 == result) {
                result = unknownFields().hashCode();
                result = (result * 37)
                    + (this.font != null ? this.font.hashCode() : 0);
                result = (result * 37)
                    + (this.content != null ? this.content.hashCode() : 0);
                result = (result * 37)
                    + (this.points != null ? this.points.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder_ = new StringBuilder();
            // Unlike the other two types, no field here is always printed. With font and content
            // null and no points the buffer stays empty, and StringBuilder.replace clamps its end
            // to the length, which gives "TextPencil{}".
            if (this.font != null) {
                builder_.append(", font=").append(this.font);
            }
            if (this.content != null) {
                builder_.append(", content=").append(this.content);
            }
            if (this.points != null && !this.points.isEmpty()) {
                builder_.append(", points=").append(this.points);
            }
            return builder_.replace(0, 2, "TextPencil{").append('}').toString();
        }

        @Override
        public Pencil.TextPencil.Builder newBuilder() {
            // Copies font and content by reference, gives the builder a mutable copy of the
            // points, and carries over the unknown fields.
            Pencil.TextPencil.Builder builder_ = new Pencil.TextPencil.Builder();
            builder_.font = this.font;
            builder_.content = this.content;
            builder_.points = Internal.copyOf("points", this.points);
            builder_.addUnknownFields(unknownFields());
            return builder_;
        }

        public static final class Builder
            extends Message.Builder<TextPencil, Pencil.TextPencil.Builder> {

            public ByteString font;

            public String content;

            public List<Point> points;

            /**
             * Only points gets an initial value; font and content start as null and are then
             * skipped by encode.
             */
            public Builder() {
                this.points = Internal.newMutableList();
            }

            /**
             * 文字字体
             */
            public Pencil.TextPencil.Builder font(ByteString font) {
                this.font = font;
                return this;
            }

            /**
             * 文字内容
             */
            public Pencil.TextPencil.Builder content(String content) {
                this.content = content;
                return this;
            }

            /**
             * 画笔中点列表
             */
            public Pencil.TextPencil.Builder points(List<Point> points) {
                // Rejects a null list or a null element; build() later copies the list.
                Internal.checkElementsNotNull(points);
                this.points = points;
                return this;
            }

            @Override
            public Pencil.TextPencil build() {
                return new Pencil.TextPencil(this, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_TextPencil
            extends ProtoAdapter<Pencil.TextPencil> {

            ProtoAdapter_TextPencil() {
                super(FieldEncoding.LENGTH_DELIMITED, Pencil.TextPencil.class);
            }

            @Override
            public Pencil.TextPencil decode(ProtoReader reader_)
                throws IOException {
                // Decoding always starts from a fresh builder, so a tag that is absent from the
                // input leaves its field null or its list empty.
                Pencil.TextPencil.Builder builder_ = new Pencil.TextPencil.Builder();
                long token_ = reader_.beginMessage();
                for (;;) {
                    int tag_ = reader_.nextTag();
                    if (tag_ == -1) {
                        break;
                    }
                    switch (tag_) {
                        case 1:
                            builder_.font(ProtoAdapter.BYTES.decode(reader_));
                            break;
                        case 2:
                            builder_.content(ProtoAdapter.STRING.decode(reader_));
                            break;
                        case 3:
                            // Each tag-3 entry appends one Point in wire order, while a repeated
                            // font or content tag overwrites the earlier value.
                            builder_.points.add(Point.ADAPTER.decode(reader_));
                            break;
                        default:
                            // Unrecognized tags are kept as unknown fields and written back by
                            // encode.
                            FieldEncoding fieldEncoding = reader_.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader_);
                            builder_.addUnknownField(tag_, fieldEncoding, value);
                            break;
                    }
                }
                reader_.endMessage(token_);
                return builder_.build();
            }

            @Override
            public void encode(ProtoWriter writer_, Pencil.TextPencil value_)
                throws IOException {
                // Presence is tested by null rather than by length, so any non-null font or
                // content is written.
                if (value_.font != null) {
                    ProtoAdapter.BYTES.encodeWithTag(writer_, 1, value_.font);
                }
                if (value_.content != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer_, 2, value_.content);
                }
                // One tag-3 entry per Point; nothing is written for an empty list.
                Point.ADAPTER.asRepeated().encodeWithTag(writer_, 3, value_.points);
                writer_.writeBytes(value_.unknownFields());
            }

            @Override
            public int encodedSize(Pencil.TextPencil value_) {
                // Uses the same null tests as encode, so the length prefix written by the
                // enclosing Pencil matches the bytes that follow.
                return (value_.font != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value_.font) : 0)
                    + (value_.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value_.content) : 0)
                    + Point.ADAPTER.asRepeated().encodedSizeWithTag(3, value_.points)
                    + value_.unknownFields().size();
            }

            @Override
            public Pencil.TextPencil redact(Pencil.TextPencil value_) {
                // Keeps font and content, redacts each Point, and clears the unknown fields.
                Pencil.TextPencil.Builder builder_ = value_.newBuilder();
                Internal.redactElements(builder_.points, Point.ADAPTER);
                builder_.clearUnknownFields();
                return builder_.build();
            }
        }
    }

    /**
     * Codec for the outer message. It delegates to PencilType.ADAPTER and to the two nested
     * adapters for their tags.
     */
    private static final class ProtoAdapter_Pencil
        extends ProtoAdapter<Pencil> {

        ProtoAdapter_Pencil() {
            super(FieldEncoding.LENGTH_DELIMITED, Pencil.class);
        }

        @Override
        public Pencil decode(ProtoReader reader_)
            throws IOException {
            Pencil.Builder builder_ = new Pencil.Builder();
            // nextTag yields -1 once this message's bytes are used up, which ends the loop before
            // endMessage checks the position.
            long token_ = reader_.beginMessage();
            for (;;) {
                int tag_ = reader_.nextTag();
                if (tag_ == -1) {
                    break;
                }
                // The cases follow declaration order, not tag order; tags 7 and 8 appear last here
                // but may come anywhere in the input.
                switch (tag_) {
                    case 1:
                        builder_.page_num(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    case 2:
                        builder_.ppt_id(ProtoAdapter.STRING.decode(reader_));
                        break;
                    case 3:
                        builder_.type(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    case 4:
                        builder_.color(ProtoAdapter.BYTES.decode(reader_));
                        break;
                    case 5:
                        builder_.width(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    case 6:
                        builder_.height(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    case 9:
                        builder_.pencil_id(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    case 10:
                        builder_.is_revoked(ProtoAdapter.BOOL.decode(reader_));
                        break;
                    case 11:
                        builder_.inner_index(ProtoAdapter.INT32.decode(reader_));
                        break;
                    case 12:
                        builder_.is_fluorescence_used(ProtoAdapter.BOOL.decode(reader_));
                        break;
                    // An enum number with no PencilType constant throws
                    // EnumConstantNotFoundException. The catch stores that number as a VARINT
                    // unknown field, so it survives re-encoding while pencil_type keeps its
                    // earlier value.
                    case 13:
                        try {
                            builder_.pencil_type(PencilType.ADAPTER.decode(reader_));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder_.addUnknownField(tag_, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 14:
                        builder_.screen_type(ProtoAdapter.UINT32.decode(reader_));
                        break;
                    // A later tag 7 replaces an earlier one whole rather than merging with it, and
                    // through the setter it also clears any shape_pencil decoded before it.
                    case 7:
                        builder_.text_pencil(Pencil.TextPencil.ADAPTER.decode(reader_));
                        break;
                    case 8:
                        builder_.shape_pencil(Pencil.ShapePencil.ADAPTER.decode(reader_));
                        break;
                    default:
                        // Unrecognized tags are decoded by their wire type and kept as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader_.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader_);
                        builder_.addUnknownField(tag_, fieldEncoding, value);
                        break;
                }
            }
            reader_.endMessage(token_);
            // build() runs the constructor, so a decoded ppt_id of "null" comes out as null, and
            // the variant rule holds because the setters already cleared the other variant.
            return builder_.build();
        }

        @Override
        public void encode(ProtoWriter writer_, Pencil value_)
            throws IOException {
            // Zero integers, false flags and null objects are omitted, so a Pencil from a fresh
            // builder with nothing set encodes to no bytes apart from its unknown fields.
            if (value_.page_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 1, value_.page_num);
            }
            if (value_.ppt_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer_, 2, value_.ppt_id);
            }
            if (value_.type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 3, value_.type);
            }
            if (value_.color != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer_, 4, value_.color);
            }
            if (value_.width != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 5, value_.width);
            }
            if (value_.height != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 6, value_.height);
            }
            if (value_.pencil_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 9, value_.pencil_id);
            }
            if (value_.is_revoked) {
                ProtoAdapter.BOOL.encodeWithTag(writer_, 10, value_.is_revoked);
            }
            // The != 0 test also lets negative inner_index values through, and each one is written
            // as a ten-byte signed varint.
            if (value_.inner_index != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer_, 11, value_.inner_index);
            }
            if (value_.is_fluorescence_used) {
                ProtoAdapter.BOOL.encodeWithTag(writer_, 12, value_.is_fluorescence_used);
            }
            if (value_.pencil_type != null) {
                PencilType.ADAPTER.encodeWithTag(writer_, 13, value_.pencil_type);
            }
            if (value_.screen_type != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer_, 14, value_.screen_type);
            }
            // The variants are written after tag 14, so the output is not in tag order, which
            // protobuf readers accept. At most one of these two branches runs.
            if (value_.text_pencil != null) {
                Pencil.TextPencil.ADAPTER.encodeWithTag(writer_, 7, value_.text_pencil);
            }
            if (value_.shape_pencil != null) {
                Pencil.ShapePencil.ADAPTER.encodeWithTag(writer_, 8, value_.shape_pencil);
            }
            // Unknown fields, including unrecognized enum numbers from tag 13, are appended raw so
            // that a decode followed by an encode keeps them.
            writer_.writeBytes(value_.unknownFields());
        }

        @Override
        public int encodedSize(Pencil value_) {
            // Mirrors encode condition by condition. With page_num 5 and width 300 and nothing
            // else set, tag 1 takes 2 bytes (a key and a one-byte varint) and tag 5 takes 3 bytes
            // (a key and a two-byte varint for 300), 5 bytes in total.
            return (value_.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value_.page_num) : 0)
                + (value_.ppt_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value_.ppt_id) : 0)
                + (value_.type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value_.type) : 0)
                + (value_.color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value_.color) : 0)
                + (value_.width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value_.width) : 0)
                + (value_.height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value_.height) : 0)
                + (value_.pencil_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value_.pencil_id) : 0)
                + (value_.is_revoked ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value_.is_revoked) : 0)
                + (value_.inner_index != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(11, value_.inner_index) : 0)
                + (value_.is_fluorescence_used ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value_.is_fluorescence_used) : 0)
                + (value_.pencil_type != null ? PencilType.ADAPTER.encodedSizeWithTag(13, value_.pencil_type) : 0)
                + (value_.screen_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value_.screen_type) : 0)
                + (value_.text_pencil != null ? Pencil.TextPencil.ADAPTER.encodedSizeWithTag(7, value_.text_pencil) : 0)
                + (value_.shape_pencil != null ? Pencil.ShapePencil.ADAPTER.encodedSizeWithTag(8, value_.shape_pencil) : 0)
                + value_.unknownFields().size();
        }

        @Override
        public Pencil redact(Pencil value_) {
            // Scalar fields and the enum are kept as they are. Only the variant that is set gets
            // redacted recursively, and the unknown fields are cleared. The builder fields are
            // assigned directly, so the setters' clearing does not run here.
            Pencil.Builder builder_ = value_.newBuilder();
            if (builder_.text_pencil != null) {
                builder_.text_pencil = Pencil.TextPencil.ADAPTER.redact(builder_.text_pencil);
            }
            if (builder_.shape_pencil != null) {
                builder_.shape_pencil = Pencil.ShapePencil.ADAPTER.redact(builder_.shape_pencil);
            }
            builder_.clearUnknownFields();
            return builder_.build();
        }
    }
}
