/*
 * Defines the protobuf message that announces the start of a red rain, carrying its id, two uint32
 * timings and two nested config messages, and the Wire adapter that converts it to and from bytes.
 * Instances are built through the nested Builder: decode fills a Builder tag by tag, and build
 * hands its fields and any unrecognised tags to the constructor. The constructor maps a "null" id
 * to null, and the adapter writes only fields that are non-null or non-zero, so a zero or null
 * field decodes back to the same value. Tags the adapter does not recognise are kept as unknown
 * fields and written out again after the known ones.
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

public final class SmallClassRedRainStartBroadcast extends Message<SmallClassRedRainStartBroadcast, SmallClassRedRainStartBroadcast.Builder> {
  /**
   * The single adapter instance shared by every message of this type; the constructor passes it to
   * the base class, and nested messages elsewhere refer to it by name in their field annotations.
   */
  public static final ProtoAdapter<SmallClassRedRainStartBroadcast> ADAPTER = new ProtoAdapter_SmallClassRedRainStartBroadcast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RED_RAIN_ID = "";

  public static final int DEFAULT_TOTAL_TIME = 0;

  public static final int DEFAULT_RED_RAIN_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String red_rain_id;

  /**
   * A plain int, so it is never null; zero is how "not present" is represented, because the
   * adapter skips zero on encode and the Builder starts at zero on decode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int total_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int red_rain_time;

  /**
   * Null when tag 4 was absent; the object is shared by reference with the Builder it came from,
   * not copied.
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainRedEnvelopeConfig#ADAPTER"
  )
  @Nullable
  public SmallClassRedRainRedEnvelopeConfig red_rain_red_envelope_config;

  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainUserConfig#ADAPTER"
  )
  @Nullable
  public SmallClassRedRainUserConfig red_rain_user_config;

  public SmallClassRedRainStartBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // For example an id of "NuLL" is stored as null, so encode omits tag 1 entirely, while an
    // empty string "" is kept and still written with its tag.
    String red_rain_id = builder.red_rain_id;
    // a literal "null" id (in any case) is treated as absent
    this.red_rain_id = red_rain_id != null && !"null".equals(red_rain_id.toLowerCase()) ? builder.red_rain_id : null;
    this.total_time = builder.total_time;
    this.red_rain_time = builder.red_rain_time;
    this.red_rain_red_envelope_config = builder.red_rain_red_envelope_config;
    this.red_rain_user_config = builder.red_rain_user_config;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassRedRainStartBroadcast)) return false;
    SmallClassRedRainStartBroadcast o = (SmallClassRedRainStartBroadcast) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(red_rain_id, o.red_rain_id)
        && total_time == o.total_time
        && red_rain_time == o.red_rain_time
        && Internal.equals(red_rain_red_envelope_config, o.red_rain_red_envelope_config)
        && Internal.equals(red_rain_user_config, o.red_rain_user_config);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from the base message; 0 means "not yet
    // computed", so a hash that happens to sum to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
      result = result * 37 + total_time;
      result = result * 37 + red_rain_time;
      result = result * 37 + (red_rain_red_envelope_config != null ? red_rain_red_envelope_config.hashCode() : 0);
      result = result * 37 + (red_rain_user_config != null ? red_rain_user_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
    builder.append(", total_time=").append(total_time);
    builder.append(", red_rain_time=").append(red_rain_time);
    if (red_rain_red_envelope_config != null) builder.append(", red_rain_red_envelope_config=").append(red_rain_red_envelope_config);
    if (red_rain_user_config != null) builder.append(", red_rain_user_config=").append(red_rain_user_config);
    // Each part starts with ", ", and replace swaps the first two characters for the type name;
    // total_time and red_rain_time are always appended, so the buffer is never empty, e.g.
    // "SmallClassRedRainStartBroadcast{total_time=30, red_rain_time=10}".
    return builder.replace(0, 2, "SmallClassRedRainStartBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // The new Builder refers to the same nested config objects and carries the unknown fields, so
    // building it unchanged gives a message equal to this one.
    Builder builder = new Builder();
    builder.red_rain_id = red_rain_id;
    builder.total_time = total_time;
    builder.red_rain_time = red_rain_time;
    builder.red_rain_red_envelope_config = red_rain_red_envelope_config;
    builder.red_rain_user_config = red_rain_user_config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Fields are public and can be set directly or through the chaining setters; ids and nested
   * configs start null and the two times start at 0.
   */
  public static final class Builder extends Message.Builder<SmallClassRedRainStartBroadcast, Builder> {
    public String red_rain_id;

    public SmallClassRedRainRedEnvelopeConfig red_rain_red_envelope_config;

    public SmallClassRedRainUserConfig red_rain_user_config;

    public int total_time = 0;

    public int red_rain_time = 0;

    public Builder red_rain_id(String red_rain_id) {
      this.red_rain_id = red_rain_id;
      return this;
    }

    public Builder total_time(int total_time) {
      this.total_time = total_time;
      return this;
    }

    public Builder red_rain_time(int red_rain_time) {
      this.red_rain_time = red_rain_time;
      return this;
    }

    public Builder red_rain_red_envelope_config(SmallClassRedRainRedEnvelopeConfig red_rain_red_envelope_config) {
      this.red_rain_red_envelope_config = red_rain_red_envelope_config;
      return this;
    }

    public Builder red_rain_user_config(SmallClassRedRainUserConfig red_rain_user_config) {
      this.red_rain_user_config = red_rain_user_config;
      return this;
    }

    @Override
    public SmallClassRedRainStartBroadcast build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields stored, so tags
      // seen during decode survive into the built message.
      return new SmallClassRedRainStartBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassRedRainStartBroadcast extends ProtoAdapter<SmallClassRedRainStartBroadcast> {
    ProtoAdapter_SmallClassRedRainStartBroadcast() {
      // LENGTH_DELIMITED lets this message be embedded as a field of another message, where it is
      // written as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStartBroadcast.class);
    }

    @Override
    public int encodedSize(SmallClassRedRainStartBroadcast value) {
      // Must count exactly what encode writes: for id "ab" and total_time 30 this gives 4 bytes
      // for tag 1 (key, length, two characters) plus 2 bytes for tag 2 (key, one-byte varint), 6
      // in total.
      return (value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0)
          + (value.total_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_time) : 0)
          + (value.red_rain_time != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.red_rain_time) : 0)
          + (value.red_rain_red_envelope_config != null ? SmallClassRedRainRedEnvelopeConfig.ADAPTER.encodedSizeWithTag(4, value.red_rain_red_envelope_config) : 0)
          + (value.red_rain_user_config != null ? SmallClassRedRainUserConfig.ADAPTER.encodedSizeWithTag(5, value.red_rain_user_config) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassRedRainStartBroadcast value) throws IOException {
      // Known fields go out in tag order 1 to 5, with the raw unknown-field bytes appended last.
      if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
      if (value.total_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_time);
      if (value.red_rain_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.red_rain_time);
      if (value.red_rain_red_envelope_config != null) SmallClassRedRainRedEnvelopeConfig.ADAPTER.encodeWithTag(writer, 4, value.red_rain_red_envelope_config);
      if (value.red_rain_user_config != null) SmallClassRedRainUserConfig.ADAPTER.encodeWithTag(writer, 5, value.red_rain_user_config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassRedRainStartBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; when a tag appears more than once,
      // the later value replaces the earlier one in the Builder, nested configs included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
          // The uint32 arrives as a 32-bit value; anything of 2^31 or more ends up as a negative
          // int with the same bits.
          case 2: builder.total_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.red_rain_time(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.red_rain_red_envelope_config(SmallClassRedRainRedEnvelopeConfig.ADAPTER.decode(reader)); break;
          case 5: builder.red_rain_user_config(SmallClassRedRainUserConfig.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // they are written again on re-encode instead of being lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage using its token; build then applies the
      // constructor's "null" id rule.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallClassRedRainStartBroadcast redact(SmallClassRedRainStartBroadcast value) {
      Builder builder = value.newBuilder();
      // Only the nested configs go through their own redaction; the id and the two times are
      // copied unchanged, and unknown fields are dropped.
      if (builder.red_rain_red_envelope_config != null) builder.red_rain_red_envelope_config = SmallClassRedRainRedEnvelopeConfig.ADAPTER.redact(builder.red_rain_red_envelope_config);
      if (builder.red_rain_user_config != null) builder.red_rain_user_config = SmallClassRedRainUserConfig.ADAPTER.redact(builder.red_rain_user_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
