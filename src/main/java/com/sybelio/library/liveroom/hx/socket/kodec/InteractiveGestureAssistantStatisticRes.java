/*
 * Defines a protobuf message, built with the Wire library, that carries a gesture type and three
 * unsigned counters: an online user count, a positive count and a negative count. Instances are
 * created through the nested Builder, and the private ADAPTER turns them into bytes and back.
 * encodedSize and encode must skip the same fields in the same order, so that the size they
 * predict matches the bytes they write. decode fills a fresh Builder tag by tag and keeps any tag
 * it does not recognise as an unknown field, so those bytes are written out again on re-encoding.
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

public final class InteractiveGestureAssistantStatisticRes extends Message<InteractiveGestureAssistantStatisticRes, InteractiveGestureAssistantStatisticRes.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<InteractiveGestureAssistantStatisticRes> ADAPTER = new ProtoAdapter_InteractiveGestureAssistantStatisticRes();

  /**
   * The Builder does not set this default, so a message built without a type keeps type null
   * instead of this constant.
   */
  public static final InteractiveGestureType DEFAULT_TYPE = InteractiveGestureType.GESTURE_OTHER;

  public static final int DEFAULT_ONLINE_USER_COUNT = 0;

  public static final int DEFAULT_POSITIVE_COUNT = 0;

  public static final int DEFAULT_NEGATIVE_COUNT = 0;

  /**
   * Field 1 stays null when it is absent from the wire, and a null type is left out of encoding,
   * equality hashing and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureType#ADAPTER"
  )
  @Nullable
  public InteractiveGestureType type;

  /**
   * Wire's UINT32 adapter puts the unsigned value in a Java int, so wire values above 2147483647
   * show up here as negative numbers; for example, 4294967295 reads back as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int online_user_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int positive_count;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int negative_count;

  /**
   * Copies the Builder's values once, so later changes to that Builder do not affect this message.
   */
  public InteractiveGestureAssistantStatisticRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = builder.type;
    this.online_user_count = builder.online_user_count;
    this.positive_count = builder.positive_count;
    this.negative_count = builder.negative_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureAssistantStatisticRes)) return false;
    InteractiveGestureAssistantStatisticRes o = (InteractiveGestureAssistantStatisticRes) other;
    // Unknown fields count toward equality, so two messages with the same four known values but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && online_user_count == o.online_user_count
        && positive_count == o.positive_count
        && negative_count == o.negative_count;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet; a message whose hash works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + online_user_count;
      result = result * 37 + positive_count;
      result = result * 37 + negative_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    builder.append(", online_user_count=").append(online_user_count);
    builder.append(", positive_count=").append(positive_count);
    builder.append(", negative_count=").append(negative_count);
    // Each field is appended with a leading ", ", and replace(0, 2, …) swaps the first separator
    // for the class name; with type null and all counts 0 this gives
    // InteractiveGestureAssistantStatisticRes{online_user_count=0, positive_count=0,
    // negative_count=0}.
    return builder.replace(0, 2, "InteractiveGestureAssistantStatisticRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.online_user_count = online_user_count;
    builder.positive_count = positive_count;
    builder.negative_count = negative_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureAssistantStatisticRes, Builder> {
    public InteractiveGestureType type;

    public int online_user_count;

    public int positive_count;

    public int negative_count;

    /**
     * All three counts start at 0, which matches the value decode leaves in place when a tag is
     * missing.
     */
    public Builder() {
      online_user_count = DEFAULT_ONLINE_USER_COUNT;
      positive_count = DEFAULT_POSITIVE_COUNT;
      negative_count = DEFAULT_NEGATIVE_COUNT;
    }

    public Builder type(InteractiveGestureType type) {
      this.type = type;
      return this;
    }

    public Builder online_user_count(int online_user_count) {
      this.online_user_count = online_user_count;
      return this;
    }

    public Builder positive_count(int positive_count) {
      this.positive_count = positive_count;
      return this;
    }

    public Builder negative_count(int negative_count) {
      this.negative_count = negative_count;
      return this;
    }

    @Override
    public InteractiveGestureAssistantStatisticRes build() {
      return new InteractiveGestureAssistantStatisticRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureAssistantStatisticRes extends ProtoAdapter<InteractiveGestureAssistantStatisticRes> {
    ProtoAdapter_InteractiveGestureAssistantStatisticRes() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureAssistantStatisticRes.class);
    }

    @Override
    public int encodedSize(InteractiveGestureAssistantStatisticRes value) {
      // Null and zero values add no bytes because they are not written, so a message with only
      // positive_count=5 costs one tag byte and one varint byte, plus any unknown fields.
      return (value.type != null ? InteractiveGestureType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.online_user_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.online_user_count) : 0)
          + (value.positive_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.positive_count) : 0)
          + (value.negative_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.negative_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureAssistantStatisticRes value) throws IOException {
      // Known fields are written in tag order, followed by the raw unknown-field bytes that were
      // kept from decoding.
      if (value.type != null) InteractiveGestureType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.online_user_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.online_user_count);
      if (value.positive_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.positive_count);
      if (value.negative_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.negative_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureAssistantStatisticRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the wire carries an enum number that InteractiveGestureType does not define,
              // the value is kept as an unknown varint under tag 1 rather than failing the whole
              // decode, and type stays null.
              builder.type(InteractiveGestureType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.online_user_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.positive_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.negative_count(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read with their own wire encoding and stored, so a newer
          // sender's extra fields survive a decode and re-encode here.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message scope opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InteractiveGestureAssistantStatisticRes redact(InteractiveGestureAssistantStatisticRes value) {
      // Redaction keeps every known field and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
