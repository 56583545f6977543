/*
 * Defines a request message that declares no fields, together with its Builder and wire adapter.
 * Any tags it receives are kept as unknown fields, and these alone decide equality, hashing and
 * the encoded bytes. Redact clears them and returns an empty message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupCompetitionConfigReq extends Message<GetGroupCompetitionConfigReq, GetGroupCompetitionConfigReq.Builder> {
  
  private static final long serialVersionUID = 0L;
  
  public static final ProtoAdapter<GetGroupCompetitionConfigReq> ADAPTER = new ProtoAdapter_GetGroupCompetitionConfigReq();
  
  public GetGroupCompetitionConfigReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }
  
  @Override
  public boolean equals(Object other) {
    // With no declared fields, two instances are equal exactly when their unknown-field bytes
    // match, so no field comparison follows.
    return other instanceof GetGroupCompetitionConfigReq
        && unknownFields().equals(((GetGroupCompetitionConfigReq) other).unknownFields());
  }
  
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, and StringBuilder.replace clamps an end past the length, so the result
    // is always "GetGroupCompetitionConfigReq{}".
    return builder.replace(0, 2, "GetGroupCompetitionConfigReq{").append('}').toString();
  }
  
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Builder extends Message.Builder<GetGroupCompetitionConfigReq, Builder> {
    @Override
    public GetGroupCompetitionConfigReq build() {
      return new GetGroupCompetitionConfigReq(this, super.buildUnknownFields());
    }
  }
  
  private static final class ProtoAdapter_GetGroupCompetitionConfigReq extends ProtoAdapter<GetGroupCompetitionConfigReq> {
    ProtoAdapter_GetGroupCompetitionConfigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupCompetitionConfigReq.class);
    }
    
    @Override
    public GetGroupCompetitionConfigReq decode(ProtoReader reader) throws IOException {
      GetGroupCompetitionConfigReq.Builder builder = new GetGroupCompetitionConfigReq.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here because the message declares none. Each one is read with the raw
          // adapter for its wire type and preserved.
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
    public void encode(ProtoWriter writer, GetGroupCompetitionConfigReq value) throws IOException {
      // The encoded form is just the preserved unknown bytes, so an instance built from a fresh
      // Builder encodes to zero bytes.
      writer.writeBytes(value.unknownFields());
    }
    
    @Override
    public int encodedSize(GetGroupCompetitionConfigReq value) {
      return value.unknownFields().size();
    }
    
    @Override
    public GetGroupCompetitionConfigReq redact(GetGroupCompetitionConfigReq value) {
      Builder builder = value.newBuilder();
      // Once the unknown fields are cleared nothing remains, so redaction returns an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
