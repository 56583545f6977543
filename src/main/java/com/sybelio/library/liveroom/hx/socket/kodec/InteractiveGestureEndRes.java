/*
 * Defines a protobuf message with no declared fields, built with the Wire library. Its only
 * content is whatever unknown fields arrive on the wire, which decode keeps and encode writes back
 * out byte for byte.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class InteractiveGestureEndRes extends Message<InteractiveGestureEndRes, InteractiveGestureEndRes.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<InteractiveGestureEndRes> ADAPTER = new ProtoAdapter_InteractiveGestureEndRes();

  /**
   * The Builder has no fields to copy; only the unknown-field bytes passed in are stored.
   */
  public InteractiveGestureEndRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two instances are equal exactly when their unknown-field bytes
    // match.
    return other instanceof InteractiveGestureEndRes
        && unknownFields().equals(((InteractiveGestureEndRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This hash is not cached; it is derived from the unknown-field bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace on the empty builder always gives
    // InteractiveGestureEndRes{}.
    return builder.replace(0, 2, "InteractiveGestureEndRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<InteractiveGestureEndRes, Builder> {
    public Builder() {
    }

    @Override
    public InteractiveGestureEndRes build() {
      return new InteractiveGestureEndRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InteractiveGestureEndRes extends ProtoAdapter<InteractiveGestureEndRes> {
    ProtoAdapter_InteractiveGestureEndRes() {
      super(FieldEncoding.LENGTH_DELIMITED, InteractiveGestureEndRes.class);
    }

    @Override
    public int encodedSize(InteractiveGestureEndRes value) {
      // The encoded size is just the length of the kept unknown-field bytes, 0 for a built message
      // with none.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InteractiveGestureEndRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InteractiveGestureEndRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown to this message, so each one is read with its own wire encoding and
        // stored for re-encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InteractiveGestureEndRes redact(InteractiveGestureEndRes value) {
      // Redacting removes all unknown fields, which leaves an empty message that encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
