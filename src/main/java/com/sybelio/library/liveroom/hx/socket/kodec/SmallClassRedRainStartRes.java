/*
 * Defines the protobuf response to the red-rain start request, holding the red-rain id and a
 * uint32 count of remaining red rains, plus the Wire adapter that converts it to and from bytes.
 * decode fills the nested Builder tag by tag, and build passes the fields and any unrecognised
 * tags to the constructor, which turns a "null" id into null. encode writes the id only when
 * non-null and the count only when non-zero, followed by the preserved unknown bytes, so absent
 * and zero values round-trip to the same message.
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

public final class SmallClassRedRainStartRes extends Message<SmallClassRedRainStartRes, SmallClassRedRainStartRes.Builder> {
  public static final ProtoAdapter<SmallClassRedRainStartRes> ADAPTER = new ProtoAdapter_SmallClassRedRainStartRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RED_RAIN_ID = "";

  public static final int DEFAULT_LEFT_RED_RAIN_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String red_rain_id;

  /**
   * A plain int defaulting to 0; a count of 0 is not written on encode, so on the wire it looks
   * the same as a missing field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int left_red_rain_count;

  public SmallClassRedRainStartRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An id of "NULL" from the Builder becomes null here, while "" stays as an empty string and is
    // still encoded with tag 1.
    String red_rain_id = builder.red_rain_id;
    // a literal "null" id (in any case) is treated as absent
    this.red_rain_id = red_rain_id != null && !"null".equals(red_rain_id.toLowerCase()) ? builder.red_rain_id : null;
    this.left_red_rain_count = builder.left_red_rain_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassRedRainStartRes)) return false;
    SmallClassRedRainStartRes o = (SmallClassRedRainStartRes) other;
    // Equality includes unknown fields, so a response carrying extra unrecognised tags is not
    // equal to one without them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(red_rain_id, o.red_rain_id)
        && left_red_rain_count == o.left_red_rain_count;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed", so a
    // result of 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
      result = result * 37 + left_red_rain_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
    builder.append(", left_red_rain_count=").append(left_red_rain_count);
    // The count is always appended, so replace always finds a leading ", " to strip, e.g.
    // "SmallClassRedRainStartRes{red_rain_id=r1, left_red_rain_count=2}".
    return builder.replace(0, 2, "SmallClassRedRainStartRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The unknown fields are copied into the new Builder, so building it unchanged gives an equal
    // message.
    Builder builder = new Builder();
    builder.red_rain_id = red_rain_id;
    builder.left_red_rain_count = left_red_rain_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassRedRainStartRes, Builder> {
    public String red_rain_id;

    public int left_red_rain_count = 0;

    public Builder red_rain_id(String red_rain_id) {
      this.red_rain_id = red_rain_id;
      return this;
    }

    public Builder left_red_rain_count(int left_red_rain_count) {
      this.left_red_rain_count = left_red_rain_count;
      return this;
    }

    @Override
    public SmallClassRedRainStartRes build() {
      return new SmallClassRedRainStartRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassRedRainStartRes extends ProtoAdapter<SmallClassRedRainStartRes> {
    ProtoAdapter_SmallClassRedRainStartRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStartRes.class);
    }

    @Override
    public int encodedSize(SmallClassRedRainStartRes value) {
      // Must match what encode writes: id "r1" costs 4 bytes (key, length, two characters) and a
      // count of 2 costs 2 bytes (key, varint), 6 in total before unknown fields.
      return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
          + (value.left_red_rain_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.left_red_rain_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassRedRainStartRes value) throws IOException {
      // Tag 1 is written before tag 2, with the raw unknown-field bytes appended at the end.
      if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
      if (value.left_red_rain_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.left_red_rain_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassRedRainStartRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag overwrites the earlier value, and a
      // count of 2^31 or more is stored as a negative int.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.left_red_rain_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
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
    public SmallClassRedRainStartRes redact(SmallClassRedRainStartRes value) {
      // There are no nested messages to redact, so only the unknown fields are removed, and the id
      // and count are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
