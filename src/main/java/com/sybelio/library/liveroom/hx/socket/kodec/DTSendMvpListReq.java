/*
 * Defines a Wire protobuf message that declares no fields, so every tag it reads is held as an
 * unknown field and written back unchanged. The constructor, Builder and ADAPTER only move those
 * unknown bytes around, and equality and hash depend on them alone. Empty input decodes to a
 * message with no unknown fields, which encodes to zero bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DTSendMvpListReq extends Message<DTSendMvpListReq, DTSendMvpListReq.Builder> {
  public static final ProtoAdapter<DTSendMvpListReq> ADAPTER = new ProtoAdapter_DTSendMvpListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Only the unknown-field bytes are kept, because the builder has no declared fields to copy.
   */
  public DTSendMvpListReq(Builder builder,ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also returns false for a null argument.
    return other instanceof DTSendMvpListReq
        && unknownFields().equals(((DTSendMvpListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, and replace clamps its end to length 0, so the result is
    // always "DTSendMvpListReq{}".
    return builder.replace(0, 2, "DTSendMvpListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DTSendMvpListReq, Builder> {
    public Builder() {
    }

    @Override
    public DTSendMvpListReq build() {
      return new DTSendMvpListReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DTSendMvpListReq extends ProtoAdapter<DTSendMvpListReq> {
    ProtoAdapter_DTSendMvpListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DTSendMvpListReq.class);
    }

    @Override
    public int encodedSize(DTSendMvpListReq value) {
      // Size equals the raw length of the unknown bytes, which is 0 for a message built with
      // nothing added.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DTSendMvpListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DTSendMvpListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every tag read becomes an unknown field.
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
    public DTSendMvpListReq redact(DTSendMvpListReq value) {
      // Clearing the unknown fields removes all content, leaving a message that encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
