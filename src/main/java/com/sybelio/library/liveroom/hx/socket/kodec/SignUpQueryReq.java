/*
 * Represents a sign-in status query request with no fields of its own; it only carries through any
 * unknown protobuf fields it was decoded with. Its adapter sizes and writes just those unknown
 * bytes, so a freshly built request encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 签到获取底框状态
 */
public final class SignUpQueryReq extends Message<SignUpQueryReq, SignUpQueryReq.Builder> {

  public static final ProtoAdapter<SignUpQueryReq> ADAPTER = new ProtoAdapter_SignUpQueryReq();

  private static final long serialVersionUID = 0L;

  public SignUpQueryReq(Builder builder, ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown bytes match.
    // instanceof already rejects null.
    return other instanceof SignUpQueryReq
        && unknownFields().equals(((SignUpQueryReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed on each call rather than cached, because there are no fields to mix in.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace clips to length 0 and the result is always
    // SignUpQueryReq{}.
    return builder.replace(0, 2, "SignUpQueryReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignUpQueryReq, Builder> {
    public Builder() {
    }

    @Override
    public SignUpQueryReq build() {
      return new SignUpQueryReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpQueryReq extends ProtoAdapter<SignUpQueryReq> {
    ProtoAdapter_SignUpQueryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpQueryReq.class);
    }

    @Override
    public int encodedSize(SignUpQueryReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpQueryReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpQueryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // This is the only branch, so every tag read is stored as an unknown field.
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
    public SignUpQueryReq redact(SignUpQueryReq value) {
      Builder builder = value.newBuilder();
      // After the unknown fields are cleared nothing is left, so every redacted request equals a
      // new empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
