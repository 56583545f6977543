/*
 * Defines a protobuf message with one optional nested field, pop_info at tag 1, using Wire's
 * builder pattern. Builder collects the value, and build passes it plus any unknown fields to the
 * constructor. The private adapter turns instances into bytes and back. Its encodedSize and encode
 * must agree byte for byte, and decode fills a Builder from a ProtoReader. Equality and the cached
 * hash cover pop_info and the unknown fields together.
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

public final class LivePopWindowShowReq extends Message<LivePopWindowShowReq, LivePopWindowShowReq.Builder> {
  public static final ProtoAdapter<LivePopWindowShowReq> ADAPTER = new ProtoAdapter_LivePopWindowShowReq();

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent; encodedSize, encode and toString all skip the field then.
   */
  @Nullable
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo#ADAPTER"
  )
  public LivePopWindowInfo pop_info;

  public LivePopWindowShowReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pop_info = builder.pop_info;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePopWindowShowReq)) return false;
    LivePopWindowShowReq o = (LivePopWindowShowReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pop_info, o.pop_info);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value held by the Message base, and 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in the field with the multiplier 37; a null field adds 0.
      result = result * 37 + (pop_info != null ? pop_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below overwrites those first two
    // characters. This gives LivePopWindowShowReq{pop_info=...}, or LivePopWindowShowReq{} when
    // nothing was appended.
    if (pop_info != null) builder.append(", pop_info=").append(pop_info);
    return builder.replace(0, 2, "LivePopWindowShowReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pop_info = pop_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowShowReq, Builder> {
    public LivePopWindowInfo pop_info;

    public Builder() {
    }

    public Builder pop_info(LivePopWindowInfo pop_info) {
      this.pop_info = pop_info;
      return this;
    }

    @Override
    public LivePopWindowShowReq build() {
      return new LivePopWindowShowReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowShowReq extends ProtoAdapter<LivePopWindowShowReq> {
    ProtoAdapter_LivePopWindowShowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowShowReq.class);
    }

    @Override
    public int encodedSize(LivePopWindowShowReq value) {
      // Size is the tagged, length-prefixed nested message plus the retained unknown bytes, and it
      // must match what encode writes.
      return (value.pop_info != null ? LivePopWindowInfo.ADAPTER.encodedSizeWithTag(1, value.pop_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowShowReq value) throws IOException {
      if (value.pop_info != null) LivePopWindowInfo.ADAPTER.encodeWithTag(writer, 1, value.pop_info);
      // Unknown fields are written after the known field, so re-encoding keeps bytes the decoder
      // did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowShowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded value replaces the earlier ones.
          case 1: builder.pop_info(LivePopWindowInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept, so it survives a
            // round trip.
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
    public LivePopWindowShowReq redact(LivePopWindowShowReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before the unknown fields are cleared.
      if (builder.pop_info != null) builder.pop_info = LivePopWindowInfo.ADAPTER.redact(builder.pop_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
