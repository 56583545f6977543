/*
 * Defines a Wire protobuf message with no declared fields, used as the sticker send response.
 * Every tag it receives is kept as an unknown field, so decoding and re-encoding passes those
 * bytes through unchanged. Equality, hashing and encoded size all depend only on the unknown
 * fields.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SendStickerRes extends Message<SendStickerRes, SendStickerRes.Builder> {
  public static final ProtoAdapter<SendStickerRes> ADAPTER = new ProtoAdapter_SendStickerRes();

  private static final long serialVersionUID = 0L;

  public SendStickerRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SendStickerRes
        && unknownFields().equals(((SendStickerRes) other).unknownFields());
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

  /**
   * The buffer is empty, and StringBuilder.replace clamps the end index to the length. The result
   * is always SendStickerRes{}, whatever unknown fields the message holds.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "SendStickerRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SendStickerRes, Builder> {
    public Builder() {
    }

    @Override
    public SendStickerRes build() {
      return new SendStickerRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendStickerRes extends ProtoAdapter<SendStickerRes> {
    ProtoAdapter_SendStickerRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SendStickerRes.class);
    }

    @Override
    public int encodedSize(SendStickerRes value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendStickerRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * With no known tags, every field read is stored under its own wire encoding as an unknown
     * field, in arrival order.
     */
    @Override
    public SendStickerRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Dropping the unknown fields leaves an empty message, which encodes to zero bytes.
     */
    @Override
    public SendStickerRes redact(SendStickerRes value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
