/*
 * Holds a window id, a point, a width and a height as a Wire protobuf message and converts it to
 * and from protobuf bytes. Values are collected in the nested Builder, and build() passes them
 * with the collected unknown fields to the constructor, which maps a window id spelled "null" in
 * any case to a real null. The private adapter, published as ADAPTER, writes tags 1 to 4 in order,
 * skipping a null id or point and zero sizes, then the unknown fields. Decoding rebuilds through a
 * Builder, so parsed ids are normalised the same way.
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

public final class StageUp1v6 extends Message<StageUp1v6, StageUp1v6.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter instance that the constructor registers with the superclass and that handles
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<StageUp1v6> ADAPTER = new ProtoAdapter_StageUp1v6();

  public static final String DEFAULT_WINDOW_ID = "";

  public static final int DEFAULT_WIDTH = 0;

  public static final int DEFAULT_HEIGHT = 0;

  /**
   * 窗口的Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  @Nullable
  public String window_id;

  /**
   * 坐标
   */
  @WireField(
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER",
      tag = 2
  )
  @Nullable
  public Point point;

  /**
   * 宽度 0
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int width;

  /**
   * 高度 0
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int height;

  public StageUp1v6(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The null test goes first so toLowerCase is never called on null; "Null" or "NULL" become
    // null, and other ids are kept.
    if (builder.window_id == null || "null".equals(builder.window_id.toLowerCase())) {
      this.window_id = null;
    } else {
      this.window_id = builder.window_id;
    }
    this.point = builder.point;
    this.width = builder.width;
    this.height = builder.height;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StageUp1v6)) return false;
    StageUp1v6 o = (StageUp1v6) other;
    // Two messages count as equal only if their unknown bytes also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(window_id, o.window_id)
        && Internal.equals(point, o.point)
        && width == o.width
        && height == o.height;
  }

  @Override
  public int hashCode() {
    // Memoised in the inherited hashCode field, where 0 marks "not computed", so a result of
    // exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + width;
      result = result * 37 + height;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Width and height are always appended, so there is always a leading ", " for replace(0, 2,
    // ...) to swap; defaults print "StageUp1v6{width=0, height=0}".
    StringBuilder builder = new StringBuilder();
    if (window_id != null) builder.append(", window_id=").append(window_id);
    if (point != null) builder.append(", point=").append(point);
    builder.append(", width=").append(width);
    builder.append(", height=").append(height);
    return builder.replace(0, 2, "StageUp1v6{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.window_id = window_id;
    builder.point = point;
    builder.width = width;
    builder.height = height;
    // Unknown fields go into the builder too, so a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<StageUp1v6, Builder> {
    public String window_id;

    public Point point;

    /**
     * Starting at 0 matches the encoder, which leaves zero sizes out, so an absent tag decodes
     * back to 0.
     */
    public int width = 0;

    public int height = 0;

    public Builder() {
    }

    /**
     * 窗口的Id
     */
    public Builder window_id(String window_id) {
      // Stores the raw string; the "null" check happens later, in the constructor that build()
      // calls.
      this.window_id = window_id;
      return this;
    }

    /**
     * 坐标
     */
    public Builder point(Point point) {
      this.point = point;
      return this;
    }

    /**
     * 宽度 0
     */
    public Builder width(int width) {
      this.width = width;
      return this;
    }

    /**
     * 高度 0
     */
    public Builder height(int height) {
      this.height = height;
      return this;
    }

    @Override
    public StageUp1v6 build() {
      return new StageUp1v6(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StageUp1v6 extends ProtoAdapter<StageUp1v6> {
    ProtoAdapter_StageUp1v6() {
      // Length-delimited encoding lets this message be embedded in another message as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, StageUp1v6.class);
    }

    @Override
    public int encodedSize(StageUp1v6 value) {
      // Has to match encode exactly, with the same conditions per field, because the result sizes
      // the length prefix when the message is nested.
      return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
          + (value.point != null ? Point.ADAPTER.encodedSizeWithTag(2, value.point) : 0)
          + (value.width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) : 0)
          + (value.height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StageUp1v6 value) throws IOException {
      if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
      if (value.point != null) Point.ADAPTER.encodeWithTag(writer, 2, value.point);
      if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
      if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StageUp1v6 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag reports -1 at the message end; a repeated tag replaces the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.point(Point.ADAPTER.decode(reader)); break;
          case 3: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          // UINT32 values above 2147483647 show up as negative ints.
          case 4: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept as unknown fields.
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
    public StageUp1v6 redact(StageUp1v6 value) {
      // Only the nested point is redacted and unknown fields are removed; the id and sizes are
      // left as they are.
      Builder builder = value.newBuilder();
      if (builder.point != null) builder.point = Point.ADAPTER.redact(builder.point);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
