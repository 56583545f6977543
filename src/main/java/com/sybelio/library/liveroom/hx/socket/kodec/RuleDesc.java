/*
 * Holds a title (tag 1) and content (tag 2), both optional strings, and moves them between Java
 * objects and protobuf bytes through the Wire runtime. The Builder gathers values, and build()
 * calls the constructor, which maps any string equal to "null", ignoring case, to a real null.
 * ADAPTER reads tags into a Builder and keeps unrecognised ones as unknown fields. On encode it
 * writes title, then content, then those unknown fields, and encodedSize sums the same parts.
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

public final class RuleDesc extends Message<RuleDesc, RuleDesc.Builder> {
    public static final ProtoAdapter<RuleDesc> ADAPTER = new ProtoAdapter_RuleDesc();
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String title;

    public RuleDesc(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The check ignores case, so "Null" or "NULL" becomes null and is left out of encoding and
        // printing like an unset field.
        if (builder.title == null || "null".equals(builder.title.toLowerCase())) {
            this.title = null;
        } else {
            this.title = builder.title;
        }
        if (builder.content == null || "null".equals(builder.content.toLowerCase())) {
            this.content = null;
        } else {
            this.content = builder.content;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RuleDesc)) {
            return false;
        }
        RuleDesc ruleDesc = (RuleDesc) obj;
        // Equality needs matching unknown fields as well as matching title and content.
        if (unknownFields().equals(ruleDesc.unknownFields()) && Internal.equals(this.title, ruleDesc.title)) {
            z = Internal.equals(this.content, ruleDesc.content);
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Cached hash from the Message base; 0 is the "not computed" marker, so a real hash of 0
        // is recomputed every time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Uses the same 37-multiplier fold over the fields equals checks: unknown fields, then
        // title, then content, with nulls counted as 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.content != null ? this.content.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.title != null) {
            sb.append(", title=");
            sb.append(this.title);
        }
        if (this.content != null) {
            sb.append(", content=");
            sb.append(this.content);
        }
        // Replaces the ", " before the first printed field; e.g. only title "x" set gives
        // "RuleDesc{title=x}", and nothing set gives "RuleDesc{}".
        StringBuilder replace = sb.replace(0, 2, "RuleDesc{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = this.title;
        builder.content = this.content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_RuleDesc extends ProtoAdapter<RuleDesc> {
        ProtoAdapter_RuleDesc() {
            super(FieldEncoding.LENGTH_DELIMITED, RuleDesc.class);
        }

        @Override
        public RuleDesc decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends this message, and fields never read stay null.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.title(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.content(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, RuleDesc ruleDesc) throws IOException {
            String str = ruleDesc.title;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
            }
            String str2 = ruleDesc.content;
            if (str2 != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, str2);
            }
            // Unknown fields follow the known ones.
            protoWriter.writeBytes(ruleDesc.unknownFields());
        }

        @Override
        public int encodedSize(RuleDesc ruleDesc) {
            int i;
            String str = ruleDesc.title;
            int i2 = 0;
            if (str != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, str);
            } else {
                i = 0;
            }
            String str2 = ruleDesc.content;
            if (str2 != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, str2);
            }
            return i + i2 + ruleDesc.unknownFields().size();
        }

        @Override
        public RuleDesc redact(RuleDesc ruleDesc) {
            // Redaction here only drops unknown fields; title and content are kept.
            Builder newBuilder = ruleDesc.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Setters take strings as given; the null conversion happens in the constructor on build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RuleDesc, Builder> {
        public String content;
        public String title;

        public Builder title(String str) {
            this.title = str;
            return this;
        }

        public Builder content(String str) {
            this.content = str;
            return this;
        }

        @Override
        public RuleDesc build() {
            return new RuleDesc(this, super.buildUnknownFields());
        }
    }
}
