/*
 * Holds a window id, a point, a width, a height and a teacher id as a Wire protobuf message and
 * converts it to and from protobuf bytes. Instances come from the nested Builder, whose build()
 * passes its fields and collected unknown fields to the constructor, which turns any id spelled
 * "null" in any letter case into a real null. The private adapter, shared as ADAPTER, writes tags
 * 1 to 5 in order, skipping null references and zero sizes, then appends unknown fields. Decoding
 * feeds every tag back through a Builder, so parsed data gets the same null handling.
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

public final class StageP2P extends Message<StageP2P, StageP2P.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter instance, passed to the superclass by every constructor call and used for all
   * encoding, decoding and redaction of this type.
   */
  public static final ProtoAdapter<StageP2P> ADAPTER = new ProtoAdapter_StageP2P();

  public static final String DEFAULT_WINDOW_ID = "";

  public static final int DEFAULT_WIDTH = 0;

  public static final int DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_TEACHER_ID = "";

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

  /**
   * 老师Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  @Nullable
  public String teacher_id;

  public StageP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The null test must come first or toLowerCase would throw; for example "NULL" or "Null"
    // become null, while "abc" is kept unchanged.
    if (builder.window_id == null || "null".equals(builder.window_id.toLowerCase())) {
      this.window_id = null;
    } else {
      this.window_id = builder.window_id;
    }
    // The Point reference is taken as it is, so the message and the builder share the same Point
    // object.
    this.point = builder.point;
    this.width = builder.width;
    this.height = builder.height;
    if (builder.teacher_id == null || "null".equals(builder.teacher_id.toLowerCase())) {
      this.teacher_id = null;
    } else {
      this.teacher_id = builder.teacher_id;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StageP2P)) return false;
    StageP2P o = (StageP2P) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(window_id, o.window_id)
        && Internal.equals(point, o.point)
        && width == o.width
        && height == o.height
        && Internal.equals(teacher_id, o.teacher_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + width;
      result = result * 37 + height;
      result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and width and height are always appended, so the buffer is never
    // empty and replace(0, 2, ...) always swaps the first separator; a default message prints
    // "StageP2P{width=0, height=0}".
    StringBuilder builder = new StringBuilder();
    if (window_id != null) builder.append(", window_id=").append(window_id);
    if (point != null) builder.append(", point=").append(point);
    builder.append(", width=").append(width);
    builder.append(", height=").append(height);
    if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
    return builder.replace(0, 2, "StageP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.window_id = window_id;
    builder.point = point;
    builder.width = width;
    builder.height = height;
    builder.teacher_id = teacher_id;
    // Copying the unknown fields lets a message rebuilt from this builder encode the same
    // unrecognised bytes again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<StageP2P, Builder> {
    public String window_id;

    public Point point;

    /**
     * Defaults of 0 match the encoder, which omits zero sizes, so a decoded message without tags 3
     * or 4 reads back as 0.
     */
    public int width = 0;

    public int height = 0;

    public String teacher_id;

    public Builder() {
    }

    /**
     * 窗口的Id
     */
    public Builder window_id(String window_id) {
      // Any string is accepted here, including "null"; it is only turned into null when build()
      // runs the constructor.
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

    /**
     * 老师Id
     */
    public Builder teacher_id(String teacher_id) {
      this.teacher_id = teacher_id;
      return this;
    }

    @Override
    public StageP2P build() {
      return new StageP2P(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StageP2P extends ProtoAdapter<StageP2P> {
    ProtoAdapter_StageP2P() {
      // LENGTH_DELIMITED lets this message be nested inside another message as a length-prefixed
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, StageP2P.class);
    }

    @Override
    public int encodedSize(StageP2P value) {
      // Must add up exactly what encode writes, field by field with the same skip rules, or the
      // length prefix of an enclosing message would be wrong.
      return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
          + (value.point != null ? Point.ADAPTER.encodedSizeWithTag(2, value.point) : 0)
          + (value.width != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) : 0)
          + (value.height != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) : 0)
          + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.teacher_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StageP2P value) throws IOException {
      if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
      if (value.point != null) Point.ADAPTER.encodeWithTag(writer, 2, value.point);
      if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
      if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
      if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.teacher_id);
      // Unknown fields are written after the known ones, so re-encoding a decoded message keeps
      // tags that this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StageP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader can check that it
      // finished at this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a tag that appears twice
      // overwrites the earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.point(Point.ADAPTER.decode(reader)); break;
          // UINT32 values above 2147483647 land in the int field as negative numbers.
          case 3: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept, not dropped.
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
    public StageP2P redact(StageP2P value) {
      // Only the nested point is passed on to redaction, and unknown fields are cleared; the
      // strings and sizes stay as they are.
      Builder builder = value.newBuilder();
      if (builder.point != null) builder.point = Point.ADAPTER.redact(builder.point);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
