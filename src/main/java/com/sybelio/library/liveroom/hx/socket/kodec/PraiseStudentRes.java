/*
 * Defines the Wire protobuf message that answers a praise query with an emoji URL string (tag 1)
 * and a praise count sent as a protobuf uint32 (tag 2). Instances come from the nested Builder,
 * whose build() passes its values and unknown fields to the constructor, where a URL spelled
 * "null" in any case is stored as null. The static ADAPTER sizes, encodes, decodes and redacts the
 * message. Decoding rebuilds the message through that same Builder.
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
 * 获取课堂点赞
 */
public final class PraiseStudentRes extends Message<PraiseStudentRes, PraiseStudentRes.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PraiseStudentRes> ADAPTER = new ProtoAdapter_PraiseStudentRes();

    /**
     * 表情包URL
     */
    public static final String DEFAULT_EMOJI_URL = "";

    /**
     * 表情包URL
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String emoji_url;

    /**
     * 课堂点赞数
     */
    public static final int DEFAULT_PRAISE_COUNT = 0;

    /**
     * 课堂点赞数
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int praise_count;

    /**
     * praise_count is copied straight from the builder because an int cannot be null; only
     * emoji_url goes through the "null" string check.
     */
    public PraiseStudentRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if(builder.emoji_url == null || "null".equals(builder.emoji_url.toLowerCase())) {
            this.emoji_url = null;
        }else {
            this.emoji_url = builder.emoji_url;
        }
        this.praise_count = builder.praise_count;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PraiseStudentRes)) return false;
        PraiseStudentRes o = (PraiseStudentRes) other;
        // Unknown fields are part of equality alongside the URL and the count.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(emoji_url, o.emoji_url)
                && praise_count == o.praise_count;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (emoji_url != null ? emoji_url.hashCode() : 0);
            // Example: with emoji_url null and praise_count 5, the result is (u*37 + 0)*37 + 5,
            // where u is the unknown-fields hash; int arithmetic wraps on overflow.
            result = result * 37 + praise_count;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emoji_url != null) builder.append(", emoji_url=").append(emoji_url);
        // The count is always appended, so the buffer always starts with ", " for replace(0, 2,
        // ...) to swap for the class name.
        builder.append(", praise_count=").append(praise_count);
        return builder.replace(0, 2, "PraiseStudentRes{").append('}').toString();
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emoji_url = emoji_url;
        builder.praise_count = praise_count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PraiseStudentRes, Builder> {

        public String emoji_url;

        public int praise_count;

        public Builder() {
            // 0 is also the value encode skips, so an unset count and an explicit 0 produce the
            // same bytes and decode to the same message.
            praise_count = 0;
        }

        /**
         * 表情包URL
         */
        public Builder emoji_url(String emoji_url) {
            this.emoji_url = emoji_url;
            return this;
        }

        /**
         * 课堂点赞数
         */
        public Builder praise_count(int praise_count) {
            this.praise_count = praise_count;
            return this;
        }

        @Override
        public PraiseStudentRes build() {
            return new PraiseStudentRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PraiseStudentRes extends ProtoAdapter<PraiseStudentRes> {
        ProtoAdapter_PraiseStudentRes() {
            super(FieldEncoding.LENGTH_DELIMITED, PraiseStudentRes.class);
        }

        @Override
        public int encodedSize(PraiseStudentRes value) {
            // Has to agree with encode: a null URL or a zero count adds no bytes, and any other
            // count, including a negative int, is sized by the UINT32 adapter.
            int size = value.unknownFields().size();
            if (value.emoji_url != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.emoji_url);
            }
            if (value.praise_count != 0) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.praise_count);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PraiseStudentRes value) throws IOException {
            if (value.emoji_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.emoji_url);
            }
            if (value.praise_count != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.praise_count);
            }
            // Unknown bytes are appended after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PraiseStudentRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; a repeated tag 2 leaves the last count read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.emoji_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.praise_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Other tags are kept as unknown fields, read with the raw adapter for
                        // their wire type.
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
        public PraiseStudentRes redact(PraiseStudentRes value) {
            // Known values are kept as they are, since neither is marked redacted; only unknown
            // fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
