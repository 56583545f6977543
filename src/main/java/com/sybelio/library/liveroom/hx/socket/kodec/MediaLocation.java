/*
 * Carries one media item's placement change as a protobuf message under tags 1 to 7: the kind of
 * change, a Point, width and height, a media type, a media id and a time value. The Builder
 * gathers the values, and its build() runs the constructor. The nested adapter turns messages into
 * wire bytes and back. Object fields are omitted when null and numeric fields when 0, and decoding
 * gets those zeros back from the Builder defaults. Encode and encodedSize apply the same
 * conditions, and unrecognised tags and enum numbers are carried as unknown fields.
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
 * 媒体位置与大小
 */
public final class MediaLocation extends Message<MediaLocation, MediaLocation.Builder> {
  /**
   * These scalar defaults double as "not set" markers: encode omits a width, height or
   * created_time equal to them.
   */
  public static final long DEFAULT_CREATED_TIME = 0L;

  public static final int DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_MEDIA_ID = "";

  public static final int DEFAULT_WIDTH = 0;

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<MediaLocation> ADAPTER = new ProtoAdapter_MediaLocation();

  public static final MediaLocationType DEFAULT_LOCATION_TYPE = MediaLocationType.MEDIA_LOCATION_UNKNOWN;

  public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.MEDIA_OTHER;

  /**
   * 移动、关闭、缩小恢复等
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaLocationType#ADAPTER",
      tag = 1
  )
  @Nullable
  public MediaLocationType location_type;

  /**
   * 媒体摄像头位置
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
      tag = 2
  )
  @Nullable
  public Point point;

  /**
   * 媒体摄像头宽度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int width;

  /**
   * 媒体摄像头高度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int height;

  /**
   * 上麦媒体类型
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MediaType#ADAPTER",
      tag = 5
  )
  @Nullable
  public MediaType media_type;

  /**
   * 摄像头id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  @Nullable
  public String media_id;

  /**
   * 移动时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 7
  )
  public long created_time;

  public MediaLocation(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_type = builder.location_type;
    this.point = builder.point;
    this.width = builder.width;
    this.height = builder.height;
    this.media_type = builder.media_type;
    // A media_id reading "null" in any letter case becomes null, so it is neither encoded nor
    // shown. The numeric fields are copied as they are, 0 included.
    this.media_id = builder.media_id != null && !"null".equals(builder.media_id.toLowerCase()) ? builder.media_id : null;
    this.created_time = builder.created_time;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaLocation)) return false;
    MediaLocation o = (MediaLocation) other;
    // Unknown fields count toward equality, and point is compared with Point's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_type, o.location_type)
        && Internal.equals(point, o.point)
        && width == o.width
        && height == o.height
        && Internal.equals(media_type, o.media_type)
        && Internal.equals(media_id, o.media_id)
        && created_time == o.created_time;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed. Ints are
    // added directly, while the long folds its two halves together: created_time = 2^32 + 5
    // contributes 1 ^ 5 = 4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_type != null ? location_type.hashCode() : 0);
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + width;
      result = result * 37 + height;
      result = result * 37 + (media_type != null ? media_type.hashCode() : 0);
      result = result * 37 + (media_id != null ? media_id.hashCode() : 0);
      result = result * 37 + (int) (created_time ^ (created_time >>> 32));
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_type != null) builder.append(", location_type=").append(location_type);
    if (point != null) builder.append(", point=").append(point);
    // Scalar fields are always printed, even at 0, while object fields appear only when non-null.
    // Because width is always appended, the buffer never starts empty.
    builder.append(", width=").append(width);
    builder.append(", height=").append(height);
    if (media_type != null) builder.append(", media_type=").append(media_type);
    if (media_id != null) builder.append(", media_id=").append(media_id);
    builder.append(", created_time=").append(created_time);
    // Swaps the leading ", " for the class prefix. For example, ", width=3, height=4,
    // created_time=0" becomes "MediaLocation{width=3, height=4, created_time=0}".
    return builder.replace(0, 2, "MediaLocation{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_type = location_type;
    builder.point = point;
    builder.width = width;
    builder.height = height;
    builder.media_type = media_type;
    builder.media_id = media_id;
    builder.created_time = created_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<MediaLocation, Builder> {
    public MediaLocationType location_type;

    public Point point;

    public int width;

    public int height;

    public MediaType media_type;

    public String media_id;

    public long created_time;

    /**
     * Starts the scalars at their defaults, so a decode that never sees tag 3, 4 or 7 yields 0 for
     * that field, matching what encode leaves out.
     */
    public Builder() {
      width = DEFAULT_WIDTH;
      height = DEFAULT_HEIGHT;
      created_time = DEFAULT_CREATED_TIME;
    }

    public Builder created_time(long created_time) {
      this.created_time = created_time;
      return this;
    }

    public Builder height(int height) {
      this.height = height;
      return this;
    }

    public Builder location_type(MediaLocationType location_type) {
      this.location_type = location_type;
      return this;
    }

    public Builder media_id(String media_id) {
      this.media_id = media_id;
      return this;
    }

    public Builder media_type(MediaType media_type) {
      this.media_type = media_type;
      return this;
    }

    public Builder point(Point point) {
      this.point = point;
      return this;
    }

    public Builder width(int width) {
      this.width = width;
      return this;
    }

    @Override
    public MediaLocation build() {
      return new MediaLocation(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MediaLocation extends ProtoAdapter<MediaLocation> {
    ProtoAdapter_MediaLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, MediaLocation.class);
    }

    @Override
    public MediaLocation decode(ProtoReader reader) throws IOException {
      MediaLocation.Builder builder = new MediaLocation.Builder();
      long token = reader.beginMessage();
      // Each tag is handled as it arrives, in wire order. A repeated tag overwrites the earlier
      // value through the Builder setter, and the loop ends when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.location_type(MediaLocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An undefined location type number is kept as a varint under tag 1, leaving
              // location_type null but preserving the number for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.point(Point.ADAPTER.decode(reader)); break;
          // A UINT32 value arrives as a Java int holding the same 32 bits, so a width above 2^31-1
          // is seen here as negative.
          case 3: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.media_type(MediaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.media_id(ProtoAdapter.STRING.decode(reader)); break;
          // UINT64 likewise fills all 64 bits of a long, so values above 2^63-1 read as negative.
          case 7: builder.created_time(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are decoded with their own wire encoding and kept as unknown
            // fields.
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
    public void encode(ProtoWriter writer, MediaLocation value) throws IOException {
      if (value.location_type != null) MediaLocationType.ADAPTER.encodeWithTag(writer, 1, value.location_type);
      if (value.point != null) Point.ADAPTER.encodeWithTag(writer, 2, value.point);
      // A width of 0 is skipped, so the bytes cannot tell an explicit 0 from an unset width;
      // height and created_time behave the same way.
      if (value.width != DEFAULT_WIDTH) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
      if (value.height != DEFAULT_HEIGHT) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
      if (value.media_type != null) MediaType.ADAPTER.encodeWithTag(writer, 5, value.media_type);
      if (value.media_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.media_id);
      if (value.created_time != DEFAULT_CREATED_TIME) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created_time);
      // Unrecognised data is written back after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(MediaLocation value) {
      // Mirrors every condition in encode, so the reported size equals the bytes actually written.
      return (value.location_type != null ? MediaLocationType.ADAPTER.encodedSizeWithTag(1, value.location_type) : 0)
          + (value.point != null ? Point.ADAPTER.encodedSizeWithTag(2, value.point) : 0)
          + (value.width != DEFAULT_WIDTH ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) : 0)
          + (value.height != DEFAULT_HEIGHT ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) : 0)
          + (value.media_type != null ? MediaType.ADAPTER.encodedSizeWithTag(5, value.media_type) : 0)
          + (value.media_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.media_id) : 0)
          + (value.created_time != DEFAULT_CREATED_TIME ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public MediaLocation redact(MediaLocation value) {
      Builder builder = value.newBuilder();
      // The nested Point is redacted with its own adapter before unknown fields are dropped; all
      // other fields are kept.
      if (builder.point != null) builder.point = Point.ADAPTER.redact(builder.point);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
