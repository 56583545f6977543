/*
 * Protocol Buffers message with no declared fields, plus its builder and Wire adapter. decode
 * stores every tag it reads as an unknown field, and encode writes those bytes back as they are,
 * so an instance holds only the unknown content it was decoded or built with. Equality and hashing
 * depend on that content alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetAllGroupListReq extends Message<GetAllGroupListReq, GetAllGroupListReq.Builder> {
  public static final ProtoAdapter<GetAllGroupListReq> ADAPTER = new ProtoAdapter_GetAllGroupListReq();

  private static final long serialVersionUID = 0L;

  public GetAllGroupListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // instanceof also rejects null. Two instances are equal exactly when their unknown-field bytes
    // match.
    return other instanceof GetAllGroupListReq
        && unknownFields().equals(((GetAllGroupListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed fresh on each call from the unknown fields, without the cache the other messages
    // use.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and StringBuilder.replace clamps the end index to the length, so this
    // only inserts the prefix and the result is always "GetAllGroupListReq{}".
    return builder.replace(0, 2, "GetAllGroupListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetAllGroupListReq, Builder> {
    public Builder() {
    }

    @Override
    public GetAllGroupListReq build() {
      return new GetAllGroupListReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllGroupListReq extends ProtoAdapter<GetAllGroupListReq> {
    ProtoAdapter_GetAllGroupListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllGroupListReq.class);
    }

    @Override
    public int encodedSize(GetAllGroupListReq value) {
      // The size is exactly the unknown-field byte count, so an instance without unknown fields
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllGroupListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllGroupListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The only branch is default, so every field read goes to the unknown fields.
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
    public GetAllGroupListReq redact(GetAllGroupListReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes all content, leaving an instance equal to a freshly built empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
