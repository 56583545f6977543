/*
 * Defines a protobuf message with no declared fields, so its entire content is whatever
 * unknown-field bytes it keeps. Decode stores every tag it meets as an unknown field through the
 * Builder, and encode writes those bytes back unchanged. Equality, hashing and size therefore
 * depend only on those bytes.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SendPhotoToAssistantRes extends Message<SendPhotoToAssistantRes, SendPhotoToAssistantRes.Builder> {
  public static final ProtoAdapter<SendPhotoToAssistantRes> ADAPTER = new ProtoAdapter_SendPhotoToAssistantRes();

  private static final long serialVersionUID = 0L;

  public SendPhotoToAssistantRes(SendPhotoToAssistantRes.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SendPhotoToAssistantRes
        && unknownFields().equals(((SendPhotoToAssistantRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike messages with fields: the hash is taken from the unknown bytes on every
    // call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty and replace clamps its end to the length, so the result is always
    // "SendPhotoToAssistantRes{}" and unknown fields are not shown.
    return builder.replace(0, 2, "SendPhotoToAssistantRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SendPhotoToAssistantRes, Builder> {
    @Override
    public SendPhotoToAssistantRes build() {
      return new SendPhotoToAssistantRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendPhotoToAssistantRes extends ProtoAdapter<SendPhotoToAssistantRes> {
    ProtoAdapter_SendPhotoToAssistantRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SendPhotoToAssistantRes.class);
    }

    @Override
    public int encodedSize(SendPhotoToAssistantRes value) {
      // An empty message encodes to zero bytes, since unknown fields are the only content.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendPhotoToAssistantRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendPhotoToAssistantRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case labels, every tag falls to default and is kept as an unknown field.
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
    public SendPhotoToAssistantRes redact(SendPhotoToAssistantRes value) {
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty message
      // equal to new Builder().build().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
