/*
 * Holds a six-field message: a nested RewardDetail, an unsigned 32-bit flag and four strings, with
 * protobuf conversion through Wire. A Builder collects values; build() passes them to the
 * constructor, which turns each literal "null" string into null. ADAPTER writes only fields that
 * differ from their empty value (null, or 0 for the flag), in tag order, followed by preserved
 * unknown fields. Its decode fills a Builder in whatever order tags arrive. encodedSize and encode
 * apply the same skip rules, so the size they report and the bytes written agree.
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

public final class DoRushRewardRes extends Message<DoRushRewardRes, DoRushRewardRes.Builder> {
  /**
   * Single stateless codec for this type; RewardDetail.ADAPTER is used for tag 1 and the built-in
   * STRING and UINT32 adapters for the rest.
   */
  public static final ProtoAdapter<DoRushRewardRes> ADAPTER = new ProtoAdapter_DoRushRewardRes();

  private static final long serialVersionUID = 0L;

  public static final int DEFAULT_RUSH_REWARD_TAKEN = 0;

  public static final String DEFAULT_RUSH_REWARD_ID = "";

  public static final String DEFAULT_STUDENT_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  /**
   * 奖励详情
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardDetail#ADAPTER"
  )
  @Nullable
  public RewardDetail reward_detail;

  /**
   * 是否被抢
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int rush_reward_taken;

  /**
   * 抢奖励ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String rush_reward_id;

  /**
   * 抢到奖励的学生ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String student_id;

  /**
   * 抢到奖励的学生名称
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String nickname;

  /**
   * 抢到奖励的学生头像地址
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String avatar_url;

  public DoRushRewardRes(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reward_detail = builder.reward_detail;
    // The nested RewardDetail and the int are taken as they are; only the four string fields get
    // the "null"-text check below.
    this.rush_reward_taken = builder.rush_reward_taken;
    String rush_reward_id = builder.rush_reward_id;
    // Any casing of "null" becomes a real null, e.g. a decoded student_id of "NULL" is stored as
    // null and omitted when the message is encoded again, shrinking the output.
    if (null != rush_reward_id && "null".equals(rush_reward_id.toLowerCase()))
    {
    	rush_reward_id = null;
    }
    this.rush_reward_id = rush_reward_id;
    String student_id = builder.student_id;
    if (null != student_id && "null".equals(student_id.toLowerCase()))
    {
    	student_id = null;
    }
    this.student_id = student_id;
    String nickname = builder.nickname;
    if (null != nickname && "null".equals(nickname.toLowerCase()))
    {
    	nickname = null;
    }
    this.nickname = nickname;
    String avatar_url = builder.avatar_url;
    if (null != avatar_url && "null".equals(avatar_url.toLowerCase()))
    {
    	avatar_url = null;
    }
    this.avatar_url = avatar_url;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoRushRewardRes)) return false;
    DoRushRewardRes o = (DoRushRewardRes) other;
    // Unknown fields and the nested RewardDetail's own equals both decide equality, alongside the
    // five scalar fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reward_detail, o.reward_detail)
        && rush_reward_taken == o.rush_reward_taken
        && Internal.equals(rush_reward_id, o.rush_reward_id)
        && Internal.equals(student_id, o.student_id)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar_url, o.avatar_url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; each field is folded
    // in with a multiplier of 37 in tag order, and a final hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reward_detail != null ? reward_detail.hashCode() : 0);
      result = result * 37 + rush_reward_taken;
      result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
      result = result * 37 + (student_id != null ? student_id.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reward_detail != null) builder.append(", reward_detail=").append(reward_detail);
    // rush_reward_taken is always appended, even when 0, so the buffer is never empty and
    // replace(0, 2, ...) always swaps a real ", " separator for the prefix.
    builder.append(", rush_reward_taken=").append(rush_reward_taken);
    if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
    if (student_id != null) builder.append(", student_id=").append(student_id);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    return builder.replace(0, 2, "DoRushRewardRes{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reward_detail = reward_detail;
    builder.rush_reward_taken = rush_reward_taken;
    builder.rush_reward_id = rush_reward_id;
    builder.student_id = student_id;
    builder.nickname = nickname;
    builder.avatar_url = avatar_url;
    // The RewardDetail reference and the unknown fields move to the new Builder, so build() on it
    // gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DoRushRewardRes, Builder> {
    public RewardDetail reward_detail;

    /**
     * 0 is both the Builder default and the value that decode leaves when tag 2 is absent,
     * matching encode, which never writes a 0.
     */
    public int rush_reward_taken = 0;

    public String rush_reward_id;

    public String student_id;

    public String nickname;

    public String avatar_url;

    public Builder() {
    }

    public Builder reward_detail(RewardDetail reward_detail) {
      this.reward_detail = reward_detail;
      return this;
    }

    public Builder rush_reward_taken(int rush_reward_taken) {
      this.rush_reward_taken = rush_reward_taken;
      return this;
    }

    public Builder rush_reward_id(String rush_reward_id) {
      this.rush_reward_id = rush_reward_id;
      return this;
    }

    public Builder student_id(String student_id) {
      this.student_id = student_id;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    @Override
    public DoRushRewardRes build() {
      return new DoRushRewardRes(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoRushRewardRes extends ProtoAdapter<DoRushRewardRes> {
    ProtoAdapter_DoRushRewardRes() {
      super(FieldEncoding.LENGTH_DELIMITED, DoRushRewardRes.class);
    }

    @Override
    public int encodedSize(DoRushRewardRes value) {
      // Each term mirrors one encode line: rush_reward_taken 1 costs 2 bytes (key 16 for tag 2
      // varint, plus value 1), while 0 costs nothing; tag 1 adds a key, a length prefix and the
      // nested message's own size.
      return (value.reward_detail != null ? RewardDetail.ADAPTER.encodedSizeWithTag(1, value.reward_detail) : 0)
          + (value.rush_reward_taken != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rush_reward_taken) : 0)
          + (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rush_reward_id) : 0)
          + (value.student_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.student_id) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.avatar_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoRushRewardRes value) throws IOException {
      if (value.reward_detail != null) RewardDetail.ADAPTER.encodeWithTag(writer, 1, value.reward_detail);
      // UINT32 treats the int's 32 bits as unsigned, so a value above Integer.MAX_VALUE
      // round-trips as a negative int.
      if (value.rush_reward_taken != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rush_reward_taken);
      if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rush_reward_id);
      if (value.student_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.student_id);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.avatar_url);
      // Unknown fields are written last, after all known tags, whatever order they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoRushRewardRes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag replaces the earlier value, including a whole
      // RewardDetail on tag 1, and -1 marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reward_detail(RewardDetail.ADAPTER.decode(reader)); break;
          case 2: builder.rush_reward_taken(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.student_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // Builder so re-encoding preserves them.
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
    public DoRushRewardRes redact(DoRushRewardRes value) {
      Builder builder = value.newBuilder();
      // The nested RewardDetail goes through its own redact; the scalar fields are left unchanged
      // and only unknown fields are removed.
      if (builder.reward_detail != null) builder.reward_detail = RewardDetail.ADAPTER.redact(builder.reward_detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
