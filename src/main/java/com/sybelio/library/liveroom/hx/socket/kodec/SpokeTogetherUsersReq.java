/*
 * Holds one optional string, spoke_together_id, as a protobuf message and converts it to and from
 * bytes. Callers fill a Builder and call build(), and the constructor turns a null or any letter
 * case of "null" into a real null. Because of that, encode, equals, hashCode and toString only
 * ever see the cleaned value. The nested adapter writes field 1 only when it is not null. Its
 * decode path reads tags into a fresh Builder, keeps tags it does not know as unknown fields and
 * ends with build(), so text read from the wire gets the same cleaning.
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
 * 合同演讲人列表请求
 */
public final class SpokeTogetherUsersReq extends Message<SpokeTogetherUsersReq, SpokeTogetherUsersReq.Builder> {
    public static final ProtoAdapter<SpokeTogetherUsersReq> ADAPTER = new ProtoAdapter_SpokeTogetherUsersReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";

    /**
     * 为 null 或字符串 "null"（不区分大小写）时置为 null
     * 合同演讲id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String spoke_together_id;

    /**
     * The builder value is copied unless it is null or lower-cases to "null", so "null", "NULL"
     * and "Null" all become a real null, while text such as "nullx" is kept as is.
     */
    public SpokeTogetherUsersReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String currentSpokeTogetherId = builder.spoke_together_id;
        if (currentSpokeTogetherId != null && !"null".equals(currentSpokeTogetherId.toLowerCase())) {
            this.spoke_together_id = builder.spoke_together_id;
        } else {
            this.spoke_together_id = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpokeTogetherUsersReq)) return false;
        SpokeTogetherUsersReq o = (SpokeTogetherUsersReq) other;
        // Unknown fields count toward equality, so two requests with the same id but different
        // unrecognized wire bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(spoke_together_id, o.spoke_together_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is computed again on each call.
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
        if (spoke_together_id != null) builder.append(", spoke_together_id=").append(spoke_together_id);
        // Each present field is appended behind a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class name and brace. With a null id the buffer is empty,
        // replace clamps to its length, and the result is "SpokeTogetherUsersReq{}".
        return builder.replace(0, 2, "SpokeTogetherUsersReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        // The id copied here is already cleaned, and unknown fields are carried over so that a
        // rebuilt message writes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SpokeTogetherUsersReq, Builder> {
        public String spoke_together_id;

        public Builder() {
        }

        /**
         * 合同演讲id
         */
        public Builder spoke_together_id(String spoke_together_id) {
            // The raw string is stored here, so "null" stays in the Builder until build() runs the
            // cleaning constructor.
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        @Override
        public SpokeTogetherUsersReq build() {
            return new SpokeTogetherUsersReq(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SpokeTogetherUsersReq extends ProtoAdapter<SpokeTogetherUsersReq> {
        ProtoAdapter_SpokeTogetherUsersReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherUsersReq.class);
        }

        @Override
        public int encodedSize(SpokeTogetherUsersReq value) {
            // This must count exactly the bytes that encode writes. For an id of "ab" that is 1
            // tag byte, 1 length byte and 2 data bytes, 4 in all, plus the unknown-field bytes.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpokeTogetherUsersReq value) throws IOException {
            if (value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            // Unknown fields are written back unchanged after the known field, so data under
            // unrecognized tags survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpokeTogetherUsersReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads until nextTag returns -1 at the end of this message. If tag 1
            // repeats, the last value wins because each setter call overwrites the Builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.spoke_together_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Going through build() cleans decoded text too, so a wire value of "NULL" yields a
            // null id.
            return builder.build();
        }

        @Override
        public SpokeTogetherUsersReq redact(SpokeTogetherUsersReq value) {
            Builder builder = value.newBuilder();
            // Redaction keeps the id and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
