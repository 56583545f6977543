/*
 * Defines a Wire protobuf message holding a string id and two unsigned counts under tags 1 to 3,
 * with its Builder and a private ProtoAdapter. Callers set values on a Builder and call build().
 * The constructor copies those values into the public fields, and the shared ADAPTER converts
 * instances to and from bytes, leaving out any field still at its default. Decoding feeds each
 * wire tag into a fresh Builder, keeps unrecognized tags as unknown fields, and builds once the
 * message ends, so bytes this class does not understand survive a decode-then-encode round trip.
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

public final class SmallClassRedRainSubmitResultReq extends Message<SmallClassRedRainSubmitResultReq, SmallClassRedRainSubmitResultReq.Builder> {
  /**
   * Shared codec handed to the Message superclass by every constructor; the size, encode, decode
   * and redact logic below all lives in it.
   */
  public static final ProtoAdapter<SmallClassRedRainSubmitResultReq> ADAPTER = new ProtoAdapter_SmallClassRedRainSubmitResultReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RED_RAIN_ID = "";

  public static final int DEFAULT_RED_ENVELOPE_COUNT = 0;

  public static final int DEFAULT_STAR_COUNT = 0;

  /**
   * 红包雨id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String red_rain_id;

  /**
   * 获取红包的数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int red_envelope_count;

  /**
   * 获取星星的数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int star_count;

  /**
   * Copies the builder's current values, so later setter calls on the same builder do not change
   * this instance; unknownFields holds whatever unrecognized tags the builder collected.
   */
  public SmallClassRedRainSubmitResultReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is stored as null.
    String red_rain_id = builder.red_rain_id;
    // Because the check runs here, a decoded id of "NULL" becomes null and is then left out by
    // encode, so such an id does not survive a round trip.
    this.red_rain_id = red_rain_id != null && !"null".equals(red_rain_id.toLowerCase()) ? builder.red_rain_id : null;
    this.red_envelope_count = builder.red_envelope_count;
    this.star_count = builder.star_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassRedRainSubmitResultReq)) return false;
    SmallClassRedRainSubmitResultReq o = (SmallClassRedRainSubmitResultReq) other;
    // Unknown fields take part in equality, so two messages with the same three values differ if
    // one of them carried extra tags from the wire.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(red_rain_id, o.red_rain_id)
        && red_envelope_count == o.red_envelope_count
        && star_count == o.star_count;
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order changes the
      // result; a null id adds 0.
      result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
      result = result * 37 + red_envelope_count;
      result = result * 37 + star_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and red_envelope_count is always appended, so the buffer always
    // has at least two characters for the replace below.
    if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
    builder.append(", red_envelope_count=").append(red_envelope_count);
    builder.append(", star_count=").append(star_count);
    // Swaps the leading ", " for the class name and brace, e.g. ", red_envelope_count=2,
    // star_count=5" becomes "SmallClassRedRainSubmitResultReq{red_envelope_count=2,
    // star_count=5}".
    return builder.replace(0, 2, "SmallClassRedRainSubmitResultReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.red_rain_id = red_rain_id;
    builder.red_envelope_count = red_envelope_count;
    builder.star_count = star_count;
    // Carries the unknown fields over, so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable, chainable holder: each setter overwrites one field and returns this. The defaults,
   * null for the id and 0 for the counts, are exactly the values that encode leaves out.
   */
  public static final class Builder extends Message.Builder<SmallClassRedRainSubmitResultReq, Builder> {
    public String red_rain_id;

    public int red_envelope_count = 0;

    public int star_count = 0;

    /**
     * 红包雨id
     */
    public Builder red_rain_id(String red_rain_id) {
      this.red_rain_id = red_rain_id;
      return this;
    }

    /**
     * 获取红包的数量
     */
    public Builder red_envelope_count(int red_envelope_count) {
      this.red_envelope_count = red_envelope_count;
      return this;
    }

    /**
     * 获取星星的数量
     */
    public Builder star_count(int star_count) {
      this.star_count = star_count;
      return this;
    }

    @Override
    public SmallClassRedRainSubmitResultReq build() {
      // buildUnknownFields returns the tags added during decode or through addUnknownField; the
      // constructor then applies its "null" id rule.
      return new SmallClassRedRainSubmitResultReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassRedRainSubmitResultReq extends ProtoAdapter<SmallClassRedRainSubmitResultReq> {
    ProtoAdapter_SmallClassRedRainSubmitResultReq() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainSubmitResultReq.class);
    }

    @Override
    public int encodedSize(SmallClassRedRainSubmitResultReq value) {
      // Each term must use the same condition as encode, or the length prefix written for a nested
      // message would not match its bytes. For example, an id of "ab" costs 1 key + 1 length + 2 =
      // 4 bytes, a count of 5 costs 2 bytes, and a count of 300 costs 3 bytes because its varint
      // needs two bytes.
      int size = value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0;
      size += value.red_envelope_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.red_envelope_count) : 0;
      size += value.star_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.star_count) : 0;
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassRedRainSubmitResultReq value) throws IOException {
      // Fields at their default are not written, so the decoder sees them as absent and rebuilds
      // the same defaults; unknown fields are appended raw after the known ones.
      if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
      if (value.red_envelope_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.red_envelope_count);
      if (value.star_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.star_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassRedRainSubmitResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, so the reader returns to
      // the enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // wins, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.red_envelope_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.star_count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // re-encoding this message passes them on.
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
    public SmallClassRedRainSubmitResultReq redact(SmallClassRedRainSubmitResultReq value) {
      // No field is marked for redaction, so only the unknown fields are dropped and the three
      // known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
