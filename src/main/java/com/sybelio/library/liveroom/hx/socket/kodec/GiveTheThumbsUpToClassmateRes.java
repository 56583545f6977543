/*
 * Defines a Wire protobuf message that declares no fields, so its whole content is whatever
 * unknown fields it decoded or was built with. Equality, hashing, size and encoding all rest on
 * those unknown-field bytes alone. decode stores every tag it reads as unknown, and redact drops
 * them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GiveTheThumbsUpToClassmateRes extends Message<GiveTheThumbsUpToClassmateRes, GiveTheThumbsUpToClassmateRes.Builder> {
  public static final ProtoAdapter<GiveTheThumbsUpToClassmateRes> ADAPTER = new ProtoAdapter_GiveTheThumbsUpToClassmateRes();

  private static final long serialVersionUID = 0L;

  public GiveTheThumbsUpToClassmateRes(GiveTheThumbsUpToClassmateRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their unknown-field bytes match, so any two instances
    // with no unknown fields are equal.
    return other instanceof GiveTheThumbsUpToClassmateRes
        && unknownFields().equals(((GiveTheThumbsUpToClassmateRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages that have fields; it is just the hash of the unknown-field
    // bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) only inserts the prefix. The output
    // is always GiveTheThumbsUpToClassmateRes{}, and unknown fields never appear in it.
    return builder.replace(0, 2, "GiveTheThumbsUpToClassmateRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GiveTheThumbsUpToClassmateRes, Builder> {
    public Builder() {
    }

    @Override
    public GiveTheThumbsUpToClassmateRes build() {
      return new GiveTheThumbsUpToClassmateRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiveTheThumbsUpToClassmateRes extends ProtoAdapter<GiveTheThumbsUpToClassmateRes> {
    ProtoAdapter_GiveTheThumbsUpToClassmateRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GiveTheThumbsUpToClassmateRes.class);
    }

    @Override
    public int encodedSize(GiveTheThumbsUpToClassmateRes value) {
      // A message with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiveTheThumbsUpToClassmateRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiveTheThumbsUpToClassmateRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here. It is decoded raw by its wire type and kept, so bytes carrying
          // fields this class lacks round-trip intact.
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
    public GiveTheThumbsUpToClassmateRes redact(GiveTheThumbsUpToClassmateRes value) {
      // Dropping the unknown fields leaves a message with no content.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
