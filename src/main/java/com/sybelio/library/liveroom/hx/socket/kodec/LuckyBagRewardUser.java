/*
 * Wire protobuf message for one lucky-bag winner: three optional strings plus at most one of three
 * reward sub-messages. Callers fill a Builder and call build(). The constructor enforces that at
 * most one reward is set and turns any string spelled "null" into a real null. The nested adapter
 * writes each non-null field in tag order and then the raw unknown fields. Decoding feeds each tag
 * back through the Builder setters, so the one-reward rule holds there too.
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
 * 福袋抽奖的得奖者
 */
public final class LuckyBagRewardUser extends Message<LuckyBagRewardUser, LuckyBagRewardUser.Builder> {
  /**
   * Shared codec instance: it is passed to the superclass by every constructed message, and the
   * adapter strings in other messages' field annotations name it.
   */
  public static final ProtoAdapter<LuckyBagRewardUser> ADAPTER = new ProtoAdapter_LuckyBagRewardUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String user_id;

  /**
   * 用户名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String name;

  /**
   * 用户头像
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String avatar_url;

  /**
   * 随机奖品
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward#ADAPTER"
  )
  @Nullable
  public LuckyBagProbabilityReward probability_reward;

  /**
   * 固定奖品
   */
  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagFixedReward#ADAPTER"
  )
  @Nullable
  public LuckyBagFixedReward fixed_reward;

  @WireField(
      tag = 6,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo#ADAPTER"
  )
  @Nullable
  public LuckyBagRewardTwo probability_reward_two;

  /**
   * Runs for every build(), including every decode, so the null-text mapping and the reward check
   * apply to both parsed and hand-built messages.
   */
  public LuckyBagRewardUser(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The Builder's reward setters clear the other two rewards, so this can only throw when the
    // Builder's public reward fields were assigned directly.
    if (Internal.countNonNull(builder.probability_reward, builder.fixed_reward, builder.probability_reward_two) > 1) {
      throw new IllegalArgumentException("at most one of builder.probability_reward, builder.fixed_reward, builder.probability_reward_two may be non-null");
    }
    // Case-insensitive, so "Null" or "NULL" also become null. Such a field is then left out of
    // encode, encodedSize and toString, and counts as 0 in hashCode.
    user_id = builder.user_id == null || "null".equals(builder.user_id.toLowerCase())? null : builder.user_id;
    name = builder.name == null || "null".equals(builder.name.toLowerCase())? null : builder.name;
    avatar_url = builder.avatar_url == null || "null".equals(builder.avatar_url.toLowerCase())? null : builder.avatar_url;
    this.probability_reward = builder.probability_reward;
    this.fixed_reward = builder.fixed_reward;
    this.probability_reward_two = builder.probability_reward_two;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LuckyBagRewardUser)) return false;
    LuckyBagRewardUser o = (LuckyBagRewardUser) other;
    // Unknown fields take part, so two messages with identical known fields but different unread
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(name, o.name)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(probability_reward, o.probability_reward)
        && Internal.equals(fixed_reward, o.fixed_reward)
        && Internal.equals(probability_reward_two, o.probability_reward_two);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (probability_reward != null ? probability_reward.hashCode() : 0);
      result = result * 37 + (fixed_reward != null ? fixed_reward.hashCode() : 0);
      result = result * 37 + (probability_reward_two != null ? probability_reward_two.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (name != null) builder.append(", name=").append(name);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (probability_reward != null) builder.append(", probability_reward=").append(probability_reward);
    if (fixed_reward != null) builder.append(", fixed_reward=").append(fixed_reward);
    if (probability_reward_two != null) builder.append(", probability_reward_two=").append(probability_reward_two);
    // Every appended part starts with ", ", and replacing the first two characters turns that into
    // the class-name prefix. With all fields null the builder is empty and the call just inserts
    // the prefix, giving "LuckyBagRewardUser{}".
    return builder.replace(0, 2, "LuckyBagRewardUser{").append('}').toString();
  }

  /**
   * Copies the reward fields directly instead of through the setters. At most one of them is
   * non-null, so no clearing is needed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.name = name;
    builder.avatar_url = avatar_url;
    builder.probability_reward = probability_reward;
    builder.fixed_reward = fixed_reward;
    builder.probability_reward_two = probability_reward_two;
    // Carries the unread tags over so that rebuilding from this Builder keeps them and re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Public fields let code such as redact set values without the setters' side effects. Code that
   * does this must itself keep at most one reward non-null, or build() throws.
   */
  public static final class Builder extends Message.Builder<LuckyBagRewardUser, Builder> {
    public String user_id;

    public String name;

    public String avatar_url;

    public LuckyBagProbabilityReward probability_reward;

    public LuckyBagFixedReward fixed_reward;

    public LuckyBagRewardTwo probability_reward_two;

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 用户名
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 用户头像
     */
    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    /**
     * 随机奖品
     */
    public Builder probability_reward(LuckyBagProbabilityReward probability_reward) {
      // Setting one reward clears the other two, which is how the one-of rule is kept. Passing
      // null leaves all three rewards null.
      this.probability_reward = probability_reward;
      this.fixed_reward = null;
      this.probability_reward_two = null;
      return this;
    }

    /**
     * 固定奖品
     */
    public Builder fixed_reward(LuckyBagFixedReward fixed_reward) {
      // Same clearing as probability_reward: after this call only fixed_reward can be non-null.
      this.fixed_reward = fixed_reward;
      this.probability_reward = null;
      this.probability_reward_two = null;
      return this;
    }

    /**
     * Same clearing again, for the third reward kind on tag 6.
     */
    public Builder probability_reward_two(LuckyBagRewardTwo probability_reward_two) {
      this.probability_reward_two = probability_reward_two;
      this.probability_reward = null;
      this.fixed_reward = null;
      return this;
    }

    @Override
    public LuckyBagRewardUser build() {
      // Hands over the unknown fields collected by addUnknownField during decode, or copied in by
      // newBuilder.
      return new LuckyBagRewardUser(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagRewardUser extends ProtoAdapter<LuckyBagRewardUser> {
    ProtoAdapter_LuckyBagRewardUser() {
      // LENGTH_DELIMITED because this message is written as a length-prefixed field when nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardUser.class);
    }

    @Override
    public int encodedSize(LuckyBagRewardUser value) {
      // Must match exactly the bytes encode writes. Each non-null field adds its tag, its length
      // prefix and its payload, and the unknown fields add their raw byte count.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + (value.probability_reward != null ? LuckyBagProbabilityReward.ADAPTER.encodedSizeWithTag(4, value.probability_reward) : 0)
          + (value.fixed_reward != null ? LuckyBagFixedReward.ADAPTER.encodedSizeWithTag(5, value.fixed_reward) : 0)
          + (value.probability_reward_two != null ? LuckyBagRewardTwo.ADAPTER.encodedSizeWithTag(6, value.probability_reward_two) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagRewardUser value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      if (value.probability_reward != null) LuckyBagProbabilityReward.ADAPTER.encodeWithTag(writer, 4, value.probability_reward);
      if (value.fixed_reward != null) LuckyBagFixedReward.ADAPTER.encodeWithTag(writer, 5, value.fixed_reward);
      if (value.probability_reward_two != null) LuckyBagRewardTwo.ADAPTER.encodeWithTag(writer, 6, value.probability_reward_two);
      // Unknown fields go out last, as the raw bytes kept from decoding, so tags this code does
      // not know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagRewardUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage. The pair bounds this message's
      // bytes inside the enclosing stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          // Because the setters clear each other, input carrying several reward tags keeps only
          // the last one read and never trips the constructor check.
          case 4: builder.probability_reward(LuckyBagProbabilityReward.ADAPTER.decode(reader)); break;
          case 5: builder.fixed_reward(LuckyBagFixedReward.ADAPTER.decode(reader)); break;
          case 6: builder.probability_reward_two(LuckyBagRewardTwo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw using its wire encoding and stored with that
            // encoding, so encode can write it back unchanged.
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
    public LuckyBagRewardUser redact(LuckyBagRewardUser value) {
      // Only the reward sub-messages are passed on to their own redact. The three strings are kept
      // as they are, and the unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.probability_reward != null) builder.probability_reward = LuckyBagProbabilityReward.ADAPTER.redact(builder.probability_reward);
      if (builder.fixed_reward != null) builder.fixed_reward = LuckyBagFixedReward.ADAPTER.redact(builder.fixed_reward);
      if (builder.probability_reward_two != null) builder.probability_reward_two = LuckyBagRewardTwo.ADAPTER.redact(builder.probability_reward_two);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
