/*
 * Carries a message with five fields: string window_id and user_id, a nested Point, and unsigned
 * width and height. It converts that message to and from protobuf bytes through the Wire runtime.
 * Values are set on the Builder, and build() passes them to the constructor, which turns any
 * string reading "null" in any letter case into a real null. ADAPTER decodes tags into a Builder
 * and writes tags 1 to 5 in order, then any unrecognised fields, so unknown bytes survive a decode
 * and re-encode. encodedSize has to count exactly what encode writes, check for check.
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

public final class RtcRoomWindowLocation extends Message<RtcRoomWindowLocation, RtcRoomWindowLocation.Builder> {
    public static final ProtoAdapter<RtcRoomWindowLocation> ADAPTER = new ProtoAdapter_RtcRoomWindowLocation();
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_WINDOW_ID = "";
    public static final int DEFAULT_HEIGHT = 0;
    public static final int DEFAULT_WIDTH = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 5 on the wire, though declared first; the encoded order comes from encode(), not from
     * field order here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    @Nullable
    public String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    @Nullable
    public String window_id;
    @WireField(adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER", tag = 2)
    @Nullable
    public Point point;
    /**
     * A uint32 held in a signed Java int, so a wire value above 2147483647 reads back negative; 0
     * is never written because an absent tag also decodes to 0.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public int width;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public int height;

    public RtcRoomWindowLocation(Builder builder, ByteString byteString) {
        super(ADAPTER, byteString);
        // The match ignores case, so "null", "NULL" or "Null" all become null and are then treated
        // as absent by encode, equals and toString.
        if (builder.window_id == null || "null".equals(builder.window_id.toLowerCase())) {
            this.window_id = null;
        } else {
            this.window_id = builder.window_id;
        }
        this.point = builder.point;
        this.width = builder.width;
        this.height = builder.height;
        // Same normalisation as window_id, applied to user_id.
        if (builder.user_id == null || "null".equals(builder.user_id.toLowerCase())) {
            this.user_id = null;
        } else {
            this.user_id = builder.user_id;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RtcRoomWindowLocation)) {
            return false;
        }
        RtcRoomWindowLocation rtcRoomWindowLocation = (RtcRoomWindowLocation) obj;
        // Unknown fields count toward equality, so two messages with equal known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields().equals(rtcRoomWindowLocation.unknownFields()) && Internal.equals(this.window_id, rtcRoomWindowLocation.window_id) && Internal.equals(this.point, rtcRoomWindowLocation.point) && this.width == rtcRoomWindowLocation.width && this.height == rtcRoomWindowLocation.height) {
            equals = Internal.equals(this.user_id, rtcRoomWindowLocation.user_id);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the Message base field; 0 also means "not computed yet", so a
        // message whose real hash is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds each part in as hash*37 + part, with null adding 0. The order is unknown fields,
        // window_id, point, width, height, user_id, the same set equals compares, so equal
        // messages hash alike.
        int hashCode2 = (((((unknownFields().hashCode() * 37) + (this.window_id != null ? this.window_id.hashCode() : 0)) * 37) + (this.point != null ? this.point.hashCode() : 0)) * 37) + this.width;
        int i2 = (((hashCode2 * 37) + this.height) * 37) + (this.user_id != null ? this.user_id.hashCode() : 0);
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.window_id != null) {
            sb.append(", window_id=");
            sb.append(this.window_id);
        }
        if (this.point != null) {
            sb.append(", point=");
            sb.append(this.point);
        }
        // width and height are always printed, so the buffer always starts with ", " and the
        // replace below can strip it.
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        // Overwrites the leading ", " with the class prefix; e.g. only width 3 and height 4 set
        // gives "RtcRoomWindowLocation{width=3, height=4}".
        StringBuilder replace = sb.replace(0, 2, "RtcRoomWindowLocation{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.window_id = this.window_id;
        builder.point = this.point;
        builder.width = this.width;
        builder.height = this.height;
        builder.user_id = this.user_id;
        // Carries unknown fields over so a rebuilt copy encodes the same bytes as this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_RtcRoomWindowLocation extends ProtoAdapter<RtcRoomWindowLocation> {
        ProtoAdapter_RtcRoomWindowLocation() {
            super(FieldEncoding.LENGTH_DELIMITED, RtcRoomWindowLocation.class);
        }

        @Override
        public RtcRoomWindowLocation decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close this message's bounds in
            // the reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals the end of this message's bytes; fields never seen keep the Builder
                // defaults of null strings and zero sizes.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.window_id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.point(Point.ADAPTER.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.width(ProtoAdapter.UINT32.decode(protoReader).intValue());
                } else if (nextTag == 4) {
                    builder.height(ProtoAdapter.UINT32.decode(protoReader).intValue());
                } else if (nextTag != 5) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.user_id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, RtcRoomWindowLocation rtcRoomWindowLocation) throws IOException {
            String str = rtcRoomWindowLocation.window_id;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, str);
            }
            Point point = rtcRoomWindowLocation.point;
            if (point != null) {
                Point.ADAPTER.encodeWithTag(protoWriter, 2, point);
            }
            int i = rtcRoomWindowLocation.width;
            // Zero is skipped, matching the default an absent tag decodes to, so 0 and missing
            // round-trip the same.
            if (i != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, Integer.valueOf(i));
            }
            int i2 = rtcRoomWindowLocation.height;
            if (i2 != 0) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, Integer.valueOf(i2));
            }
            String str2 = rtcRoomWindowLocation.user_id;
            if (str2 != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, str2);
            }
            // Unknown fields go last, after all known tags.
            protoWriter.writeBytes(rtcRoomWindowLocation.unknownFields());
        }

        @Override
        public int encodedSize(RtcRoomWindowLocation rtcRoomWindowLocation) {
            int i;
            String str = rtcRoomWindowLocation.window_id;
            int i2 = 0;
            if (str != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, str);
            } else {
                i = 0;
            }
            Point point = rtcRoomWindowLocation.point;
            if (point != null) {
                i2 = Point.ADAPTER.encodedSizeWithTag(2, point);
            }
            int i3 = i + i2;
            int i4 = rtcRoomWindowLocation.width;
            if (i4 != 0) {
                i3 += ProtoAdapter.UINT32.encodedSizeWithTag(3, Integer.valueOf(i4));
            }
            int i5 = rtcRoomWindowLocation.height;
            if (i5 != 0) {
                i3 += ProtoAdapter.UINT32.encodedSizeWithTag(4, Integer.valueOf(i5));
            }
            String str2 = rtcRoomWindowLocation.user_id;
            if (str2 != null) {
                i3 += ProtoAdapter.STRING.encodedSizeWithTag(5, str2);
            }
            return i3 + rtcRoomWindowLocation.unknownFields().size();
        }

        @Override
        public RtcRoomWindowLocation redact(RtcRoomWindowLocation rtcRoomWindowLocation) {
            Builder newBuilder = rtcRoomWindowLocation.newBuilder();
            if (newBuilder.point != null) {
                newBuilder.point = Point.ADAPTER.redact(newBuilder.point);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable staging area whose values pass through the constructor's "null" check on build, so
     * setters accept any string.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RtcRoomWindowLocation, Builder> {
        public Point point;
        public String user_id;
        public String window_id;
        public int width = 0;
        public int height = 0;

        public Builder window_id(String str) {
            this.window_id = str;
            return this;
        }

        public Builder point(Point point2) {
            this.point = point2;
            return this;
        }

        public Builder width(int num) {
            this.width = num;
            return this;
        }

        public Builder height(int num) {
            this.height = num;
            return this;
        }

        public Builder user_id(String str) {
            this.user_id = str;
            return this;
        }

        @Override
        public RtcRoomWindowLocation build() {
            // buildUnknownFields packs the unknown fields gathered by addUnknownField into the
            // bytes stored on the message.
            return new RtcRoomWindowLocation(this, super.buildUnknownFields());
        }
    }
}
