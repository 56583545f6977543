/*
 * Holds one stream entry of seven optional fields, five strings (name, hls_play_url,
 * rtmp_play_url, line_type, line_id) and two boolean flags, and converts it to and from the
 * protobuf wire format through the Wire library. Builder collects values, either from callers or
 * from the adapter's decode loop, and build() hands them with any unknown fields to the
 * constructor, which turns literal "null" strings into real nulls. The static ADAPTER writes only
 * fields that differ from their defaults, and encodedSize applies the same rules so the length
 * written ahead of a nested item matches the bytes that follow. The hash is cached after first
 * use, so the public fields are expected to stay unchanged once built.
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

public final class StreamItem extends Message<StreamItem, StreamItem.Builder> {
    /**
     * One shared codec instance, passed to the Message base class by every constructor call.
     */
    public static final ProtoAdapter<StreamItem> ADAPTER = new ProtoAdapter_StreamItem();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_HLS_PLAY_URL = "";
    public static final String DEFAULT_RTMP_PLAY_URL = "";
    public static final String DEFAULT_LINE_TYPE = "";
    public static final boolean DEFAULT_IS_AUTO_SWITCH_ENABLED = false;
    public static final boolean DEFAULT_IS_HTTP_DNS_ENABLED = false;
    public static final String DEFAULT_LINE_ID = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String name;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String hls_play_url;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String rtmp_play_url;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String line_type;
    /**
     * Booleans have no null state: false is both the default and the value when tag 5 is absent,
     * so an explicit false on the wire cannot be told apart from a missing one; tag 6 below
     * behaves the same.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_auto_switch_enabled;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_http_dns_enabled;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String line_id;

    // A literal "null" string (any case) is treated as an absent value.
    public StreamItem(StreamItem.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        String name = builder.name;
        // Each of the five strings is normalized on its own; e.g. name "NULL" and line_id "Null"
        // both become null while hls_play_url "x" is kept.
        this.name = (name == null || "null".equals(name.toLowerCase())) ? null : builder.name;
        String hls_play_url = builder.hls_play_url;
        this.hls_play_url = (hls_play_url == null || "null".equals(hls_play_url.toLowerCase())) ? null : builder.hls_play_url;
        String rtmp_play_url = builder.rtmp_play_url;
        this.rtmp_play_url = (rtmp_play_url == null || "null".equals(rtmp_play_url.toLowerCase())) ? null : builder.rtmp_play_url;
        String line_type = builder.line_type;
        this.line_type = (line_type == null || "null".equals(line_type.toLowerCase())) ? null : builder.line_type;
        // The flags are copied as they are, since they cannot carry a "null" marker.
        this.is_auto_switch_enabled = builder.is_auto_switch_enabled;
        this.is_http_dns_enabled = builder.is_http_dns_enabled;
        String line_id = builder.line_id;
        this.line_id = (line_id == null || "null".equals(line_id.toLowerCase())) ? null : builder.line_id;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StreamItem)) {
            return false;
        } else {
            StreamItem o = (StreamItem)other;
            // Strings are compared null-aware through Internal.equals; an item built from the
            // string "null" equals one built from null, because both stored null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.hls_play_url, o.hls_play_url) && Internal.equals(this.rtmp_play_url, o.rtmp_play_url) && Internal.equals(this.line_type, o.line_type) && this.is_auto_switch_enabled == o.is_auto_switch_enabled && this.is_http_dns_enabled == o.is_http_dns_enabled && Internal.equals(this.line_id, o.line_id);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the base class's hashCode field with 0 meaning not yet computed,
        // so a real hash of 0 is simply recomputed on each call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.hls_play_url != null ? this.hls_play_url.hashCode() : 0);
            result = result * 37 + (this.rtmp_play_url != null ? this.rtmp_play_url.hashCode() : 0);
            result = result * 37 + (this.line_type != null ? this.line_type.hashCode() : 0);
            // Flags add 1 or 0, and the repeated multiply by 37 keeps field order significant, so
            // swapping the two flag values changes the hash.
            result = result * 37 + (this.is_auto_switch_enabled ? 1 : 0);
            result = result * 37 + (this.is_http_dns_enabled ? 1 : 0);
            result = result * 37 + (this.line_id != null ? this.line_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.hls_play_url != null) {
            builder.append(", hls_play_url=").append(this.hls_play_url);
        }

        if (this.rtmp_play_url != null) {
            builder.append(", rtmp_play_url=").append(this.rtmp_play_url);
        }

        if (this.line_type != null) {
            builder.append(", line_type=").append(this.line_type);
        }

        // Both flags are always appended, so the buffer always starts with ", " that replace(0, 2,
        // ...) removes; e.g. only name "a" set gives "StreamItem{name=a,
        // is_auto_switch_enabled=false, is_http_dns_enabled=false}".
        builder.append(", is_auto_switch_enabled=").append(this.is_auto_switch_enabled);
        builder.append(", is_http_dns_enabled=").append(this.is_http_dns_enabled);
        if (this.line_id != null) {
            builder.append(", line_id=").append(this.line_id);
        }

        return builder.replace(0, 2, "StreamItem{").append('}').toString();
    }

    public StreamItem.Builder newBuilder() {
        StreamItem.Builder builder = new StreamItem.Builder();
        builder.name = name;
        builder.hls_play_url = hls_play_url;
        builder.rtmp_play_url = rtmp_play_url;
        builder.line_type = line_type;
        builder.is_auto_switch_enabled = is_auto_switch_enabled;
        builder.is_http_dns_enabled = is_http_dns_enabled;
        builder.line_id = line_id;
        // Unknown fields are copied too, so a rebuilt item re-encodes tags this class did not
        // recognize.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unset strings start as null and flags as false, so an empty builder yields an item that
     * encodes to nothing beyond its unknown fields.
     */
    public static final class Builder extends Message.Builder<StreamItem, StreamItem.Builder> {
        public String name;
        public String hls_play_url;
        public String rtmp_play_url;
        public String line_type;
        public boolean is_auto_switch_enabled = false;
        public boolean is_http_dns_enabled = false;
        public String line_id;

        public Builder() {
        }

        public StreamItem.Builder name(String name) {
            this.name = name;
            return this;
        }

        public StreamItem.Builder hls_play_url(String hls_play_url) {
            this.hls_play_url = hls_play_url;
            return this;
        }

        public StreamItem.Builder rtmp_play_url(String rtmp_play_url) {
            this.rtmp_play_url = rtmp_play_url;
            return this;
        }

        public StreamItem.Builder line_type(String line_type) {
            this.line_type = line_type;
            return this;
        }

        public StreamItem.Builder is_auto_switch_enabled(boolean is_auto_switch_enabled) {
            this.is_auto_switch_enabled = is_auto_switch_enabled;
            return this;
        }

        public StreamItem.Builder is_http_dns_enabled(boolean is_http_dns_enabled) {
            this.is_http_dns_enabled = is_http_dns_enabled;
            return this;
        }

        public StreamItem.Builder line_id(String line_id) {
            this.line_id = line_id;
            return this;
        }

        public StreamItem build() {
            return new StreamItem(this, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_StreamItem extends ProtoAdapter<StreamItem> {
        ProtoAdapter_StreamItem() {
            super(FieldEncoding.LENGTH_DELIMITED, StreamItem.class);
        }

        public StreamItem decode(ProtoReader reader) throws IOException {
            StreamItem.Builder builder = new StreamItem.Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this item's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Fields may arrive in any order, and a tag seen twice leaves the last value in
                // the builder.
                switch(tag) {
                    case 1:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.hls_play_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.rtmp_play_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.line_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.is_auto_switch_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.is_http_dns_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.line_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags outside 1 to 7 are read with the raw adapter for their wire type
                        // and kept, so they survive a decode and re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, StreamItem value) throws IOException {
            String name = value.name;
            if (name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, name);
            }
            String hls_play_url = value.hls_play_url;
            if (hls_play_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, hls_play_url);
            }
            String rtmp_play_url = value.rtmp_play_url;
            if (rtmp_play_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, rtmp_play_url);
            }
            String line_type = value.line_type;
            if (line_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, line_type);
            }
            boolean is_auto_switch_enabled = value.is_auto_switch_enabled;
            // Only a true flag is written; false is skipped just as null strings are, and decodes
            // back as false.
            if (is_auto_switch_enabled) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, is_auto_switch_enabled);
            }
            boolean is_http_dns_enabled = value.is_http_dns_enabled;
            if (is_http_dns_enabled) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, is_http_dns_enabled);
            }
            String line_id = value.line_id;
            if (line_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, line_id);
            }
            // Unknown fields are appended after all known ones, wherever they appeared in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(StreamItem value) {
            String name = value.name;
            int size;
            if (name != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, name);
            } else {
                size = 0;
            }
            String hls_play_url = value.hls_play_url;
            size += hls_play_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, hls_play_url) : 0;
            String rtmp_play_url = value.rtmp_play_url;
            size += rtmp_play_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, rtmp_play_url) : 0;
            String line_type = value.line_type;
            size += line_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, line_type) : 0;
            // Each true flag costs 2 bytes, 1 for the tag and 1 for the bool varint; e.g. both
            // flags true plus line_id "ab" (1 tag + 1 length + 2 = 4) gives 8 bytes before unknown
            // fields.
            size += value.is_auto_switch_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_auto_switch_enabled) : 0;
            size += value.is_http_dns_enabled ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_http_dns_enabled) : 0;
            String line_id = value.line_id;
            return size + (line_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, line_id) : 0) + value.unknownFields().size();
        }

        public StreamItem redact(StreamItem value) {
            // Keeps all seven known fields and drops only the unknown ones.
            StreamItem.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
