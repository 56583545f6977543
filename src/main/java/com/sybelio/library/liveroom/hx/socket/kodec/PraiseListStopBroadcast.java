/*
 * Defines a Wire protobuf message that declares no fields, so its meaning lies in its arrival
 * alone. Every tag the adapter reads is kept as an unknown field and written back unchanged on
 * encode, so equality, hashing and encoded size depend only on those retained bytes. Builder and
 * newBuilder do nothing but move those bytes between message and builder.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PraiseListStopBroadcast extends Message<PraiseListStopBroadcast, PraiseListStopBroadcast.Builder> {
  public static final ProtoAdapter<PraiseListStopBroadcast> ADAPTER = new ProtoAdapter_PraiseListStopBroadcast();

  private static final long serialVersionUID = 0L;

  public PraiseListStopBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // There is no identity shortcut; two instances decoded from empty input compare equal because
    // both hold empty unknown fields.
    return other instanceof PraiseListStopBroadcast
        && unknownFields().equals(((PraiseListStopBroadcast) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached; the hash is derived from the unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace with an end past its length just inserts the prefix, giving
    // PraiseListStopBroadcast{}; unknown fields are not shown.
    return builder.replace(0, 2, "PraiseListStopBroadcast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseListStopBroadcast, Builder> {
    @Override
    public PraiseListStopBroadcast build() {
      return new PraiseListStopBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseListStopBroadcast extends ProtoAdapter<PraiseListStopBroadcast> {
    ProtoAdapter_PraiseListStopBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseListStopBroadcast.class);
    }

    @Override
    public int encodedSize(PraiseListStopBroadcast value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseListStopBroadcast value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseListStopBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every field read, whatever its tag, lands in the
      // unknown fields.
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
    public PraiseListStopBroadcast redact(PraiseListStopBroadcast value) {
      // Redaction drops all retained unknown fields and leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
