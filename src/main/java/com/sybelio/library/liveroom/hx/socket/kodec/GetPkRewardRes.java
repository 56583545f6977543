/*
 * Wire protobuf message for a PK reward response: five unsigned 32-bit integers under tags 1 and 3
 * to 6, and an optional pk_id string under tag 2. Callers fill a Builder and call build(), which
 * passes the values through the constructor, where a "null" pk_id is turned into null. The nested
 * adapter writes each non-zero integer and non-null string with its tag, then the unknown fields.
 * Decoding reads tags into a fresh Builder, and any unrecognised tag is kept as an unknown field
 * so it is written out again on re-encode.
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

public final class GetPkRewardRes extends Message<GetPkRewardRes, GetPkRewardRes.Builder> {
  /**
   * Single shared adapter, passed to the superclass in the constructor; encodedSize, encode,
   * decode and redact all go through it.
   */
  public static final ProtoAdapter<GetPkRewardRes> ADAPTER = new ProtoAdapter_GetPkRewardRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_REWARD_COUNT = 0;

  public static final String DEFAULT_PK_ID = "";

  public static final int DEFAULT_NUMBER_OF_REWARDS = 0;

  public static final int DEFAULT_REWARD_PICKED_COUNT = 0;

  public static final int DEFAULT_NEXT_REWARD_TYPE = 0;

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public int reward_count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  @Nullable
  public String pk_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public int number_of_rewards;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public int reward_picked_count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public int next_reward_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public int pet_reward_count;

  /**
   * Every instance, decoded ones included, is built here, so a pk_id of "null", "NULL" and so on
   * read from the wire also ends up null. The null check has to run before toLowerCase, which
   * would throw on a null builder value.
   */
  public GetPkRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reward_count = builder.reward_count;
    // a literal "null" string (any case) is treated as absent
    this.pk_id = (builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase()))?null:builder.pk_id;
    this.number_of_rewards = builder.number_of_rewards;
    this.reward_picked_count = builder.reward_picked_count;
    this.next_reward_type = builder.next_reward_type;
    this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPkRewardRes)) return false;
    GetPkRewardRes o = (GetPkRewardRes) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && reward_count == o.reward_count
        && Internal.equals(pk_id, o.pk_id)
        && number_of_rewards == o.number_of_rewards
        && reward_picked_count == o.reward_picked_count
        && next_reward_type == o.next_reward_type
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call. The cache is never
    // reset, so changing a public field after hashing leaves the cached value stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reward_count;
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      result = result * 37 + number_of_rewards;
      result = result * 37 + reward_picked_count;
      result = result * 37 + next_reward_type;
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reward_count=").append(reward_count);
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    builder.append(", number_of_rewards=").append(number_of_rewards);
    builder.append(", reward_picked_count=").append(reward_picked_count);
    builder.append(", next_reward_type=").append(next_reward_type);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Each part is appended with a leading ", ", and the first two characters are then replaced by
    // the type name. For example ", reward_count=3, ..." becomes "GetPkRewardRes{reward_count=3,
    // ...}".
    return builder.replace(0, 2, "GetPkRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reward_count = reward_count;
    builder.pk_id = pk_id;
    builder.number_of_rewards = number_of_rewards;
    builder.reward_picked_count = reward_picked_count;
    builder.next_reward_type = next_reward_type;
    builder.pet_reward_count = pet_reward_count;
    // Carrying the unknown fields over means a message rebuilt from newBuilder() re-encodes the
    // tags this class did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetPkRewardRes, Builder> {
    public int reward_count;

    public String pk_id;

    public int number_of_rewards;

    public int reward_picked_count;

    public int next_reward_type;

    public int pet_reward_count;

    /**
     * The integers start at 0 and pk_id starts at null, so any field never set is left out by
     * encode.
     */
    public Builder() {
      reward_count = DEFAULT_REWARD_COUNT;
      number_of_rewards = DEFAULT_NUMBER_OF_REWARDS;
      reward_picked_count = DEFAULT_REWARD_PICKED_COUNT;
      next_reward_type = DEFAULT_NEXT_REWARD_TYPE;
      pet_reward_count = DEFAULT_PET_REWARD_COUNT;
    }

    public Builder reward_count(int reward_count) {
      this.reward_count = reward_count;
      return this;
    }

    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }

    public Builder number_of_rewards(int number_of_rewards) {
      this.number_of_rewards = number_of_rewards;
      return this;
    }

    public Builder reward_picked_count(int reward_picked_count) {
      this.reward_picked_count = reward_picked_count;
      return this;
    }

    public Builder next_reward_type(int next_reward_type) {
      this.next_reward_type = next_reward_type;
      return this;
    }

    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public GetPkRewardRes build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields gathered, which
      // is how tags preserved during decode reach the message.
      return new GetPkRewardRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPkRewardRes extends ProtoAdapter<GetPkRewardRes> {
    ProtoAdapter_GetPkRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPkRewardRes.class);
    }

    @Override
    public int encodedSize(GetPkRewardRes value) {
      // Must apply the same conditions as encode: the length-delimited framing of a nested message
      // relies on this size matching the bytes encode writes. For example, reward_count=5 alone
      // gives 2 bytes, one tag byte and one varint byte.
      return (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reward_count) : 0)
          + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_id) : 0)
          + (value.number_of_rewards != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.number_of_rewards) : 0)
          + (value.reward_picked_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reward_picked_count) : 0)
          + (value.next_reward_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.next_reward_type) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pet_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPkRewardRes value) throws IOException {
      if(value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reward_count);
      if(value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_id);
      if(value.number_of_rewards != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.number_of_rewards);
      if(value.reward_picked_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reward_picked_count);
      if(value.next_reward_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.next_reward_type);
      if(value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pet_reward_count);
      // Unknown fields are written after all known tags, so on re-encode they follow tag 6
      // whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPkRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A tag that appears twice
      // overwrites the earlier value, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes to a Java int, so wire values of 2^31 or more come back as negative
          // ints.
          case 1: builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.number_of_rewards(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.reward_picked_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 5: builder.next_reward_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 6: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value, so the reader moves on
            // to the next tag and no bytes are lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPkRewardRes redact(GetPkRewardRes value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields and
      // keeps every known value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
