/*
 * Defines a protobuf request message with no declared fields, together with the Wire adapter that
 * reads and writes it. Every tag found while decoding is kept as an unknown field, so the
 * message's bytes, equality and hash all come from those unknown fields alone. A message built
 * from an empty Builder encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallClassRedRainStartReq extends Message<SmallClassRedRainStartReq, SmallClassRedRainStartReq.Builder> {
  public static final ProtoAdapter<SmallClassRedRainStartReq> ADAPTER = new ProtoAdapter_SmallClassRedRainStartReq();

  private static final long serialVersionUID = 0L;

  public SmallClassRedRainStartReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Having no known fields, two requests are equal exactly when their unknown-field bytes are
    // equal.
    return other instanceof SmallClassRedRainStartReq
        && unknownFields().equals(((SmallClassRedRainStartReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, and replace clamps the end index to its length, so the result is always
    // "SmallClassRedRainStartReq{}"; unknown fields never appear in it.
    return builder.replace(0, 2, "SmallClassRedRainStartReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallClassRedRainStartReq, Builder> {
    @Override
    public SmallClassRedRainStartReq build() {
      return new SmallClassRedRainStartReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallClassRedRainStartReq extends ProtoAdapter<SmallClassRedRainStartReq> {
    ProtoAdapter_SmallClassRedRainStartReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallClassRedRainStartReq.class);
    }

    @Override
    public int encodedSize(SmallClassRedRainStartReq value) {
      // The size is just the stored unknown bytes, 0 for a request built with nothing added.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallClassRedRainStartReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallClassRedRainStartReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case labels, every tag falls through to the default branch and is kept as an
      // unknown field.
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
    public SmallClassRedRainStartReq redact(SmallClassRedRainStartReq value) {
      // Clearing the unknown fields leaves nothing, so the redacted request always encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
