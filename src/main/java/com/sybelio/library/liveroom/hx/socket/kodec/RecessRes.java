/*
 * Defines a protobuf message with no declared fields, plus its builder and Wire adapter. Its only
 * content is unknown-field bytes: decode stores every tag it meets as an unknown field, and encode
 * writes those bytes back verbatim. Equality and hashing compare only those bytes. Building from a
 * new, empty Builder gives a message that encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RecessRes extends Message<RecessRes, RecessRes.Builder> {
  public static final ProtoAdapter<RecessRes> ADAPTER = new ProtoAdapter_RecessRes();

  private static final long serialVersionUID = 0L;

  public RecessRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RecessRes
        && unknownFields().equals(((RecessRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the prefix and the result is always
    // RecessRes{}, whatever unknown fields are held.
    return builder.replace(0, 2, "RecessRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RecessRes, Builder> {
    public Builder() {
    }

    @Override
    public RecessRes build() {
      return new RecessRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecessRes extends ProtoAdapter<RecessRes> {
    ProtoAdapter_RecessRes() {
      super(FieldEncoding.LENGTH_DELIMITED, RecessRes.class);
    }

    @Override
    public int encodedSize(RecessRes value) {
      // With no declared fields, the size is just the byte length of the retained unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecessRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecessRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There are no known tags, so every field, whatever its number, goes through this branch
          // and is kept.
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
    public RecessRes redact(RecessRes value) {
      Builder builder = value.newBuilder();
      // After unknown fields are cleared nothing remains, so redaction always returns an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
