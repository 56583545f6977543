/*
 * Defines a protobuf request carrying a peer user id string as field 1 and an unsigned 32-bit zoom
 * level as field 2, with a Wire adapter for the bytes and a builder for construction. The
 * constructor normalises the id, so every path that creates an instance, whether build, decode or
 * newBuilder followed by build, applies the same rule. encode, encodedSize and decode agree that a
 * null id and a zero level are absent.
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

public final class ChangeVideoZoomLevelReq extends Message<ChangeVideoZoomLevelReq, ChangeVideoZoomLevelReq.Builder> {
  public static final ProtoAdapter<ChangeVideoZoomLevelReq> ADAPTER = new ProtoAdapter_ChangeVideoZoomLevelReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TO_USER_ID = "";

  public static final int DEFAULT_VIDEO_ZOOM_LEVEL = 0;

  /**
   * 对端用户id
   */
  @Nullable
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String to_user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int video_zoom_level;

  public ChangeVideoZoomLevelReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Normalisation happens in the constructor rather than in the setter, so it also covers values
    // assigned directly to the public builder field. Example: "NULL" or "null" becomes null and is
    // then not encoded, while an empty string stays non-null and is written as an empty field 1.
    String to_user_id = builder.to_user_id;
    // The literal text "null" in any case is treated as an absent id
    if (to_user_id == null || "null".equals(to_user_id.toLowerCase())) {
        to_user_id = null;
    }
    this.to_user_id = to_user_id;
    this.video_zoom_level = builder.video_zoom_level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.to_user_id = to_user_id;
    builder.video_zoom_level = video_zoom_level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeVideoZoomLevelReq)) return false;
    ChangeVideoZoomLevelReq o = (ChangeVideoZoomLevelReq) other;
    // Internal.equals compares the nullable id without a null check here; two messages that differ
    // only in unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(to_user_id, o.to_user_id)
        && video_zoom_level == o.video_zoom_level;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id contributes 0 to the hash, in line with equals treating two null ids as equal.
      result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
      result = result * 37 + video_zoom_level;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is printed only when present; when it is null, the level part comes first and its
    // leading ", " is the part replaced, giving ChangeVideoZoomLevelReq{video_zoom_level=2}.
    if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
    builder.append(", video_zoom_level=").append(video_zoom_level);
    return builder.replace(0, 2, "ChangeVideoZoomLevelReq{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeVideoZoomLevelReq extends ProtoAdapter<ChangeVideoZoomLevelReq> {
    ProtoAdapter_ChangeVideoZoomLevelReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeVideoZoomLevelReq.class);
    }

    @Override
    public int encodedSize(ChangeVideoZoomLevelReq value) {
      // Each term mirrors a condition in encode, so the size equals the bytes written; a null id
      // and a zero level cost nothing.
      return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
          + (value.video_zoom_level != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.video_zoom_level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeVideoZoomLevelReq value) throws IOException {
      if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
      if (value.video_zoom_level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.video_zoom_level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeVideoZoomLevelReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The decoded id passes through the builder and then the constructor, so a received
          // "null" string arrives as a null field.
          case 1: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.video_zoom_level(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as unknown fields and re-emitted by encode after the
            // known fields.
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
    public ChangeVideoZoomLevelReq redact(ChangeVideoZoomLevelReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ChangeVideoZoomLevelReq, Builder> {
    public String to_user_id;

    public int video_zoom_level;

    /**
     * Only the level gets a default; the id starts as null, so an unset id is absent on the wire.
     */
    public Builder() {
      video_zoom_level = DEFAULT_VIDEO_ZOOM_LEVEL;
    }

    /**
     * 对端用户id
     */
    public Builder to_user_id(String to_user_id) {
      this.to_user_id = to_user_id;
      return this;
    }

    public Builder video_zoom_level(int video_zoom_level) {
      this.video_zoom_level = video_zoom_level;
      return this;
    }

    @Override
    public ChangeVideoZoomLevelReq build() {
      return new ChangeVideoZoomLevelReq(this, super.buildUnknownFields());
    }
  }
}
