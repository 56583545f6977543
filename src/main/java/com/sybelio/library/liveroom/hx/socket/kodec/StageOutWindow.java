/*
 * Models a window record with an optional window_id, a nested point, unsigned width and height,
 * and an optional user_id, and converts it to and from protobuf bytes on tags 1 to 5. Callers set
 * values on a Builder and call build(). The constructor cleans the two strings of "null" text but
 * copies point, width and height unchanged. The adapter writes each string or point only when it
 * is not null and each size only when it is not 0, then appends unknown fields. Decoding fills a
 * Builder the same way, so decoded data also passes the cleaning, and the nested point is handled
 * through Point.ADAPTER.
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

/**
 * 台下窗口
 */
public final class StageOutWindow extends Message<StageOutWindow, StageOutWindow.Builder> {
    public static final ProtoAdapter<StageOutWindow> ADAPTER = new ProtoAdapter_StageOutWindow();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_WINDOW_ID = "";

    public static final int DEFAULT_WIDTH = 0;

    public static final int DEFAULT_HEIGHT = 0;

    public static final String DEFAULT_USER_ID = "";

    /**
     * 为 null 或字符串 "null"（不区分大小写）时置为 null
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String window_id;

    /**
     * 当前点
     */
    @WireField(
            tag = 2,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER"
    )
    @Nullable
    public Point point;

    /**
     * 当前宽度
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int width;

    /**
     * 当前高度
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int height;

    /**
     * 当前userId
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    /**
     * window_id and user_id are each set to null when they are null or lower-case to "null". point
     * keeps the same reference, and width and height are copied as given, so a size of 0 and an
     * absent size cannot be told apart later.
     */
    public StageOutWindow(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String currentWindowId = builder.window_id;
        if (currentWindowId != null && !"null".equals(currentWindowId.toLowerCase())) {
            this.window_id = builder.window_id;
        } else {
            this.window_id = null;
        }
        this.point = builder.point;
        this.width = builder.width;
        this.height = builder.height;
        String currentUserId = builder.user_id;
        if (currentUserId != null && !"null".equals(currentUserId.toLowerCase())) {
            this.user_id = builder.user_id;
        } else {
            this.user_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StageOutWindow)) return false;
        StageOutWindow o = (StageOutWindow) other;
        // The nested point is compared through its own equals, a null point matches only a null
        // point, and unknown fields also count.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(window_id, o.window_id)
                && Internal.equals(point, o.point)
                && width == o.width
                && height == o.height
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in tag order with a factor of 37. A null string or point adds 0,
            // and width and height add their int values, so width 10 then height 20 add 10 and 20
            // to the running products.
            result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
            result = result * 37 + (point != null ? point.hashCode() : 0);
            result = result * 37 + width;
            result = result * 37 + height;
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (window_id != null) builder.append(", window_id=").append(window_id);
        if (point != null) builder.append(", point=").append(point);
        // width and height are always printed, even at 0, while null strings and a null point are
        // left out. An empty window prints "StageOutWindow{width=0, height=0}".
        builder.append(", width=").append(width);
        builder.append(", height=").append(height);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        return builder.replace(0, 2, "StageOutWindow{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.window_id = window_id;
        // The point reference is shared with the new Builder rather than duplicated, and the
        // strings are copied in their cleaned form.
        builder.point = point;
        builder.width = width;
        builder.height = height;
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<StageOutWindow, Builder> {
        public String window_id;

        public Point point;

        public int width;

        public int height;

        public String user_id;

        public Builder() {
            // Sizes start at 0, which matches the encoder's habit of omitting 0, so a message
            // without tags 3 or 4 decodes to 0 for them.
            this.width = DEFAULT_WIDTH;
            this.height = DEFAULT_HEIGHT;
        }

        public Builder window_id(String window_id) {
            this.window_id = window_id;
            return this;
        }

        /**
         * 当前点
         */
        public Builder point(Point point) {
            // The point is stored as given, and no cleaning or copying is done for it at build
            // time.
            this.point = point;
            return this;
        }

        /**
         * 当前宽度
         */
        public Builder width(int width) {
            // Any int is accepted. The wire type is unsigned, so a negative value travels as its
            // unsigned 32-bit form and decodes back to the same int.
            this.width = width;
            return this;
        }

        /**
         * 当前高度
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * 当前userId
         */
        public Builder user_id(String user_id) {
            // The raw string is stored, and build() later turns "null" text into a real null.
            this.user_id = user_id;
            return this;
        }

        @Override
        public StageOutWindow build() {
            return new StageOutWindow(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StageOutWindow extends ProtoAdapter<StageOutWindow> {
        ProtoAdapter_StageOutWindow() {
            super(FieldEncoding.LENGTH_DELIMITED, StageOutWindow.class);
        }

        @Override
        public int encodedSize(StageOutWindow value) {
            // This mirrors encode term by term. Take window_id "w1", width 100, height 0 and no
            // point or user_id. Tag 1 takes 4 bytes (tag, length and 2 characters) and tag 3 takes
            // 2 bytes (tag and a one-byte varint, since 100 is below 128). Height 0 adds nothing,
            // giving 6 bytes plus unknown fields.
            return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
                    + (value.point != null ? Point.ADAPTER.encodedSizeWithTag(2, value.point) : 0)
                    + (value.width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) : 0)
                    + (value.height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StageOutWindow value) throws IOException {
            // Fields are written in tag order from 1 to 5, and unknown fields follow unchanged at
            // the end.
            if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
            if (value.point != null) Point.ADAPTER.encodeWithTag(writer, 2, value.point);
            if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
            if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StageOutWindow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Point.ADAPTER reads the nested length-delimited message. A repeated tag 2
                    // replaces the earlier point through the setter rather than merging with it.
                    case 2: builder.point(Point.ADAPTER.decode(reader)); break;
                    // Each UINT32 value decodes to an Integer and is unboxed, and a repeated size
                    // tag overwrites the earlier value.
                    case 3: builder.width(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 4: builder.height(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read in its own wire encoding and kept as an unknown
                        // field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() cleans decoded strings, so window_id "Null" from the wire ends up null and
            // is not written back out.
            return builder.build();
        }

        @Override
        public StageOutWindow redact(StageOutWindow value) {
            Builder builder = value.newBuilder();
            // The nested point is redacted through Point.ADAPTER and replaced in the Builder
            // before this message's own unknown fields are dropped, and a null point stays null.
            if (builder.point != null) builder.point = Point.ADAPTER.redact(builder.point);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
