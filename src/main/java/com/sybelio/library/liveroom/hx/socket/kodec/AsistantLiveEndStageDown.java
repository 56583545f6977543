/*
 * Defines a protobuf message with no declared fields, so its content is only the unknown fields it
 * carries. The adapter's encoded size and output are just those bytes. decode stores every tag it
 * meets as an unknown field, so any payload round-trips unchanged, while redact empties it.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AsistantLiveEndStageDown extends Message<AsistantLiveEndStageDown, AsistantLiveEndStageDown.Builder> {
  public static final ProtoAdapter<AsistantLiveEndStageDown> ADAPTER = new ProtoAdapter_AsistantLiveEndStageDown();

  private static final long serialVersionUID = 0L;

  public AsistantLiveEndStageDown(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // Equality depends only on unknown fields, so two instances with no extra bytes are equal.
    return other instanceof AsistantLiveEndStageDown
        && unknownFields().equals(((AsistantLiveEndStageDown) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached; the unknown-field bytes are the only thing to hash.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, and replace with an end past its length only inserts the prefix, so the
    // result is always AsistantLiveEndStageDown{}.
    return builder.replace(0, 2, "AsistantLiveEndStageDown{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<AsistantLiveEndStageDown, Builder> {
    public Builder() {
    }

    @Override
    public AsistantLiveEndStageDown build() {
      return new AsistantLiveEndStageDown(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AsistantLiveEndStageDown extends ProtoAdapter<AsistantLiveEndStageDown> {
    ProtoAdapter_AsistantLiveEndStageDown() {
      super(FieldEncoding.LENGTH_DELIMITED, AsistantLiveEndStageDown.class);
    }

    @Override
    public int encodedSize(AsistantLiveEndStageDown value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AsistantLiveEndStageDown value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AsistantLiveEndStageDown decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to here because no field is declared; each one is read in its
          // raw encoding and kept.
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
    public AsistantLiveEndStageDown redact(AsistantLiveEndStageDown value) {
      Builder builder = value.newBuilder();
      // After the clear, the result encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
