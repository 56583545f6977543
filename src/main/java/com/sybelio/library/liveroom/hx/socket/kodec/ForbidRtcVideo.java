/*
 * Holds one protobuf message: an operation enum, two optional strings and an unsigned 32-bit id.
 * The nested adapter converts it to and from wire bytes. Every instance that decode or a
 * newBuilder round trip produces comes from Builder.build, so the constructor's rewriting of the
 * text "null" applies to them too. The adapter writes a field only when it is non-null or non-zero
 * and appends preserved unknown fields last, so a channel_user_id of 0 reads back the same as an
 * absent one.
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

public final class ForbidRtcVideo extends Message<ForbidRtcVideo, ForbidRtcVideo.Builder> {
    /**
     * The constructor passes this to the Message superclass, so encoding an instance through the
     * base class goes through ProtoAdapter_ForbidRtcVideo below.
     */
    public static final ProtoAdapter<ForbidRtcVideo> ADAPTER = new ProtoAdapter_ForbidRtcVideo();

    private static final long serialVersionUID = 0L;

    public static final VideoOperationType DEFAULT_OPERATION = VideoOperationType.VIDEO_ENABLE;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_CHANNEL_USER_ID = 0;

    @WireField(
            tag = 1,
            adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VideoOperationType#ADAPTER"
    )
    @Nullable
    public VideoOperationType operation;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String nickname;

    /**
     * Declared UINT32 on the wire but held in a Java int; decode narrows the decoded Integer with
     * intValue. 0 is both the builder default and the value that encode skips.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int channel_user_id;

    /**
     * Strings are normalised here rather than in the setters, so a Builder can still hold "null"
     * until build. Example: user_id("NULL") yields a null user_id, so tag 2 is not encoded and
     * toString leaves it out.
     */
    public ForbidRtcVideo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation = builder.operation;
        // the literal text "null" (any case) is treated as an absent value
        this.user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())
                ? null : builder.user_id;
        // Same rule as user_id, written in the positive form. An empty string is kept and is still
        // encoded as tag 3.
        this.nickname = builder.nickname != null && !"null".equals(builder.nickname.toLowerCase())
                ? builder.nickname : null;
        this.channel_user_id = builder.channel_user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operation = operation;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.channel_user_id = channel_user_id;
        // Carrying the unknown fields over lets build() on the copy emit them again; redact relies
        // on this copy and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbidRtcVideo)) return false;
        ForbidRtcVideo o = (ForbidRtcVideo) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(operation, o.operation)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && channel_user_id == o.channel_user_id;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose mix comes out as exactly 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operation != null ? operation.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + channel_user_id;
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (operation != null) builder.append(", operation=").append(operation);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        builder.append(", channel_user_id=").append(channel_user_id);
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class name. channel_user_id is always appended, so there is always a separator
        // to replace, e.g. ForbidRtcVideo{channel_user_id=0}.
        return builder.replace(0, 2, "ForbidRtcVideo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ForbidRtcVideo, Builder> {
        public VideoOperationType operation;

        public String user_id;

        public String nickname;

        public int channel_user_id = 0;

        public Builder() {
        }

        public Builder operation(VideoOperationType operation) {
            this.operation = operation;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder channel_user_id(int channel_user_id) {
            this.channel_user_id = channel_user_id;
            return this;
        }

        @Override
        public ForbidRtcVideo build() {
            return new ForbidRtcVideo(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ForbidRtcVideo extends ProtoAdapter<ForbidRtcVideo> {
        ProtoAdapter_ForbidRtcVideo() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ForbidRtcVideo.class);
        }

        @Override
        public int encodedSize(ForbidRtcVideo value) {
            // Must count exactly the bytes encode writes, using the same null and zero checks.
            // Example: user_id "ab" costs 4 bytes for tag 2 (key, length, two chars) and
            // channel_user_id 300 costs 3 bytes for tag 4 (key plus a two-byte varint), 7 in all
            // with no unknown fields.
            return (value.operation != null ? VideoOperationType.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
                    + (value.channel_user_id != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.channel_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForbidRtcVideo value) throws IOException {
            // Fields go out in tag order, followed by the raw unknown-field bytes. An unknown tag
            // that arrived between known ones is therefore written back after them.
            if (value.operation != null) {
                VideoOperationType.ADAPTER.encodeWithTag(writer, 1, value.operation);
            }
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
            }
            if (value.channel_user_id != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.channel_user_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForbidRtcVideo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage
            // must then be given the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.operation(VideoOperationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An operation number with no VideoOperationType constant leaves
                            // operation null. It is kept as an unknown varint on tag 1 instead of
                            // failing the decode, so re-encoding writes it back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.channel_user_id(ProtoAdapter.UINT32.decode(reader).intValue()); break;
                    default: {
                        // Any other tag is read raw according to its wire type and stored, so the
                        // message can be encoded again without losing it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding finishes through build(), so the "null" normalisation also applies to
            // strings read from the wire.
            return builder.build();
        }

        @Override
        public ForbidRtcVideo redact(ForbidRtcVideo value) {
            // Only unknown fields are dropped; operation, both strings and channel_user_id are
            // copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
