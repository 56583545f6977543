/*
 * Defines a Wire protobuf message holding two unsigned 32-bit integers, with a builder for
 * creating instances and an adapter for reading and writing bytes. Callers set fields on Builder
 * and call build, or decode bytes through ADAPTER; newBuilder copies an instance back for edits.
 * Each field is written only when non-zero, and tags the code doesn't recognize are kept as
 * unknown fields and appended again on encode.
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

public final class SuperSmallClassRtcChannelInfoReq extends Message<SuperSmallClassRtcChannelInfoReq, SuperSmallClassRtcChannelInfoReq.Builder> {
  public static final ProtoAdapter<SuperSmallClassRtcChannelInfoReq> ADAPTER = new ProtoAdapter_SuperSmallClassRtcChannelInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These match the Builder's starting values, so a field left unset and a field set to 0 encode
   * the same way, as nothing.
   */
  public static final int DEFAULT_GET_CHANNEL_TIMERS = 0;

  public static final int DEFAULT_COUNT = 0;

  /**
   * Stored in a Java int but written as an unsigned varint under tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int get_channel_timers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int count;

  /**
   * Only copies the builder's values; there is no range check, so any int is accepted.
   */
  public SuperSmallClassRtcChannelInfoReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.get_channel_timers = builder.get_channel_timers;
    this.count = builder.count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SuperSmallClassRtcChannelInfoReq)) return false;
    SuperSmallClassRtcChannelInfoReq o = (SuperSmallClassRtcChannelInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && get_channel_timers == o.get_channel_timers
        && count == o.count;
  }

  @Override
  public int hashCode() {
    // Folds the unknown-field hash and then each field in a fixed order with multiplier 37; the
    // result is cached in the superclass field, where a value of 0 triggers recomputation.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + get_channel_timers;
      result = result * 37 + count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields are printed even when 0, unlike the encoder, which skips zeros.
    builder.append(", get_channel_timers=").append(get_channel_timers);
    builder.append(", count=").append(count);
    return builder.replace(0, 2, "SuperSmallClassRtcChannelInfoReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.get_channel_timers = get_channel_timers;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<SuperSmallClassRtcChannelInfoReq, Builder> {
    public int get_channel_timers = 0;

    public int count = 0;

    public Builder() {
    }

    public Builder get_channel_timers(int get_channel_timers) {
      this.get_channel_timers = get_channel_timers;
      return this;
    }

    public Builder count(int count) {
      this.count = count;
      return this;
    }

    @Override
    public SuperSmallClassRtcChannelInfoReq build() {
      return new SuperSmallClassRtcChannelInfoReq(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SuperSmallClassRtcChannelInfoReq extends ProtoAdapter<SuperSmallClassRtcChannelInfoReq> {
    ProtoAdapter_SuperSmallClassRtcChannelInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SuperSmallClassRtcChannelInfoReq.class);
    }

    @Override
    public int encodedSize(SuperSmallClassRtcChannelInfoReq value) {
      // Must apply the same non-zero tests as encode; for get_channel_timers 3 and count 300 this
      // is 1+1 bytes for tag 1 plus 1+2 bytes for tag 2, 5 in total.
      return (value.get_channel_timers != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.get_channel_timers) : 0)
          + (value.count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SuperSmallClassRtcChannelInfoReq value) throws IOException {
      // With get_channel_timers 3 and count 0, only the two bytes 0x08 0x03 are written.
      if (value.get_channel_timers != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.get_channel_timers);
      if (value.count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SuperSmallClassRtcChannelInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so that the reader returns to the
      // enclosing message's limit after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.get_channel_timers(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded raw with their own wire encoding and stored, so they
            // are re-emitted on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SuperSmallClassRtcChannelInfoReq redact(SuperSmallClassRtcChannelInfoReq value) {
      Builder builder = value.newBuilder();
      // Removes only the unknown fields; both integer fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
