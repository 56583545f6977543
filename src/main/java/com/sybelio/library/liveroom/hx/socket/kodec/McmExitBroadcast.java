/*
 * Wire protobuf message for a broadcast with no declared fields. Its adapter reads every tag into
 * unknown fields and writes them back unchanged. Equality, hashing, size and encoding therefore
 * all rest on those bytes alone, and Builder only carries them.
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
 * 连麦结束广播
 */
public final class McmExitBroadcast extends Message<McmExitBroadcast, McmExitBroadcast.Builder> {
  public static final ProtoAdapter<McmExitBroadcast> ADAPTER = new ProtoAdapter_McmExitBroadcast();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing is read from the builder; only the unknown bytes passed in are kept.
   */
  public McmExitBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmExitBroadcast)) return false;
    // With no declared fields, two instances are equal exactly when their unknown bytes match, so
    // two empty messages are equal.
    return unknownFields().equals(((McmExitBroadcast) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // The hash is cached in the base class's field; while the stored value is 0 it is computed
      // again on each call.
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty and replace clamps its end to the length, so this always returns
    // McmExitBroadcast{}.
    return builder.replace(0, 2, "McmExitBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmExitBroadcast, Builder> {
    public Builder() {
    }

    @Override
    public McmExitBroadcast build() {
      return new McmExitBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmExitBroadcast extends ProtoAdapter<McmExitBroadcast> {
    ProtoAdapter_McmExitBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, McmExitBroadcast.class);
    }

    @Override
    public int encodedSize(McmExitBroadcast value) {
      // The size is just the unknown bytes, so it is 0 for a message received empty.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmExitBroadcast value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmExitBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default, so all received content ends up in the unknown fields.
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
    public McmExitBroadcast redact(McmExitBroadcast value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unknown fields, leaving an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
