/*
 * Defines a protobuf message carrying a single unsigned 32-bit zoom level as field 1, with a Wire
 * adapter for the bytes and a builder for construction. Decoding fills a Builder and calls build,
 * while newBuilder copies a message back into a builder along with its unknown fields, so a
 * decode, copy and re-encode keeps bytes this code does not recognise.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class ChangeVideoZoomLevelP2p extends Message<ChangeVideoZoomLevelP2p, ChangeVideoZoomLevelP2p.Builder> {
  public static final ProtoAdapter<ChangeVideoZoomLevelP2p> ADAPTER = new ProtoAdapter_ChangeVideoZoomLevelP2p();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_VIDEO_ZOOM_LEVEL = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int video_zoom_level;

  public ChangeVideoZoomLevelP2p(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_zoom_level = builder.video_zoom_level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_zoom_level = video_zoom_level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeVideoZoomLevelP2p)) return false;
    ChangeVideoZoomLevelP2p o = (ChangeVideoZoomLevelP2p) other;
    return unknownFields().equals(o.unknownFields())
        && video_zoom_level == o.video_zoom_level;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a result of 0 looks uncomputed and is
    // simply recomputed on the next call. Example: an unknown-fields hash h and level 3 give
    // h*37+3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + video_zoom_level;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by the prefix on the next line, so level 3 prints as
    // ChangeVideoZoomLevelP2p{video_zoom_level=3}.
    builder.append(", video_zoom_level=").append(video_zoom_level);
    return builder.replace(0, 2, "ChangeVideoZoomLevelP2p{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeVideoZoomLevelP2p extends ProtoAdapter<ChangeVideoZoomLevelP2p> {
    ProtoAdapter_ChangeVideoZoomLevelP2p() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeVideoZoomLevelP2p.class);
    }

    @Override
    public int encodedSize(ChangeVideoZoomLevelP2p value) {
      // A zero level is skipped, matching encode, so a default message with no unknown fields
      // encodes to zero bytes.
      return (value.video_zoom_level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.video_zoom_level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeVideoZoomLevelP2p value) throws IOException {
      if (value.video_zoom_level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.video_zoom_level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeVideoZoomLevelP2p decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a repeated tag 1 overwrites the builder field, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_zoom_level(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Other tags are decoded raw by their wire type and kept as unknown fields, which
            // encode writes back out.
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
    public ChangeVideoZoomLevelP2p redact(ChangeVideoZoomLevelP2p value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; the zoom level is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ChangeVideoZoomLevelP2p, Builder> {
    public int video_zoom_level;

    public Builder() {
      // Starts at 0, the value encode omits, so an unset level and one set to 0 give identical
      // bytes.
      video_zoom_level = DEFAULT_VIDEO_ZOOM_LEVEL;
    }

    public Builder video_zoom_level(int video_zoom_level) {
      this.video_zoom_level = video_zoom_level;
      return this;
    }

    @Override
    public ChangeVideoZoomLevelP2p build() {
      return new ChangeVideoZoomLevelP2p(this, super.buildUnknownFields());
    }
  }
}
