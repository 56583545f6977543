/*
 * Defines a protobuf response with no declared fields, whose whole content is whatever unknown
 * fields were decoded or added through the builder. Encoding writes those bytes back verbatim,
 * decoding treats every tag as unknown, and equality and hashing depend on them alone.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ChangeVideoZoomLevelRes extends Message<ChangeVideoZoomLevelRes, ChangeVideoZoomLevelRes.Builder> {
  public static final ProtoAdapter<ChangeVideoZoomLevelRes> ADAPTER = new ProtoAdapter_ChangeVideoZoomLevelRes();

  private static final long serialVersionUID = 0L;

  public ChangeVideoZoomLevelRes(Builder builder, ByteString unknownFields) {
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
    // Equality rests solely on unknown fields, so two responses decoded from empty input are
    // equal.
    return other instanceof ChangeVideoZoomLevelRes
        && unknownFields().equals(((ChangeVideoZoomLevelRes) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached here; it delegates to the unknown fields' hash on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace inserts the prefix at index 0 and the result is always
    // ChangeVideoZoomLevelRes{}, whatever the unknown fields hold.
    return builder.replace(0, 2, "ChangeVideoZoomLevelRes{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeVideoZoomLevelRes extends ProtoAdapter<ChangeVideoZoomLevelRes> {
    ProtoAdapter_ChangeVideoZoomLevelRes() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeVideoZoomLevelRes.class);
    }

    @Override
    public int encodedSize(ChangeVideoZoomLevelRes value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeVideoZoomLevelRes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeVideoZoomLevelRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case besides default, every field read is stored as an unknown field, so decode
      // followed by encode returns the same fields.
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
    public ChangeVideoZoomLevelRes redact(ChangeVideoZoomLevelRes value) {
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty response.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ChangeVideoZoomLevelRes, Builder> {
    @Override
    public ChangeVideoZoomLevelRes build() {
      return new ChangeVideoZoomLevelRes(this, super.buildUnknownFields());
    }
  }
}
