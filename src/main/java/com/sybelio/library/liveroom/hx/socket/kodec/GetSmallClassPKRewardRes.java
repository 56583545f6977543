/*
 * Holds a protobuf message of eleven unsigned 32-bit integers, one boolean and one string, and
 * converts it to and from the wire format with the Wire library. Decoding runs through the nested
 * adapter, which feeds each tag into a Builder and then calls build(), so every instance, decoded
 * or hand-built, passes through the same constructor and its pk_id filter. Encoding writes only
 * fields that differ from their zero or null default, then appends any unknown fields kept from
 * decoding, and encodedSize mirrors those same conditions. newBuilder copies an instance back into
 * a Builder so a changed copy can be rebuilt.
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

public final class GetSmallClassPKRewardRes
  extends Message<GetSmallClassPKRewardRes, GetSmallClassPKRewardRes.Builder>
{
  /**
   * Single shared adapter for this message; the constructor hands it to the Message superclass,
   * which uses it for serialization of every instance.
   */
  public static final ProtoAdapter<GetSmallClassPKRewardRes> ADAPTER = new ProtoAdapter_GetSmallClassPKRewardRes();
  /**
   * These DEFAULT_ values equal the zero, false and empty values the encoder skips, so a field
   * holding its default is never written and reads back as that default.
   */
  public static final int DEFAULT_DEEP_PARTICIPATE_CARD_REWARD_GENERATE_RATE = 0;
  public static final int DEFAULT_DEEP_PARTICIPATE_END_TIME = 0;
  public static final int DEFAULT_DEEP_PARTICIPATE_START_TIME = 0;
  public static final boolean DEFAULT_ENABLE_DEEP_PARTICIPATE_REWARD = false;
  public static final int DEFAULT_LIVE_DURATION = 0;
  public static final int DEFAULT_NEXT_REWARD_TYPE = 0;
  public static final int DEFAULT_NUMBER_OF_REWARDS = 0;
  public static final int DEFAULT_PET_REWARD_COUNT = 0;
  /**
   * Note that the instance field pk_id defaults to null rather than to this empty string, and only
   * null is skipped when encoding.
   */
  public static final String DEFAULT_PK_ID = "";
  public static final int DEFAULT_REWARD_COUNT = 0;
  public static final int DEFAULT_REWARD_PICKED_COUNT = 0;
  public static final int DEFAULT_REWARD_TYPE = 0;
  public static final int DEFAULT_STUDENT_DURATION = 0;
  /**
   * Fixed at zero so serialized instances stay compatible as long as the field layout is
   * unchanged.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Each WireField pairs a field with its wire tag and adapter; tags run 1 to 13 with no gaps,
   * while the fields are declared alphabetically rather than in tag order.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=6)
  public int deep_participate_card_reward_generate_rate;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=8)
  public int deep_participate_end_time;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=7)
  public int deep_participate_start_time;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BOOL", tag=11)
  public boolean enable_deep_participate_reward;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=9)
  public int live_duration;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=5)
  public int next_reward_type;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
  public int number_of_rewards;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=13)
  public int pet_reward_count;
  /**
   * Null means absent; an empty string is still non-null and is written with tag 12.
   */
  @Nullable
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=12)
  public String pk_id;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public int reward_count;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=4)
  public int reward_picked_count;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=2)
  public int reward_type;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=10)
  public int student_duration;
  
  /**
   * Copies every value from the builder; unknownFields comes from the builder's
   * buildUnknownFields(), so unrecognized tags seen while decoding survive into the message.
   */
  public GetSmallClassPKRewardRes(Builder builder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    reward_count = builder.reward_count;
    reward_type = builder.reward_type;
    number_of_rewards = builder.number_of_rewards;
    reward_picked_count = builder.reward_picked_count;
    next_reward_type = builder.next_reward_type;
    deep_participate_card_reward_generate_rate = builder.deep_participate_card_reward_generate_rate;
    deep_participate_start_time = builder.deep_participate_start_time;
    deep_participate_end_time = builder.deep_participate_end_time;
    live_duration = builder.live_duration;
    student_duration = builder.student_duration;
    enable_deep_participate_reward = builder.enable_deep_participate_reward;
    // a literal "null" string (any case) is treated as absent
    if ((builder.pk_id != null) && (!"null".equals(builder.pk_id.toLowerCase()))) {
      pk_id = builder.pk_id;
    } else {
      pk_id = null;
    }
    pet_reward_count = builder.pet_reward_count;
  }
  
  /**
   * Two messages are equal only if their unknown fields and all thirteen known fields match;
   * Internal.equals treats two null pk_id values as equal.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetSmallClassPKRewardRes)) {
      return false;
    }
    GetSmallClassPKRewardRes res = (GetSmallClassPKRewardRes)other;
    // Primitives are boxed only to reuse Internal.equals, which matches plain value comparison for
    // these ints and booleans.
    return (unknownFields().equals(res.unknownFields())) && (Internal.equals(Integer.valueOf(reward_count), Integer.valueOf(res.reward_count))) && (Internal.equals(Integer.valueOf(reward_type), Integer.valueOf(res.reward_type))) && (Internal.equals(Integer.valueOf(number_of_rewards), Integer.valueOf(res.number_of_rewards))) && (Internal.equals(Integer.valueOf(reward_picked_count), Integer.valueOf(res.reward_picked_count))) && (Internal.equals(Integer.valueOf(next_reward_type), Integer.valueOf(res.next_reward_type))) && (Internal.equals(Integer.valueOf(deep_participate_card_reward_generate_rate), Integer.valueOf(res.deep_participate_card_reward_generate_rate))) && (Internal.equals(Integer.valueOf(deep_participate_start_time), Integer.valueOf(res.deep_participate_start_time))) && (Internal.equals(Integer.valueOf(deep_participate_end_time), Integer.valueOf(res.deep_participate_end_time))) && (Internal.equals(Integer.valueOf(live_duration), Integer.valueOf(res.live_duration))) && (Internal.equals(Integer.valueOf(student_duration), Integer.valueOf(res.student_duration))) && (Internal.equals(Boolean.valueOf(enable_deep_participate_reward), Boolean.valueOf(res.enable_deep_participate_reward))) && (Internal.equals(pk_id, res.pk_id)) && (Internal.equals(Integer.valueOf(pet_reward_count), Integer.valueOf(res.pet_reward_count)));
  }
  
  /**
   * Caches the computed hash in the inherited hashCode field; zero doubles as "not yet computed",
   * so a message whose hash really is 0 is recomputed on every call.
   */
  public int hashCode()
  {
    int result = hashCode;
    if (result != 0) {
      return result;
    }
    result = unknownFields().hashCode();
    // Each step folds one field in as result * 37 + value; for example, if the unknown-field hash
    // is h, after this line result is h * 37 + reward_count.
    result = result * 37 + reward_count;
    result = result * 37 + reward_type;
    result = result * 37 + number_of_rewards;
    result = result * 37 + reward_picked_count;
    result = result * 37 + next_reward_type;
    result = result * 37 + deep_participate_card_reward_generate_rate;
    result = result * 37 + deep_participate_start_time;
    result = result * 37 + deep_participate_end_time;
    result = result * 37 + live_duration;
    result = result * 37 + student_duration;
    // A boolean counts as 1 or 0 and a null pk_id as 0, so every field contributes to the sum in
    // tag order.
    result = result * 37 + (enable_deep_participate_reward ? 1 : 0);
    result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
    result = result * 37 + pet_reward_count;
    hashCode = result;
    return result;
  }
  
  /**
   * Every field is appended with a leading ", " and the first two characters are later swapped for
   * the class name, so no special case is needed for whichever field comes first.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(", reward_count=");
    builder.append(reward_count);
    builder.append(", reward_type=");
    builder.append(reward_type);
    builder.append(", number_of_rewards=");
    builder.append(number_of_rewards);
    builder.append(", reward_picked_count=");
    builder.append(reward_picked_count);
    builder.append(", next_reward_type=");
    builder.append(next_reward_type);
    builder.append(", deep_participate_card_reward_generate_rate=");
    builder.append(deep_participate_card_reward_generate_rate);
    builder.append(", deep_participate_start_time=");
    builder.append(deep_participate_start_time);
    builder.append(", deep_participate_end_time=");
    builder.append(deep_participate_end_time);
    builder.append(", live_duration=");
    builder.append(live_duration);
    builder.append(", student_duration=");
    builder.append(student_duration);
    builder.append(", enable_deep_participate_reward=");
    builder.append(enable_deep_participate_reward);
    // A null pk_id is left out of the text entirely instead of printing "null".
    if (pk_id != null)
    {
      builder.append(", pk_id=");
      builder.append(pk_id);
    }
    builder.append(", pet_reward_count=");
    builder.append(pet_reward_count);
    // Replaces the leading ", " of the first entry; with all defaults the output starts
    // "GetSmallClassPKRewardRes{reward_count=0, reward_type=0, ..." and ends
    // "pet_reward_count=0}".
    builder.replace(0, 2, "GetSmallClassPKRewardRes{");
    builder.append('}');
    return builder.toString();
  }
  
  /**
   * Returns a fresh builder holding this message's values and unknown fields; changes to the
   * builder do not touch this instance.
   */
  public GetSmallClassPKRewardRes.Builder newBuilder()
  {
    GetSmallClassPKRewardRes.Builder builder = new GetSmallClassPKRewardRes.Builder();
    builder.reward_count = reward_count;
    builder.reward_type = reward_type;
    builder.number_of_rewards = number_of_rewards;
    builder.reward_picked_count = reward_picked_count;
    builder.next_reward_type = next_reward_type;
    builder.deep_participate_card_reward_generate_rate = deep_participate_card_reward_generate_rate;
    builder.deep_participate_start_time = deep_participate_start_time;
    builder.deep_participate_end_time = deep_participate_end_time;
    builder.live_duration = live_duration;
    builder.student_duration = student_duration;
    builder.enable_deep_participate_reward = enable_deep_participate_reward;
    builder.pk_id = pk_id;
    builder.pet_reward_count = pet_reward_count;
    // Carrying unknown fields over keeps tags this class does not know when a message is copied,
    // changed and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Reads and writes the message body; it is declared LENGTH_DELIMITED because an embedded message
   * is written as a length-prefixed block.
   */
  private static final class ProtoAdapter_GetSmallClassPKRewardRes
    extends ProtoAdapter<GetSmallClassPKRewardRes>
  {
    ProtoAdapter_GetSmallClassPKRewardRes()
    {
      super(FieldEncoding.LENGTH_DELIMITED, GetSmallClassPKRewardRes.class);
    }
    
    /**
     * Reads tags until the reader reports the end of the message; a tag that repeats overwrites
     * the earlier value, so the last one wins.
     */
    public GetSmallClassPKRewardRes decode(ProtoReader reader)
      throws IOException
    {
      GetSmallClassPKRewardRes.Builder builder = new GetSmallClassPKRewardRes.Builder();
      // The token from beginMessage must be passed back to endMessage so the reader can check it
      // stopped at this message's boundary.
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // nextTag returns -1 once the message's bytes are exhausted.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        // Tags outside 1 to 13 are decoded with a raw adapter matching their wire encoding and
        // stored as unknown fields, so they are re-emitted by encode instead of being lost.
        default: 
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // UINT32 yields an Integer, so intValue keeps the 32-bit pattern; values above
          // Integer.MAX_VALUE appear negative in the int field.
          builder.reward_count(UINT32.decode(reader).intValue());
          break;
        case 2: 
          builder.reward_type(UINT32.decode(reader).intValue());
          break;
        case 3: 
          builder.number_of_rewards(UINT32.decode(reader).intValue());
          break;
        case 4: 
          builder.reward_picked_count(UINT32.decode(reader).intValue());
          break;
        case 5: 
          builder.next_reward_type(UINT32.decode(reader).intValue());
          break;
        case 6: 
          builder.deep_participate_card_reward_generate_rate(UINT32.decode(reader).intValue());
          break;
        case 7: 
          builder.deep_participate_start_time(UINT32.decode(reader).intValue());
          break;
        case 8: 
          builder.deep_participate_end_time(UINT32.decode(reader).intValue());
          break;
        case 9: 
          builder.live_duration(UINT32.decode(reader).intValue());
          break;
        case 10: 
          builder.student_duration(UINT32.decode(reader).intValue());
          break;
        case 11: 
          builder.enable_deep_participate_reward(BOOL.decode(reader).booleanValue());
          break;
        case 12: 
          builder.pk_id(STRING.decode(reader));
          break;
        // As the last case, tag 13 needs no break to leave the switch.
        case 13: 
          builder.pet_reward_count(UINT32.decode(reader).intValue());
        }
      }
      reader.endMessage(token);
      // Going through build() applies the constructor's pk_id rule to decoded data as well.
      return builder.build();
    }
    
    /**
     * Fields equal to 0, false or null are skipped, so an explicit zero and an absent field
     * produce identical bytes; for example, a message with only reward_count = 5 writes just tag 1
     * with value 5.
     */
    public void encode(ProtoWriter writer, GetSmallClassPKRewardRes res)
      throws IOException
    {
      if (res.reward_count != 0) {
        UINT32.encodeWithTag(writer, 1, Integer.valueOf(res.reward_count));
      }
      if (res.reward_type != 0) {
        UINT32.encodeWithTag(writer, 2, Integer.valueOf(res.reward_type));
      }
      if (res.number_of_rewards != 0) {
        UINT32.encodeWithTag(writer, 3, Integer.valueOf(res.number_of_rewards));
      }
      if (res.reward_picked_count != 0) {
        UINT32.encodeWithTag(writer, 4, Integer.valueOf(res.reward_picked_count));
      }
      if (res.next_reward_type != 0) {
        UINT32.encodeWithTag(writer, 5, Integer.valueOf(res.next_reward_type));
      }
      if (res.deep_participate_card_reward_generate_rate != 0) {
        UINT32.encodeWithTag(writer, 6, Integer.valueOf(res.deep_participate_card_reward_generate_rate));
      }
      if (res.deep_participate_start_time != 0) {
        UINT32.encodeWithTag(writer, 7, Integer.valueOf(res.deep_participate_start_time));
      }
      if (res.deep_participate_end_time != 0) {
        UINT32.encodeWithTag(writer, 8, Integer.valueOf(res.deep_participate_end_time));
      }
      if (res.live_duration != 0) {
        UINT32.encodeWithTag(writer, 9, Integer.valueOf(res.live_duration));
      }
      if (res.student_duration != 0) {
        UINT32.encodeWithTag(writer, 10, Integer.valueOf(res.student_duration));
      }
      if (res.enable_deep_participate_reward) {
        BOOL.encodeWithTag(writer, 11, Boolean.valueOf(res.enable_deep_participate_reward));
      }
      if (res.pk_id != null) {
        STRING.encodeWithTag(writer, 12, res.pk_id);
      }
      if (res.pet_reward_count != 0) {
        UINT32.encodeWithTag(writer, 13, Integer.valueOf(res.pet_reward_count));
      }
      // Unknown fields are appended after the known ones, in the raw form captured during
      // decoding.
      writer.writeBytes(res.unknownFields());
    }
    
    /**
     * Must apply exactly the same skip conditions as encode, because the writer relies on this
     * size for the length prefix; if the two disagree the prefix no longer matches the bytes
     * written.
     */
    public int encodedSize(GetSmallClassPKRewardRes res)
    {
      int size = 0;
      if (res.reward_count != 0) {
        size += UINT32.encodedSizeWithTag(1, Integer.valueOf(res.reward_count));
      }
      if (res.reward_type != 0) {
        size += UINT32.encodedSizeWithTag(2, Integer.valueOf(res.reward_type));
      }
      if (res.number_of_rewards != 0) {
        size += UINT32.encodedSizeWithTag(3, Integer.valueOf(res.number_of_rewards));
      }
      if (res.reward_picked_count != 0) {
        size += UINT32.encodedSizeWithTag(4, Integer.valueOf(res.reward_picked_count));
      }
      if (res.next_reward_type != 0) {
        size += UINT32.encodedSizeWithTag(5, Integer.valueOf(res.next_reward_type));
      }
      if (res.deep_participate_card_reward_generate_rate != 0) {
        size += UINT32.encodedSizeWithTag(6, Integer.valueOf(res.deep_participate_card_reward_generate_rate));
      }
      if (res.deep_participate_start_time != 0) {
        size += UINT32.encodedSizeWithTag(7, Integer.valueOf(res.deep_participate_start_time));
      }
      if (res.deep_participate_end_time != 0) {
        size += UINT32.encodedSizeWithTag(8, Integer.valueOf(res.deep_participate_end_time));
      }
      if (res.live_duration != 0) {
        size += UINT32.encodedSizeWithTag(9, Integer.valueOf(res.live_duration));
      }
      if (res.student_duration != 0) {
        size += UINT32.encodedSizeWithTag(10, Integer.valueOf(res.student_duration));
      }
      if (res.enable_deep_participate_reward) {
        size += BOOL.encodedSizeWithTag(11, Boolean.valueOf(res.enable_deep_participate_reward));
      }
      if (res.pk_id != null) {
        size += STRING.encodedSizeWithTag(12, res.pk_id);
      }
      if (res.pet_reward_count != 0) {
        size += UINT32.encodedSizeWithTag(13, Integer.valueOf(res.pet_reward_count));
      }
      // Unknown fields are already raw encoded bytes, so their byte count is added directly.
      return size + res.unknownFields().size();
    }
    
    /**
     * Drops only unknown fields; no known field here is marked for redaction, so all thirteen are
     * kept.
     */
    public GetSmallClassPKRewardRes redact(GetSmallClassPKRewardRes res)
    {
      GetSmallClassPKRewardRes.Builder builder = res.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; build()
   * can be called repeatedly and each call makes a new message.
   */
  public static final class Builder
    extends Message.Builder<GetSmallClassPKRewardRes, Builder>
  {
    public int deep_participate_card_reward_generate_rate = 0;
    public int deep_participate_end_time = 0;
    public int deep_participate_start_time = 0;
    public boolean enable_deep_participate_reward = false;
    public int live_duration = 0;
    public int next_reward_type = 0;
    public int number_of_rewards = 0;
    public int pet_reward_count = 0;
    /**
     * Left null by default, so a builder that never sets pk_id yields a message without tag 12.
     */
    public String pk_id;
    public int reward_count = 0;
    public int reward_picked_count = 0;
    public int reward_type = 0;
    public int student_duration = 0;
    
    public Builder() {}
    
    /**
     * buildUnknownFields collects any unknown fields added by decode or newBuilder into the byte
     * string the message keeps.
     */
    public GetSmallClassPKRewardRes build()
    {
      return new GetSmallClassPKRewardRes(this, super.buildUnknownFields());
    }
    
    public Builder deep_participate_card_reward_generate_rate(int deep_participate_card_reward_generate_rate)
    {
      this.deep_participate_card_reward_generate_rate = deep_participate_card_reward_generate_rate;
      return this;
    }
    
    public Builder deep_participate_end_time(int deep_participate_end_time)
    {
      this.deep_participate_end_time = deep_participate_end_time;
      return this;
    }
    
    public Builder deep_participate_start_time(int deep_participate_start_time)
    {
      this.deep_participate_start_time = deep_participate_start_time;
      return this;
    }
    
    public Builder enable_deep_participate_reward(boolean enable_deep_participate_reward)
    {
      this.enable_deep_participate_reward = enable_deep_participate_reward;
      return this;
    }
    
    public Builder live_duration(int live_duration)
    {
      this.live_duration = live_duration;
      return this;
    }
    
    public Builder next_reward_type(int next_reward_type)
    {
      this.next_reward_type = next_reward_type;
      return this;
    }
    
    public Builder number_of_rewards(int number_of_rewards)
    {
      this.number_of_rewards = number_of_rewards;
      return this;
    }
    
    public Builder pet_reward_count(int pet_reward_count)
    {
      this.pet_reward_count = pet_reward_count;
      return this;
    }
    
    /**
     * Accepts any string, but build() turns null and any case of "null" into an absent field.
     */
    public Builder pk_id(String pk_id)
    {
      this.pk_id = pk_id;
      return this;
    }
    
    public Builder reward_count(int reward_count)
    {
      this.reward_count = reward_count;
      return this;
    }
    
    public Builder reward_picked_count(int reward_picked_count)
    {
      this.reward_picked_count = reward_picked_count;
      return this;
    }
    
    public Builder reward_type(int reward_type)
    {
      this.reward_type = reward_type;
      return this;
    }
    
    public Builder student_duration(int student_duration)
    {
      this.student_duration = student_duration;
      return this;
    }
  }
}
