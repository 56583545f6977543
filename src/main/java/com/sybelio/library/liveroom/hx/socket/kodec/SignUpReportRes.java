/*
 * Defines a protobuf message with no declared fields: decoding stores every tag it meets as an
 * unknown field, and encoding writes those bytes back unchanged. Equality, hashing and size all
 * depend only on those unknown fields, so two empty messages are equal and each encodes to zero
 * bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SignUpReportRes extends Message<SignUpReportRes, SignUpReportRes.Builder> {
  public static final ProtoAdapter<SignUpReportRes> ADAPTER = new ProtoAdapter_SignUpReportRes();

  private static final long serialVersionUID = 0L;

  public SignUpReportRes(SignUpReportRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SignUpReportRes
        && unknownFields().equals(((SignUpReportRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty StringBuilder the replace clamps its end to length 0 and just inserts the
    // prefix, so the result is always SignUpReportRes{}.
    return builder.replace(0, 2, "SignUpReportRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SignUpReportRes, Builder> {
    @Override
    public SignUpReportRes build() {
      return new SignUpReportRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpReportRes extends ProtoAdapter<SignUpReportRes> {
    ProtoAdapter_SignUpReportRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpReportRes.class);
    }

    @Override
    public int encodedSize(SignUpReportRes value) {
      // With no known fields, the body size is just the length of the kept unknown bytes, matching
      // what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpReportRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpReportRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches this default branch and is read with the wire type it arrived with,
          // so fields a peer sends are kept rather than dropped.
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
    public SignUpReportRes redact(SignUpReportRes value) {
      // Clearing the unknown fields leaves nothing, so the redacted form is always an empty
      // message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
