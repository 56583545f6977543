/*
 * Wire protobuf message with no declared fields, so its only content is the unknown-field bytes
 * kept from decoding. The adapter's decode reads every tag into a Builder, build() stores them on
 * the instance, and encode and encodedSize use exactly those bytes. Equality and hashing also look
 * only at them, so every empty instance is equal to every other.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClosePraiseStudentListRes extends Message<ClosePraiseStudentListRes, ClosePraiseStudentListRes.Builder> {
  public static final ProtoAdapter<ClosePraiseStudentListRes> ADAPTER = new ProtoAdapter_ClosePraiseStudentListRes();

  private static final long serialVersionUID = 0L;

  public ClosePraiseStudentListRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Matches only another instance of this class carrying the same unknown-field bytes.
    return other instanceof ClosePraiseStudentListRes
        && unknownFields().equals(((ClosePraiseStudentListRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Derived from the unknown-field bytes on every call, with no caching.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer stays empty, so the result is always "ClosePraiseStudentListRes{}".
    return builder.replace(0, 2, "ClosePraiseStudentListRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the unknown bytes, the only state this message holds.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ClosePraiseStudentListRes, Builder> {
    public Builder() {
    }

    @Override
    public ClosePraiseStudentListRes build() {
      return new ClosePraiseStudentListRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClosePraiseStudentListRes extends ProtoAdapter<ClosePraiseStudentListRes> {
    ProtoAdapter_ClosePraiseStudentListRes() {
      super(FieldEncoding.LENGTH_DELIMITED, ClosePraiseStudentListRes.class);
    }

    @Override
    public int encodedSize(ClosePraiseStudentListRes value) {
      // Zero for an empty message, otherwise the length of the preserved bytes, the same count
      // encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClosePraiseStudentListRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClosePraiseStudentListRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is declared, so each one is read raw with its wire encoding and kept on the
          // builder.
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
    public ClosePraiseStudentListRes redact(ClosePraiseStudentListRes value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields always produces the empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
