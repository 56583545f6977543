/*
 * Holds a protobuf response message that declares no fields, with its Builder and Wire
 * ProtoAdapter. Its only content is whatever unknown fields were read, and encoding writes those
 * back unchanged.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RingTheBellRes extends Message<RingTheBellRes, RingTheBellRes.Builder> {
  public static final ProtoAdapter<RingTheBellRes> ADAPTER = new ProtoAdapter_RingTheBellRes();

  private static final long serialVersionUID = 0L;

  public RingTheBellRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown-field bytes
    // match, so any two empty responses are equal.
    return other instanceof RingTheBellRes
        && unknownFields().equals(((RingTheBellRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace() just inserts the prefix at position 0, and the result is
    // always RingTheBellRes{}, even when unknown fields are present.
    return builder.replace(0, 2, "RingTheBellRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RingTheBellRes, Builder> {
    public Builder() {
    }

    @Override
    public RingTheBellRes build() {
      return new RingTheBellRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RingTheBellRes extends ProtoAdapter<RingTheBellRes> {
    ProtoAdapter_RingTheBellRes() {
      super(FieldEncoding.LENGTH_DELIMITED, RingTheBellRes.class);
    }

    @Override
    public int encodedSize(RingTheBellRes value) {
      // The size is just the length of the stored unknown bytes, so an empty response encodes to 0
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RingTheBellRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RingTheBellRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // No tag is known here, so every field read is kept as an unknown field with its own wire
        // type.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RingTheBellRes redact(RingTheBellRes value) {
      // Clearing unknown fields leaves an empty response, since there is nothing else to keep.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
