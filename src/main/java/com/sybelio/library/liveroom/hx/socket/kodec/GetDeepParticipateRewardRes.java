/*
 * Holds a protobuf response carrying reward figures as six uint32 fields (tags 1 to 5 and 9) and
 * three optional strings (tags 6 to 8), built on the Wire runtime. Values go into the Builder,
 * build() turns them into an immutable message, and the nested ProtoAdapter behind ADAPTER
 * converts between that message and bytes. Zero numbers and null strings are never written.
 * Decoding fills a fresh Builder tag by tag and keeps any unrecognised tag as an unknown field,
 * which encoding appends after the known fields, so data from a newer schema is not lost on a
 * round trip.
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

/**
 * 参与互动返回
 */
public final class GetDeepParticipateRewardRes extends Message<GetDeepParticipateRewardRes, GetDeepParticipateRewardRes.Builder> {
  /**
   * Every constructor call passes this single adapter to the superclass, so all instances encode
   * and decode through it.
   */
  public static final ProtoAdapter<GetDeepParticipateRewardRes> ADAPTER = new ProtoAdapter_GetDeepParticipateRewardRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_REWARD_COUNT = 0;

  public static final int DEFAULT_REWARD_TYPE = 0;

  public static final int DEFAULT_NUMBER_OF_REWARDS = 0;

  public static final int DEFAULT_REWARD_PICKED_COUNT = 0;

  public static final int DEFAULT_CARD_REWARD_GENERATE_RATE = 0;

  public static final String DEFAULT_COVER = "";

  public static final String DEFAULT_COVER_TITLE = "";

  public static final String DEFAULT_PK_ID = "";

  public static final int DEFAULT_PET_REWARD_COUNT = 0;

  /**
   * 奖励数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_count;

  /**
   * 奖励类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_type;

  /**
   * 资源数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int number_of_rewards;

  /**
   * 资源已领取数量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_picked_count;

  /**
   * 道具获取概率
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int card_reward_generate_rate;

  /**
   * 卡牌封面
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String cover;

  /**
   * 卡牌title
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String cover_title;

  /**
   * pk id
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String pk_id;

  /**
   * 宠物道具
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int pet_reward_count;

  /**
   * build() and decode() are the only callers shown. They pass in the unknown fields gathered on
   * the Builder, and those fields then take part in equals, hashCode and encoding.
   */
  public GetDeepParticipateRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reward_count = builder.reward_count;
    this.reward_type = builder.reward_type;
    this.number_of_rewards = builder.number_of_rewards;
    this.reward_picked_count = builder.reward_picked_count;
    this.card_reward_generate_rate = builder.card_reward_generate_rate;
    // The three strings are cleaned the same way: null or any letter-case form of "null" becomes
    // null. A cover of "Null" is therefore neither encoded nor printed, and it equals a message
    // whose cover was never set.
    this.cover = builder.cover == null || "null".equals(builder.cover.toLowerCase()) ?null : builder.cover;
    this.cover_title = builder.cover_title == null || "null".equals(builder.cover_title.toLowerCase()) ?null : builder.cover_title;
    this.pk_id = builder.pk_id == null || "null".equals(builder.pk_id.toLowerCase()) ?null : builder.pk_id;
    this.pet_reward_count = builder.pet_reward_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDeepParticipateRewardRes)) return false;
    GetDeepParticipateRewardRes o = (GetDeepParticipateRewardRes) other;
    // Unknown fields are compared first, so two messages with equal known values but different
    // extra tags are not equal. Strings go through a null-safe comparison because any of them may
    // be null.
    return unknownFields().equals(o.unknownFields())
        && reward_count == o.reward_count
        && reward_type == o.reward_type
        && number_of_rewards == o.number_of_rewards
        && reward_picked_count == o.reward_picked_count
        && card_reward_generate_rate == o.card_reward_generate_rate
        && Internal.equals(cover, o.cover)
        && Internal.equals(cover_title, o.cover_title)
        && Internal.equals(pk_id, o.pk_id)
        && pet_reward_count == o.pet_reward_count;
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, where 0 marks a hash not
    // yet computed. Each field is folded in by multiplying by 37, in tag order, with a null string
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reward_count;
      result = result * 37 + reward_type;
      result = result * 37 + number_of_rewards;
      result = result * 37 + reward_picked_count;
      result = result * 37 + card_reward_generate_rate;
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (cover_title != null ? cover_title.hashCode() : 0);
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      result = result * 37 + pet_reward_count;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", reward_count=").append(reward_count);
    builder.append(", reward_type=").append(reward_type);
    builder.append(", number_of_rewards=").append(number_of_rewards);
    builder.append(", reward_picked_count=").append(reward_picked_count);
    builder.append(", card_reward_generate_rate=").append(card_reward_generate_rate);
    if (cover != null) builder.append(", cover=").append(cover);
    if (cover_title != null) builder.append(", cover_title=").append(cover_title);
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    builder.append(", pet_reward_count=").append(pet_reward_count);
    // Every part starts with ", ", so replacing the first two characters with the prefix removes
    // the leading separator. Null strings are skipped entirely, while the five counts before them
    // and pet_reward_count are always printed, even when 0.
    return builder.replace(0, 2, "GetDeepParticipateRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // This copies every field and the unknown fields, so building the result straight away gives a
    // message equal to this one. redact relies on this before it clears the unknown fields.
    Builder builder = new Builder();
    builder.reward_count = reward_count;
    builder.reward_type = reward_type;
    builder.number_of_rewards = number_of_rewards;
    builder.reward_picked_count = reward_picked_count;
    builder.card_reward_generate_rate = card_reward_generate_rate;
    builder.cover = cover;
    builder.cover_title = cover_title;
    builder.pk_id = pk_id;
    builder.pet_reward_count = pet_reward_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetDeepParticipateRewardRes, Builder> {
    public int reward_count;

    public int reward_type;

    public int number_of_rewards;

    public int reward_picked_count;

    public int card_reward_generate_rate;

    public String cover;

    public String cover_title;

    public String pk_id;

    public int pet_reward_count;

    /**
     * Only the int fields get explicit defaults. cover, cover_title and pk_id stay null rather
     * than taking the empty-string DEFAULT constants, so unset strings are omitted when encoded.
     */
    public Builder() {
      this.reward_count = DEFAULT_REWARD_COUNT;
      this.reward_type = DEFAULT_REWARD_TYPE;
      this.number_of_rewards = DEFAULT_NUMBER_OF_REWARDS;
      this.reward_picked_count = DEFAULT_REWARD_PICKED_COUNT;
      this.card_reward_generate_rate = DEFAULT_CARD_REWARD_GENERATE_RATE;
      this.pet_reward_count = DEFAULT_PET_REWARD_COUNT;
    }

    /**
     * 奖励数
     */
    public Builder reward_count(int reward_count) {
      this.reward_count = reward_count;
      return this;
    }

    /**
     * 奖励类型
     */
    public Builder reward_type(int reward_type) {
      this.reward_type = reward_type;
      return this;
    }

    /**
     * 资源数
     */
    public Builder number_of_rewards(int number_of_rewards) {
      this.number_of_rewards = number_of_rewards;
      return this;
    }

    /**
     * 资源已领取数量
     */
    public Builder reward_picked_count(int reward_picked_count) {
      this.reward_picked_count = reward_picked_count;
      return this;
    }

    /**
     * 道具获取概率
     */
    public Builder card_reward_generate_rate(int card_reward_generate_rate) {
      this.card_reward_generate_rate = card_reward_generate_rate;
      return this;
    }

    /**
     * 卡牌封面
     */
    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    /**
     * 卡牌title
     */
    public Builder cover_title(String cover_title) {
      this.cover_title = cover_title;
      return this;
    }

    /**
     * pk id
     */
    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }

    /**
     * 宠物道具
     */
    public Builder pet_reward_count(int pet_reward_count) {
      this.pet_reward_count = pet_reward_count;
      return this;
    }

    @Override
    public GetDeepParticipateRewardRes build() {
      // The constructor applies the "null" string normalization, so a Builder value such as "NULL"
      // never reaches the message.
      return new GetDeepParticipateRewardRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDeepParticipateRewardRes extends ProtoAdapter<GetDeepParticipateRewardRes> {
    ProtoAdapter_GetDeepParticipateRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDeepParticipateRewardRes.class);
    }

    @Override
    public int encodedSize(GetDeepParticipateRewardRes value) {
      // Each term must match the condition and tag used in encode, or the length Wire reserves
      // will not match the bytes written. With reward_count 1 and cover "ab" the total is 2 bytes
      // (key plus varint) plus 4 bytes (key, length, two characters), so 6.
      return (value.reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reward_count) : 0)
          + (value.reward_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_type) : 0)
          + (value.number_of_rewards != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.number_of_rewards) : 0)
          + (value.reward_picked_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reward_picked_count) : 0)
          + (value.card_reward_generate_rate != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.card_reward_generate_rate) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.cover) : 0)
          + (value.cover_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.cover_title) : 0)
          + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.pk_id) : 0)
          + (value.pet_reward_count != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.pet_reward_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDeepParticipateRewardRes value) throws IOException {
      // Known fields are written in tag order 1 to 9, and each zero count and null string is
      // skipped. A receiver therefore cannot tell a zero or null field from one that was never
      // set.
      if (value.reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reward_count);
      if (value.reward_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_type);
      if (value.number_of_rewards != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.number_of_rewards);
      if (value.reward_picked_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reward_picked_count);
      if (value.card_reward_generate_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.card_reward_generate_rate);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cover);
      if (value.cover_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cover_title);
      if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pk_id);
      if (value.pet_reward_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.pet_reward_count);
      // Unknown fields are written last as raw bytes that were already encoded with their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDeepParticipateRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket this loop so the reader stays within this message's
      // length. nextTag gives -1 once that range is used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 yields an Integer, and intValue stores it in a Java int, which has no unsigned
          // form. A wire value above 2147483647 is therefore held as a negative int.
          case 1: builder.reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 2: builder.reward_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.number_of_rewards(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.reward_picked_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 5: builder.card_reward_generate_rate(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 6: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.cover_title(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.pet_reward_count(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          // The encoding type of an unrecognised tag is peeked first so its value can be read raw
          // and kept as an unknown field on the Builder.
          default: {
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
    public GetDeepParticipateRewardRes redact(GetDeepParticipateRewardRes value) {
      // No field carries a redaction marker, so only unknown fields are dropped and all nine known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
