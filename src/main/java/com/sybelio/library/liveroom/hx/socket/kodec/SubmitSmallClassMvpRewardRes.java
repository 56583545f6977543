/*
 * Defines a Wire protobuf message with no declared fields, whose only content is whatever unknown
 * fields arrive on the wire. Decoding stores every tag as a raw unknown field and encoding writes
 * those bytes back, so equality, hashing and size all depend on the unknown fields alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SubmitSmallClassMvpRewardRes extends Message<SubmitSmallClassMvpRewardRes, SubmitSmallClassMvpRewardRes.Builder> {
  public static final ProtoAdapter<SubmitSmallClassMvpRewardRes> ADAPTER = new ProtoAdapter_SubmitSmallClassMvpRewardRes();

  private static final long serialVersionUID = 0L;

  public SubmitSmallClassMvpRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two responses are equal exactly when their retained raw bytes match, and an empty one equals
    // any other empty one.
    return other instanceof SubmitSmallClassMvpRewardRes
        && unknownFields().equals(((SubmitSmallClassMvpRewardRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end index to length 0 and simply inserts the
    // prefix, giving "SubmitSmallClassMvpRewardRes{}" whatever unknown fields are held.
    return builder.replace(0, 2, "SubmitSmallClassMvpRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SubmitSmallClassMvpRewardRes, Builder> {
    public Builder() {
    }

    @Override
    public SubmitSmallClassMvpRewardRes build() {
      return new SubmitSmallClassMvpRewardRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitSmallClassMvpRewardRes extends ProtoAdapter<SubmitSmallClassMvpRewardRes> {
    ProtoAdapter_SubmitSmallClassMvpRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitSmallClassMvpRewardRes.class);
    }

    @Override
    public int encodedSize(SubmitSmallClassMvpRewardRes value) {
      // The encoded form is exactly the retained unknown bytes, so a freshly built response has
      // size 0 and writes nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitSmallClassMvpRewardRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitSmallClassMvpRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here; its encoding is peeked first so that the matching raw adapter
          // consumes the right number of bytes.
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
    public SubmitSmallClassMvpRewardRes redact(SubmitSmallClassMvpRewardRes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Clearing unknown fields leaves nothing, so the redacted copy is always an empty message.
      return builder.build();
    }
  }
}
