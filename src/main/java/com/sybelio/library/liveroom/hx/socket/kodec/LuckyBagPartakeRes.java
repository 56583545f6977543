/*
 * Wire protobuf message with no declared fields. Every tag read is kept as an unknown field, and
 * encoding writes exactly those stored bytes back. Equality and hashing therefore depend only on
 * those bytes: two freshly built instances are equal, and an instance decoded from an empty
 * payload encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LuckyBagPartakeRes extends Message<LuckyBagPartakeRes, LuckyBagPartakeRes.Builder> {
  public static final ProtoAdapter<LuckyBagPartakeRes> ADAPTER = new ProtoAdapter_LuckyBagPartakeRes();

  private static final long serialVersionUID = 0L;

  public LuckyBagPartakeRes(LuckyBagPartakeRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also rejects null. With no declared fields, the unknown bytes are the
    // whole comparison.
    return other instanceof LuckyBagPartakeRes
        && unknownFields().equals(((LuckyBagPartakeRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so the replace call only inserts the prefix and the result is always
    // "LuckyBagPartakeRes{}".
    return builder.replace(0, 2, "LuckyBagPartakeRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LuckyBagPartakeRes, Builder> {
    public Builder() {
    }

    @Override
    public LuckyBagPartakeRes build() {
      return new LuckyBagPartakeRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagPartakeRes extends ProtoAdapter<LuckyBagPartakeRes> {
    ProtoAdapter_LuckyBagPartakeRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagPartakeRes.class);
    }

    @Override
    public int encodedSize(LuckyBagPartakeRes value) {
      // The size is just the retained bytes, which matches what encode() writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagPartakeRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagPartakeRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, the switch has only its default branch. Each field is read with the
      // encoding it declares and stored, so nothing in the payload is discarded.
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
    public LuckyBagPartakeRes redact(LuckyBagPartakeRes value) {
      // Clearing the unknown fields leaves nothing, so a redacted value equals a freshly built
      // empty instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
