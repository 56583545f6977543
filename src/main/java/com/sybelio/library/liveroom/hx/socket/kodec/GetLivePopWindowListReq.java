/*
 * A Wire protobuf message that declares no fields, so each instance is just the unknown fields it
 * holds. Builder and newBuilder pass those fields back and forth, and the private adapter moves
 * them between the message and the wire unchanged. The adapter's redact returns a copy stripped of
 * them, which equals a freshly built instance.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetLivePopWindowListReq extends Message<GetLivePopWindowListReq, GetLivePopWindowListReq.Builder> {
  public static final ProtoAdapter<GetLivePopWindowListReq> ADAPTER = new ProtoAdapter_GetLivePopWindowListReq();
  private static final long serialVersionUID = 0L;

  public GetLivePopWindowListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Comparison looks only at the unknown-field bytes. hashCode hashes the same bytes, so equal
    // instances hash equally.
    return other instanceof GetLivePopWindowListReq
        && unknownFields().equals(((GetLivePopWindowListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty: replace(0, 2, ...) clamps its end to length 0 and simply inserts the
    // name, giving "GetLivePopWindowListReq{}".
    return builder.replace(0, 2, "GetLivePopWindowListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetLivePopWindowListReq, Builder> {
    @Override
    public GetLivePopWindowListReq build() {
      return new GetLivePopWindowListReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLivePopWindowListReq extends ProtoAdapter<GetLivePopWindowListReq> {
    ProtoAdapter_GetLivePopWindowListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLivePopWindowListReq.class);
    }

    @Override
    public int encodedSize(GetLivePopWindowListReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLivePopWindowListReq value) throws IOException {
      // Writing the raw bytes back lets fields this type does not declare pass through unchanged.
      // encodedSize has to report the same byte count.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLivePopWindowListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here. It is read by its own wire encoding and recorded under its
            // original tag number.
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
    public GetLivePopWindowListReq redact(GetLivePopWindowListReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
