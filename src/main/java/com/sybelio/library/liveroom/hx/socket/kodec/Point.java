/*
 * Carries integer x and y coordinates, a float width and an unsigned 64-bit time, encoded as
 * protobuf through Wire. PointAdapter decodes tag by tag into a Builder and builds a Point. encode
 * and encodedSize both skip zero values and append the unknown fields. Every field is a primitive,
 * so equality and hashing deal with no null values.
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

public final class Point extends Message<Point, Point.Builder> {
  public static final ProtoAdapter<Point> ADAPTER = new PointAdapter();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_X = 0;

  public static final int DEFAULT_Y = 0;

  public static final float DEFAULT_WIDTH = 0F;

  public static final long DEFAULT_TIME = 0L;

  /**
   * INT32 writes a negative x as a sign-extended 10-byte varint: -1 costs 11 bytes with its tag,
   * while 1 costs 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int x;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public int y;

  /**
   * FLOAT is a fixed 32-bit field, so a non-zero width always costs 1 tag byte plus 4 bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public float width;

  /**
   * UINT64 held in a signed long: wire values of 2^63 or more read back as negative numbers.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long time;

  public Point(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.x = builder.x;
    this.y = builder.y;
    this.width = builder.width;
    this.time = builder.time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.x = x;
    builder.y = y;
    builder.width = width;
    builder.time = time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Point)) return false;
    Point o = (Point) other;
    return unknownFields().equals(o.unknownFields())
        && x == o.x
        && y == o.y
        && width == o.width
        && time == o.time;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + x;
      result = result * 37 + y;
      // floatToIntBits turns the float into its bit pattern so it can be mixed in like the int
      // fields.
      result = result * 37 + Float.floatToIntBits(width);
      // Folds the high and low 32 bits of time together, the same mix that Long.hashCode uses.
      result = result * 37 + (int) (time ^ (time >>> 32));
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", x=").append(x);
    builder.append(", y=").append(y);
    builder.append(", width=").append(width);
    builder.append(", time=").append(time);
    // Every field is appended with a leading ", ", and replace(0, 2) swaps the first one for the
    // "Point{" prefix.
    return builder.replace(0, 2, "Point{").append('}').toString();
  }

  private static final class PointAdapter extends ProtoAdapter<Point> {
    PointAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Point.class);
    }

    @Override
    public Point decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; absent tags keep the Builder's zero values.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.x(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.y(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.width(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.time(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are kept raw so encode can write them back.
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
    public void encode(ProtoWriter writer, Point value) throws IOException {
      if (value.x != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.x);
      if (value.y != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.y);
      // Compared with 0.0F, so only a zero width is omitted, and decode restores it as 0.0F.
      if (value.width != 0.0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.width);
      if (value.time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Point value) {
      // Must follow encode's conditions one for one, because the result is used as the length
      // prefix; e.g. x=3, y=0, width=1.5, time=0 gives 2 + 0 + 5 + 0 = 7 bytes.
      return (value.x != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.x) : 0)
          + (value.y != 0 ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.y) : 0)
          + (value.width != 0.0F ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.width) : 0)
          + (value.time != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public Point redact(Point value) {
      // Only the unknown fields are dropped; all four values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Point, Builder> {
    public int x;

    public int y;

    public float width;

    public long time;

    public Builder() {
      width=0F;
      time=0L;
      x=0;
      y=0;
    }

    public Builder x(int x) {
      this.x = x;
      return this;
    }

    public Builder y(int y) {
      this.y = y;
      return this;
    }

    public Builder width(float width) {
      this.width = width;
      return this;
    }

    public Builder time(long time) {
      this.time = time;
      return this;
    }

    @Override
    public Point build() {
      return new Point(this, super.buildUnknownFields());
    }
  }
}
