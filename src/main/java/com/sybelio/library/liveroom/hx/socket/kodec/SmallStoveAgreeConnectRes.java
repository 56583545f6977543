/*
 * Represents a response that declares no fields of its own, so its whole content is the
 * unknown-field bytes it carries. Decoding stores every tag as an unknown field, encoding writes
 * those bytes back unchanged, and equals and hashCode compare only them; an empty response encodes
 * to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SmallStoveAgreeConnectRes extends Message<SmallStoveAgreeConnectRes, SmallStoveAgreeConnectRes.Builder> {
  public static final ProtoAdapter<SmallStoveAgreeConnectRes> ADAPTER = new ProtoAdapter_SmallStoveAgreeConnectRes();

  private static final long serialVersionUID = 0L;

  public SmallStoveAgreeConnectRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown bytes are equal.
    return other instanceof SmallStoveAgreeConnectRes
        && unknownFields().equals(((SmallStoveAgreeConnectRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, the replace on the empty builder just inserts the name, giving
    // SmallStoveAgreeConnectRes{}.
    return builder.replace(0, 2, "SmallStoveAgreeConnectRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveAgreeConnectRes, Builder> {
    public Builder() {
    }

    @Override
    public SmallStoveAgreeConnectRes build() {
      return new SmallStoveAgreeConnectRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveAgreeConnectRes extends ProtoAdapter<SmallStoveAgreeConnectRes> {
    ProtoAdapter_SmallStoveAgreeConnectRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveAgreeConnectRes.class);
    }

    @Override
    public int encodedSize(SmallStoveAgreeConnectRes value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveAgreeConnectRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveAgreeConnectRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
          // Every tag, whatever its number, is read with the raw adapter for its wire type and
          // kept as an unknown field, so encode can write the content back.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallStoveAgreeConnectRes redact(SmallStoveAgreeConnectRes value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted response encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
