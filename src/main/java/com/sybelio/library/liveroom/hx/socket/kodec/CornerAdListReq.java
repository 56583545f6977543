/*
 * An empty request message with no declared fields, used as the corner ad list request. Its Wire
 * adapter still reads every tag it meets into unknown fields and writes those bytes back
 * unchanged. Equality, hash and size therefore depend only on the unknown fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CornerAdListReq extends Message<CornerAdListReq, CornerAdListReq.Builder> {
  public static final ProtoAdapter<CornerAdListReq> ADAPTER = new ProtoAdapter_CornerAdListReq();

  private static final long serialVersionUID = 0L;

  public CornerAdListReq(CornerAdListReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, only the unknown bytes are compared; an instance equals itself
    // through the same comparison.
    return other instanceof CornerAdListReq
        && unknownFields().equals(((CornerAdListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached here; it is taken from the unknown bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and the result is always
    // "CornerAdListReq{}", whatever unknown fields are present.
    return builder.replace(0, 2, "CornerAdListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CornerAdListReq, Builder> {
    public Builder() {
    }

    @Override
    public CornerAdListReq build() {
      return new CornerAdListReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CornerAdListReq extends ProtoAdapter<CornerAdListReq> {
    ProtoAdapter_CornerAdListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CornerAdListReq.class);
    }

    @Override
    public int encodedSize(CornerAdListReq value) {
      // The encoded size is exactly the length of the unknown bytes, and zero for a message built
      // fresh.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CornerAdListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CornerAdListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls through to the default branch, where it is read raw and kept, until
      // nextTag returns -1.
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
    public CornerAdListReq redact(CornerAdListReq value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields leaves nothing, so the redacted message is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
