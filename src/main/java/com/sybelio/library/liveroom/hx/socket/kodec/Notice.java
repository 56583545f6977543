/*
 * Wire protobuf message for a notice with an optional text at tag 1 and an optional link at tag 2,
 * both held as nullable strings. Values are gathered in Builder, passed through the constructor,
 * which turns the text "null" into a real null, and converted to and from bytes by
 * ProtoAdapter_Notice. Only non-null fields are written, and tags the adapter does not recognise
 * are kept as unknown fields so they survive a decode and re-encode. equals and hashCode take
 * those unknown bytes into account.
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

public final class Notice extends Message<Notice, Notice.Builder> {
    /**
     * Single adapter instance, handed to the superclass in the constructor and used for every
     * encode, decode and size calculation of this type.
     */
    public static final ProtoAdapter<Notice> ADAPTER = new ProtoAdapter_Notice();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NOTICE_CONTENT = "";

    public static final String DEFAULT_NOTICE_LINK = "";

    /**
     * 文本
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String notice_content;

    /**
     * 链接
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String notice_link;

    /**
     * A builder value equal to "null" in any letter case, such as "NULL" or "Null", is stored as
     * null rather than as that text, so notice_content("Null") gives a Notice that encodes without
     * tag 1 at all.
     */
    public Notice(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        if (builder.notice_content == null || "null".equals(builder.notice_content.toLowerCase())) {
            notice_content = null;
        } else {
            notice_content = builder.notice_content;
        }
        if (builder.notice_link == null || "null".equals(builder.notice_link.toLowerCase())) {
            notice_link = null;
        } else {
            notice_link = builder.notice_link;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Notice)) return false;
        Notice o = (Notice) other;
        // Unknown fields are compared too, so two notices with the same text and link but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(notice_content, o.notice_content)
                && Internal.equals(notice_link, o.notice_link);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really works out to 0 is recomputed on every call. Each step multiplies by 37 and
        // adds the next field's hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (notice_content != null ? notice_content.hashCode() : 0);
            result = result * 37 + (notice_link != null ? notice_link.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (notice_content != null) builder.append(", notice_content=").append(notice_content);
        if (notice_link != null) builder.append(", notice_link=").append(notice_link);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix: content "hi" with no link turns ", notice_content=hi"
        // into "Notice{notice_content=hi}". With both fields null, replace clamps its end to the
        // empty length and yields "Notice{}".
        return builder.replace(0, 2, "Notice{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.notice_content = notice_content;
        builder.notice_link = notice_link;
        // Unknown fields are copied so a rebuilt message still carries them; build() runs the
        // values through the constructor again, so the "null" rule applies once more.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both fields start null, and each setter returns the builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<Notice, Builder> {
        public String notice_content;

        public String notice_link;

        /**
         * 文本
         */
        public Builder notice_content(String notice_content) {
            this.notice_content = notice_content;
            return this;
        }

        /**
         * 链接
         */
        public Builder notice_link(String notice_link) {
            this.notice_link = notice_link;
            return this;
        }

        @Override
        public Notice build() {
            // buildUnknownFields collects whatever was added through addUnknownField or
            // addUnknownFields.
            return new Notice(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Notice extends ProtoAdapter<Notice> {
        ProtoAdapter_Notice() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed payload.
            super(FieldEncoding.LENGTH_DELIMITED, Notice.class);
        }

        @Override
        public int encodedSize(Notice value) {
            // This must match exactly what encode writes. Each non-null string costs a key byte, a
            // length prefix and its UTF-8 bytes: "abc" at tag 1 is 1 + 1 + 3 = 5 bytes, and an
            // empty string, being non-null, still costs 2.
            return (value.notice_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.notice_content) : 0)
                    + (value.notice_link != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.notice_link) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Notice value) throws IOException {
            if (value.notice_content != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notice_content);
            if (value.notice_link != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.notice_link);
            // Unknown fields go after the known ones, so tags this class does not declare are
            // passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Notice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the loop ends;
            // nextTag returns -1 when this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The setter simply assigns, so if a tag repeats, the last value read
                        // wins.
                        builder.notice_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.notice_link(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so its bytes are kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Notice redact(Notice value) {
            // No field is blanked; both strings are kept and only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
