/*
 * Represents a request with no declared fields, so it is sent as just the unknown-field bytes it
 * carries, zero bytes when built empty. The adapter stores every decoded tag as an unknown field
 * and writes those bytes back as they came, while equals and hashCode look only at them.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStoveAskAuthorityReq extends Message<SmallStoveAskAuthorityReq, SmallStoveAskAuthorityReq.Builder> {
  public static final ProtoAdapter<SmallStoveAskAuthorityReq> ADAPTER = new ProtoAdapter_SmallStoveAskAuthorityReq();

  private static final long serialVersionUID = 0L;

  public SmallStoveAskAuthorityReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Equality reduces to comparing unknown bytes, so two freshly built requests are equal.
    return other instanceof SmallStoveAskAuthorityReq
        && unknownFields().equals(((SmallStoveAskAuthorityReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited field; the hash is that of the unknown bytes alone.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields appended, the result is SmallStoveAskAuthorityReq{}.
    return builder.replace(0, 2, "SmallStoveAskAuthorityReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveAskAuthorityReq, Builder> {
    public Builder() {
    }

    @Override
    public SmallStoveAskAuthorityReq build() {
      return new SmallStoveAskAuthorityReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveAskAuthorityReq extends ProtoAdapter<SmallStoveAskAuthorityReq> {
    ProtoAdapter_SmallStoveAskAuthorityReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveAskAuthorityReq.class);
    }

    @Override
    public int encodedSize(SmallStoveAskAuthorityReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveAskAuthorityReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveAskAuthorityReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
          // Each tag is decoded by the raw adapter for its wire type and kept so encode can write
          // it back.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallStoveAskAuthorityReq redact(SmallStoveAskAuthorityReq value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty request that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
