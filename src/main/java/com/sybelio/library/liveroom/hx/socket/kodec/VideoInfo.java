/*
 * Holds one video's protobuf record (an id, a name, two source strings, a relative image path and
 * an unsigned thumb count) and converts it to and from the wire format. Values are gathered in the
 * nested Builder, whose build() passes them to the constructor. The constructor turns any string
 * equal to "null" in any letter case into a real null. The private adapter decodes fields by tag
 * into a fresh Builder and encodes only present fields. It keeps unrecognized tags as
 * unknown-field bytes so they survive a decode-then-encode round trip, while newBuilder() copies
 * an instance back into a Builder for edited copies.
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

public final class VideoInfo extends Message<VideoInfo, VideoInfo.Builder> {
    /**
     * Single codec for all decoding and encoding of this type; the constructor passes it to the
     * superclass so each instance can serialize itself.
     */
    public static final ProtoAdapter<VideoInfo> ADAPTER = new VideoInfoAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VIDEO_ID = "";

    public static final String DEFAULT_VIDEO_NAME = "";

    public static final String DEFAULT_VIDEO_SRC_HIGH = "";

    public static final String DEFAULT_VIDEO_SRC_LOW = "";

    public static final String DEFAULT_IMG_RELATIVE_PATH = "";

    public static final int DEFAULT_THUMB_NUM = 0;

    /**
     * Set these values through the Builder: hashCode() caches its result, so a later assignment to
     * a public field here would not be reflected in it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String video_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String video_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String video_src_high;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String video_src_low;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public String img_relative_path;

    /**
     * Carried as UINT32 on the wire but held as a Java int; zero counts as absent and is never
     * written.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public int thumb_num;

    /**
     * Each string is kept unless it is null or reads "null" in any letter case. For example,
     * video_name "Null" becomes null and is then neither encoded nor printed, while "" is kept and
     * encoded as an empty string under tag 2. thumb_num is copied unchanged.
     */
    public VideoInfo(VideoInfo.Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_id = builder.video_id == null||"null".equals(builder.video_id.toLowerCase()) ? null : builder.video_id;
        this.video_name = builder.video_name == null||"null".equals(builder.video_name.toLowerCase()) ? null : builder.video_name;
        this.video_src_high = builder.video_src_high == null||"null".equals(builder.video_src_high.toLowerCase()) ? null : builder.video_src_high;
        this.video_src_low = builder.video_src_low == null||"null".equals(builder.video_src_low.toLowerCase()) ? null : builder.video_src_low;
        this.img_relative_path = builder.img_relative_path == null||"null".equals(builder.img_relative_path.toLowerCase()) ? null : builder.img_relative_path;
        this.thumb_num = builder.thumb_num;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VideoInfo)) {
            return false;
        } else {
            VideoInfo o = (VideoInfo)other;
            // Equal only when the unknown-field bytes, all five strings (compared null-safely by
            // Internal.equals) and thumb_num all match; any single difference yields false.
            return !this.unknownFields().equals(o.unknownFields())||
                    !Internal.equals(this.video_id, o.video_id)||
                    !Internal.equals(this.video_name, o.video_name)||
                    !Internal.equals(this.video_src_high, o.video_src_high)||
                    !Internal.equals(this.video_src_low, o.video_src_low)||
                    !Internal.equals(this.img_relative_path, o.img_relative_path)||
                    this.thumb_num!=o.thumb_num
                    ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field starts at 0 and doubles as "not yet computed", so a
        // combination that truly hashes to 0 is recomputed on every call. Each step multiplies by
        // 37 and adds the next field's hash, with null counting as 0. For example, with
        // unknown-field hash u and only thumb_num 3 set, the result is u*37^6 + 3.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.video_id != null ? this.video_id.hashCode() : 0);
            result = result * 37 + (this.video_name != null ? this.video_name.hashCode() : 0);
            result = result * 37 + (this.video_src_high != null ? this.video_src_high.hashCode() : 0);
            result = result * 37 + (this.video_src_low != null ? this.video_src_low.hashCode() : 0);
            result = result * 37 + (this.img_relative_path != null ? this.img_relative_path.hashCode() : 0);
            result = result * 37 + this.thumb_num;
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the final replace swaps the first two characters for
        // the class prefix. thumb_num is always appended, so the buffer is never empty here. With
        // only video_id "v1" and thumb_num 0 the result is VideoInfo{video_id=v1, thumb_num=0}.
        StringBuilder builder = new StringBuilder();
        if (this.video_id != null) {
            builder.append(", video_id=");
            builder.append(this.video_id);
        }
        if (this.video_name != null) {
            builder.append(", video_name=");
            builder.append(this.video_name);
        }
        if (this.video_src_high != null) {
            builder.append(", video_src_high=");
            builder.append(this.video_src_high);
        }
        if (this.video_src_low != null) {
            builder.append(", video_src_low=");
            builder.append(this.video_src_low);
        }
        if (this.img_relative_path != null) {
            builder.append(", img_relative_path=");
            builder.append(this.img_relative_path);
        }
        builder.append(", thumb_num=");
        builder.append(this.thumb_num);
        return builder.replace(0, 2, "VideoInfo{").append('}').toString();
    }

    @Override
    public VideoInfo.Builder newBuilder() {
        // Copies every field plus the unknown-field bytes, so build() on the untouched result
        // gives an instance equal to this one; the strings already passed the constructor's "null"
        // filter.
        VideoInfo.Builder builder = new VideoInfo.Builder();
        builder.video_id = this.video_id;
        builder.video_name = this.video_name;
        builder.video_src_high = this.video_src_high;
        builder.video_src_low = this.video_src_low;
        builder.img_relative_path = this.img_relative_path;
        builder.thumb_num = this.thumb_num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<VideoInfo, VideoInfo.Builder> {
        public String video_id;

        public String video_name;

        public String video_src_high;

        public String video_src_low;

        public String img_relative_path;

        public int thumb_num;

        /**
         * Only thumb_num gets an explicit default; the string fields start as null, which the
         * message treats as absent.
         */
        public Builder() {
            this.thumb_num = VideoInfo.DEFAULT_THUMB_NUM;
        }

        public VideoInfo.Builder video_id(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public VideoInfo.Builder video_name(String video_name) {
            this.video_name = video_name;
            return this;
        }

        public VideoInfo.Builder video_src_high(String video_src_high) {
            this.video_src_high = video_src_high;
            return this;
        }

        public VideoInfo.Builder video_src_low(String video_src_low) {
            this.video_src_low = video_src_low;
            return this;
        }

        public VideoInfo.Builder img_relative_path(String img_relative_path) {
            this.img_relative_path = img_relative_path;
            return this;
        }

        public VideoInfo.Builder thumb_num(int thumb_num) {
            this.thumb_num = thumb_num;
            return this;
        }

        @Override
        public VideoInfo build() {
            return new VideoInfo(this, super.buildUnknownFields());
        }
    }

    private static final class VideoInfoAdapter extends ProtoAdapter<VideoInfo> {
        VideoInfoAdapter() {
            // LENGTH_DELIMITED means that when this type is nested in another message, it is
            // written as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
        }

        @Override
        public VideoInfo decode(ProtoReader reader) throws IOException {
            VideoInfo.Builder builder = new VideoInfo.Builder();
            // The token from beginMessage must be handed to endMessage after the loop to close
            // this message's scope in the reader.
            long token = reader.beginMessage();

            int tag;
            // nextTag returns -1 once this message's bytes are used up. A tag seen twice
            // overwrites the earlier value through the setter, so the last occurrence wins.
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.video_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.video_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.video_src_high(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.video_src_low(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.img_relative_path(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.thumb_num(ProtoAdapter.UINT32.decode(reader).intValue());
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so encode() writes it back unchanged after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, VideoInfo value) throws IOException {
            // Null strings are skipped but empty strings are written. Known fields go out in tag
            // order 1 to 6, followed by the stored unknown-field bytes.
            if (value.video_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id);
            }
            if (value.video_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_name);
            }
            if (value.video_src_high != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video_src_high);
            }
            if (value.video_src_low != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_src_low);
            }
            if (value.img_relative_path != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_relative_path);
            }
            // Zero is omitted, and decoding an absent tag leaves the Builder default of 0, so 0
            // and absent read back the same.
            if (value.thumb_num != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.thumb_num);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(VideoInfo value) {
            // Must apply exactly the same presence tests as encode(), because this total becomes
            // the length prefix when the message is nested. For example, with only video_id "ab"
            // set, the size is 1 tag byte + 1 length byte + 2 = 4.
            return (value.video_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_id) : 0) +
                    (value.video_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_name):0)+
                    (value.video_src_high != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.video_src_high):0)+
                    (value.video_src_low != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.video_src_low):0)+
                    (value.img_relative_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_relative_path):0)+
                    (value.thumb_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.thumb_num):0)+
                    value.unknownFields().size();
        }

        @Override
        public VideoInfo redact(VideoInfo value) {
            // Only unknown fields are dropped; no known field is marked redacted, so all six
            // values are kept.
            VideoInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();

            return builder.build();
        }
    }
}
