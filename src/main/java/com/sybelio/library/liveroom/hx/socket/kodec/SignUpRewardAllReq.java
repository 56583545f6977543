/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields decode collected. Encoding writes those bytes back as they came, and equals, hashCode and
 * encodedSize look only at them. An instance made by new Builder().build() is empty and encodes to
 * zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SignUpRewardAllReq extends Message<SignUpRewardAllReq, SignUpRewardAllReq.Builder> {
  public static final ProtoAdapter<SignUpRewardAllReq> ADAPTER = new ProtoAdapter_SignUpRewardAllReq();

  private static final long serialVersionUID = 0L;

  public SignUpRewardAllReq(SignUpRewardAllReq.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their unknown-field bytes match, so any two empty ones
    // are equal.
    return other instanceof SignUpRewardAllReq
        && unknownFields().equals(((SignUpRewardAllReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on the empty StringBuilder just inserts the prefix, so the text is always
    // SignUpRewardAllReq{}.
    return builder.replace(0, 2, "SignUpRewardAllReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SignUpRewardAllReq, Builder> {
    @Override
    public SignUpRewardAllReq build() {
      return new SignUpRewardAllReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpRewardAllReq extends ProtoAdapter<SignUpRewardAllReq> {
    ProtoAdapter_SignUpRewardAllReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpRewardAllReq.class);
    }

    @Override
    public int encodedSize(SignUpRewardAllReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpRewardAllReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpRewardAllReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no cases, each tag is decoded by the wire type read from its key and added to the
          // builder's unknown fields in the order it arrives.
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
    public SignUpRewardAllReq redact(SignUpRewardAllReq value) {
      // Redaction clears the only content the message has, so it always returns an empty instance.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
