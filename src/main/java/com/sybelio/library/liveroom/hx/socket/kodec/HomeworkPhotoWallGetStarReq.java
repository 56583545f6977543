/*
 * Carries a photo wall id as a Wire protobuf message with a single string field under tag 1.
 * ADAPTER.decode reads tag 1 into a Builder and keeps every other tag as an unknown field; encode
 * writes the id first and then those preserved bytes. newBuilder and redact round-trip through the
 * Builder.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okio.ByteString;

public final class HomeworkPhotoWallGetStarReq extends Message<HomeworkPhotoWallGetStarReq, HomeworkPhotoWallGetStarReq.Builder> {
  public static final ProtoAdapter<HomeworkPhotoWallGetStarReq> ADAPTER = new ProtoAdapter_HomeworkPhotoWallGetStarReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHOTO_WALL_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String photo_wall_id;

  public HomeworkPhotoWallGetStarReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null id, or "null" in any casing, is stored as null, so encodedSize and encode then skip
    // tag 1 entirely.
    this.photo_wall_id = (builder.photo_wall_id == null || "null".equals(builder.photo_wall_id.toLowerCase())) ? null:builder.photo_wall_id ;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeworkPhotoWallGetStarReq)) return false;
    HomeworkPhotoWallGetStarReq o = (HomeworkPhotoWallGetStarReq) other;
    // Preserved unknown bytes take part in the comparison along with the id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photo_wall_id, o.photo_wall_id);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the inherited field; a result of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photo_wall_id != null ? photo_wall_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photo_wall_id != null) builder.append(", photo_wall_id=").append(photo_wall_id);
    // With a null id the builder is empty, and replace clamps its end index to the length, so the
    // result is "HomeworkPhotoWallGetStarReq{}".
    return builder.replace(0, 2, "HomeworkPhotoWallGetStarReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photo_wall_id = photo_wall_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<HomeworkPhotoWallGetStarReq, Builder> {
    public String photo_wall_id;

    public Builder() {
    }

    public Builder photo_wall_id(String photo_wall_id) {
      this.photo_wall_id = photo_wall_id;
      return this;
    }

    @Override
    public HomeworkPhotoWallGetStarReq build() {
      return new HomeworkPhotoWallGetStarReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeworkPhotoWallGetStarReq extends ProtoAdapter<HomeworkPhotoWallGetStarReq> {
    ProtoAdapter_HomeworkPhotoWallGetStarReq() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeworkPhotoWallGetStarReq.class);
    }

    @Override
    public int encodedSize(HomeworkPhotoWallGetStarReq value) {
      // Must match encode exactly: a null id adds no bytes, and unknown fields add their raw
      // length.
      return (value.photo_wall_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.photo_wall_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeworkPhotoWallGetStarReq value) throws IOException {
      // Known tag 1 is written before the preserved unknown bytes.
      if (value.photo_wall_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.photo_wall_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeworkPhotoWallGetStarReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message; a repeated tag 1
      // overwrites the earlier id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photo_wall_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 are read with the raw adapter for their wire type and kept, so
            // re-encoding does not lose them.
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
    public HomeworkPhotoWallGetStarReq redact(HomeworkPhotoWallGetStarReq value) {
      // The id is kept and only unknown fields are cleared, since no field is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
