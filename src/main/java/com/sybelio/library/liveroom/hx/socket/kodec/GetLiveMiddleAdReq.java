/*
 * A Wire protobuf request message with no declared fields, so its whole state is the unknown-field
 * bytes it was decoded or built with. Equality, hashing, encoding and size all rest on those bytes
 * alone, while toString ignores them. The adapter keeps every tag it reads as an unknown field, so
 * a decode-then-encode round trip writes the same fields back.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetLiveMiddleAdReq extends Message<GetLiveMiddleAdReq, GetLiveMiddleAdReq.Builder> {
  public static final ProtoAdapter<GetLiveMiddleAdReq> ADAPTER = new ProtoAdapter_GetLiveMiddleAdReq();
  private static final long serialVersionUID = 0L;

  public GetLiveMiddleAdReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances with no unknown fields, such as two freshly built requests, compare equal.
    return other instanceof GetLiveMiddleAdReq
        && unknownFields().equals(((GetLiveMiddleAdReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix. The result is always
    // "GetLiveMiddleAdReq{}", even when unknown fields are present.
    return builder.replace(0, 2, "GetLiveMiddleAdReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetLiveMiddleAdReq, Builder> {
    @Override
    public GetLiveMiddleAdReq build() {
      return new GetLiveMiddleAdReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLiveMiddleAdReq extends ProtoAdapter<GetLiveMiddleAdReq> {
    ProtoAdapter_GetLiveMiddleAdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLiveMiddleAdReq.class);
    }

    @Override
    public int encodedSize(GetLiveMiddleAdReq value) {
      // A request built with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLiveMiddleAdReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLiveMiddleAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. After that, the token from
      // beginMessage closes the message's scope.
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
    public GetLiveMiddleAdReq redact(GetLiveMiddleAdReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
