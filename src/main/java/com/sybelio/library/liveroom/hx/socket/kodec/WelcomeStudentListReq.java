/*
 * Represents a request for the welcome student list as a protobuf message with no fields of its
 * own; its only content is whatever unknown fields arrive on the wire. The Builder and the private
 * adapter therefore just carry those bytes through decode, encode and newBuilder, so a request
 * built from scratch encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class WelcomeStudentListReq extends Message<WelcomeStudentListReq, WelcomeStudentListReq.Builder> {
  public static final ProtoAdapter<WelcomeStudentListReq> ADAPTER = new ProtoAdapter_WelcomeStudentListReq();

  private static final long serialVersionUID = 0L;

  public WelcomeStudentListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Equality and the hash rest only on the unknown bytes, so any two requests decoded from empty
   * input are equal.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof WelcomeStudentListReq
        && unknownFields().equals(((WelcomeStudentListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The builder is empty and replace clamps its end of 2 to the length 0, so the result is
    // always WelcomeStudentListReq{}.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "WelcomeStudentListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<WelcomeStudentListReq, Builder> {
    @Override
    public WelcomeStudentListReq build() {
      return new WelcomeStudentListReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WelcomeStudentListReq extends ProtoAdapter<WelcomeStudentListReq> {
    ProtoAdapter_WelcomeStudentListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, WelcomeStudentListReq.class);
    }

    @Override
    public int encodedSize(WelcomeStudentListReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WelcomeStudentListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WelcomeStudentListReq decode(ProtoReader reader) throws IOException {
      // With no known tags, every tag falls to the default branch and is kept as an unknown field
      // for re-encoding.
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public WelcomeStudentListReq redact(WelcomeStudentListReq value) {
      // Dropping the unknown fields leaves an empty request that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
