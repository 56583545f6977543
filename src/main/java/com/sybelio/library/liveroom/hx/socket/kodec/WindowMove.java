/*
 * Holds a protobuf message made of an optional string ID and an ordered list of Point values,
 * built with Wire's builder and codec. Callers fill a Builder and call build, which turns the text
 * "null" in any letter case into a real null and freezes the point list. The nested adapter writes
 * set fields by tag number and reads them back into a fresh Builder. Tags it does not recognise
 * are kept as unknown fields, so decoding and then encoding keeps them.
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
import java.util.List;

import okio.ByteString;

public final class WindowMove extends Message<WindowMove, WindowMove.Builder> {
  public static final ProtoAdapter<WindowMove> ADAPTER = new ProtoAdapter_WindowMove();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_WINDOW_ID = "";

  /**
   * 窗口ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String window_id;

  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Point#ADAPTER"
  )
  @Nullable
  public List<Point> points;

  public WindowMove(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A missing ID and the text "null" in any case, such as "NULL", both end up as null, so such
    // an ID is neither encoded nor shown by toString.
    window_id = ((builder.window_id == null || "null".equals(builder.window_id.toLowerCase())) ? null : builder.window_id);
    // Copies the builder's list into an unmodifiable one, so later changes to the builder do not
    // reach this message.
    points = Internal.immutableCopyOf("points", builder.points);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WindowMove)) return false;
    WindowMove o = (WindowMove) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(window_id, o.window_id)
        && points.equals(o.points);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not yet computed, so a true hash
    // of zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (window_id != null ? window_id.hashCode() : 0);
      result = result * 37 + (points != null ? points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (window_id != null) builder.append(", window_id=").append(window_id);
    if (points != null && !points.isEmpty()) builder.append(", points=").append(points);
    // Each field adds a leading ", ", and replace swaps the first two characters for the class
    // name and brace, giving e.g. WindowMove{window_id=a}; with no fields set it yields
    // WindowMove{}.
    return builder.replace(0, 2, "WindowMove{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.window_id = window_id;
    // Gives the builder its own mutable copy, so adding points to it leaves this message
    // unchanged.
    builder.points = Internal.copyOf("points", points);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<WindowMove, Builder> {
    public String window_id;

    public List<Point> points;

    public Builder() {
      points = Internal.newMutableList();
    }

    public Builder points(List<Point> points) {
      // Rejects a list containing null elements before storing it as given.
      Internal.checkElementsNotNull(points);
      this.points = points;
      return this;
    }

    public Builder window_id(String window_id) {
      this.window_id = window_id;
      return this;
    }

    @Override
    public WindowMove build() {
      return new WindowMove(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WindowMove extends ProtoAdapter<WindowMove> {
    ProtoAdapter_WindowMove() {
      super(FieldEncoding.LENGTH_DELIMITED, WindowMove.class);
    }

    @Override
    public int encodedSize(WindowMove value) {
      // An ID of "ab" costs one key byte, one length byte and two data bytes, 4 in all; each point
      // adds its own tag and length prefix.
      return (value.window_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_id) : 0)
          + Point.ADAPTER.asRepeated().encodedSizeWithTag(2, value.points)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WindowMove value) throws IOException {
      if (value.window_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_id);
      Point.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.points);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WindowMove decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.window_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry holds one point, so points are appended in the order they arrive.
          case 2: builder.points.add(Point.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so encode
            // writes them back after the known fields.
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
    public WindowMove redact(WindowMove value) {
      Builder builder = value.newBuilder();
      // Redacts every point through Point's adapter and drops unknown fields, while the ID is
      // kept.
      Internal.redactElements(builder.points, Point.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
