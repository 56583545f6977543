/*
 * Wraps one optional pop-up window record (tag 1) as a Wire protobuf message. The nested adapter
 * decodes into a Builder, and build() passes the builder's value and any unknown tags to the
 * constructor; newBuilder() goes the other way for edits. A null pop_info writes no bytes at all,
 * so absent and null cannot be told apart after a round trip.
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

public final class LivePopWindowShowBroadcast extends Message<LivePopWindowShowBroadcast, LivePopWindowShowBroadcast.Builder> {
  public static final ProtoAdapter<LivePopWindowShowBroadcast> ADAPTER = new ProtoAdapter_LivePopWindowShowBroadcast();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo#ADAPTER"
  )
  @Nullable
  public LivePopWindowInfo pop_info;

  public LivePopWindowShowBroadcast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The nested record is taken by reference, not copied, so builder and message hold the same
    // LivePopWindowInfo object.
    this.pop_info = builder.pop_info;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePopWindowShowBroadcast)) return false;
    LivePopWindowShowBroadcast o = (LivePopWindowShowBroadcast) other;
    // Internal.equals treats two nulls as equal, so two broadcasts without pop_info compare equal
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pop_info, o.pop_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first nonzero result. For example, if unknownFields hashes to 2
    // and pop_info is null, the result is 2*37 + 0 = 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pop_info != null ? pop_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pop_info != null) builder.append(", pop_info=").append(pop_info);
    // With pop_info null the buffer stays empty and the output is "LivePopWindowShowBroadcast{}".
    // Otherwise the leading ", " is replaced by the class name.
    return builder.replace(0, 2, "LivePopWindowShowBroadcast{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pop_info = pop_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LivePopWindowShowBroadcast, Builder> {
    public LivePopWindowInfo pop_info;

    public Builder() {
    }

    public Builder pop_info(LivePopWindowInfo pop_info) {
      this.pop_info = pop_info;
      return this;
    }

    @Override
    public LivePopWindowShowBroadcast build() {
      return new LivePopWindowShowBroadcast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePopWindowShowBroadcast extends ProtoAdapter<LivePopWindowShowBroadcast> {
    ProtoAdapter_LivePopWindowShowBroadcast() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePopWindowShowBroadcast.class);
    }

    @Override
    public int encodedSize(LivePopWindowShowBroadcast value) {
      // A null pop_info counts zero here, matching encode, which writes nothing for it.
      return (value.pop_info != null ? LivePopWindowInfo.ADAPTER.encodedSizeWithTag(1, value.pop_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePopWindowShowBroadcast value) throws IOException {
      if (value.pop_info != null) LivePopWindowInfo.ADAPTER.encodeWithTag(writer, 1, value.pop_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePopWindowShowBroadcast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites the earlier value, so the last
          // record read wins.
          case 1: builder.pop_info(LivePopWindowInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored so that encode writes them
            // back.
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
    public LivePopWindowShowBroadcast redact(LivePopWindowShowBroadcast value) {
      Builder builder = value.newBuilder();
      // Only the builder's reference is replaced by the redacted copy from the nested adapter, so
      // the original message keeps its pop_info. Unknown fields are dropped.
      if (builder.pop_info != null) builder.pop_info = LivePopWindowInfo.ADAPTER.redact(builder.pop_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
