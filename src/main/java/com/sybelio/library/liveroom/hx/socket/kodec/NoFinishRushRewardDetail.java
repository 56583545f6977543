/*
 * Holds one red-packet reward detail as a protobuf message on the Wire runtime, with five scalar
 * fields tagged 1 to 5. Instances come from Builder, either set by hand or filled by the nested
 * adapter's decode, which then calls build. The adapter's encodedSize and encode both skip fields
 * equal to zero and append any unknown fields kept from decoding, so unrecognized tags survive a
 * decode-encode round trip. equals and hashCode cover the unknown fields as well as the five
 * values.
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

/**
 * 抢红包奖励详情
 */
public final class NoFinishRushRewardDetail extends Message<NoFinishRushRewardDetail, NoFinishRushRewardDetail.Builder> {
  public static final ProtoAdapter<NoFinishRushRewardDetail> ADAPTER = new ProtoAdapter_NoFinishRushRewardDetail();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are the values a field reads as when its tag is absent from the input,
   * the same values the Builder starts with.
   */
  public static final int DEFAULT_RUSH_RATIO = 0;

  public static final int DEFAULT_REWARD_LIMIT_START = 0;

  public static final int DEFAULT_REWARD_LIMIT_END = 0;

  public static final long DEFAULT_TIMESTAMP = 0L;

  public static final long DEFAULT_STOP_TIMESTAMP = 0L;

  /**
   * 抢红包比例
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int rush_ratio;

  /**
   * 抢红包奖励开始
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_limit_start;

  /**
   * 抢红包奖励结束
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_limit_end;

  /**
   * 开始时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long timestamp;

  /**
   * 结束时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public long stop_timestamp;

  /**
   * Copies the builder's values as they stand with no range or order check, so reward_limit_start
   * may exceed reward_limit_end, or stop_timestamp may come before timestamp.
   */
  public NoFinishRushRewardDetail(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rush_ratio = builder.rush_ratio;
    this.reward_limit_start = builder.reward_limit_start;
    this.reward_limit_end = builder.reward_limit_end;
    this.timestamp = builder.timestamp;
    this.stop_timestamp = builder.stop_timestamp;
  }

  @Override
  public Builder newBuilder() {
    // Copies every value and the unknown fields, so value.newBuilder().build() equals value;
    // redact starts from this copy.
    Builder builder = new Builder();
    builder.rush_ratio = rush_ratio;
    builder.reward_limit_start = reward_limit_start;
    builder.reward_limit_end = reward_limit_end;
    builder.timestamp = timestamp;
    builder.stop_timestamp = stop_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NoFinishRushRewardDetail)) return false;
    NoFinishRushRewardDetail o = (NoFinishRushRewardDetail) other;
    // Unknown fields take part in equality, so two messages with the same five values but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && rush_ratio == o.rush_ratio
        && reward_limit_start == o.reward_limit_start
        && reward_limit_end == o.reward_limit_end
        && timestamp == o.timestamp
        && stop_timestamp == o.stop_timestamp;
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, where 0 means not yet computed; a message whose
    // hash really is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rush_ratio;
      result = result * 37 + reward_limit_start;
      result = result * 37 + reward_limit_end;
      // Folds the 64-bit value into 32 bits by XOR of its two halves, for example 0x100000002
      // gives 1 ^ 2 = 3.
      result = result * 37 + (int) (timestamp ^ (timestamp >>> 32));
      result = result * 37 + (int) (stop_timestamp ^ (stop_timestamp >>> 32));
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a comma and space, and the replace below swaps the first two
    // characters for the class name, so rush_ratio=5 yields NoFinishRushRewardDetail{rush_ratio=5,
    // reward_limit_start=0, ...}.
    builder.append(", rush_ratio=").append(rush_ratio);
    builder.append(", reward_limit_start=").append(reward_limit_start);
    builder.append(", reward_limit_end=").append(reward_limit_end);
    builder.append(", timestamp=").append(timestamp);
    builder.append(", stop_timestamp=").append(stop_timestamp);
    return builder.replace(0, 2, "NoFinishRushRewardDetail{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields newBuilder sets directly and decode sets through the
   * chained setters; build hands it to the message constructor along with the unknown fields
   * gathered by addUnknownField.
   */
  public static final class Builder extends Message.Builder<NoFinishRushRewardDetail, Builder> {
    public int rush_ratio;

    public int reward_limit_start;

    public int reward_limit_end;

    public long timestamp;

    public long stop_timestamp;

    public Builder() {
      rush_ratio = 0;
      reward_limit_start = 0;
      reward_limit_end = 0;
      timestamp = 0L;
      stop_timestamp = 0L;
    }

    /**
     * 抢红包比例
     */
    public Builder rush_ratio(int rush_ratio) {
      this.rush_ratio = rush_ratio;
      return this;
    }

    /**
     * 抢红包奖励开始
     */
    public Builder reward_limit_start(int reward_limit_start) {
      this.reward_limit_start = reward_limit_start;
      return this;
    }

    /**
     * 抢红包奖励结束
     */
    public Builder reward_limit_end(int reward_limit_end) {
      this.reward_limit_end = reward_limit_end;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder stop_timestamp(long stop_timestamp) {
      this.stop_timestamp = stop_timestamp;
      return this;
    }

    @Override
    public NoFinishRushRewardDetail build() {
      return new NoFinishRushRewardDetail(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoFinishRushRewardDetail extends ProtoAdapter<NoFinishRushRewardDetail> {
    ProtoAdapter_NoFinishRushRewardDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, NoFinishRushRewardDetail.class);
    }

    @Override
    public int encodedSize(NoFinishRushRewardDetail value) {
      // Must skip exactly the fields encode skips, because a parent writes this size as the length
      // prefix before calling encode and a mismatch breaks its framing. For rush_ratio 5 and the
      // rest zero, the result is one tag byte plus one varint byte, 2, plus the unknown bytes.
      return (value.rush_ratio != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rush_ratio) : 0)
          + (value.reward_limit_start != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_limit_start) : 0)
          + (value.reward_limit_end != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_limit_end) : 0)
          + (value.timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) : 0)
          + (value.stop_timestamp != 0L ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.stop_timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoFinishRushRewardDetail value) throws IOException {
      // Zero values are not written, so a zero field and a missing field decode the same way.
      if (value.rush_ratio != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rush_ratio);
      if (value.reward_limit_start != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_limit_start);
      if (value.reward_limit_end != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_limit_end);
      if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
      if (value.stop_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.stop_timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoFinishRushRewardDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive once nextTag has returned -1 at
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // When a tag occurs more than once, each setter call overwrites the previous value, so the
        // last occurrence wins.
        switch (tag) {
          // intValue keeps the low 32 bits, so a uint32 above 2147483647 appears in Java as a
          // negative int.
          case 1: builder.rush_ratio(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.reward_limit_start(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.reward_limit_end(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.timestamp(ProtoAdapter.UINT64.decode(reader).longValue()); break;
          case 5: builder.stop_timestamp(ProtoAdapter.UINT64.decode(reader).longValue()); break;
          default: {
            // The wire type read with the tag picks a raw adapter, so the field's bytes are kept
            // without knowing its schema and encode writes them back.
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
    public NoFinishRushRewardDetail redact(NoFinishRushRewardDetail value) {
      // No field carries a redaction marker, so all five values stay and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
