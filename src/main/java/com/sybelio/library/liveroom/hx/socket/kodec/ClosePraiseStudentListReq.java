/*
 * Wire protobuf message with no declared fields, whose whole content is the unknown-field bytes
 * collected while decoding. The adapter's decode puts each tag it reads on a Builder, build()
 * packs them into the instance, and encode writes those same bytes back. An empty body therefore
 * decodes to an empty message, and the empty message encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClosePraiseStudentListReq extends Message<ClosePraiseStudentListReq, ClosePraiseStudentListReq.Builder> {
  public static final ProtoAdapter<ClosePraiseStudentListReq> ADAPTER = new ProtoAdapter_ClosePraiseStudentListReq();

  private static final long serialVersionUID = 0L;

  public ClosePraiseStudentListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances compare equal exactly when their unknown-field bytes match; the class check
    // also rejects null.
    return other instanceof ClosePraiseStudentListReq
        && unknownFields().equals(((ClosePraiseStudentListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on each call from the unknown-field bytes alone.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace works on an empty buffer and returns
    // "ClosePraiseStudentListReq{}".
    return builder.replace(0, 2, "ClosePraiseStudentListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the unknown bytes over so that build() reproduces an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ClosePraiseStudentListReq, Builder> {
    public Builder() {
    }

    @Override
    public ClosePraiseStudentListReq build() {
      return new ClosePraiseStudentListReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClosePraiseStudentListReq extends ProtoAdapter<ClosePraiseStudentListReq> {
    ProtoAdapter_ClosePraiseStudentListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ClosePraiseStudentListReq.class);
    }

    @Override
    public int encodedSize(ClosePraiseStudentListReq value) {
      // Only the preserved bytes are counted, matching encode exactly as a parent's length prefix
      // requires.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClosePraiseStudentListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClosePraiseStudentListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is stored raw with its wire encoding, which keeps it for
          // re-encoding.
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
    public ClosePraiseStudentListReq redact(ClosePraiseStudentListReq value) {
      Builder builder = value.newBuilder();
      // The result is always the empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
