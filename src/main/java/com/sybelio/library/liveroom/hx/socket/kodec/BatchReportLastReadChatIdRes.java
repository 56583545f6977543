/*
 * Holds a protobuf message with no declared fields, so every field it receives is kept as unknown
 * data. Decoding sends each tag to the default branch, and encoding writes those stored bytes
 * back, so an instance round-trips whatever the sender included. Equality and hashing depend only
 * on those bytes, and redaction leaves an empty message.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class BatchReportLastReadChatIdRes extends Message<BatchReportLastReadChatIdRes, BatchReportLastReadChatIdRes.Builder> {
  public static final ProtoAdapter<BatchReportLastReadChatIdRes> ADAPTER = new ProtoAdapter_BatchReportLastReadChatIdRes();

  private static final long serialVersionUID = 0L;

  public BatchReportLastReadChatIdRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchReportLastReadChatIdRes)) return false;
    // Two instances are equal exactly when their unknown-field bytes match, so any two empty ones
    // are equal.
    return unknownFields().equals(((BatchReportLastReadChatIdRes) other).unknownFields());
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
    // The buffer is empty, and StringBuilder.replace on an empty buffer simply inserts the text,
    // giving "BatchReportLastReadChatIdRes{}".
    return builder.replace(0, 2, "BatchReportLastReadChatIdRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<BatchReportLastReadChatIdRes, Builder> {
    @Override
    public BatchReportLastReadChatIdRes build() {
      return new BatchReportLastReadChatIdRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchReportLastReadChatIdRes extends ProtoAdapter<BatchReportLastReadChatIdRes> {
    ProtoAdapter_BatchReportLastReadChatIdRes() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchReportLastReadChatIdRes.class);
    }

    @Override
    public int encodedSize(BatchReportLastReadChatIdRes value) {
      // The size is just the length of the kept unknown bytes, which is zero for an empty message.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchReportLastReadChatIdRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchReportLastReadChatIdRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags the switch has only a default branch, so every field goes into the
        // unknown fields.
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
    public BatchReportLastReadChatIdRes redact(BatchReportLastReadChatIdRes value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields removes all content, so the redacted result always equals a
      // freshly built empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
