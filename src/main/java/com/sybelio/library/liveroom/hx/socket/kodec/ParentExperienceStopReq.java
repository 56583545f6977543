/*
 * Carries a one-field protobuf request with an experience id string at tag 1. It has a Builder for
 * construction and a nested adapter, published as ADAPTER, for size, encode, decode and redact.
 * Both direct building and decoding end in the constructor, which replaces an id equal to "null"
 * in any letter case with a Java null, so such an id is not encoded. Unknown tags read during
 * decoding are kept, written back after the id and counted in equality and hashing.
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
 * 父看体验课结束请求
 */
public final class ParentExperienceStopReq extends Message<ParentExperienceStopReq, ParentExperienceStopReq.Builder> {
	
    private static final long serialVersionUID = 0L;

    /**
     * Handed to the superclass by every instance, so encode and decode of this message route
     * through this adapter.
     */
    public static final ProtoAdapter<ParentExperienceStopReq> ADAPTER = new ProtoAdapter_ParentExperienceStopReq();
	
    public static final String DEFAULT_EXPERIENCE_ID = "";

    /**
     * 体验课ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String experience_id;

    public ParentExperienceStopReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is stored as no value
        this.experience_id = (null != builder.experience_id && "null".equals(builder.experience_id.toLowerCase()))
                ? null : builder.experience_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParentExperienceStopReq)) return false;
        ParentExperienceStopReq o = (ParentExperienceStopReq) other;
        // Internal.equals matches two null ids, and the unknown bytes must be identical too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 stands for "not computed", so a message
        // whose hash is 0 is rehashed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (experience_id != null ? experience_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (experience_id != null) builder.append(", experience_id=").append(experience_id);
        // With a null id the buffer is empty and replace just inserts the prefix, producing
        // "ParentExperienceStopReq{}".
        return builder.replace(0, 2, "ParentExperienceStopReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = experience_id;
        // Keeping unknown fields in the copy lets them reach the rebuilt message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParentExperienceStopReq, Builder> {
         /**
          * 体验课ID    
         */
        public String experience_id;

        /**
         * No defaults to set: a null experience_id means the field is not sent.
         */
        public Builder() {
        }

        /**
         * 体验课ID    
        */
        public Builder experience_id(String experience_id) {
            this.experience_id = experience_id;
            return this;
        }
        
        @Override
        public ParentExperienceStopReq build() {
            // The constructor applies the "null" string rule, so an id set to "Null" on the
            // builder is built as null.
            return new ParentExperienceStopReq(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParentExperienceStopReq extends ProtoAdapter<ParentExperienceStopReq> {
        ProtoAdapter_ParentExperienceStopReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStopReq.class);
        }

        @Override
        public int encodedSize(ParentExperienceStopReq value) {
            // Mirrors encode: a null id contributes no bytes, leaving only the unknown-field
            // length.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParentExperienceStopReq value) throws IOException {
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            // Unknown fields follow tag 1, so decoding then re-encoding keeps them, though they
            // move after the id.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ParentExperienceStopReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Stops when nextTag returns -1; a repeated tag 1 overwrites, so the last id read is
            // kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and saved
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here so the reader leaves this
            // message's scope correctly.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ParentExperienceStopReq redact(ParentExperienceStopReq value) {
            // Redaction keeps the experience id and only clears unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
