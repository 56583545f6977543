/*
 * Defines a Wire protobuf message with the same tags 1 to 3 as the request message in this
 * package, plus a boolean under tag 4 and a further unsigned count under tag 5, together with its
 * Builder and a private ProtoAdapter. Values flow from a Builder through build() into public
 * fields. The shared ADAPTER sizes, writes and reads them, skipping null, zero and false values.
 * Decoding collects known tags into a fresh Builder and keeps the rest as unknown fields. Those
 * unknown fields are re-emitted on encode and take part in equals and hashCode.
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

public final class SmallClassRedRainSubmitResultRes extends Message<SmallClassRedRainSubmitResultRes, SmallClassRedRainSubmitResultRes.Builder> {
  /**
   * Codec passed to the superclass by every instance; encodedSize and encode must agree field by
   * field, and decode rebuilds through the Builder so the constructor's id rule also applies to
   * data read from the wire.
   */
  public static final ProtoAdapter<SmallClassRedRainSubmitResultRes> ADAPTER = new ProtoAdapter_SmallClassRedRainSubmitResultRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RED_RAIN_ID = "";

  public static final int DEFAULT_RED_ENVELOPE_COUNT = 0;

  public static final int DEFAULT_STAR_COUNT = 0;

  public static final boolean DEFAULT_SUCCESS = false;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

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
   * 成功失败
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean success;

  /**
   * Tag 5 count; like the other counts it is written only when non-zero, so a reply that never
   * sets it decodes as 0.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_count;

  /**
   * Copies the five builder values, so the builder can be reused or changed afterwards without
   * touching this instance.
   */
  public SmallClassRedRainSubmitResultRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" string (any case) is stored as null.
    String red_rain_id = builder.red_rain_id;
    // An id arriving as "null" in any letter case is stored as null here, and encode then omits
    // tag 1 entirely.
    this.red_rain_id = red_rain_id != null && !"null".equals(red_rain_id.toLowerCase()) ? builder.red_rain_id : null;
    this.red_envelope_count = builder.red_envelope_count;
    this.star_count = builder.star_count;
    this.success = builder.success;
    this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallClassRedRainSubmitResultRes)) return false;
    SmallClassRedRainSubmitResultRes o = (SmallClassRedRainSubmitResultRes) other;
    // Unknown fields are compared too, so messages equal in all five known values still differ if
    // their extra wire tags differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(red_rain_id, o.red_rain_id)
        && red_envelope_count == o.red_envelope_count
        && star_count == o.star_count
        && success == o.success
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as not yet computed, so the hash is built once and stored in
    // the inherited field unless it comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (red_rain_id != null ? red_rain_id.hashCode() : 0);
      result = result * 37 + red_envelope_count;
      result = result * 37 + star_count;
      // The boolean adds 1 for true and 0 for false, then the next field is mixed in with the same
      // times-37 step.
      result = result * 37 + (success ? 1 : 0);
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the id is optional in the text form; the four numeric and boolean values always appear,
    // so the buffer always starts with ", ".
    if (red_rain_id != null) builder.append(", red_rain_id=").append(red_rain_id);
    builder.append(", red_envelope_count=").append(red_envelope_count);
    builder.append(", star_count=").append(star_count);
    builder.append(", success=").append(success);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Replaces that first ", " with the class name, e.g. ", red_envelope_count=1, star_count=0,
    // success=true, pet_reward_count=2" becomes
    // "SmallClassRedRainSubmitResultRes{red_envelope_count=1, ...}".
    return builder.replace(0, 2, "SmallClassRedRainSubmitResultRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.red_rain_id = red_rain_id;
    builder.red_envelope_count = red_envelope_count;
    builder.star_count = star_count;
    builder.success = success;
    builder.pet_reward_count = pet_reward_count;
    // Keeping the unknown fields means newBuilder().build() yields an equal message, as equals
    // compares them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Chainable builder whose defaults (null id, zero counts, false) match the values encode skips,
   * so an unset field and a default-valued field encode identically.
   */
  public static final class Builder extends Message.Builder<SmallClassRedRainSubmitResultRes, Builder> {
    public String red_rain_id;

    public int red_envelope_count = 0;

    public int star_count = 0;

    /**
     * Left false unless set; false is never written, so the decoder cannot tell an explicit false
     * from an absent field.
     */
    public boolean success = false;

    public int pet_reward_count = 0;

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

    /**
     * 成功失败
     */
    public Builder success(boolean success) {
      this.success = success;
      return this;
    }

    /**
     * No check on the value; any int is accepted and written under tag 5 as uint32 when non-zero.
     */
    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public SmallClassRedRainSubmitResultRes build() {
      // The constructor may still replace a "null" id with null, so the built message can differ
      // from the builder's id.
      return new SmallClassRedRainSubmitResultRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassRedRainSubmitResultRes extends ProtoAdapter<SmallClassRedRainSubmitResultRes> {
    ProtoAdapter_SmallClassRedRainSubmitResultRes() {
      // Framing used when this reply is embedded as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainSubmitResultRes.class);
    }

    @Override
    public int encodedSize(SmallClassRedRainSubmitResultRes value) {
      int size = value.red_rain_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.red_rain_id) : 0;
      size += value.red_envelope_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.red_envelope_count) : 0;
      size += value.star_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.star_count) : 0;
      // A true value costs 2 bytes, one key byte for tag 4 plus one byte for the bool; false costs
      // nothing, matching the check in encode.
      size += value.success ? ProtoAdapter.BOOL.encodedSizeWithTag(4, true) : 0;
      size += value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.pet_reward_count) : 0;
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassRedRainSubmitResultRes value) throws IOException {
      if (value.red_rain_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.red_rain_id);
      if (value.red_envelope_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.red_envelope_count);
      if (value.star_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.star_count);
      // Written only when true, consistent with encodedSize; reordering or loosening these
      // conditions would break the size-prefix agreement.
      if (value.success) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.success);
      if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pet_reward_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassRedRainSubmitResultRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nested limits are restored when this
      // reply ends.
      long token = reader.beginMessage();
      // Loops until nextTag reports -1; duplicate tags overwrite earlier values through the
      // setters.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.red_rain_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.red_envelope_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.star_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 4 is read as a protobuf bool; any other tag number that is not listed falls to the
          // default branch.
          case 4: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and kept in the builder rather than discarded,
            // so they are re-sent on encode.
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
    public SmallClassRedRainSubmitResultRes redact(SmallClassRedRainSubmitResultRes value) {
      // Only the unknown fields are cleared; all five known values remain because none is marked
      // for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
