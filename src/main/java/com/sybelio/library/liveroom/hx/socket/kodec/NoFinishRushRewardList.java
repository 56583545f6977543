/*
 * Holds one red-packet batch as a Wire protobuf message: a string id, a nested
 * NoFinishRushRewardDetail and two counts. Decoding reads each tag into a Builder, handing field 2
 * to NoFinishRushRewardDetail.ADAPTER, and build passes the result to the constructor, which turns
 * a literal null id into a real null. Encoding writes only non-null references and non-zero
 * counts, followed by the unknown fields kept from decoding. redact descends into the nested
 * detail as well.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 抢红包奖励列表
 */
public final class NoFinishRushRewardList extends Message<NoFinishRushRewardList, NoFinishRushRewardList.Builder> {
  public static final ProtoAdapter<NoFinishRushRewardList> ADAPTER = new ProtoAdapter_NoFinishRushRewardList();

  private static final long serialVersionUID = 0L;

  /**
   * Unlike the counts, a missing id stays null rather than taking this empty default, because the
   * Builder never assigns it.
   */
  public static final String DEFAULT_RUSH_REWARD_ID = "";

  public static final int DEFAULT_TOTAL_REWARD_STUDENTS = 0;

  public static final int DEFAULT_TAKEN_REWARD_STUDENTS = 0;

  /**
   * 抢红包批次ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public String rush_reward_id;

  /**
   * 抢红包详情
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.NoFinishRushRewardDetail#ADAPTER"
  )
  public NoFinishRushRewardDetail rush_reward_detail;

  /**
   * 该批次红包的人数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int total_reward_students;

  /**
   * 已领奖的人数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public int taken_reward_students;

  public NoFinishRushRewardList(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // a literal "null" id (any case) is treated as absent
    this.rush_reward_id = builder.rush_reward_id == null || "null".equals(builder.rush_reward_id.toLowerCase()) ? null : builder.rush_reward_id;
    this.rush_reward_detail = builder.rush_reward_detail;
    this.total_reward_students = builder.total_reward_students;
    this.taken_reward_students = builder.taken_reward_students;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rush_reward_id = rush_reward_id;
    builder.rush_reward_detail = rush_reward_detail;
    builder.total_reward_students = total_reward_students;
    builder.taken_reward_students = taken_reward_students;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NoFinishRushRewardList)) return false;
    NoFinishRushRewardList o = (NoFinishRushRewardList) other;
    // Internal.equals compares two possibly null references, so two absent ids or details are
    // equal; the nested detail compares by its own equals, unknown fields included.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rush_reward_id, o.rush_reward_id)
        && Internal.equals(rush_reward_detail, o.rush_reward_detail)
        && total_reward_students == o.total_reward_students
        && taken_reward_students == o.taken_reward_students;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent id or detail adds 0 before the next multiply by 37.
      result = result * 37 + (rush_reward_id != null ? rush_reward_id.hashCode() : 0);
      result = result * 37 + (rush_reward_detail != null ? rush_reward_detail.hashCode() : 0);
      result = result * 37 + total_reward_students;
      result = result * 37 + taken_reward_students;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The two counts are always appended, so the buffer is never empty when replace cuts its first
    // two characters; null references are left out of the text.
    if (rush_reward_id != null) builder.append(", rush_reward_id=").append(rush_reward_id);
    if (rush_reward_detail != null) builder.append(", rush_reward_detail=").append(rush_reward_detail);
    builder.append(", total_reward_students=").append(total_reward_students);
    builder.append(", taken_reward_students=").append(taken_reward_students);
    return builder.replace(0, 2, "NoFinishRushRewardList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NoFinishRushRewardList, Builder> {
    public String rush_reward_id;

    public NoFinishRushRewardDetail rush_reward_detail;

    public int total_reward_students;

    public int taken_reward_students;

    /**
     * Only the counts are set; the id and detail stay null so that tags 1 and 2 absent from the
     * input remain absent after decode.
     */
    public Builder() {
      total_reward_students = 0;
      taken_reward_students = 0;
    }

    /**
     * 抢红包批次ID
     */
    public Builder rush_reward_id(String rush_reward_id) {
      this.rush_reward_id = rush_reward_id;
      return this;
    }

    /**
     * 抢红包详情
     */
    public Builder rush_reward_detail(NoFinishRushRewardDetail rush_reward_detail) {
      this.rush_reward_detail = rush_reward_detail;
      return this;
    }

    /**
     * 该批次红包的人数
     */
    public Builder total_reward_students(int total_reward_students) {
      this.total_reward_students = total_reward_students;
      return this;
    }

    /**
     * 已领奖的人数
     */
    public Builder taken_reward_students(int taken_reward_students) {
      this.taken_reward_students = taken_reward_students;
      return this;
    }

    @Override
    public NoFinishRushRewardList build() {
      return new NoFinishRushRewardList(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoFinishRushRewardList extends ProtoAdapter<NoFinishRushRewardList> {
    ProtoAdapter_NoFinishRushRewardList() {
      // LENGTH_DELIMITED frames this message whenever it is written as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, NoFinishRushRewardList.class);
    }

    @Override
    public int encodedSize(NoFinishRushRewardList value) {
      // Mirrors the conditions in encode; the detail's size comes from its own adapter and
      // includes its tag and length prefix, so any change to the nested message's fields changes
      // this figure.
      return (value.rush_reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rush_reward_id) : 0)
          + (value.rush_reward_detail != null ? NoFinishRushRewardDetail.ADAPTER.encodedSizeWithTag(2, value.rush_reward_detail) : 0)
          + (value.total_reward_students != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_reward_students) : 0)
          + (value.taken_reward_students != 0 ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.taken_reward_students) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoFinishRushRewardList value) throws IOException {
      if (value.rush_reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rush_reward_id);
      // The detail is written as tag 2, then its length, then its own encoding, all done by its
      // adapter.
      if (value.rush_reward_detail != null) NoFinishRushRewardDetail.ADAPTER.encodeWithTag(writer, 2, value.rush_reward_detail);
      if (value.total_reward_students != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_reward_students);
      if (value.taken_reward_students != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.taken_reward_students);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoFinishRushRewardList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up, and the token must
      // then go to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rush_reward_id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag 2 replaces the detail decoded from the first instead of merging the two,
          // since every setter here overwrites.
          case 2: builder.rush_reward_detail(NoFinishRushRewardDetail.ADAPTER.decode(reader)); break;
          case 3: builder.total_reward_students(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          case 4: builder.taken_reward_students(ProtoAdapter.UINT32.decode(reader).intValue()); break;
          default: {
            // Unrecognized tags are read by the raw adapter for their wire type and stored, so
            // encode can write them back.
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
    public NoFinishRushRewardList redact(NoFinishRushRewardList value) {
      Builder builder = value.newBuilder();
      // Redacting the detail also removes the unknown fields nested inside it; the id and counts
      // carry no redaction marker and pass through unchanged.
      if (builder.rush_reward_detail != null) builder.rush_reward_detail = NoFinishRushRewardDetail.ADAPTER.redact(builder.rush_reward_detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
