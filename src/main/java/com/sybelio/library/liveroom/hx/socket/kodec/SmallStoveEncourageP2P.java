/*
 * Defines a protobuf message with no declared fields, so its whole content is unknown fields.
 * Decoding puts every tag it reads into the unknown fields, and encoding writes those bytes back
 * as they are. Equality, hashing and redaction therefore depend only on those retained bytes.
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
 * 小灶鼓励
 */
public final class SmallStoveEncourageP2P extends Message<SmallStoveEncourageP2P, SmallStoveEncourageP2P.Builder> {
  public static final ProtoAdapter<SmallStoveEncourageP2P> ADAPTER = new ProtoAdapter_SmallStoveEncourageP2P();

  private static final long serialVersionUID = 0L;

  public SmallStoveEncourageP2P(Builder builder, ByteString unknownFields) {
    // The builder has no fields to copy, so the unknown fields from buildUnknownFields() are the
    // message's only content.
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallStoveEncourageP2P)) return false;
    return unknownFields().equals(((SmallStoveEncourageP2P) other).unknownFields());
  }

  @Override
  public int hashCode() {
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
    // No field is ever appended, so replace(0, 2) on the empty builder always produces
    // SmallStoveEncourageP2P{}.
    return builder.replace(0, 2, "SmallStoveEncourageP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SmallStoveEncourageP2P, Builder> {
    public Builder() {
    }

    @Override
    public SmallStoveEncourageP2P build() {
      return new SmallStoveEncourageP2P(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallStoveEncourageP2P extends ProtoAdapter<SmallStoveEncourageP2P> {
    ProtoAdapter_SmallStoveEncourageP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallStoveEncourageP2P.class);
    }

    @Override
    public int encodedSize(SmallStoveEncourageP2P value) {
      // The encoded size is exactly the length of the retained unknown bytes, and is 0 for a
      // message built empty.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallStoveEncourageP2P value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallStoveEncourageP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so every tag, whatever its number, is stored
          // through addUnknownField.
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
    public SmallStoveEncourageP2P redact(SmallStoveEncourageP2P value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so a redacted message always equals a
      // freshly built empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
