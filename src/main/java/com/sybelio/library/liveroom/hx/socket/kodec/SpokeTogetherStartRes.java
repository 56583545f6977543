/*
 * Defines a protobuf message holding one optional string id at tag 1, built through its Builder
 * and converted to and from wire bytes by the nested adapter. Decoding fills a Builder tag by tag
 * and then calls build, so every instance passes through the constructor, whether it was built by
 * hand or decoded. The constructor maps a null id, or the text "null" in any case, to null. Tags
 * other than 1 are kept as raw unknown fields, written back after the id on encode and counted in
 * equals and hashCode; redact drops them.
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

public final class SpokeTogetherStartRes extends Message<SpokeTogetherStartRes, SpokeTogetherStartRes.Builder> {
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Single adapter instance handed to the superclass in every constructor call; all encoding,
     * decoding, sizing and redaction for this type run through it.
     */
    public static final ProtoAdapter<SpokeTogetherStartRes> ADAPTER = new ProtoAdapter_SpokeTogetherStartRes();
    
    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String spoke_together_id;
    
    public SpokeTogetherStartRes(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A literal "null" string (any case) is treated as an absent id
        if (builder.spoke_together_id != null && !"null".equals(builder.spoke_together_id.toLowerCase())) {
            spoke_together_id = builder.spoke_together_id;
        } else {
            spoke_together_id = null;
        }

    }
    
    @Override
    public boolean equals(Object other) {

        if (other == this) return true;
        if (!(other instanceof SpokeTogetherStartRes)) return false;
        SpokeTogetherStartRes o = (SpokeTogetherStartRes) other;
        // Unknown fields take part in equality, so two messages with the same id but different
        // extra tagged bytes are unequal.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(spoke_together_id, o.spoke_together_id);
    }
    
    @Override
    public int hashCode() {

        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really comes out as 0 is recomputed on every call; the cached value stays as
        // computed even if the public id field is assigned later.
        int result = hashCode;
        if (result == 0) {

            result = unknownFields().hashCode();
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            hashCode = result;

        }
        return result;
    }
    
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        if (spoke_together_id != null)
            builder.append(", spoke_together_id=").append(spoke_together_id);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first such prefix for the class name. With a null id the builder is empty, the range
        // clamps to it, and the result is SpokeTogetherStartRes{}; with id "ab" the result is
        // SpokeTogetherStartRes{spoke_together_id=ab}.
        return builder.replace(0, 2, "SpokeTogetherStartRes{").append('}').toString();
    }
    
    @Override
    public Builder newBuilder() {

        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;

        // Carries the unknown fields over, so a message rebuilt from this builder re-encodes the
        // same extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public static final class Builder extends Message.Builder<SpokeTogetherStartRes, Builder> {

        public String spoke_together_id;

        public Builder spoke_together_id(String spoke_together_id) {

            this.spoke_together_id = spoke_together_id;
            return this;
        }

        @Override
        public SpokeTogetherStartRes build() {

            return new SpokeTogetherStartRes(this, super.buildUnknownFields());
        }

    }

    private static final class ProtoAdapter_SpokeTogetherStartRes extends ProtoAdapter<SpokeTogetherStartRes> {

        ProtoAdapter_SpokeTogetherStartRes() {

            super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStartRes.class);
        }

        @Override
        public int encodedSize(SpokeTogetherStartRes value) {
            // Must equal the byte count that encode writes. A null id adds nothing; otherwise the
            // id costs one key byte for tag 1, a varint length and its UTF-8 bytes, so "abc" gives
            // 1 + 1 + 3 = 5, and the raw unknown-field bytes are added on top.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpokeTogetherStartRes value) throws IOException {
            if (value.spoke_together_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpokeTogetherStartRes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if tag 1 repeats, each
            // read overwrites the builder's id, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding;
                switch (tag) {
                    case 1:
                        builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire type and stored raw, so it
                        // survives a later encode.
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }

            // Closes the message opened above, using the token that beginMessage returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SpokeTogetherStartRes redact(SpokeTogetherStartRes value) {
            // No field here is marked for redaction, so redact only strips the unknown fields and
            // keeps the id.
            Builder builder = value.newBuilder();

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
