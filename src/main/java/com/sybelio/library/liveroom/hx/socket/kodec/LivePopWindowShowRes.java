/*
 * Defines a Wire protobuf message that declares no fields. decode stores every tag it meets as an
 * unknown field, and encode writes those bytes straight back, so the content survives a decode and
 * re-encode. equals, hashCode and newBuilder depend on the unknown-field bytes alone, and new
 * instances come from Builder.build.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LivePopWindowShowRes extends Message<LivePopWindowShowRes, LivePopWindowShowRes.Builder> {
  public static final ProtoAdapter<LivePopWindowShowRes> ADAPTER = new ProtoAdapter_LivePopWindowShowRes();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing is read from the builder; the state is only the unknown-field bytes passed to the
   * superclass.
   */
  public LivePopWindowShowRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LivePopWindowShowRes
        && unknownFields().equals(((LivePopWindowShowRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached as in messages with fields; the unknown bytes are hashed on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the name, giving
    // LivePopWindowShowRes{}.
    return builder.replace(0, 2, "LivePopWindowShowRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowShowRes, Builder> {
    @Override
    public LivePopWindowShowRes build() {
      return new LivePopWindowShowRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowShowRes extends ProtoAdapter<LivePopWindowShowRes> {
    ProtoAdapter_LivePopWindowShowRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowShowRes.class);
    }

    @Override
    public int encodedSize(LivePopWindowShowRes value) {
      // Has to match encode exactly, since an enclosing message writes this number as the length
      // prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowShowRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowShowRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
        default:
          // Each field is decoded raw by its wire type and re-added under the same tag.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LivePopWindowShowRes redact(LivePopWindowShowRes value) {
      Builder builder = value.newBuilder();
      // With no known fields, redaction returns an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
