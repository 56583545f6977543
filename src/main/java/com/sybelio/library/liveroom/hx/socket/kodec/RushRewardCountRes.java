/*
 * Holds two unsigned 32-bit counts, a total and a taken number, as an immutable Wire protobuf
 * message. Messages are made through Builder, either directly or by the nested adapter's decode,
 * which passes each recognised tag to a builder setter and keeps every other tag as an unknown
 * field. The adapter's encode writes tag 1, then tag 2, then the kept unknown bytes, and skips any
 * count equal to zero. encodedSize follows the same skipping rule, so both agree on the byte
 * length. newBuilder copies a message back into a builder for edits, and redact relies on it.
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

public final class RushRewardCountRes extends Message<RushRewardCountRes, RushRewardCountRes.Builder> {
  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_TOTAL_RUSH_REWARD_COUNT = 0;

  public static final int DEFAULT_TAKEN_RUSH_REWARD_COUNT = 0;

  /**
   * Single adapter instance; the Message base class uses it for encoding, callers use it for
   * decoding, and every message built here points back to it.
   */
  public static final ProtoAdapter<RushRewardCountRes> ADAPTER = new ProtoAdapter_RushRewardCountRes();

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public int total_rush_reward_count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public int taken_rush_reward_count;

  public RushRewardCountRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_rush_reward_count = builder.total_rush_reward_count;
    this.taken_rush_reward_count = builder.taken_rush_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RushRewardCountRes)) return false;
    RushRewardCountRes o = (RushRewardCountRes) other;
    return unknownFields().equals(o.unknownFields())
        && total_rush_reward_count == o.total_rush_reward_count
        && taken_rush_reward_count == o.taken_rush_reward_count;
  }

  @Override
  public int hashCode() {
    // Caches the hash in the base class field; a computed hash of exactly 0 cannot be told apart
    // from "not yet computed", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + total_rush_reward_count;
      result = result * 37 + taken_rush_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", total_rush_reward_count=").append(total_rush_reward_count);
    builder.append(", taken_rush_reward_count=").append(taken_rush_reward_count);
    // Each field appends a leading ", ", so replacing the first two characters with the prefix
    // gives e.g. RushRewardCountRes{total_rush_reward_count=5, taken_rush_reward_count=2}.
    return builder.replace(0, 2, "RushRewardCountRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_rush_reward_count = total_rush_reward_count;
    builder.taken_rush_reward_count = taken_rush_reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RushRewardCountRes, Builder> {
    public int total_rush_reward_count;

    public int taken_rush_reward_count;

    public Builder() {
      total_rush_reward_count = 0;
      taken_rush_reward_count = 0;
    }

    public Builder taken_rush_reward_count(int taken_rush_reward_count) {
      this.taken_rush_reward_count = taken_rush_reward_count;
      return this;
    }

    public Builder total_rush_reward_count(int total_rush_reward_count) {
      this.total_rush_reward_count = total_rush_reward_count;
      return this;
    }

    @Override
    public RushRewardCountRes build() {
      return new RushRewardCountRes(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RushRewardCountRes extends ProtoAdapter<RushRewardCountRes> {
    ProtoAdapter_RushRewardCountRes() {
      super(FieldEncoding.LENGTH_DELIMITED, RushRewardCountRes.class);
    }

    @Override
    public int encodedSize(RushRewardCountRes value) {
      // Must count exactly what encode writes: for total=5, taken=0 and no unknown fields it gives
      // 1 tag byte plus 1 varint byte, so 2.
      return (value.total_rush_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_rush_reward_count) : 0)
          + (value.taken_rush_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.taken_rush_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RushRewardCountRes value) throws IOException {
      if (value.total_rush_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_rush_reward_count);
      if (value.taken_rush_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.taken_rush_reward_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RushRewardCountRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage bracket
      // the loop so the reader stays within this message's length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_rush_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.taken_rush_reward_count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognised field in its raw encoding so encode can write it out again
            // unchanged after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RushRewardCountRes redact(RushRewardCountRes value) {
      Builder builder = value.newBuilder();
      // Both counts are kept as they are; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
