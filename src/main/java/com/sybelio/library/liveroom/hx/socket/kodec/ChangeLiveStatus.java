/*
 * Holds a protobuf message with two optional enum fields: a live status under tag 2 and a video
 * source type under tag 3. Instances are made through Builder.build, which also captures any
 * unknown fields buffered in the builder. newBuilder copies both fields and those unknown bytes
 * back into a fresh Builder, so a decode, edit and re-encode round trip keeps tags this class does
 * not know. The nested adapter writes only non-null fields and then appends the unknown bytes. Its
 * decode fills a Builder tag by tag before building.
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

public final class ChangeLiveStatus extends Message<ChangeLiveStatus, ChangeLiveStatus.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChangeLiveStatus> ADAPTER = new ProtoAdapter_ChangeLiveStatus();

  /**
   * The constructor does not apply this value, and neither does decode. An absent tag 2 leaves
   * status null, not LIVE_STATUS_NOT_START.
   */
  public static final LiveStatus DEFAULT_STATUS = LiveStatus.LIVE_STATUS_NOT_START;

  public static final VideoSourceType DEFAULT_VIDEO_SOURCE_TYPE = VideoSourceType.VIDEO_SOURCE_OTHER;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus#ADAPTER"
  )
  @Nullable
  public LiveStatus status;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType#ADAPTER"
  )
  @Nullable
  public VideoSourceType video_source_type;

  /**
   * Copies the builder's fields as they are, nulls included. Unknown fields arrive separately and
   * are handed to the superclass, which exposes them through unknownFields().
   */
  public ChangeLiveStatus(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = builder.status;
    this.video_source_type = builder.video_source_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.video_source_type = video_source_type;
    // Without this line, unknown tags read from the wire would be lost the next time the edited
    // message is built and encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeLiveStatus)) return false;
    ChangeLiveStatus o = (ChangeLiveStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(video_source_type, o.video_source_type);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field, with zero meaning "not
    // yet computed". A message whose hash really is zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (video_source_type != null ? video_source_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (video_source_type != null) builder.append(", video_source_type=").append(video_source_type);
    // Each present field adds a leading ", ", and the first two characters are then swapped for
    // the class prefix. With only status set, the result is
    // "ChangeLiveStatus{status=LIVE_STATUS_NOT_START}". With both fields null the builder is
    // empty, replace clamps its end index to zero, and the result is "ChangeLiveStatus{}".
    return builder.replace(0, 2, "ChangeLiveStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeLiveStatus, Builder> {
    public LiveStatus status;

    public VideoSourceType video_source_type;

    public Builder() {
    }

    public Builder status(LiveStatus status) {
      this.status = status;
      return this;
    }

    public Builder video_source_type(VideoSourceType video_source_type) {
      this.video_source_type = video_source_type;
      return this;
    }

    @Override
    public ChangeLiveStatus build() {
      return new ChangeLiveStatus(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeLiveStatus extends ProtoAdapter<ChangeLiveStatus> {
    ProtoAdapter_ChangeLiveStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeLiveStatus.class);
    }

    @Override
    public int encodedSize(ChangeLiveStatus value) {
      // Must agree with encode: the same null checks decide which tags count, and unknown bytes
      // are added at their raw length.
      return (value.status != null ? LiveStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.video_source_type != null ? VideoSourceType.ADAPTER.encodedSizeWithTag(3, value.video_source_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeLiveStatus value) throws IOException {
      if (value.status != null) LiveStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.video_source_type != null) VideoSourceType.ADAPTER.encodeWithTag(writer, 3, value.video_source_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeLiveStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: {
            try {
              // An enum number this side does not recognise throws here. The catch stores the raw
              // number as a VARINT unknown field under the same tag, so re-encoding writes it back
              // unchanged, while status itself stays null.
              builder.status(LiveStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
            }
            break;
          }
          case 3: {
            try {
              builder.video_source_type(VideoSourceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader can check that exactly
      // this message's bytes were consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangeLiveStatus redact(ChangeLiveStatus value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so both enum fields survive and only the unknown
      // fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
