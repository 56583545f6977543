/*
 * Holds a protobuf message with a string id and two uint32 numbers, plus its Builder and the
 * ProtoAdapter that reads and writes it in Wire's format. Decoding fills a Builder tag by tag and
 * then calls build(), so every decoded message passes through the constructor's id handling.
 * newBuilder() copies a message back into a Builder so it can be changed and rebuilt. Fields that
 * are null or zero are left off the wire. Tags this class does not declare are kept as unknown
 * fields and written back after the known ones.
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

public final class RingTheBellBroadCast extends Message<RingTheBellBroadCast, RingTheBellBroadCast.Builder> {
  public static final ProtoAdapter<RingTheBellBroadCast> ADAPTER = new ProtoAdapter_RingTheBellBroadCast();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LIVE_ID = "";

  public static final int DEFAULT_RING_TYPE = 0;

  public static final int DEFAULT_RING_DURATION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String live_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int ring_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int ring_duration;

  public RingTheBellBroadCast(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A literal "null" id (in any case) is treated as absent.
    this.live_id = builder.live_id != null && !"null".equals(builder.live_id.toLowerCase()) ? builder.live_id : null;
    this.ring_type = builder.ring_type;
    this.ring_duration = builder.ring_duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.live_id = live_id;
    builder.ring_type = ring_type;
    builder.ring_duration = ring_duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RingTheBellBroadCast)) return false;
    RingTheBellBroadCast o = (RingTheBellBroadCast) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(live_id, o.live_id)
        && ring_type == o.ring_type
        && ring_duration == o.ring_duration;
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (live_id != null ? live_id.hashCode() : 0);
      result = result * 37 + ring_type;
      result = result * 37 + ring_duration;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (live_id != null) builder.append(", live_id=").append(live_id);
    builder.append(", ring_type=").append(ring_type);
    builder.append(", ring_duration=").append(ring_duration);
    // Each part starts with ", ", so replacing the first two characters with the class prefix
    // removes the leading separator; e.g. no id, ring_type 1 and ring_duration 0 give
    // RingTheBellBroadCast{ring_type=1, ring_duration=0}.
    return builder.replace(0, 2, "RingTheBellBroadCast{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RingTheBellBroadCast, Builder> {
    public String live_id;

    public int ring_type;

    public int ring_duration;

    public Builder() {
      ring_type = 0;
      ring_duration = 0;
    }

    public Builder live_id(String live_id) {
      this.live_id = live_id;
      return this;
    }

    public Builder ring_type(int ring_type) {
      this.ring_type = ring_type;
      return this;
    }

    public Builder ring_duration(int ring_duration) {
      this.ring_duration = ring_duration;
      return this;
    }

    @Override
    public RingTheBellBroadCast build() {
      return new RingTheBellBroadCast(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RingTheBellBroadCast extends ProtoAdapter<RingTheBellBroadCast> {
    ProtoAdapter_RingTheBellBroadCast() {
      super(FieldEncoding.LENGTH_DELIMITED, RingTheBellBroadCast.class);
    }

    @Override
    public int encodedSize(RingTheBellBroadCast value) {
      // This must count exactly the fields that encode() writes, because Wire uses this size as
      // the length prefix when the message is nested. For example, live_id "ab" costs 4 bytes
      // (key, length and two chars), ring_type 5 costs 2 bytes (key and varint), and zero numbers
      // cost nothing.
      return (value.live_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id) : 0)
          + (value.ring_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ring_type) : 0)
          + (value.ring_duration != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RingTheBellBroadCast value) throws IOException {
      if (value.live_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id);
      if (value.ring_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ring_type);
      if (value.ring_duration != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_duration);
      // Unknown fields go last as raw bytes, so tags that decode() read but this class does not
      // declare survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RingTheBellBroadCast decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a repeated tag simply overwrites
      // the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.live_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ring_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ring_duration(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads the unrecognised field according to its wire type and stores it, so encode()
            // can reproduce it.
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
    public RingTheBellBroadCast redact(RingTheBellBroadCast value) {
      // Only unknown fields are removed; live_id and both numbers are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
