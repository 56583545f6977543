/*
 * Carries two optional strings, window_id (tag 1) and user_id (tag 2), and converts them to and
 * from protobuf bytes through the Wire runtime. Values are set on the Builder, and build() passes
 * them to the constructor, which turns a string reading "null" in any letter case into a real
 * null. ADAPTER decodes tags into a Builder and keeps unrecognised tags as unknown fields. It
 * writes tag 1, tag 2 and then those unknown fields, and encodedSize counts the same bytes.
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

public final class RtcRoomWindowRecover extends Message<RtcRoomWindowRecover, RtcRoomWindowRecover.Builder> {
    public static final ProtoAdapter<RtcRoomWindowRecover> ADAPTER = new ProtoAdapter_RtcRoomWindowRecover();
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_WINDOW_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    @Nullable
    public String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String window_id;

    public RtcRoomWindowRecover(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // toLowerCase makes the check case-insensitive, so "NULL" becomes null and is then treated
        // as absent by encode, equals and toString.
        if (builder.window_id == null || "null".equals(builder.window_id.toLowerCase())) {
            this.window_id = null;
        } else {
            this.window_id = builder.window_id;
        }
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RtcRoomWindowRecover)) {
            return false;
        }
        RtcRoomWindowRecover rtcRoomWindowRecover = (RtcRoomWindowRecover) obj;
        // Unknown fields take part in equality, so differing unrecognised bytes make two otherwise
        // equal messages unequal.
        if (unknownFields().equals(rtcRoomWindowRecover.unknownFields()) && Internal.equals(this.window_id, rtcRoomWindowRecover.window_id)) {
            z = Internal.equals(this.user_id, rtcRoomWindowRecover.user_id);
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Returns the hash cached in the Message base; 0 means not yet computed, so a real hash of
        // 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combined as (unknown*37 + window_id)*37 + user_id, with a null string adding 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.window_id != null ? this.window_id.hashCode() : 0)) * 37) + (this.user_id != null ? this.user_id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.window_id != null) {
            sb.append(", window_id=");
            sb.append(this.window_id);
        }
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        // Strips the leading ", " of the first printed field. With both strings null the buffer is
        // empty, so replace just inserts the prefix, giving "RtcRoomWindowRecover{}".
        StringBuilder replace = sb.replace(0, 2, "RtcRoomWindowRecover{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.window_id = this.window_id;
        builder.user_id = this.user_id;
        // Copies unknown fields so a rebuilt message encodes identically.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_RtcRoomWindowRecover extends ProtoAdapter<RtcRoomWindowRecover> {
        ProtoAdapter_RtcRoomWindowRecover() {
            super(FieldEncoding.LENGTH_DELIMITED, RtcRoomWindowRecover.class);
        }

        @Override
        public RtcRoomWindowRecover decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message, and endMessage closes the bounds opened by
                // beginMessage.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.window_id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.user_id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, RtcRoomWindowRecover rtcRoomWindowRecover) throws IOException {
            String str = rtcRoomWindowRecover.window_id;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
            }
            String str2 = rtcRoomWindowRecover.user_id;
            if (str2 != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, str2);
            }
            // Unknown fields are written after the known tags.
            protoWriter.writeBytes(rtcRoomWindowRecover.unknownFields());
        }

        @Override
        public int encodedSize(RtcRoomWindowRecover rtcRoomWindowRecover) {
            int i;
            String str = rtcRoomWindowRecover.window_id;
            int i2 = 0;
            if (str != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, str);
            } else {
                i = 0;
            }
            String str2 = rtcRoomWindowRecover.user_id;
            if (str2 != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, str2);
            }
            return i + i2 + rtcRoomWindowRecover.unknownFields().size();
        }

        @Override
        public RtcRoomWindowRecover redact(RtcRoomWindowRecover rtcRoomWindowRecover) {
            // Only unknown fields are dropped; both strings are kept.
            Builder newBuilder = rtcRoomWindowRecover.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Setters store raw values; the "null" normalisation happens in the constructor when build()
     * runs.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RtcRoomWindowRecover, Builder> {
        public String user_id;
        public String window_id;

        public Builder window_id(String str) {
            this.window_id = str;
            return this;
        }

        public Builder user_id(String str) {
            this.user_id = str;
            return this;
        }

        @Override
        public RtcRoomWindowRecover build() {
            return new RtcRoomWindowRecover(this, super.buildUnknownFields());
        }
    }
}
