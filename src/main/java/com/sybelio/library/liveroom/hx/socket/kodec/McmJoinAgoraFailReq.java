/*
 * Defines a protobuf message with no declared fields, so an instance holds only the unknown fields
 * it was decoded with, and keeps them so a decode followed by an encode loses nothing. Instances
 * are made by the Builder. The nested adapter reads and writes the bytes. Equality, hashing and
 * redaction all work on those unknown-field bytes alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 加入声网频道失败
 */
public final class McmJoinAgoraFailReq extends Message<McmJoinAgoraFailReq, McmJoinAgoraFailReq.Builder> {
  /**
   * Shared codec that every constructor call passes to the base class; callers also use it to
   * decode bytes into this message.
   */
  public static final ProtoAdapter<McmJoinAgoraFailReq> ADAPTER = new ProtoAdapter_McmJoinAgoraFailReq();

  private static final long serialVersionUID = 0L;

  public McmJoinAgoraFailReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McmJoinAgoraFailReq)) return false;
    return unknownFields().equals(((McmJoinAgoraFailReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in a field where zero means not yet computed, so a computed
    // value of zero is worked out again on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replacing the first two characters only inserts the prefix, so every
    // instance prints as McmJoinAgoraFailReq{}.
    return builder.replace(0, 2, "McmJoinAgoraFailReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<McmJoinAgoraFailReq, Builder> {
    public Builder() {
    }

    @Override
    public McmJoinAgoraFailReq build() {
      return new McmJoinAgoraFailReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McmJoinAgoraFailReq extends ProtoAdapter<McmJoinAgoraFailReq> {
    ProtoAdapter_McmJoinAgoraFailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, McmJoinAgoraFailReq.class);
    }

    @Override
    public int encodedSize(McmJoinAgoraFailReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McmJoinAgoraFailReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McmJoinAgoraFailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits the reader to this message's bytes and returns a token; endMessage
      // needs that token to restore the outer limit, or reading would not resume in the right
      // place.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known here, so every field read lands in this branch and is stored raw with
          // its tag and wire encoding, which lets encode write it back unchanged.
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
    public McmJoinAgoraFailReq redact(McmJoinAgoraFailReq value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields removes all content, so redaction always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
