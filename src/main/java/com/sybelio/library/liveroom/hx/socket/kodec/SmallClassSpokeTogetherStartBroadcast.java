/*
 * Announces the start of a joint speaking activity as a Wire protobuf message holding a string id
 * (tag 1) and an unsigned remaining voice time (tag 2). Builder collects both values and build()
 * passes them to the constructor, which normalizes the id before the message exists. ADAPTER
 * decodes into a fresh Builder, keeping unrecognized tags as unknown fields, and encodes only the
 * fields that differ from their defaults, followed by those unknown bytes. redact() rebuilds
 * through newBuilder() and drops the unknown fields.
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

public final class SmallClassSpokeTogetherStartBroadcast extends Message<SmallClassSpokeTogetherStartBroadcast, SmallClassSpokeTogetherStartBroadcast.Builder> {
    public static final ProtoAdapter<SmallClassSpokeTogetherStartBroadcast> ADAPTER = new ProtoAdapter_SmallClassSpokeTogetherStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_LEFT_VOICE_TIME = 0;

    public static final String DEFAULT_SPOKE_TOGETHER_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @Nullable
    public String spoke_together_id;

    /**
     * Protobuf uint32 kept in a Java int; zero is the default and is left off the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public int left_voice_time;

    public SmallClassSpokeTogetherStartBroadcast(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String spoke_together_id = builder.spoke_together_id;
        // A literal "null" string (any case) is treated as absent
        this.spoke_together_id = spoke_together_id != null && !"null".equals(spoke_together_id.toLowerCase())
                ? builder.spoke_together_id : null;
        // Because a normalized id is null and encode() skips null, an id sent as "NULL" is decoded
        // as the string, turned into null here, and leaves the field out when encoded again.
        this.left_voice_time = builder.left_voice_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallClassSpokeTogetherStartBroadcast)) return false;
        SmallClassSpokeTogetherStartBroadcast o = (SmallClassSpokeTogetherStartBroadcast) other;
        // Both ids go through the constructor's normalization, so an id of "null" and a missing id
        // compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(spoke_together_id, o.spoke_together_id)
                && left_voice_time == o.left_voice_time;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (spoke_together_id != null ? spoke_together_id.hashCode() : 0);
            result = result * 37 + left_voice_time;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When the id is null the first text appended comes from left_voice_time, so the replace
        // below still removes a leading ", "; for example a null id and time 30 give
        // "SmallClassSpokeTogetherStartBroadcast{left_voice_time=30}".
        if (spoke_together_id != null) builder.append(", spoke_together_id=").append(spoke_together_id);
        builder.append(", left_voice_time=").append(left_voice_time);
        return builder.replace(0, 2, "SmallClassSpokeTogetherStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.spoke_together_id = spoke_together_id;
        builder.left_voice_time = left_voice_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }



    private static final class ProtoAdapter_SmallClassSpokeTogetherStartBroadcast extends ProtoAdapter<SmallClassSpokeTogetherStartBroadcast> {
        ProtoAdapter_SmallClassSpokeTogetherStartBroadcast() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallClassSpokeTogetherStartBroadcast.class);
        }

        @Override
        public int encodedSize(SmallClassSpokeTogetherStartBroadcast value) {
            // Each field costs nothing when null or zero; for example left_voice_time 30 adds 2
            // bytes, one key byte for tag 2 and one varint byte.
            return (value.spoke_together_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spoke_together_id) : 0)
                    + (value.left_voice_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.left_voice_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallClassSpokeTogetherStartBroadcast value) throws IOException {
            if (value.spoke_together_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spoke_together_id);
            if (value.left_voice_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_voice_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallClassSpokeTogetherStartBroadcast decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags outside 1 and 2 fall to the default branch and are kept as unknown fields so
            // re-encoding does not lose them.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.spoke_together_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.left_voice_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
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
        public SmallClassSpokeTogetherStartBroadcast redact(SmallClassSpokeTogetherStartBroadcast value) {
            Builder builder = value.newBuilder();
            // Neither declared field is redacted, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmallClassSpokeTogetherStartBroadcast, Builder> {
        public String spoke_together_id;

        public int left_voice_time;

        public Builder() {
            // spoke_together_id is not set here, so it stays null unless a setter or decoding
            // provides one.
            this.left_voice_time = DEFAULT_LEFT_VOICE_TIME;
        }

        public Builder spoke_together_id(String spoke_together_id) {
            this.spoke_together_id = spoke_together_id;
            return this;
        }

        public Builder left_voice_time(int left_voice_time) {
            this.left_voice_time = left_voice_time;
            return this;
        }

        @Override
        public SmallClassSpokeTogetherStartBroadcast build() {
            return new SmallClassSpokeTogetherStartBroadcast(this, super.buildUnknownFields());
        }
    }
}
