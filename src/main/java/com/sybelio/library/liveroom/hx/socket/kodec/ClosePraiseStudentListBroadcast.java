/*
 * A Wire protobuf message type that declares no fields, so everything read for it is kept as
 * unknown fields and written back unchanged. The adapter's decode stores every tag it meets on the
 * builder, and build() turns them into the instance's unknown-field bytes. encode and encodedSize
 * use only those bytes, and so do equality and hashing.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClosePraiseStudentListBroadcast extends Message<ClosePraiseStudentListBroadcast, ClosePraiseStudentListBroadcast.Builder> {
  public static final ProtoAdapter<ClosePraiseStudentListBroadcast> ADAPTER = new ProtoAdapter_ClosePraiseStudentListBroadcast();

  private static final long serialVersionUID = 0L;

  public ClosePraiseStudentListBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Equal when the other object is of this class with identical unknown-field bytes, so two
    // empty messages are equal.
    return other instanceof ClosePraiseStudentListBroadcast
        && unknownFields().equals(((ClosePraiseStudentListBroadcast) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike messages with fields; it is just the hash of the unknown-field bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the prefix and the result is
    // "ClosePraiseStudentListBroadcast{}".
    return builder.replace(0, 2, "ClosePraiseStudentListBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Unknown fields are the only content there is to copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ClosePraiseStudentListBroadcast, Builder> {
    public Builder() {
    }

    @Override
    public ClosePraiseStudentListBroadcast build() {
      return new ClosePraiseStudentListBroadcast(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClosePraiseStudentListBroadcast extends ProtoAdapter<ClosePraiseStudentListBroadcast> {
    ProtoAdapter_ClosePraiseStudentListBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, ClosePraiseStudentListBroadcast.class);
    }

    @Override
    public int encodedSize(ClosePraiseStudentListBroadcast value) {
      // The body size is the length of the preserved bytes, 0 for an empty message, matching what
      // encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClosePraiseStudentListBroadcast value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClosePraiseStudentListBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields every tag falls into default and is kept raw along with its
          // wire encoding.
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
    public ClosePraiseStudentListBroadcast redact(ClosePraiseStudentListBroadcast value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, since they are this type's only
      // content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
