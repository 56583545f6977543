/*
 * Defines a one-field protobuf message, built with the Wire library, that holds an optional
 * question_id string. The constructor maps null, and any case variant of the text "null", to a
 * null field, so no instance ever holds the literal string "null". ADAPTER writes question_id
 * under tag 1 only when it is non-null. On decode, unrecognised tags are kept as unknown fields so
 * they are written back out on re-encode.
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

public final class InteractiveGestureEndBroadcast extends Message<InteractiveGestureEndBroadcast, InteractiveGestureEndBroadcast.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<InteractiveGestureEndBroadcast> ADAPTER = new ProtoAdapter_InteractiveGestureEndBroadcast();

  public static final String DEFAULT_QUESTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  public InteractiveGestureEndBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String question_id = builder.question_id;
    // The comparison is case-insensitive, so "null", "NULL" and "Null" all become null, while ""
    // and "abc" are kept as they are; this runs for every built message, including decoded ones.
    this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? question_id : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureEndBroadcast)) return false;
    InteractiveGestureEndBroadcast o = (InteractiveGestureEndBroadcast) other;
    // Equal messages need matching unknown-field bytes as well as an equal question_id, where two
    // nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is stored in the inherited cache field, and a null question_id adds 0 to it.
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    // When question_id is null the StringBuilder is empty, and replace clamps its end index to the
    // length, so the result is InteractiveGestureEndBroadcast{}.
    return builder.replace(0, 2, "InteractiveGestureEndBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureEndBroadcast, Builder> {
    public String question_id;

    public Builder() {
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    @Override
    public InteractiveGestureEndBroadcast build() {
      return new InteractiveGestureEndBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureEndBroadcast extends ProtoAdapter<InteractiveGestureEndBroadcast> {
    ProtoAdapter_InteractiveGestureEndBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureEndBroadcast.class);
    }

    @Override
    public int encodedSize(InteractiveGestureEndBroadcast value) {
      // A null question_id adds nothing to the size, which matches encode skipping it.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureEndBroadcast value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureEndBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded text goes through the Builder, and build() then applies the constructor's
          // "null" check, so a wire value of "NULL" decodes to a null question_id.
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public InteractiveGestureEndBroadcast redact(InteractiveGestureEndBroadcast value) {
      // Only the unknown fields are removed; question_id is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
