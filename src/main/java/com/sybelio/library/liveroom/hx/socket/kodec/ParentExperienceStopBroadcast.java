/*
 * Carries a one-field protobuf broadcast with an experience id string at tag 1. The nested Builder
 * constructs it and the nested adapter, exposed as ADAPTER, handles size, encoding, decoding and
 * redaction. Every decode ends in build(), so the constructor's rule mapping "null" in any letter
 * case to a Java null applies to received messages too, and such an id is then neither printed nor
 * re-encoded. Tags outside tag 1 are kept as unknown fields, re-emitted after the id and included
 * in equality and hashing.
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
 * 父看课结束广播
 */
@SuppressWarnings("ALL")
public final class ParentExperienceStopBroadcast extends Message<ParentExperienceStopBroadcast, ParentExperienceStopBroadcast.Builder> {
	/**
	 * Passed to the superclass by each instance, so the message's own encoding goes through this
	 * adapter.
	 */
	public static final ProtoAdapter<ParentExperienceStopBroadcast> ADAPTER = new ProtoAdapter_ParentExperienceStopBroadcast();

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

    public ParentExperienceStopBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // a literal "null" string (any case) is stored as no value
        this.experience_id = (null != builder.experience_id && "null".equals(builder.experience_id.toLowerCase()))
                ? null : builder.experience_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParentExperienceStopBroadcast)) return false;
        ParentExperienceStopBroadcast o = (ParentExperienceStopBroadcast) other;
        // Unknown bytes must match as well, so two broadcasts with the same id but different extra
        // tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(experience_id, o.experience_id);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field; 0 means not yet computed, so a
        // hash that comes out as 0 is recomputed every time.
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
        // If the id is null the buffer is empty, and replace(0, 2, ...) simply inserts the prefix,
        // giving "ParentExperienceStopBroadcast{}".
        return builder.replace(0, 2, "ParentExperienceStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.experience_id = experience_id;
        // Unknown fields travel with the copy, so rebuilding from this builder preserves them
        // unless they are cleared.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParentExperienceStopBroadcast, Builder> {
         /**
          * 体验课ID    
         */
        public String experience_id;

        /**
         * experience_id stays null until set, meaning the field is absent on the wire.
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
        public ParentExperienceStopBroadcast build() {
            // Unknown fields buffered in the builder become this message's unknown fields; the
            // constructor normalizes the id.
            return new ParentExperienceStopBroadcast(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ParentExperienceStopBroadcast extends ProtoAdapter<ParentExperienceStopBroadcast> {
        ProtoAdapter_ParentExperienceStopBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, ParentExperienceStopBroadcast.class);
        }

        @Override
        public int encodedSize(ParentExperienceStopBroadcast value) {
            // Counts the id only when non-null, the same condition encode uses, so the size and
            // the written bytes agree.
            return (value.experience_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experience_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ParentExperienceStopBroadcast value) throws IOException {
            if (value.experience_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experience_id);
            // Written after the known field, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ParentExperienceStopBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; if tag 1 appears twice,
            // the later id replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.experience_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read by wire type through the raw adapter and
                        // stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage using its token, so decoding can resume in
            // any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ParentExperienceStopBroadcast redact(ParentExperienceStopBroadcast value) {
            // The id is kept; redaction removes only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
