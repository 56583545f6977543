/*
 * Defines a request message, built with the Wire library, whose only field is an optional
 * question_id string under protobuf tag 1. Its shape and handling match the broadcast message with
 * the same field: build() turns null or any case variant of "null" into a null field, and ADAPTER
 * leaves out a null question_id and passes unknown tags through unchanged.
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

public final class InteractiveGestureEndReq extends Message<InteractiveGestureEndReq, InteractiveGestureEndReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<InteractiveGestureEndReq> ADAPTER = new ProtoAdapter_InteractiveGestureEndReq();

  public static final String DEFAULT_QUESTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String question_id;

  public InteractiveGestureEndReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    String question_id = builder.question_id;
    // For example, "Null" is stored as null, while "q1" and the empty string are stored as given;
    // encode then writes nothing under tag 1 for the null case.
    this.question_id = question_id != null && !"null".equals(question_id.toLowerCase()) ? question_id : null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InteractiveGestureEndReq)) return false;
    InteractiveGestureEndReq o = (InteractiveGestureEndReq) other;
    // Unknown fields take part in equality, so a request decoded with extra tags differs from one
    // built locally with the same question_id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is worked out once and cached in the inherited field; with no unknown fields and
      // a null question_id it comes to 0, so it is recomputed on each call.
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    // An empty builder (question_id null) still yields InteractiveGestureEndReq{}, because replace
    // on an empty StringBuilder just inserts the prefix.
    return builder.replace(0, 2, "InteractiveGestureEndReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureEndReq, Builder> {
    public String question_id;

    public Builder() {
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    @Override
    public InteractiveGestureEndReq build() {
      return new InteractiveGestureEndReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureEndReq extends ProtoAdapter<InteractiveGestureEndReq> {
    ProtoAdapter_InteractiveGestureEndReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureEndReq.class);
    }

    @Override
    public int encodedSize(InteractiveGestureEndReq value) {
      // The size counts the tag and length-prefixed UTF-8 bytes of question_id only when it is
      // non-null, plus the unknown-field bytes, which keeps it in step with encode.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureEndReq value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureEndReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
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
    public InteractiveGestureEndReq redact(InteractiveGestureEndReq value) {
      // The redacted copy keeps question_id and drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
