/*
 * Holds a protobuf answer made of an optional question ID, an optional gesture type from
 * InteractiveGestureType, and a duration stored as an unsigned 32-bit value. The Builder collects
 * values, and build turns a question ID reading "null" in any case into null. The nested adapter
 * writes only fields that differ from their empty form, so null strings, null types and a zero
 * duration are left out. Decoding refills a new Builder, so a duration absent from the bytes reads
 * back as 0.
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

public final class checkInteractiveGestureRes extends Message<checkInteractiveGestureRes, checkInteractiveGestureRes.Builder> {
  public static final ProtoAdapter<checkInteractiveGestureRes> ADAPTER = new ProtoAdapter_checkInteractiveGestureRes();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTION_ID = "";

  /**
   * The Builder does not apply this value: a type that is never set stays null.
   */
  public static final InteractiveGestureType DEFAULT_TYPE = InteractiveGestureType.GESTURE_OTHER;

  public static final int DEFAULT_DURATION = 0;

  /**
   * 题目ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  /**
   * 交互手势类型
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureType#ADAPTER"
  )
  @Nullable
  public InteractiveGestureType type;

  /**
   * 手势时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int duration;

  public checkInteractiveGestureRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only question_id gets the "null"-text rule; type and duration are copied as they are.
    question_id = ((builder.question_id == null || "null".equals(builder.question_id.toLowerCase())) ? null : builder.question_id);
    type = builder.type;
    duration = builder.duration;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof checkInteractiveGestureRes)) return false;
    checkInteractiveGestureRes o = (checkInteractiveGestureRes) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(type, o.type)
        && duration == o.duration;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + duration;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (type != null) builder.append(", type=").append(type);
    // Duration is always printed, even when it is 0, while null fields are left out, e.g.
    // checkInteractiveGestureRes{duration=0} for an empty message.
    builder.append(", duration=").append(duration);
    return builder.replace(0, 2, "checkInteractiveGestureRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.type = type;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<checkInteractiveGestureRes, Builder> {
    public String question_id;

    public InteractiveGestureType type;

    public int duration;

    public Builder() {
      // Starts at 0, the value the adapter leaves off the wire.
      duration = DEFAULT_DURATION;
    }

    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder type(InteractiveGestureType type) {
      this.type = type;
      return this;
    }

    @Override
    public checkInteractiveGestureRes build() {
      return new checkInteractiveGestureRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_checkInteractiveGestureRes extends ProtoAdapter<checkInteractiveGestureRes> {
    ProtoAdapter_checkInteractiveGestureRes() {
      super(FieldEncoding.LENGTH_DELIMITED, checkInteractiveGestureRes.class);
    }

    @Override
    public int encodedSize(checkInteractiveGestureRes value) {
      // A duration of 300 adds 3 bytes: one key byte for tag 3 and a two-byte varint, since 300
      // needs more than seven bits.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.type != null ? InteractiveGestureType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, checkInteractiveGestureRes value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.type != null) InteractiveGestureType.ADAPTER.encodeWithTag(writer, 2, value.type);
      // Zero is skipped, so an explicit 0 and an unset duration encode the same way and both
      // decode as 0.
      if (value.duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public checkInteractiveGestureRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A number not in InteractiveGestureType is kept as an unknown varint on tag 2
              // instead of failing the decode, so encode writes it back, and type keeps its
              // earlier value, null if none.
              builder.type(InteractiveGestureType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The unsigned value is held in a Java int, so numbers above Integer.MAX_VALUE show up
          // as negative here.
          case 3: builder.duration(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Other tags are kept as unknown fields and written back after the known ones.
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
    public checkInteractiveGestureRes redact(checkInteractiveGestureRes value) {
      Builder builder = value.newBuilder();
      // All three fields, including question_id, survive redaction; only unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
