/*
 * Carries a one-field protobuf response holding an experience id string at tag 1. The nested
 * Builder constructs it, and the nested adapter published as ADAPTER computes its size, encodes,
 * decodes and redacts it. Decoding fills a Builder and calls build(), whose constructor turns
 * "null" in any letter case into a Java null, so the id is then left out of the encoded bytes.
 * Unrecognized tags survive a decode and re-encode as unknown fields, and they take part in equals
 * and hashCode.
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
 * 父看课开始应答
 */
public final class ParentExperienceStartRes extends Message<ParentExperienceStartRes, ParentExperienceStartRes.Builder> {
	public static final ProtoAdapter<ParentExperienceStartRes> ADAPTER = new ProtoAdapter_ParentExperienceStartRes();

    private static final long serialVersionUID = 0L;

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

    public ParentExperienceStartRes(Builder builder, ByteString unknownFields) {
        // The superclass stores the unknown fields that equals, hashCode, encode and newBuilder
        // read later.
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is stored as no value
        this.experience_id = (null != builder.experience_id && "null".equals(builder.experience_id.toLowerCase()))
                ? null : builder.experience_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParentExperienceStartRes)) return false;
        ParentExperienceStartRes o = (ParentExperienceStartRes) other;
        // Internal.equals treats two nulls as equal, so a response decoded with the id "NULL"
        // equals one built with no id, provided their unknown fields match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id);
    }

    @Override
    public int hashCode() {
        // Lazily computed and cached in the inherited field; a hash that works out to 0 is never
        // remembered and is recomputed on each call.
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
        // With a null id nothing is appended, and replace on the empty buffer just inserts the
        // prefix, giving "ParentExperienceStartRes{}".
        return builder.replace(0, 2, "ParentExperienceStartRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = experience_id;
        // Keeping unknown fields lets a copied and edited response still carry tags this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParentExperienceStartRes, Builder> {
         /**
          * 体验课ID    
         */
        public String experience_id;

        /**
         * experience_id starts as null, which the adapter treats as absent and does not write.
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
        public ParentExperienceStartRes build() {
            // The constructor, not this method, applies the "null" string rule to the id.
            return new ParentExperienceStartRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParentExperienceStartRes extends ProtoAdapter<ParentExperienceStartRes> {
        ProtoAdapter_ParentExperienceStartRes() {
            super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStartRes.class);
        }

        @Override
        public int encodedSize(ParentExperienceStartRes value) {
            // A null id adds no bytes, so a response without an id is exactly as long as its
            // unknown fields.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParentExperienceStartRes value) throws IOException {
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            // Unknown fields are written after tag 1, matching the size counted in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ParentExperienceStartRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1; a repeated tag 1 overwrites, so the last id
            // read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other tags are decoded with the raw adapter for their wire type and kept
                        // so they can be re-encoded as read.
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
        public ParentExperienceStartRes redact(ParentExperienceStartRes value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the experience id survives redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
