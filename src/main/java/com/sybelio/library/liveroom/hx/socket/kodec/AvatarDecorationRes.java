/*
 * A Wire protobuf message that carries one boolean flag as field 1. The Builder collects the flag
 * and build() hands it to the constructor together with any unknown-field bytes. The private
 * adapter turns instances into wire bytes and back. It writes the flag only when it is true, so a
 * false flag and an absent flag encode the same. Fields it does not know are kept as raw bytes and
 * written back on encode, so they survive a decode and re-encode round trip.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AvatarDecorationRes extends Message<AvatarDecorationRes, AvatarDecorationRes.Builder> {
    /**
     * The single adapter instance shared by every message; the constructor passes it to Message,
     * and it drives encode, decode and redact.
     */
    public static final ProtoAdapter<AvatarDecorationRes> ADAPTER = new ProtoAdapter_AvatarDecorationRes();

    private static final long serialVersionUID = 0;
    public static final boolean DEFAULT_ENABLE = false;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public boolean enable;

    public static final class Builder extends Message.Builder<AvatarDecorationRes, Builder> {
        public boolean enable;

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public AvatarDecorationRes build() {
            return new AvatarDecorationRes(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AvatarDecorationRes extends ProtoAdapter<AvatarDecorationRes> {
        ProtoAdapter_AvatarDecorationRes() {
            super(FieldEncoding.LENGTH_DELIMITED, AvatarDecorationRes.class);
        }

        /**
         * Must agree byte for byte with encode, so it counts the flag only when it is true. For
         * example, enable=true costs one tag byte (field 1, varint) plus one value byte, which is
         * 2, added to the unknown-field length.
         */
        public int encodedSize(AvatarDecorationRes avatarDecorationRes) {
            int i;
            int size = avatarDecorationRes.unknownFields().size();
            if (avatarDecorationRes.enable) {
                i = ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(true));
            } else {
                i = 0;
            }
            return size + i;
        }

        public void encode(ProtoWriter protoWriter, AvatarDecorationRes avatarDecorationRes) throws IOException {
            if (avatarDecorationRes.enable) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, Boolean.valueOf(avatarDecorationRes.enable));
            }
            // Unknown fields go after the known field so that data read from a peer is passed on
            // unchanged.
            protoWriter.writeBytes(avatarDecorationRes.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, which marks the end of the message. If tag 1
         * appears more than once, the last value wins. Any other tag is stored with its own wire
         * encoding.
         */
        public AvatarDecorationRes decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.enable(((Boolean) ProtoAdapter.BOOL.decode(protoReader)).booleanValue());
                }
            }
        }

        /**
         * Only the unknown fields are dropped; enable is kept.
         */
        public AvatarDecorationRes redact(AvatarDecorationRes avatarDecorationRes) {
            Builder newBuilder = avatarDecorationRes.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public AvatarDecorationRes(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        this.enable = builder.enable;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarDecorationRes)) {
            return false;
        }
        AvatarDecorationRes avatarDecorationRes = (AvatarDecorationRes) obj;
        if (unknownFields().equals(avatarDecorationRes.unknownFields()) && this.enable == avatarDecorationRes.enable) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed. The
     * formula is unknownFields hash times 37, plus 1 if enable is true or 0 if it is false.
     */
    public int hashCode() {
        int i;
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        int hashCode = unknownFields().hashCode() * 37;
        if (this.enable) {
            i = 1;
        } else {
            i = 0;
        }
        int i3 = hashCode + i;
        this.hashCode = i3;
        return i3;
    }

    /**
     * Builds ", enable=..." and then replaces the leading two characters with the class name,
     * which gives for example "AvatarDecorationRes{enable=true}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", enable=");
        sb.append(this.enable);
        StringBuilder replace = sb.replace(0, 2, "AvatarDecorationRes{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Copies the flag and the unknown fields, so build() on the result gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = this.enable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
