/*
 * Represents a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields were decoded or added to the builder. Two instances are equal when their unknown-field
 * bytes match, and encoding writes only those bytes. An empty instance encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class checkInteractiveGestureReq extends Message<checkInteractiveGestureReq, checkInteractiveGestureReq.Builder> {
  public static final ProtoAdapter<checkInteractiveGestureReq> ADAPTER = new ProtoAdapter_checkInteractiveGestureReq();

  private static final long serialVersionUID = 0L;

  public checkInteractiveGestureReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // A null argument fails the instanceof check, so this returns false without dereferencing it.
    return other instanceof checkInteractiveGestureReq
        && unknownFields().equals(((checkInteractiveGestureReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and the result is always
    // checkInteractiveGestureReq{}.
    return builder.replace(0, 2, "checkInteractiveGestureReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<checkInteractiveGestureReq, Builder> {
    public Builder() {
    }

    @Override
    public checkInteractiveGestureReq build() {
      return new checkInteractiveGestureReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_checkInteractiveGestureReq extends ProtoAdapter<checkInteractiveGestureReq> {
    ProtoAdapter_checkInteractiveGestureReq() {
      super(FieldEncoding.LENGTH_DELIMITED, checkInteractiveGestureReq.class);
    }

    @Override
    public int encodedSize(checkInteractiveGestureReq value) {
      // With no known fields the size is only the unknown bytes, so a freshly built instance has
      // size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, checkInteractiveGestureReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public checkInteractiveGestureReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes to the default branch, where its value is read with the raw adapter for its
      // wire type and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public checkInteractiveGestureReq redact(checkInteractiveGestureReq value) {
      // Dropping unknown fields leaves nothing, so redaction always gives an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
