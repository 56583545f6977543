/*
 * Defines a protobuf message with three optional strings, audio_id, audio_name and audio_src, at
 * tags 1 to 3, plus a builder and a Wire adapter that sizes, writes and reads them. Decoding fills
 * a Builder tag by tag and ends in build, so the constructor's handling applies to messages from
 * the wire as much as to hand-built ones. Each string is treated as absent when it is null or
 * spelled "null" in any case. An absent string is skipped on encode, left out of toString and
 * counts as 0 in the hash. Tags outside 1 to 3 are kept as unknown fields and written after the
 * known ones.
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

public final class AudioInfo extends Message<AudioInfo, AudioInfo.Builder> {
    public static final ProtoAdapter<AudioInfo> ADAPTER = new ProtoAdapter_AudioInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_AUDIO_ID = "";

    public static final String DEFAULT_AUDIO_NAME = "";

    public static final String DEFAULT_AUDIO_SRC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String audio_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String audio_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String audio_src;

    public AudioInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // the literal string "null" (any case) is treated as an absent value
        this.audio_id = builder.audio_id == null || "null".equals(builder.audio_id.toLowerCase())
                ? null : builder.audio_id;
        this.audio_name = builder.audio_name == null || "null".equals(builder.audio_name.toLowerCase())
                ? null : builder.audio_name;
        this.audio_src = builder.audio_src != null && !"null".equals(builder.audio_src.toLowerCase())
                ? builder.audio_src : null;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AudioInfo)) return false;
        AudioInfo o = (AudioInfo) other;
        // Equality includes unknown fields, so two messages with the same three strings but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(audio_id, o.audio_id)
                && Internal.equals(audio_name, o.audio_name)
                && Internal.equals(audio_src, o.audio_src);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies the running result by 37 before adding its own hash, so the
            // order audio_id, audio_name, audio_src matters, and an absent string still shifts the
            // result by a factor of 37.
            result = result * 37 + (audio_id != null ? audio_id.hashCode() : 0);
            result = result * 37 + (audio_name != null ? audio_name.hashCode() : 0);
            result = result * 37 + (audio_src != null ? audio_src.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (audio_id != null) builder.append(", audio_id=").append(audio_id);
        if (audio_name != null) builder.append(", audio_name=").append(audio_name);
        if (audio_src != null) builder.append(", audio_src=").append(audio_src);
        // Only non-null strings appear, each after ", ", and the first separator becomes the
        // prefix; for example, only audio_name "a" set gives "AudioInfo{audio_name=a}".
        return builder.replace(0, 2, "AudioInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The copied values are already normalised, so building this builder unchanged gives an
        // equal message.
        builder.audio_id = audio_id;
        builder.audio_name = audio_name;
        builder.audio_src = audio_src;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AudioInfo, Builder> {
        public String audio_id;

        public String audio_name;

        public String audio_src;

        public Builder audio_id(String audio_id) {
            this.audio_id = audio_id;
            return this;
        }

        public Builder audio_name(String audio_name) {
            this.audio_name = audio_name;
            return this;
        }

        public Builder audio_src(String audio_src) {
            this.audio_src = audio_src;
            return this;
        }

        @Override
        public AudioInfo build() {
            return new AudioInfo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AudioInfo extends ProtoAdapter<AudioInfo> {
        ProtoAdapter_AudioInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AudioInfo.class);
        }

        @Override
        public int encodedSize(AudioInfo value) {
            // Size and encode must agree field by field: each non-null string adds its tagged,
            // length-prefixed bytes, and unknown fields add their raw length.
            return (value.audio_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.audio_id) : 0)
                    + (value.audio_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.audio_name) : 0)
                    + (value.audio_src != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.audio_src) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AudioInfo value) throws IOException {
            if (value.audio_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.audio_id);
            }
            if (value.audio_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.audio_name);
            }
            if (value.audio_src != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.audio_src);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AudioInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag calls the setter again, so the last occurrence on the wire
                    // wins.
                    case 1: builder.audio_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.audio_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.audio_src(ProtoAdapter.STRING.decode(reader)); break;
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
        public AudioInfo redact(AudioInfo value) {
            // Redaction removes only unknown fields; all three strings are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
