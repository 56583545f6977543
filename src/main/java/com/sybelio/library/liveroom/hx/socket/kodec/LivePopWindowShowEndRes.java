/*
 * Defines a protobuf message with no declared fields, built on Wire's Message and Builder. Its
 * adapter reads every tag as an unknown field and writes the collected unknown bytes back out, so
 * the content passes through unchanged. Equality, hashing and the builder copy rest only on those
 * unknown-field bytes. Instances come from Builder.build, which hands the gathered unknown fields
 * to the constructor.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class LivePopWindowShowEndRes extends Message<LivePopWindowShowEndRes, LivePopWindowShowEndRes.Builder> {
  /**
   * Shared codec instance; passing it to the superclass constructor ties every instance to this
   * adapter.
   */
  public static final ProtoAdapter<LivePopWindowShowEndRes> ADAPTER = new ProtoAdapter_LivePopWindowShowEndRes();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing is read from the builder here; the only state kept is the unknown-field bytes.
   */
  public LivePopWindowShowEndRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LivePopWindowShowEndRes
        && unknownFields().equals(((LivePopWindowShowEndRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on an empty builder clamps the end index, so the result is just the class name in
    // braces, LivePopWindowShowEndRes{}.
    return builder.replace(0, 2, "LivePopWindowShowEndRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowShowEndRes, Builder> {
    @Override
    public LivePopWindowShowEndRes build() {
      return new LivePopWindowShowEndRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowShowEndRes extends ProtoAdapter<LivePopWindowShowEndRes> {
    ProtoAdapter_LivePopWindowShowEndRes() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowShowEndRes.class);
    }

    @Override
    public int encodedSize(LivePopWindowShowEndRes value) {
      // Must equal the bytes encode writes, because an enclosing message uses this number as the
      // length prefix; with no fields it is just the retained unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowShowEndRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowShowEndRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; every tag falls to the default
      // branch because none is declared.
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
    public LivePopWindowShowEndRes redact(LivePopWindowShowEndRes value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
