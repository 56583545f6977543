/*
 * Carries a three-field protobuf request: a courseware id string at tag 1, a page count as uint32
 * at tag 2 and a courseware url string at tag 3. It is built through the nested Builder and
 * serialized by the nested adapter exposed as ADAPTER. Decoding reads field by field into a
 * Builder, then build() calls the constructor, which turns any string equal to "null" in any
 * letter case into a real null, so that value is left out of the next encode. Tags the adapter
 * does not know are kept as unknown fields and written back after the known ones. Equality and
 * hashing cover the three fields plus those unknown bytes.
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
 * 父看课开始请求
 */
public final class ParentExperienceStartReq extends Message<ParentExperienceStartReq, ParentExperienceStartReq.Builder> {
	/**
	 * Handed to the Message superclass by every instance, so encode, decode and encodedSize for
	 * this type all go through this one adapter.
	 */
	public static final ProtoAdapter<ParentExperienceStartReq> ADAPTER = new ProtoAdapter_ParentExperienceStartReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_ID = "";

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final String DEFAULT_COURSEWARE_URL = "";

    /**
     * 课件id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String courseware_id;

    /**
     * 课件页数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int page_num;

    /**
     * 课件url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @Nullable
    public String courseware_url;

    public ParentExperienceStartReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is stored as no value
        this.courseware_id = (null != builder.courseware_id && "null".equals(builder.courseware_id.toLowerCase()))
                ? null : builder.courseware_id;
        // Copied without normalization, including 0, which the adapter treats as not set and
        // leaves out of the encoding.
        this.page_num = builder.page_num;
        this.courseware_url = (null != builder.courseware_url && "null".equals(builder.courseware_url.toLowerCase()))
                ? null : builder.courseware_url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParentExperienceStartReq)) return false;
        ParentExperienceStartReq o = (ParentExperienceStartReq) other;
        // Unknown fields are compared as bytes, so two requests with the same three values but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(courseware_id, o.courseware_id)
                && page_num == o.page_num
                && Internal.equals(courseware_url, o.courseware_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed result of 0 cannot be
        // told apart from "not computed yet", so that case is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
            // page_num is added raw: unknown-fields hash h, null id, page 5 and null url give
            // ((h*37+0)*37+5)*37+0, with int overflow wrapping silently.
            result = result * 37 + page_num;
            result = result * 37 + (courseware_url != null ? courseware_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (courseware_id != null) builder.append(", courseware_id=").append(courseware_id);
        // page_num is always appended, so the buffer is never empty and replace(0, 2, ...) always
        // swaps the first ", " for the prefix; only page 3 set yields
        // "ParentExperienceStartReq{page_num=3}".
        builder.append(", page_num=").append(page_num);
        if (courseware_url != null) builder.append(", courseware_url=").append(courseware_url);
        return builder.replace(0, 2, "ParentExperienceStartReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.courseware_id = courseware_id;
        builder.page_num = page_num;
        builder.courseware_url = courseware_url;
        // Carrying unknown fields over means a message rebuilt from this builder keeps them;
        // redact clears them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParentExperienceStartReq, Builder> {
         /**
          * 课件id    
         */
        public String courseware_id;

        /**
          * 课件页数    
         */
        public int page_num;

        /**
          * 课件url    
         */
        public String courseware_url;

        public Builder() {
            // Equals Java's int default; it keeps the unset page count at the value the adapter
            // skips when encoding.
            this.page_num = DEFAULT_PAGE_NUM;
        }

        /**
         * 课件id    
        */
        public Builder courseware_id(String courseware_id) {
            this.courseware_id = courseware_id;
            return this;
        }
        
        /**
         * 课件页数    
        */
        public Builder page_num(int page_num) {
            this.page_num = page_num;
            return this;
        }

        /**
         * 课件url    
        */
        public Builder courseware_url(String courseware_url) {
            this.courseware_url = courseware_url;
            return this;
        }
        
        @Override
        public ParentExperienceStartReq build() {
            // Unknown fields gathered while decoding are passed in here, and the constructor then
            // applies the "null" string rule.
            return new ParentExperienceStartReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParentExperienceStartReq extends ProtoAdapter<ParentExperienceStartReq> {
        ProtoAdapter_ParentExperienceStartReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStartReq.class);
        }

        @Override
        public int encodedSize(ParentExperienceStartReq value) {
            // Must match encode exactly: each field is counted only under the same condition
            // encode uses to write it, so a null string or a page_num of 0 adds 0 bytes.
            return (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_id) : 0)
                    + (value.page_num != DEFAULT_PAGE_NUM ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.page_num) : 0)
                    + (value.courseware_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParentExperienceStartReq value) throws IOException {
            if (value.courseware_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_id);
            if (value.page_num != DEFAULT_PAGE_NUM) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.page_num);
            if (value.courseware_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_url);
            // Unknown fields go last, after the known tags, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ParentExperienceStartReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
            // earlier value through the builder setter, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.courseware_id(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT32 decodes into a Java int, so page counts above Integer.MAX_VALUE
                    // arrive as negative numbers.
                    case 2: builder.page_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.courseware_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must pair with the token from beginMessage so the reader returns to the position of
            // any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ParentExperienceStartReq redact(ParentExperienceStartReq value) {
            // Redaction keeps all three field values and only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
