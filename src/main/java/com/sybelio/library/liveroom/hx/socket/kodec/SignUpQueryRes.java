/*
 * Carries the sign-in query response: a sign-in count, an accumulated stake amount and an
 * accumulated online reward count. All three are unsigned 32-bit protobuf values held in Java
 * ints. The Builder starts every count at 0; the counts are then set directly or filled tag by tag
 * by the decoder, and the constructor copies them into the message. The adapter writes only the
 * nonzero counts, followed by the kept unknown bytes, and reads tags back in any order.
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
 * 签到消息返回
 */
public final class SignUpQueryRes extends Message<SignUpQueryRes, SignUpQueryRes.Builder> {

  public static final ProtoAdapter<SignUpQueryRes> ADAPTER = new ProtoAdapter_SignUpQueryRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_SIGN_NUM = 0;

  public static final int DEFAULT_STAKE_STARFISH = 0;

  public static final int DEFAULT_ONLINE_REWARD_NUM = 0;

  /**
   * 签到次数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int sign_num;

  /**
   * 累计存入星星数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int stake_starfish;

  /**
   * 累计在线奖励个数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int online_reward_num;

  public SignUpQueryRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sign_num = builder.sign_num;
    this.stake_starfish = builder.stake_starfish;
    this.online_reward_num = builder.online_reward_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy takes the counts and the unknown bytes, so calling build on it gives an equal
    // message, and changes to the builder's counts leave this message as it is.
    builder.sign_num = sign_num;
    builder.stake_starfish = stake_starfish;
    builder.online_reward_num = online_reward_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignUpQueryRes)) return false;
    SignUpQueryRes o = (SignUpQueryRes) other;
    // Unknown bytes take part in equality, so messages with equal counts but different kept tags
    // differ.
    return unknownFields().equals(o.unknownFields())
        && sign_num == o.sign_num
        && stake_starfish == o.stake_starfish
        && online_reward_num == o.online_reward_num;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each count is mixed in as a signed int. For example, unknown hash h with counts 1, 2 and 3
      // gives ((h*37+1)*37+2)*37+3, wrapping on overflow.
      result = result * 37 + sign_num;
      result = result * 37 + stake_starfish;
      result = result * 37 + online_reward_num;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All three counts are printed even when they are 0, so every result has the same three
    // entries.
    builder.append(", sign_num=").append(sign_num);
    builder.append(", stake_starfish=").append(stake_starfish);
    builder.append(", online_reward_num=").append(online_reward_num);
    return builder.replace(0, 2, "SignUpQueryRes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignUpQueryRes, Builder> {
    public int sign_num;

    public int stake_starfish;

    public int online_reward_num;

    /**
     * These defaults match the zeros the adapter skips, so a message decoded from no tags equals a
     * fresh build.
     */
    public Builder() {
      this.sign_num = DEFAULT_SIGN_NUM;
      this.stake_starfish = DEFAULT_STAKE_STARFISH;
      this.online_reward_num = DEFAULT_ONLINE_REWARD_NUM;
    }

    /**
     * 签到次数
     */
    public Builder sign_num(int sign_num) {
      this.sign_num = sign_num;
      return this;
    }

    /**
     * 累计存入星星数量
     */
    public Builder stake_starfish(int stake_starfish) {
      this.stake_starfish = stake_starfish;
      return this;
    }

    /**
     * 累计在线奖励个数
     */
    public Builder online_reward_num(int online_reward_num) {
      this.online_reward_num = online_reward_num;
      return this;
    }

    @Override
    public SignUpQueryRes build() {
      return new SignUpQueryRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignUpQueryRes extends ProtoAdapter<SignUpQueryRes> {
    ProtoAdapter_SignUpQueryRes() {
      super(FieldEncoding.LENGTH_DELIMITED, SignUpQueryRes.class);
    }

    @Override
    public int encodedSize(SignUpQueryRes value) {
      // Example: sign_num 5, stake_starfish 0, online_reward_num 200 and no unknown bytes give 2
      // bytes for tag 1, 0 for tag 2, and 3 for tag 3 (key plus a two-byte varint for 200), 5 in
      // all. These conditions must match encode.
      return (value.sign_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sign_num) : 0)
          + (value.stake_starfish != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.stake_starfish) : 0)
          + (value.online_reward_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.online_reward_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignUpQueryRes value) throws IOException {
      // A zero count is never written, so the receiver sees it as absent and decodes the default
      // 0.
      if (value.sign_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sign_num);
      if (value.stake_starfish != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.stake_starfish);
      if (value.online_reward_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.online_reward_num);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignUpQueryRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last value read wins.
          case 1: builder.sign_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.stake_starfish(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.online_reward_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are kept with their raw encoding so that encode can write them
            // again after the counts.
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
    public SignUpQueryRes redact(SignUpQueryRes value) {
      Builder builder = value.newBuilder();
      // Redaction keeps all three counts and drops only the kept unknown tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
