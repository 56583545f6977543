/*
 * Carries a sign-in message with two flags and an unsigned count, and encodes it to and decodes it
 * from protobuf bytes. The Builder starts from false, false and 0, the decoder fills it tag by
 * tag, and the constructor copies the three values into the message. Zero and false count as
 * defaults: the adapter writes a field only when it differs from them, so an absent field and an
 * explicit default decode to the same message. Unknown tags survive a decode and are written back
 * after the known fields.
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
 * 签到消息体
 */
public final class SignUpInfo extends Message<SignUpInfo, SignUpInfo.Builder> {

  public static final ProtoAdapter<SignUpInfo> ADAPTER = new ProtoAdapter_SignUpInfo();

  private static final long serialVersionUID = 0L;

  public static final boolean DEFAULT_IS_SIGN_IN = false;

  public static final boolean DEFAULT_IS_STAKE_REWARD = false;

  public static final int DEFAULT_REWARD_TOTAL = 0;

  /**
   * 是否签到
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_sign_in;

  /**
   * 是否质押代币
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public boolean is_stake_reward;

  /**
   * 质押数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_total;

  public SignUpInfo(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_sign_in = builder.is_sign_in;
    this.is_stake_reward = builder.is_stake_reward;
    this.reward_total = builder.reward_total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_sign_in = is_sign_in;
    builder.is_stake_reward = is_stake_reward;
    builder.reward_total = reward_total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignUpInfo)) return false;
    SignUpInfo o = (SignUpInfo) other;
    // Equality also covers the kept unknown bytes, so two messages with the same three fields but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && is_sign_in == o.is_sign_in
        && is_stake_reward == o.is_stake_reward
        && reward_total == o.reward_total;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each boolean adds 1 or 0, and each step multiplies the running value by 37, with int
      // overflow wrapping around.
      result = result * 37 + (is_sign_in ? 1 : 0);
      result = result * 37 + (is_stake_reward ? 1 : 0);
      result = result * 37 + reward_total;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", is_sign_in=").append(is_sign_in);
    builder.append(", is_stake_reward=").append(is_stake_reward);
    builder.append(", reward_total=").append(reward_total);
    return builder.replace(0, 2, "SignUpInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignUpInfo, Builder> {
    public boolean is_sign_in;

    public boolean is_stake_reward;

    public int reward_total;

    /**
     * These defaults are the same values the adapter skips, so a decoded message with no tags
     * equals a freshly built one.
     */
    public Builder() {
      this.is_sign_in = DEFAULT_IS_SIGN_IN;
      this.is_stake_reward = DEFAULT_IS_STAKE_REWARD;
      this.reward_total = DEFAULT_REWARD_TOTAL;
    }

    /**
     * 是否签到
     */
    public Builder is_sign_in(boolean is_sign_in) {
      this.is_sign_in = is_sign_in;
      return this;
    }

    /**
     * 是否质押代币
     */
    public Builder is_stake_reward(boolean is_stake_reward) {
      this.is_stake_reward = is_stake_reward;
      return this;
    }

    /**
     * 质押数量
     */
    public Builder reward_total(int reward_total) {
      this.reward_total = reward_total;
      return this;
    }

    @Override
    public SignUpInfo build() {
      return new SignUpInfo(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpInfo extends ProtoAdapter<SignUpInfo> {
    ProtoAdapter_SignUpInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpInfo.class);
    }

    @Override
    public int encodedSize(SignUpInfo value) {
      // Example: is_sign_in true, is_stake_reward false, reward_total 300 and no unknown bytes
      // give 2 bytes for tag 1 (key plus one value byte), 0 for tag 2, and 3 for tag 3 (key plus a
      // two-byte varint for 300), 5 in all. Each condition here must match the one in encode.
      return (value.is_sign_in ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_sign_in) : 0)
          + (value.is_stake_reward ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_stake_reward) : 0)
          + (value.reward_total != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_total) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpInfo value) throws IOException {
      if (value.is_sign_in) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_sign_in);
      if (value.is_stake_reward) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_stake_reward);
      // reward_total is written as an unsigned varint. A negative int, which stands for a value
      // above 2^31-1, is still written, since only 0 is skipped.
      if (value.reward_total != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags may arrive in any order, and a repeated tag overwrites the earlier value, so the
          // last value read wins.
          case 1: builder.is_sign_in(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.is_stake_reward(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.reward_total(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are kept with their raw encoding, to be written out again.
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
    public SignUpInfo redact(SignUpInfo value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the flags and the count and drops only the kept unknown tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
