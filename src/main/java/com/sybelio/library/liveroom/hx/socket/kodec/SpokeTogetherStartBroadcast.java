/*
 * Carries an id string under tag 1 and a count under tag 2 as a Wire protobuf message, with the
 * count written as an unsigned 32-bit varint and unrecognised tags kept as raw bytes. Decoding
 * fills a Builder, and build() passes it to the constructor, which turns the text "null" into an
 * absent id. encode and encodedSize skip the id when it is null and the count when it is 0, so
 * both must test the same conditions. newBuilder turns an instance back into a Builder for edits.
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

public final class SpokeTogetherStartBroadcast extends Message<SpokeTogetherStartBroadcast, SpokeTogetherStartBroadcast.Builder> {
    public static final ProtoAdapter<SpokeTogetherStartBroadcast> ADAPTER = new ProtoAdapter_SpokeTogetherStartBroadcast();
    public static final int DEFAULT_LEFT_VOICE_TIME = 0;
    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public int left_voice_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String spoke_together_id;

    private static final class ProtoAdapter_SpokeTogetherStartBroadcast extends ProtoAdapter<SpokeTogetherStartBroadcast> {
        ProtoAdapter_SpokeTogetherStartBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SpokeTogetherStartBroadcast.class);
        }

        @Override
        public int encodedSize(SpokeTogetherStartBroadcast value) {
            // Example: id "x1" and count 30 give 1 key, 1 length and 2 data bytes for tag 1, plus
            // 1 key byte and 1 varint byte for tag 2, so 6 bytes before any unknown bytes.
            return ((value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0) + (value.left_voice_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, Integer.valueOf(value.left_voice_time)) : 0)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpokeTogetherStartBroadcast value) throws IOException {
            if (value.spoke_together_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            }
            // This check must stay identical to the one in encodedSize, or the computed length
            // will disagree with the bytes written.
            if (value.left_voice_time != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_voice_time);
            }
            // Unknown tags collected by decode are re-emitted after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpokeTogetherStartBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.spoke_together_id(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 2 calls the setter again, so the last occurrence wins.
                    builder.left_voice_time(ProtoAdapter.UINT32.decode(reader).intValue());
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SpokeTogetherStartBroadcast redact(SpokeTogetherStartBroadcast value) {
            // Only the unknown fields are dropped; the id and count are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SpokeTogetherStartBroadcast, Builder> {
        public int left_voice_time = 0;
        public String spoke_together_id;

        public Builder spoke_together_id(String spoke_together_id) {
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        public Builder left_voice_time(int left_voice_time) {
            this.left_voice_time = left_voice_time;
            return this;
        }

        @Override
        public SpokeTogetherStartBroadcast build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields.
            return new SpokeTogetherStartBroadcast(this, super.buildUnknownFields());
        }
    }

    public SpokeTogetherStartBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The literal text "null" (any case) is treated as an absent value
        this.spoke_together_id = (builder.spoke_together_id == null || "null".equals(builder.spoke_together_id.toLowerCase())) ? null : builder.spoke_together_id;
        // The count is copied as is, including 0; only the id goes through the "null" check.
        this.left_voice_time = builder.left_voice_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = this.spoke_together_id;
        builder.left_voice_time = this.left_voice_time;
        // The unknown bytes are copied too, so building this builder unchanged gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpokeTogetherStartBroadcast)) {
            return false;
        }
        SpokeTogetherStartBroadcast o = (SpokeTogetherStartBroadcast) other;
        // Unknown fields take part in equality, along with the id and the count.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.spoke_together_id, o.spoke_together_id) && this.left_voice_time == o.left_voice_time) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not computed yet, so a real hash of 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The count is added as its raw int value rather than through a separate hash.
        int result2 = (((unknownFields().hashCode() * 37) + (this.spoke_together_id != null ? this.spoke_together_id.hashCode() : 0)) * 37) + this.left_voice_time;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.spoke_together_id != null) {
            builder.append(", spoke_together_id=");
            builder.append(this.spoke_together_id);
        }
        // The count is always appended, so the text always starts with ", " for the replace below.
        builder.append(", left_voice_time=");
        builder.append(this.left_voice_time);
        // Example: id "ab" and count 5 give "SpokeTogetherStartBroadcast{spoke_together_id=ab,
        // left_voice_time=5}".
        return builder.replace(0, 2, "SpokeTogetherStartBroadcast{").append('}').toString();
    }
}
