/*
 * Wire protobuf message carrying a question id under tag 1 and a gesture type under tag 2. The
 * nested ProtoAdapter encodes and decodes it, building instances through Builder. Unknown tags and
 * unrecognised enum numbers are kept as unknown fields, so a re-encode passes them on. The fields
 * are public and mutable, and hashCode is cached on first use.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 手势互动开始
 */
public final class InteractiveGestureStartBroadcast extends Message<InteractiveGestureStartBroadcast, InteractiveGestureStartBroadcast.Builder> {
  public static final ProtoAdapter<InteractiveGestureStartBroadcast> ADAPTER = new ProtoAdapter_InteractiveGestureStartBroadcast();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this default, so when tag 1 is absent question_id
   * stays null.
   */
  public static final String DEFAULT_QUESTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String question_id;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureType#ADAPTER"
  )
  public InteractiveGestureType type;

  /**
   * Both fields are taken from the builder as they are, nulls included.
   */
  public InteractiveGestureStartBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = builder.question_id;
    this.type = builder.type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureStartBroadcast)) return false;
    InteractiveGestureStartBroadcast o = (InteractiveGestureStartBroadcast) other;
    // Messages are equal only when both fields and the unknown bytes all match; through
    // Internal.equals, null equals null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's field, with 0 meaning not yet computed. Fields
    // changed after the first call are not reflected in it.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (type != null) builder.append(", type=").append(type);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class name. A question_id of q1 alone gives
    // InteractiveGestureStartBroadcast{question_id=q1}.
    return builder.replace(0, 2, "InteractiveGestureStartBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.type = type;
    // Unknown fields are carried over, so a message built from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureStartBroadcast, Builder> {
    public String question_id;

    public InteractiveGestureType type;

    public Builder() {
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
    public InteractiveGestureStartBroadcast build() {
      return new InteractiveGestureStartBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureStartBroadcast extends ProtoAdapter<InteractiveGestureStartBroadcast> {
    ProtoAdapter_InteractiveGestureStartBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureStartBroadcast.class);
    }

    @Override
    public int encodedSize(InteractiveGestureStartBroadcast value) {
      // The size counts only non-null fields with their tags, plus the raw unknown bytes, matching
      // exactly what encode writes.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.type != null ? InteractiveGestureType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureStartBroadcast value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.type != null) InteractiveGestureType.ADAPTER.encodeWithTag(writer, 2, value.type);
      // Unknown fields are written after the known ones, as their stored bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureStartBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(InteractiveGestureType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number the type doesn't know leaves type null and is kept as a varint
              // unknown field, so the number survives a re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read by its wire encoding and kept, so fields this class doesn't
            // declare are not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InteractiveGestureStartBroadcast redact(InteractiveGestureStartBroadcast value) {
      // Redaction only drops the unknown fields; question_id and type are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
