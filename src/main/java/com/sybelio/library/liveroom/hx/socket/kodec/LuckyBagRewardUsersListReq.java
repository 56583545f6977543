/*
 * Wire protobuf request for a page of lucky-bag winners: an id string plus three unsigned 32-bit
 * numbers held in Java ints. The Builder gathers values, build() runs the constructor, and the
 * constructor maps an id spelled "null" to null. The adapter skips null and zero fields on write
 * and decodes tags back through the Builder. An absent number and an explicit 0 therefore read
 * back the same.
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
 * 中奖用户列表
 */
public final class LuckyBagRewardUsersListReq extends Message<LuckyBagRewardUsersListReq, LuckyBagRewardUsersListReq.Builder> {
  public static final ProtoAdapter<LuckyBagRewardUsersListReq> ADAPTER = new ProtoAdapter_LuckyBagRewardUsersListReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LUCKY_BAG_ID = "";

  /**
   * All three numeric defaults are 0, matching the Builder's initial values and the value the
   * encoder leaves out.
   */
  public static final int DEFAULT_REWARD_TYPE = 0;

  public static final int DEFAULT_PAGE_NUM = 0;

  public static final int DEFAULT_PAGE_SIZE = 0;

  /**
   * 福袋Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Nullable
  public String lucky_bag_id;

  /**
   * 奖品类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int reward_type;

  /**
   * 页码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_num;

  /**
   * 每页条数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int page_size;

  /**
   * Numbers are copied as they are: zero, negative or any other int is accepted without a range
   * check.
   */
  public LuckyBagRewardUsersListReq(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Any case of the text "null" becomes a real null, so such an id is neither encoded nor
    // printed.
    lucky_bag_id = builder.lucky_bag_id == null || "null".equals(builder.lucky_bag_id.toLowerCase())? null : builder.lucky_bag_id;
    this.reward_type = builder.reward_type;
    this.page_num = builder.page_num;
    this.page_size = builder.page_size;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LuckyBagRewardUsersListReq)) return false;
    LuckyBagRewardUsersListReq o = (LuckyBagRewardUsersListReq) other;
    // Unknown fields count here too, so messages differing only in unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lucky_bag_id, o.lucky_bag_id)
        && reward_type == o.reward_type
        && page_num == o.page_num
        && page_size == o.page_size;
  }

  @Override
  public int hashCode() {
    // Cached like the other messages' hashes, with 0 meaning not computed. Int overflow in the
    // multiply-add simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lucky_bag_id != null ? lucky_bag_id.hashCode() : 0);
      result = result * 37 + reward_type;
      result = result * 37 + page_num;
      result = result * 37 + page_size;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lucky_bag_id != null) builder.append(", lucky_bag_id=").append(lucky_bag_id);
    // The numbers are always printed, even when 0, while the id is printed only when non-null.
    builder.append(", reward_type=").append(reward_type);
    builder.append(", page_num=").append(page_num);
    builder.append(", page_size=").append(page_size);
    // The first part always begins with ", " because the reward_type part is unconditional, so the
    // replace always swaps those two characters for the prefix.
    return builder.replace(0, 2, "LuckyBagRewardUsersListReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lucky_bag_id = lucky_bag_id;
    builder.reward_type = reward_type;
    builder.page_num = page_num;
    builder.page_size = page_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LuckyBagRewardUsersListReq, Builder> {
    public String lucky_bag_id;

    /**
     * Defaults of 0 mean an unset number is indistinguishable from 0 once encoded, since 0 is
     * never written.
     */
    public int reward_type = 0;

    public int page_num = 0;

    public int page_size = 0;

    /**
     * 福袋Id
     */
    public Builder lucky_bag_id(String lucky_bag_id) {
      this.lucky_bag_id = lucky_bag_id;
      return this;
    }

    /**
     * 奖品类型
     */
    public Builder reward_type(int reward_type) {
      this.reward_type = reward_type;
      return this;
    }

    /**
     * 页码
     */
    public Builder page_num(int page_num) {
      this.page_num = page_num;
      return this;
    }

    /**
     * 每页条数
     */
    public Builder page_size(int page_size) {
      this.page_size = page_size;
      return this;
    }

    @Override
    public LuckyBagRewardUsersListReq build() {
      return new LuckyBagRewardUsersListReq(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LuckyBagRewardUsersListReq extends ProtoAdapter<LuckyBagRewardUsersListReq> {
    ProtoAdapter_LuckyBagRewardUsersListReq() {
      // Length-delimited so the request can be written as a length-prefixed field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, LuckyBagRewardUsersListReq.class);
    }

    @Override
    public int encodedSize(LuckyBagRewardUsersListReq value) {
      // Zero numbers cost nothing, mirroring encode. For example, page_num = 1 costs 2 bytes: one
      // key byte for field 3 with varint wire type, plus one varint byte for the value.
      return (value.lucky_bag_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.lucky_bag_id) : 0)
          + (value.reward_type != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.reward_type) : 0)
          + (value.page_num != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_num) : 0)
          + (value.page_size != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.page_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LuckyBagRewardUsersListReq value) throws IOException {
      if (value.lucky_bag_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lucky_bag_id);
      // Zero is skipped here and in encodedSize. The two checks must stay identical or the
      // computed size and the written bytes disagree.
      if (value.reward_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.reward_type);
      if (value.page_num != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_num);
      if (value.page_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.page_size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LuckyBagRewardUsersListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lucky_bag_id(ProtoAdapter.STRING.decode(reader)); break;
          // The uint32 value arrives as a boxed Integer and is unboxed into the int field.
          case 2: builder.reward_type(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 3: builder.page_num(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.page_size(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Unrecognised tags are kept with their wire encoding and re-emitted after the known
            // fields on encode.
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
    public LuckyBagRewardUsersListReq redact(LuckyBagRewardUsersListReq value) {
      // With no sub-messages to recurse into, redacting only drops the unknown fields and keeps
      // every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
