/*
 * Holds a protobuf message with two optional enum fields, video_source_type under tag 1 and
 * layout_type under tag 2, plus unknown fields kept as raw bytes. The nested adapter decodes wire
 * bytes into a Builder and builds the message. When encoding, it writes only non-null fields and
 * then appends the unknown bytes, so unrecognized data survives a decode and re-encode.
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

public final class JoinRoomBroadcast extends Message<JoinRoomBroadcast, JoinRoomBroadcast.Builder> {
  public static final ProtoAdapter<JoinRoomBroadcast> ADAPTER = new ProtoAdapter_JoinRoomBroadcast();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply these defaults, so a field absent from the wire stays null rather
   * than taking this value.
   */
  public static final VideoSourceType DEFAULT_VIDEO_SOURCE_TYPE = VideoSourceType.VIDEO_SOURCE_OTHER;

  public static final LayoutType DEFAULT_LAYOUT_TYPE = LayoutType.LAYOUT_OTHER;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType#ADAPTER"
  )
  @Nullable
  public VideoSourceType video_source_type;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
  )
  @Nullable
  public LayoutType layout_type;

  public JoinRoomBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_source_type = builder.video_source_type;
    this.layout_type = builder.layout_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JoinRoomBroadcast)) return false;
    JoinRoomBroadcast o = (JoinRoomBroadcast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_source_type, o.video_source_type)
        && Internal.equals(layout_type, o.layout_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_source_type != null ? video_source_type.hashCode() : 0);
      result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_source_type != null) builder.append(", video_source_type=").append(video_source_type);
    if (layout_type != null) builder.append(", layout_type=").append(layout_type);
    // Each present field adds a leading ", ", which replace turns into the class name. With both
    // fields null the builder is empty, replace clamps to length 0, and the result is
    // JoinRoomBroadcast{}.
    return builder.replace(0, 2, "JoinRoomBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_source_type = video_source_type;
    builder.layout_type = layout_type;
    // Carrying the unknown fields over makes newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<JoinRoomBroadcast, Builder> {
    public VideoSourceType video_source_type;

    public LayoutType layout_type;

    public Builder() {
    }

    public Builder layout_type(LayoutType layout_type) {
      this.layout_type = layout_type;
      return this;
    }

    public Builder video_source_type(VideoSourceType video_source_type) {
      this.video_source_type = video_source_type;
      return this;
    }

    @Override
    public JoinRoomBroadcast build() {
      return new JoinRoomBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JoinRoomBroadcast extends ProtoAdapter<JoinRoomBroadcast> {
    ProtoAdapter_JoinRoomBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, JoinRoomBroadcast.class);
    }

    @Override
    public JoinRoomBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.video_source_type(VideoSourceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.layout_type(LayoutType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its own wire encoding and stored as an unknown field
            // instead of being dropped.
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
    public void encode(ProtoWriter writer, JoinRoomBroadcast value) throws IOException {
      if (value.video_source_type != null) {
        VideoSourceType.ADAPTER.encodeWithTag(writer, 1, value.video_source_type);
      }
      if (value.layout_type != null) {
        LayoutType.ADAPTER.encodeWithTag(writer, 2, value.layout_type);
      }
      // Unknown fields go after the known ones, returning unrecognized data to the wire.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(JoinRoomBroadcast value) {
      // This must count exactly what encode writes, using the same null checks, so that length
      // prefixes built from it match the bytes.
      return (value.video_source_type != null ? VideoSourceType.ADAPTER.encodedSizeWithTag(1, value.video_source_type) : 0)
          + (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(2, value.layout_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public JoinRoomBroadcast redact(JoinRoomBroadcast value) {
      // Only the unknown fields are removed, and both enum fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
