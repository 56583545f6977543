/*
 * Carries four unsigned 32-bit counters in one protobuf message and converts them to and from
 * bytes through Wire. Decoding fills a Builder tag by tag, and build() copies the Builder's values
 * into a new message. Encoding writes only non-zero counters, then any unknown-field bytes kept
 * from decoding. A message with all counters at zero and no unknown fields therefore encodes to
 * zero bytes and decodes back to all zeros.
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

public final class ContinueRightP2P extends Message<ContinueRightP2P, ContinueRightP2P.Builder> {
  public static final ProtoAdapter<ContinueRightP2P> ADAPTER = new ProtoAdapter_ContinueRightP2P();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_CONTINUE_RIGHT_NUM = 0;

  public static final int DEFAULT_ENERGY = 0;

  public static final int DEFAULT_REWARD_COUNT = 0;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  /**
   * All four counters use the UINT32 adapter but are Java ints, so a wire value of 2147483648 or
   * more comes back negative; for example 2147483648 becomes -2147483648.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int continue_right_num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int energy;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_count;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_count;

  /**
   * Copies the counters without checks. A negative int is accepted and is encoded as its unsigned
   * 32-bit value; for example -1 is written as 4294967295.
   */
  public ContinueRightP2P(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
		this.continue_right_num = builder.continue_right_num;
		this.energy = builder.energy;
		this.reward_count = builder.reward_count;
		this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContinueRightP2P)) return false;
    ContinueRightP2P o = (ContinueRightP2P) other;
    // Unknown fields are part of equality, so equal counters alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && continue_right_num == o.continue_right_num
        && energy == o.energy
        && reward_count == o.reward_count
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field. The products may
    // overflow and wrap, and a result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + continue_right_num;
      result = result * 37 + energy;
      result = result * 37 + reward_count;
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", continue_right_num=").append(continue_right_num);
    builder.append(", energy=").append(energy);
    builder.append(", reward_count=").append(reward_count);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Every counter is always appended, so the leading ", " that replace overwrites is always
    // there.
    return builder.replace(0, 2, "ContinueRightP2P{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.continue_right_num = continue_right_num;
    builder.energy = energy;
    builder.reward_count = reward_count;
    builder.pet_reward_count = pet_reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  private static final class ProtoAdapter_ContinueRightP2P extends ProtoAdapter<ContinueRightP2P> {
    ProtoAdapter_ContinueRightP2P() {
      super(FieldEncoding.LENGTH_DELIMITED, ContinueRightP2P.class);
    }

    @Override
    public int encodedSize(ContinueRightP2P value) {
      // Must skip exactly the zero counters that encode skips, so the size matches the bytes
      // written.
      return (value.continue_right_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.continue_right_num) : 0)
          + (value.energy != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.energy) : 0)
          + (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_count) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pet_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContinueRightP2P value) throws IOException {
      // Zero counters are skipped. Because the Builder starts every counter at 0, a missing tag
      // and an explicit 0 decode the same way.
      if (value.continue_right_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.continue_right_num);
      if (value.energy != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.energy);
      if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_count);
      if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pet_reward_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContinueRightP2P decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // intValue() unboxes the Integer from the UINT32 adapter. Values are applied in byte
          // order, so a tag seen twice keeps its last value.
          case 1: builder.continue_right_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.energy(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // An unrecognised tag is decoded with the raw adapter for its wire type and kept, so it
          // survives a decode and encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop so the reader leaves this message's bounds before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ContinueRightP2P redact(ContinueRightP2P value) {
      // Only the unknown fields are removed; the four counters are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ContinueRightP2P, Builder> {
    public int continue_right_num;

    public int energy;

    public int reward_count;

    public int pet_reward_count;

    /**
     * Starts every counter at 0, the same value an omitted tag means when decoding.
     */
    public Builder() {
			continue_right_num = DEFAULT_CONTINUE_RIGHT_NUM;
			energy = DEFAULT_ENERGY;
			reward_count = DEFAULT_REWARD_COUNT;
			pet_reward_count = DEFAULT_PET_REWARD_COUNT;    }

    public Builder continue_right_num(int continue_right_num) {
      this.continue_right_num = continue_right_num;
      return this;
    }

    public Builder energy(int energy) {
      this.energy = energy;
      return this;
    }

    public Builder reward_count(int reward_count) {
      this.reward_count = reward_count;
      return this;
    }

    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public ContinueRightP2P build() {
      return new ContinueRightP2P(this, super.buildUnknownFields());
    }
  }
}
